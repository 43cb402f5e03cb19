package io.objectbox;

/**
 * Stand-in for ObjectBox 2.9.1's Transaction on machines without its native library (aarch64),
 * used through the objectbox-stub Maven profile. The stand-in store applies each put or remove
 * on its own under the store's lock and writes it to disk at once, so a transaction here is only
 * the token a cursor is created with.
 */
public class Transaction {

    Transaction() {
    }
}
