package com.galvevio.base.component.swipeback;

/**
 * Told by a SwipeBackLayout when its content has been swiped out from the left edge.
 */
public interface SwipeListener {
    void onSwipeBack();
}
