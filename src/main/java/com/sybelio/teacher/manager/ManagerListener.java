/*
 * Callback pair for a typed result; the failure call may receive null instead of a response.
 */
package com.sybelio.teacher.manager;

public interface ManagerListener<T> {
    void onDataGetCompleted(final T object);

    void onDataGetError(final T object);
}
