/*
 * Page that shows Wi-Fi scan results in a WifiScanListView under a title bar that starts empty.
 * The parent drives it by key: 0x010C delivers a List<ScanResult> under 0x005A to the list, and
 * 0x010B delivers a title string under 0x0046 to the toolbar. Any other key returns false.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.TitleBar;

import java.util.List;

public class ScanScreen extends BasePage {

    private TitleBar toolbar;
    private WifiScanListView contentView7;

    public ScanScreen(Context context, KeyListener parent) {
        super(context, parent);
    }

    @Override
    protected TitleBar createTitleBar() {
        toolbar = new TitleBar(getContext(), this);
        toolbar.setTitle("");
        return toolbar;
    }

    @Override
    protected ViewGroup createContentView() {
        // Built once and returned again on later calls, so the scan results it holds survive.
        if (contentView7 == null) {
            contentView7 = new WifiScanListView(getContext(), this);
        }
        return contentView7;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore args, KeyValueStore extras) {
        boolean handled = false;
        // Uses toolbar and contentView7 directly, so createTitleBar and createContentView must
        // have run before any key arrives.
        if (key == 0x010C) {
            List<ScanResult> results = (List<ScanResult>) args.get(0x005A);
            contentView7.setScanResults(results);
            handled = true;
        } else if (key == 0x010B) {
            String title = (String) args.get(0x0046);
            toolbar.setTitle(title);
            handled = true;
        }
        return handled;
    }
}
