package com.sybelio.exoplayer;

/**
 * Told of a playback failure of a video player: where it arose, its message and the cause.
 */
public interface JCErrorAction {

    void onError(String originEvent, String errorMessage, Throwable th);
}
