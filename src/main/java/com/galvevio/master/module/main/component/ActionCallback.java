/*
 * Single-method callback interface; implementers run their action when onTrigger is called.
 */
package com.galvevio.master.module.main.component;

public interface ActionCallback {
    void onTrigger();
}
