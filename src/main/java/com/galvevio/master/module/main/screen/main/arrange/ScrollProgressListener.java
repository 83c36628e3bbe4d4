package com.galvevio.master.module.main.screen.main.arrange;

/**
 * Told how far, in pixels, PowerRecyclerView's header is pulled beyond its resting height.
 */
public interface ScrollProgressListener {
    void onProgressChanged(int distance);
}
