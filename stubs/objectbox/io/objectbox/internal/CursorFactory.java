package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

/**
 * Stand-in for ObjectBox 2.9.1's CursorFactory on machines without its native library (aarch64),
 * used through the objectbox-stub Maven profile. Creates the generated cursor of an entity.
 */
@Internal
public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
