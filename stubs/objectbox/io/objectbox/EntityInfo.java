package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Stand-in for ObjectBox 2.9.1's EntityInfo on machines without its native library (aarch64),
 * used through the objectbox-stub Maven profile. The generated {Entity}_ class implements it; the
 * stand-in store uses the properties to rebuild objects and the cursor factory to store them.
 */
public interface EntityInfo<T> {
    String getEntityName();

    int getEntityId();

    Class<T> getEntityClass();

    /** Also names the file the store keeps this entity type in. */
    String getDbName();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
