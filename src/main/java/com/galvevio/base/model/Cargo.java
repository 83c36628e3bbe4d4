/*
 * Integer-keyed IContainer backed by a HashMap, used to pass arguments to states and commands.
 * obtain builds a fresh instance on each call, and release only empties the map, so a released
 * cargo stays usable but reads null for every key.
 */
package com.galvevio.base.model;

import java.util.HashMap;
import java.util.Map;

public class Cargo implements IContainer
{
    private HashMap<Integer,Object> values;

    private Cargo()
    {
        values = new HashMap<>();
    }

    public static Cargo obtain()
    {
        return new Cargo();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(int key)
    {
        return (T) values.get(new Integer(key));
    }

    public void put(int key, Object value)
    {
        values.put(new Integer(key),value);
    }

    public void putAll(Map<Integer,Object> source)
    {
        if (source != null){
            values.putAll(source);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter this cargo.
     */
    public Map<Integer,Object> getAll()
    {
        return values;
    }

    /**
     * @return 是否包含某个key的元数据
     */
    public boolean contains(int key)
    {
        return values.containsKey(key);
    }
    @Override
    public void release()
    {
        values.clear();
    }

    public Cargo clone()
    {
        // The clone gets its own map, so adding or removing keys on it leaves this cargo alone.
        // Mutable values are still the same shared objects.
        Cargo cargo = Cargo.obtain();
        cargo.putAll(values);
        return cargo;
    }
}
