/*
 * Holds the model in plain fields and lists, and keeps entities and properties in the order they
 * are added. In this stub build() returns readable text, unlike ObjectBox, whose ModelBuilder
 * encodes the model as a FlatBuffers buffer for its native library.
 */
package io.objectbox;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ObjectBox 2.9.1's ModelBuilder on machines without its native library (aarch64),
 * used through the objectbox-stub Maven profile. Collects the model MyObjectBox declares
 * (entities and properties with their ids, uids, types and flags) and build() writes it out as
 * UTF-8 text, one line per entity and property.
 */
public class ModelBuilder {
    private final List<EntityBuilder> entities = new ArrayList<>();
    private int lastEntityId;
    private long lastEntityUid;
    private int lastIndexId;
    private long lastIndexUid;
    private int lastRelationId;
    private long lastRelationUid;

    public ModelBuilder lastEntityId(int id, long uid) {
        lastEntityId = id;
        lastEntityUid = uid;
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        lastIndexId = id;
        lastIndexUid = uid;
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        lastRelationId = id;
        lastRelationUid = uid;
        return this;
    }

    public EntityBuilder entity(String name) {
        EntityBuilder entity = new EntityBuilder(this, name);
        entities.add(entity);
        return entity;
    }

    public byte[] build() {
        StringBuilder text = new StringBuilder();
        text.append("lastEntityId ").append(lastEntityId).append(' ').append(lastEntityUid).append('\n');
        text.append("lastIndexId ").append(lastIndexId).append(' ').append(lastIndexUid).append('\n');
        text.append("lastRelationId ").append(lastRelationId).append(' ').append(lastRelationUid).append('\n');
        for (EntityBuilder entity : entities) {
            text.append("entity ").append(entity.name).append(' ').append(entity.id).append(' ')
                    .append(entity.uid).append(" lastPropertyId ").append(entity.lastPropertyId).append(' ')
                    .append(entity.lastPropertyUid).append(" flags ").append(entity.flags).append('\n');
            for (PropertyBuilder property : entity.properties) {
                text.append("  property ").append(property.name).append(" type ").append(property.type)
                        .append(' ').append(property.id).append(' ').append(property.uid)
                        .append(" flags ").append(property.flags).append('\n');
            }
        }
        return text.toString().getBytes(Charset.forName("UTF-8"));
    }

    public static class EntityBuilder {
        private final ModelBuilder model;
        private final String name;
        private final List<PropertyBuilder> properties = new ArrayList<>();
        private int id;
        private long uid;
        private int lastPropertyId;
        private long lastPropertyUid;
        private int flags;

        EntityBuilder(ModelBuilder model, String name) {
            this.model = model;
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            lastPropertyId = id;
            lastPropertyUid = uid;
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        /** type is ObjectBox's property type number (e.g. 6 Long, 9 String). */
        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        public ModelBuilder entityDone() {
            return model;
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private final int type;
        private int id;
        private long uid;
        private int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
