/*
 * A page with a title bar, a ScanResultView3 list and no bottom bar. Key 230 goes to the list
 * view, which loads tasks from it. On back, keys 229 and 230 are passed to the parent listener,
 * and an item action reaches the parent as back key 45.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.teacher.R;

public class LocalScanPage extends BasePage {
    private ScanResultView3 scanView;

    public LocalScanPage(Context context, KeyListener parent) {
        super(context, parent);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "local-scanner", "local-scanner-result");
    }

    @Override
    protected TitleBar createTitleBar() {
        Context context = getContext();
        TitleBar titleBar = new TitleBar(context, this);
        titleBar.setTitle(ResourceHelper.getInstance().getString2(R.string.scan_overview));
        return titleBar;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        // Kept in a field because handleKey and initViews both use it, so both rely on
        // createContentView having run first.
        scanView = new ScanResultView3(getContext(), this);
        return scanView;
    }

    @Override
    public boolean handleKey(int what, KeyValueStore extra, KeyValueStore info) {
        switch (what) {
            case 230:
                return scanView.handleKey(what, extra, info);
        }
        // Any key other than 230 is reported as unhandled.
        return false;
    }

    @Override
    public boolean handleBack(int what, KeyValueStore extra, KeyValueStore info) {
        switch (what) {
            case 229:
            case 230:
                parent.handleBack(what, extra, info);
                break;
        }
        // Returns false even when the key was forwarded to the parent.
        return false;
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

    public void initViews() {
        // Asks the list's adapter to reload its items.
        scanView.refresh();
    }
}
