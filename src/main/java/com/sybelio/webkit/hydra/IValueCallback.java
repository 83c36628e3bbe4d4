package com.sybelio.webkit.hydra;

/**
 * A value the web view hands back later (chosen files, a script's result), whichever web engine
 * runs the page.
 */
public interface IValueCallback<T> {

    void onReceiveValue(T value);
}
