package com.galvevio.base.controller;

import com.galvevio.base.store.KeyValueStore;

/**
 * State.handleKeyEvent calls this with code 195 on back release and exits itself only if it
 * returns false.
 */
public interface KeyDispatcher {
    /*
     * Handle the key event.
     *
     * @param keyCode The key type code
     * @param message The message
     * @param object The additional object
     * @return true if the key is used, false otherwise
     */
    public boolean handleKey(int keyCode, KeyValueStore message, KeyValueStore object);
}
