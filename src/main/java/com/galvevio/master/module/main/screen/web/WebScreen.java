/*
 * Full-screen web page with no title bar or bottom bar; its content is a WebScreenView. Key code
 * 40 loads the URL stored under key 21 with history cleared, and code 43 asks the view to go back.
 * Every message coming up from the view is forwarded unchanged to the parent.
 */
package com.galvevio.master.module.main.screen.web;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.TitleBar;

public class WebScreen extends BasePage {
    /**
     * Created in createContentView; handleKey and initViews use it, so they must not run before
     * the content is built.
     */
    private WebScreenView webContainer;

    public WebScreen(Context ctx, KeyListener handler) {
        super(ctx, handler);
    }

    @Override
    protected TitleBar createTitleBar() {
        return null;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        webContainer = new WebScreenView(getContext(), this);
        return webContainer;
    }

    @Override
    public boolean handleKey(int what, KeyValueStore arg1, KeyValueStore arg2) {
        boolean result = false;
        switch (what) {
            case 40:
                // The cast is unchecked, so a non-string value under key 21 throws
                // ClassCastException.
                String url = (String) arg1.get(21);
                webContainer.loadUrl(url, true);
                result = true;
                break;
            case 43:
                // The result of goBackIfPossible is returned as whether the key was handled.
                result = webContainer.canGoBack();
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean handleBack(int arg0, KeyValueStore arg1, KeyValueStore arg2) {
        return parent.handleBack(arg0, arg1, arg2);
    }

    /**
     * Reloads the current page in place.
     */
    public void initViews() {
        webContainer.reload();
    }
}
