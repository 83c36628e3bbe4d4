package com.galvevio.base.controller;

import com.galvevio.base.store.KeyValueStore;

/**
 * Same parameters and result as KeyDispatcher.handleKey; ActivityDelegate and ActivityContainer
 * implement both.
 */
public interface KeyListener {
    /*
     * Handle the key event.
     *
     * @param keyCode The key type code
     * @param message The message
     * @param object The additional object
     * @return true if the key is used, false otherwise
     */
    public boolean handleBack(int keyCode, KeyValueStore message, KeyValueStore object);
}
