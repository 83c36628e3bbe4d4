/*
 * Callback that IModel runs after set changes a key; IModel ignores the boolean result.
 */
package com.galvevio.base.model;

public interface IDataChangeListener {
    //当model的数据改变时，调用该函数
    boolean onDateChange(int key, IModel model);
}
