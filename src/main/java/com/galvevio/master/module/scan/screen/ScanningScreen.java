package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

import java.util.List;
import java.util.Map;

/**
 * Page shown during scanning. Swipe-back is off for its whole life.
 */
public class ScanningScreen extends BasePage implements IObserver {
    private ScannerScanningScreenContentView contentView;
    private TitleBar titleBar;

    public ScanningScreen(Context context, KeyListener controller) {
        super(context, controller);
        setSwipeBackEnable(false);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "remote-scanner","remote-scanner-result");
    }

    @Override
    protected TitleBar createTitleBar() {
        titleBar = new TitleBar(getContext(), this);
        return titleBar;
    }

    @Override
    protected ViewGroup createContentView() {
        contentView = new ScannerScanningScreenContentView(getContext(), this);
        return contentView;
    }

    @Override
    public boolean handleKey(int from, KeyValueStore value, KeyValueStore newPageParams) {
        boolean ret = false;
        switch (from) {
            // As the live content view takes it: results (92), class counts (108), then the
            // unmatched (106) and failed (107) numbers. The casts unbox, so a missing 106 or 107
            // throws.
            case 284: {
                List answerCards = (List) value.get(92);
                contentView.update(answerCards, (Map) value.get(108), (int) value.get(106), (int) value.get(107));
                ret = true;
                break;
            }
            // Start (285) and stop (286) are paired with setBackEnable false and true.
            case 285: {
                setBackEnable(false);
                contentView.startScan();
                ret = true;
                break;
            }
            case 286: {
                setBackEnable(true);
                contentView.finishScan();
                ret = true;
                break;
            }
            // Writes whether a scan is running into newPageParams under key 94, so the caller must
            // pass a non-null store.
            case 298: {
                // 通过输出参数返回结果
                newPageParams.put(94, contentView.isScanning());
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * The content view's clicks (234 finish, 235 unmatched sheets, 236 start, 238 continue, 283
     * failed tip) come with no params and go up as the page's own requests do.
     */
    @Override
    public boolean handleMessage(int what, IContainer params, IContainer result) {
        return handleBack(what, null, null);
    }

    private void setBackEnable(boolean enable) {
    }

    @Override
    protected void onAfterHide() {
        super.onAfterHide();
        // Resets the content view on hide.
        contentView.reset();
    }

    /**
     * Title takes the form "title：message" with a full-width colon, for example "A" and "B" give
     * "A：B".
     */
    public void showLabelledMessage(String title, String message) {
        titleBar.setTitle(title + "：" + message);
    }
}
