/*
 * Observable key-value model. Subclasses store values in readValue and writeValue, and set
 * notifies registered listeners after each real change.
 */
package com.galvevio.base.model;

import java.util.ArrayList;
import java.util.List;

public abstract class IModel
{
    private List<IDataChangeListener> listeners;

    public IModel()
    {
        listeners = new ArrayList<>();
    }

    public void addListener(IDataChangeListener listener)
    {
        listeners.add(listener);
    }

    private void notifyListeners(int key)
    {
        // Listeners run in the order they were added; a listener registered twice is called twice.
        for (IDataChangeListener listener: listeners){
            listener.onDateChange(key,this);
        }
    }
    /*获取类实体属性*/
    public Object get(int k)
    {
        return readValue(k);
    }

    public void removeListener(IDataChangeListener listener)
    {
        listeners.remove(listener);
    }

    /*set类实体属性*/
    public void set(int key,Object value)
    {
        // Writes only when the new value differs by equals, so setting an equal value neither
        // writes nor notifies. value must be non-null, since equals is called on it.
        if (!value.equals(readValue(key)))
        {
            writeValue(key,value);
            notifyListeners(key);
        }
    }

    protected abstract Object readValue(int k);

    protected abstract void writeValue(int key, Object value);
}
