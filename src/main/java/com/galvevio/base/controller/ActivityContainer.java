package com.galvevio.base.controller;

import android.app.Activity;
import android.view.ViewGroup;

import com.galvevio.base.ui.KeyInterceptLayout;
import com.galvevio.base.ui.PageStack;

/*
 * Container, 最外层View, 转发Key
 */
public abstract class ActivityContainer implements KeyDispatcher, KeyListener {
    protected Activity activity;
    /**
     * Passed to the KeyInterceptLayout built in attachViews.
     */
    protected ActivityDelegate delegate;

    // The content view
    protected KeyInterceptLayout contentView;

    // The inner PageStack
    protected PageStack innerView;


    /*
     * Construct a ActivityContainer object
     *
     * @param activity The activity
     * @param delegate The corresponding delegate
     */
    public ActivityContainer(Activity activity, ActivityDelegate delegate) {
        super();
        this.activity = activity;
        this.delegate = delegate;
    }

    /*
     * Attach views into the activity.
     */
    public void attachViews() {
        // 1、生成根View，并应用到activity
        contentView = new KeyInterceptLayout(activity, delegate);
        // The root layout fills the whole window.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setFitsSystemWindows(false);
        // Calling attachViews again replaces the content view and builds a new PageStack.
        activity.setContentView(contentView);

        // 2、整理根View
        contentView.removeAllViews();
        // Lets the root take focus in touch mode so key events can still reach it.
        contentView.setFocusableInTouchMode(true);

        // 3、生成内部PageStack
        innerView = new PageStack(activity, this);
        // The PageStack fills the root.
        innerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Children were removed above, so the PageStack is the root's only child.
        contentView.addView(innerView);
    }
}
