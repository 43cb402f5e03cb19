package io.objectbox.internal;

import io.objectbox.annotation.apihint.Internal;

/**
 * Stand-in for ObjectBox 2.9.1's IdGetter on machines without its native library (aarch64), used
 * through the objectbox-stub Maven profile. Reads an entity's id.
 */
@Internal
public interface IdGetter<T> {
    long getId(T object);
}
