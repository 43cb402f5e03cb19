package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ObjectBox 2.9.1's BoxStoreBuilder on machines without its native library
 * (aarch64), used through the objectbox-stub Maven profile. The store's files go to
 * {filesDir}/objectbox of the Android context given to androidContext.
 */
public class BoxStoreBuilder {
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private Object context;

    /**
     * Takes the model MyObjectBox built. The stand-in does not check stored data against it: values
     * are kept by the property ids the generated cursor hands over, which the model fixes.
     */
    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfos.put(entityInfo.getEntityClass(), entityInfo);
    }

    /** The Android Context whose files directory holds the store. */
    public BoxStoreBuilder androidContext(Object context) {
        this.context = context;
        return this;
    }

    public BoxStore build() {
        File directory = new File(((Context) context).getFilesDir(), "objectbox");
        return new BoxStore(directory, new HashMap<>(entityInfos));
    }
}
