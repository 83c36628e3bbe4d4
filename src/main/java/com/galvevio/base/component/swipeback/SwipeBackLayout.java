package com.galvevio.base.component.swipeback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame holding a content view that can be swiped back from the left edge while the gesture is
 * enabled (BaseSwipeBackLayout does the dragging); a swipe that goes out tells every added
 * SwipeListener.
 */
public class SwipeBackLayout extends BaseSwipeBackLayout {
    private final List<SwipeListener> swipeListeners = new ArrayList<>();

    public SwipeBackLayout(Context context) {
        super(context);
        setSwipeBackListener(() -> {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onSwipeBack();
            }
        });
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }
}
