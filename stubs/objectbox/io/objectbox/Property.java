package io.objectbox;

/**
 * Stand-in for ObjectBox 2.9.1's Property on machines without its native library (aarch64), used
 * through the objectbox-stub Maven profile. One stored property: its model id keys the stored
 * value, its name is the entity field the value is read back into, its type is that field's type.
 */
public class Property<T> {
    public final EntityInfo<T> entity;
    /** Position in the entity's getAllProperties() array. */
    public final int ordinal;
    /** Model property id; the cursor hands values over under this id. */
    public final int id;
    public final Class<?> type;
    /** Name of the entity field. */
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (id " + id + ")";
    }
}
