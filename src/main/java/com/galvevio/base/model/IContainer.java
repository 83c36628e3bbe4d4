package com.galvevio.base.model;

/**
 * Int-keyed data bag passed between states and into commands.
 */
public interface IContainer
{
    /** Typed as the caller reads it; a wrong type fails with ClassCastException. */
    <T> T get(int key);

    /**
     * 存入一个数据
     * @param key 目标数据的key
     * @param value  存入的数据
     */
    void put(int key,Object value);

    /**
     * @return 是否包含某个key的元数据
     */
    boolean contains(int key);

    void release();

    IContainer clone();
}
