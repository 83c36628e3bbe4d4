/*
 * Keeps pages in a last-in, first-out stack and mirrors it in the child views, so the newest page
 * is drawn on top. Push and pop both hide the soft keyboard first and call the page's lifecycle
 * hooks around the stack and view changes.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.util.KeyboardUtils;

import java.util.Stack;

public class PageStack extends FrameLayout implements KeyDispatcher, KeyListener {
    private Stack<BasePage> pages = new Stack<>();

    public PageStack(Context context, KeyListener listener) {
        super(context);
    }

    /**
     * onBeforeShow runs before the page is attached; dispatchPageInfo and onPageShown run after,
     * once the page is in the view tree.
     */
    public void pushPage(BasePage page) {
        KeyboardUtils.hideSoftInput(this);
        page.onBeforeShow();
        this.pages.push(page);
        this.addView(page);
        page.dispatchPageInfo();
        page.onPageShown();
    }

    public void popPage(BasePage page) {
        KeyboardUtils.hideSoftInput(this);
        // Only the top page can be removed, and any other page is left in place; peek throws
        // EmptyStackException when nothing was pushed.
        if(page == this.pages.peek()) {
            page.onBeforeHide();
            this.pages.pop();
            this.removeView(page);
            page.onAfterHide();
        }

    }

    /**
     * Throws EmptyStackException when no page has been pushed.
     */
    public BasePage current() {
        return this.pages.peek();
    }

    /**
     * Returns false for every code, so nothing is handled here.
     */
    @Override
    public boolean handleBack(int keyCode, KeyValueStore inputs, KeyValueStore outputs) {
        return false;
    }

    @Override
    public boolean handleKey(int keyCode, KeyValueStore inputs, KeyValueStore outputs) {
        return false;
    }
}
