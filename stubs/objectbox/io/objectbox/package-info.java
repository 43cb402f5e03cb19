/**
 * Stand-in for ObjectBox 2.9.1 (io.objectbox:objectbox-java) on machines without its native
 * library (aarch64), used through the objectbox-stub Maven profile. On x86-64 the
 * objectbox-native profile uses the real ObjectBox and this source root is not compiled.
 *
 * <p>Only what the app and its generated classes (MyObjectBox, MobileCase_, MobileCaseCursor)
 * call is here. The generated cursor hands an object's values over through the static
 * Cursor.collect* calls as (property id, value) pairs; the store keeps those pairs per object id
 * and writes each entity type to one Java-serialized file, {dbName}.ser, in
 * {filesDir}/objectbox, rewritten on every put and remove, so the records outlive a restart.
 * Reads rebuild an object with its no-arg constructor and set its fields by reflection, using
 * the field names and types listed by the entity's Property objects. Queries support what the
 * app uses: case-insensitive contains conditions (replaceable with setParameter) and orderDesc.
 */
package io.objectbox;
