/*
 * Page that shows the scan instructions in a ScanHelpView under a titled bar, with swipe-back
 * turned off. Only key 223, which the view sends when its button is clicked, is passed to the
 * parent, and the parent's answer becomes the result. The item action sends key 45 to the parent.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.TitleBar;

public class ScanHelpPage extends com.galvevio.base.ui.BasePage {
    private ScanHelpView helpView;

    public ScanHelpPage(Context context, KeyListener controller) {
        super(context, controller);

        // With swipe-back off, the paths out shown here are the button (key 223) and the item
        // action (key 45).
        setSwipeBackEnable(false);
    }

    @Override
    protected TitleBar createTitleBar() {
        Context ctx = getContext();

        TitleBar titleBar = new TitleBar(ctx, this);
        titleBar.setTitle("扫答题卡说明");

        return titleBar;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        helpView = new ScanHelpView(getContext(), this);
        return helpView;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore data, KeyValueStore extra) {
        // No keys are taken on the way down.
        return false;
    }

    @Override
    public boolean handleBack(int key, KeyValueStore data, KeyValueStore extra) {
        boolean ret = false;
        switch (key) {
            case 223:
                // Unlike ScanCheckPage, which always returns true, this page lets the parent
                // decide whether 223 counts as handled.
                ret = parent.handleBack(key, data, extra);
                break;
            default:
                // Every other key returns false and never reaches the parent.
                break;
        }
        return ret;
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

}
