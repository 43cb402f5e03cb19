package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for ObjectBox 2.9.1's Cursor on machines without its native library (aarch64), used
 * through the objectbox-stub Maven profile.
 *
 * <p>The generated cursor's put() hands the object's values over in several static collect*
 * calls. Each call names the cursor by its handle and carries (property id, value) pairs; a
 * property id of 0 means "no value" (a null String) and is skipped. PUT_FLAG_FIRST starts a new
 * record, PUT_FLAG_COMPLETE stores it in the box store under keyIfComplete (0: a new id is
 * assigned) and returns the id.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    /** Open cursors by handle, so the static collect calls find the record they add to. */
    private static final Map<Long, Cursor<?>> OPEN_CURSORS = new ConcurrentHashMap<>();
    private static final AtomicLong LAST_HANDLE = new AtomicLong();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;

    /** Values of the object being put, by property id. */
    private Map<Integer, Object> collected;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        OPEN_CURSORS.put(cursor, this);
    }

    public abstract long getId(T entity);

    /** Stores the entity and returns its id. */
    public abstract long put(T entity);

    static long newHandle() {
        return LAST_HANDLE.incrementAndGet();
    }

    void close() {
        OPEN_CURSORS.remove(cursor);
    }

    /** Four String values. */
    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> c = start(cursor, flags);
        c.collect(idStr1, valueStr1);
        c.collect(idStr2, valueStr2);
        c.collect(idStr3, valueStr3);
        c.collect(idStr4, valueStr4);
        return c.finish(flags, keyIfComplete);
    }

    /** Three String values, one byte array, three longs, three ints, one float and one double. */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes1, byte[] valueBytes1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Cursor<?> c = start(cursor, flags);
        c.collect(idStr1, valueStr1);
        c.collect(idStr2, valueStr2);
        c.collect(idStr3, valueStr3);
        c.collect(idBytes1, valueBytes1);
        c.collect(idLong1, valueLong1);
        c.collect(idLong2, valueLong2);
        c.collect(idLong3, valueLong3);
        c.collect(idInt1, valueInt1);
        c.collect(idInt2, valueInt2);
        c.collect(idInt3, valueInt3);
        c.collect(idFloat1, valueFloat1);
        c.collect(idDouble1, valueDouble1);
        return c.finish(flags, keyIfComplete);
    }

    private static Cursor<?> start(long cursor, int flags) {
        Cursor<?> c = OPEN_CURSORS.get(cursor);
        if ((flags & PUT_FLAG_FIRST) != 0) {
            c.collected = new HashMap<>();
        }
        return c;
    }

    private void collect(int propertyId, Object value) {
        if (propertyId != 0) {
            collected.put(propertyId, value);
        }
    }

    private long finish(int flags, long keyIfComplete) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        long id = boxStore.putValues(entityInfo, keyIfComplete, collected);
        collected = null;
        return id;
    }
}
