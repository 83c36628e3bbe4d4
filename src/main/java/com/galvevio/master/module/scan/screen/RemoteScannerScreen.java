/*
 * A page that lists scanned answer sheets, built from a title bar and a ScanResultView2. The
 * controller drives it through handleKey, and both handled requests read the sheet list from key
 * 92, differing only in whether the footer's add and move actions are shown. Hiding the page
 * empties the list and its class flags, so the next showing starts clean. The title is set
 * separately through showScanResult or initViews.
 */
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

public class RemoteScannerScreen extends BasePage{
    private ScanResultView2 resultView;
    private TitleBar titleBar;

    public RemoteScannerScreen(Context context, KeyListener controller) {
        super(context, controller);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "remote-scanner", "remote-scanner-handle");
    }

    @Override
    protected TitleBar createTitleBar() {
        titleBar = new TitleBar(getContext(), this);
        return titleBar;
    }

    @Override
    protected ViewGroup createContentView() {
        resultView = new ScanResultView2(getContext(), this);
        return resultView;
    }

    @Override
    public boolean handleKey(int from, KeyValueStore params, KeyValueStore nextPageParams) {
        // Any other request code leaves ret false, reporting the key as not handled.
        boolean ret = false;
        switch (from) {
            case 293: {
                // 显示结果并显示底部操作栏
                List<AnswerSheet> answerSheets = (List<AnswerSheet>) params.get(92);
                resultView.showResultsWithFooter(answerSheets);
                ret = true;
                break;
            }
            case 331: {
                // 显示结果并隐藏底部操作栏
                List<AnswerSheet> answerSheets = (List<AnswerSheet>) params.get(92);
                resultView.showResults(answerSheets);
                ret = true;
                break;
            }
        }
        return ret;
    }

    @Override
    protected void onAfterHide() {
        super.onAfterHide();
        resultView.clearResults();
    }

    public void showScanResult(String name) {
        // The fixed suffix is appended to the given name to form the title.
        titleBar.setTitle(name + "扫描结果处理");
    }

    public void initViews() {
        titleBar.setTitle("扫描失败");
    }
}
