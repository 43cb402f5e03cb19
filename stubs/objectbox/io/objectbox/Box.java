package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in for ObjectBox 2.9.1's Box on machines without its native library (aarch64), used
 * through the objectbox-stub Maven profile.
 *
 * <p>put stores through the entity's generated cursor. get and queries rebuild an object with the
 * entity's no-arg constructor and set each property's field by reflection; a property with no
 * stored value (a String that was null) is set to null, or 0/false for a primitive.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Stores the object (a new one if its id is 0, which then gets its id set) and returns the id. */
    public long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), Cursor.newHandle(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    /** The object with that id, or null if there is none. */
    public T get(long id) {
        Map<Integer, Object> values = store.getValues(entityInfo, id);
        return values == null ? null : internalToEntity(id, values);
    }

    /** Removes the object with that id; returns false if there was none. */
    public boolean remove(long id) {
        return store.removeValues(entityInfo, id);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** All stored objects as (property id -> value) maps, by id in ascending order. */
    @Internal
    public Map<Long, Map<Integer, Object>> internalAllValues() {
        return store.allValues(entityInfo);
    }

    /** Rebuilds the object stored under id from its (property id -> value) map. */
    @Internal
    public T internalToEntity(long id, Map<Integer, Object> values) {
        try {
            Constructor<T> constructor = entityInfo.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : values.get(property.id);
                Field field = field(entity.getClass(), property.name);
                field.setAccessible(true);
                field.set(entity, fieldValue(property.type, value));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not rebuild " + entityInfo.getEntityName() + " " + id, e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    /** Longs and ints arrive as numbers and booleans as 1/0; they are turned into the field's type. */
    private static Object fieldValue(Class<?> type, Object value) {
        if (type == boolean.class || type == Boolean.class) {
            if (value == null) {
                return type == boolean.class ? Boolean.FALSE : null;
            }
            return value instanceof Boolean ? value : ((Number) value).intValue() != 0;
        }
        if (type == int.class || type == Integer.class) {
            if (value == null) {
                return type == int.class ? Integer.valueOf(0) : null;
            }
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            if (value == null) {
                return type == long.class ? Long.valueOf(0) : null;
            }
            return ((Number) value).longValue();
        }
        return value;
    }
}
