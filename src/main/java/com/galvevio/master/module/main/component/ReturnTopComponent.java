/*
 * Declares one callback, onReturnTop, for implementers to handle; no behaviour is defined here.
 */
package com.galvevio.master.module.main.component;

public interface ReturnTopComponent {
    void onReturnTop();
}
