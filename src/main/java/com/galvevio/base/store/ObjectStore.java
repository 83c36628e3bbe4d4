/*
 * Implements KeyValueStore over a HashMap of boxed int keys, built only through create because the
 * constructor is private. Putting an existing key replaces its value, and get returns null both
 * for a missing key and for a stored null.
 */
package com.galvevio.base.store;

import java.util.HashMap;

/*
 * Used to store data.
 */
public class ObjectStore implements KeyValueStore {
    private HashMap<Integer, Object> values;

    public static ObjectStore create() {
        return new ObjectStore();
    }

    private ObjectStore() {
        this.values = new HashMap<Integer, Object>();
    }

    @Override
    public void put(int key, Object object) {
        this.values.put(new Integer(key), object);
    }

    @Override
    public Object get(int key) {
        return this.values.get(new Integer(key));
    }

    @Override
    public void clear() {
        this.values.clear();
    }

    @Override
    public boolean containsKey(int key) {
        return this.values.containsKey(key);
    }
}
