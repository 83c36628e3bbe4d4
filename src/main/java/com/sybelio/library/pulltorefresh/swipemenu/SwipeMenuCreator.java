package com.sybelio.library.pulltorefresh.swipemenu;

/**
 * Fills the swipe menu of a list row; the menu tells the row's view type. A menu left empty
 * makes the row not swipeable.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
