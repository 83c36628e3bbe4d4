/*
 * Declares a store that maps int keys to arbitrary objects.
 */
package com.galvevio.base.store;

public interface KeyValueStore {
    void put(int key, Object object);

    Object get(int key);

    void clear();

    boolean containsKey(int key);
}
