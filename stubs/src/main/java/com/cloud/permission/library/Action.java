// Stand-in for com.cloud.permission.library.Action (a runtime-permission helper library): the
// callback that receives the permissions a request granted or denied.
package com.cloud.permission.library;

public interface Action<T> {
    void onAction(T data);
}
