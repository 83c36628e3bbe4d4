package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.repository.model.AnswerSheet;

import java.util.List;

/**
 * Page shown during scanning. Swipe-back is off for its whole life.
 */
public class ScanningScreen extends BasePage {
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
            // Key 92 holds the sheet list and key 30 a long id. The cast unboxes, so a missing key
            // 30 throws.
            case 284: {
                List<AnswerSheet> answerSheets = (List<AnswerSheet>) value.get(92);
                long answerSheetId = (long) value.get(30);
                contentView.showResult(answerSheetId, answerSheets);
                ret = true;
                break;
            }
            // Start (285) and stop (286) are paired with setBackEnable false and true.
            case 285: {
                setBackEnable(false);
                contentView.startScanning();
                ret = true;
                break;
            }
            case 286: {
                setBackEnable(true);
                contentView.stopScanning();
                ret = true;
                break;
            }
            // Writes the answer into newPageParams under key 94, so the caller must pass a
            // non-null store.
            case 298: {
                // 通过输出参数返回结果
                newPageParams.put(94, contentView.hasShownBottomHint());
                ret = true;
                break;
            }
        }
        return ret;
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
