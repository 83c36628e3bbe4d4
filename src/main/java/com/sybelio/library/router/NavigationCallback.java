package com.sybelio.library.router;

/**
 * Told what became of a navigation: its target was found, it was started, or it was lost (no
 * route, or the start failed).
 */
public interface NavigationCallback {

    void onFound(Postcard postcard);

    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);
}
