/*
 * Contract for objects that expose a checkable flag that can be read and changed.
 */
package com.sybelio.teacher.common.adapter;

public interface Checkable {
    boolean isCheckable();
    void setCheckable(boolean checkable);
}
