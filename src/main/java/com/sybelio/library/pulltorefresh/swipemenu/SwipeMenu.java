package com.sybelio.library.pulltorefresh.swipemenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The items shown beside a list row when it is swiped open, for a row of one view type.
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> mItems = new ArrayList<>();
    private int mViewType;

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }

    public int getViewType() {
        return mViewType;
    }

    public void setViewType(int viewType) {
        mViewType = viewType;
    }
}
