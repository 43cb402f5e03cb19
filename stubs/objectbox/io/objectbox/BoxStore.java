package io.objectbox;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for ObjectBox 2.9.1's BoxStore on machines without its native library (aarch64), used
 * through the objectbox-stub Maven profile.
 *
 * <p>Keeps every entity type as a table of objects by id, each object being the (property id ->
 * value) map its generated cursor handed over. A table is read from {directory}/{dbName}.ser when
 * first used and the whole file is rewritten (Java serialization) after every put and remove.
 * Ids start at 1 and are never reused, also across restarts.
 */
public class BoxStore {
    private final File directory;
    private final Map<Class<?>, EntityInfo<?>> entityInfos;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<String, Table> tables = new HashMap<>();

    /** Stored objects of one entity type. */
    private static final class Table {
        long lastId;
        TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    }

    BoxStore(File directory, Map<Class<?>, EntityInfo<?>> entityInfos) {
        this.directory = directory;
        this.entityInfos = entityInfos;
        directory.mkdirs();
    }

    /** Returns the box of an entity class registered with the builder. */
    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> entityInfo = (EntityInfo<T>) entityInfos.get(entityClass);
            if (entityInfo == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new Box<>(this, entityInfo);
            boxes.put(entityClass, box);
        }
        return box;
    }

    /** Stores an object's values under id, or under a new id if id is 0; returns the id. */
    synchronized long putValues(EntityInfo<?> entityInfo, long id, Map<Integer, Object> values) {
        Table table = table(entityInfo);
        if (id == 0) {
            id = table.lastId + 1;
        }
        table.lastId = Math.max(table.lastId, id);
        table.rows.put(id, values);
        save(entityInfo, table);
        return id;
    }

    synchronized Map<Integer, Object> getValues(EntityInfo<?> entityInfo, long id) {
        return table(entityInfo).rows.get(id);
    }

    synchronized boolean removeValues(EntityInfo<?> entityInfo, long id) {
        Table table = table(entityInfo);
        if (table.rows.remove(id) == null) {
            return false;
        }
        save(entityInfo, table);
        return true;
    }

    /** A copy of all stored objects of the type, in id order. */
    synchronized TreeMap<Long, Map<Integer, Object>> allValues(EntityInfo<?> entityInfo) {
        return new TreeMap<>(table(entityInfo).rows);
    }

    @SuppressWarnings("unchecked")
    private Table table(EntityInfo<?> entityInfo) {
        Table table = tables.get(entityInfo.getDbName());
        if (table == null) {
            table = new Table();
            File file = file(entityInfo);
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(
                        new BufferedInputStream(new FileInputStream(file)))) {
                    table.lastId = in.readLong();
                    table.rows = (TreeMap<Long, Map<Integer, Object>>) in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    throw new RuntimeException("Could not read " + file, e);
                }
            }
            tables.put(entityInfo.getDbName(), table);
        }
        return table;
    }

    private void save(EntityInfo<?> entityInfo, Table table) {
        File file = file(entityInfo);
        try (ObjectOutputStream out = new ObjectOutputStream(
                new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeLong(table.lastId);
            out.writeObject(table.rows);
        } catch (IOException e) {
            throw new RuntimeException("Could not write " + file, e);
        }
    }

    private File file(EntityInfo<?> entityInfo) {
        return new File(directory, entityInfo.getDbName() + ".ser");
    }
}
