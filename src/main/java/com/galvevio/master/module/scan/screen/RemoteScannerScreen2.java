/*
 * A BasePage that shows a title bar over a ScanResultContainerView and updates both from keys sent
 * to handleKey. Key 272 retitles the bar, 274 stores a scanner id, 275 replaces the class list and
 * 325 hands scores to the content. The title bar and content come from the createTitleBar and
 * createContentView overrides.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;
import java.util.Map;

public class RemoteScannerScreen2 extends BasePage
{

    private TitleBar titleBarView;
    private ScanResultContainerView content;

    private Long scannerId;

    public RemoteScannerScreen2(Context context, KeyListener callback)
    {
        super(context, callback);
        // initViews uses titleBarView, which only createTitleBar assigns.
        initViews();
    }

    @Override
    protected PageInfo createPageInfo()
    {
        return new PageInfo(this,"remote-scanner","remote-scanner-class");
    }

    private void initViews()
    {
        titleBarView.setTitle("三角形中等模块卷");
    }

    @Override
    protected TitleBar createTitleBar()
    {
        titleBarView = new TitleBar(getContext(), this);
        return titleBarView;
    }

    @Override
    protected ViewGroup createContentView()
    {

        // The content is created once and then reused, so repeated calls return the same view.
        // Keys 275 and 325 need it to exist before they arrive.
        if (content == null)
        {
            content = new ScanResultContainerView(getContext(), this);
        }

        return content;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore paramsStore, KeyValueStore callbackStore)
    {
        // Only keys 272, 274 and 275 are reported as consumed.
        boolean consume = true;

        switch (key)
        {
            case 272:
                // Each case casts its parameter, so the value stored under the given key must have
                // that type or a ClassCastException is thrown.
                String title = (String) paramsStore.get(70);
                titleBarView.setTitle(title);
                break;
            case 274:
                scannerId = (Long) paramsStore.get(86);
                break;
            case 275:
                List<SubjectInfo> items = (List<SubjectInfo>) paramsStore.get(83);
                content.setItems(items);
                break;
            case 325:
                Map<Long,Integer> scores = (Map<Long, Integer>) paramsStore.get(100);
                content.setScores(scores);
                // falls through: the key is reported as not consumed
            default:
                consume = false;
        }

        return consume;
    }
}
