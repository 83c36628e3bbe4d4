/*
 * Hosts three difficulty tabs in a TabPagerLayout and routes report results to them by paper id.
 * setTitles stores one id on each tab's tag. handleKey with code 92 then reads a paper id and a
 * ReportData and gives the data to the tab whose tag matches. Messages from the tabs go up
 * unchanged through handleBack to the host KeyListener.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;
import android.widget.FrameLayout;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.component.tabs2.TabPagerLayout;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.service.net.response.ReportData;

import java.util.ArrayList;
import java.util.List;

public class ReportPagerView extends FrameLayout
        implements KeyDispatcher, KeyListener {
    private TabPagerLayout tabLayout;
    private EasyDifficultyTab firstTab;
    private MediumDifficultyTab secondTab;
    private HardDifficultyTab thirdTab;
    /**
     * Listener that receives every handleBack coming from the tabs.
     */
    private KeyListener host;

    public ReportPagerView(Context ctx, KeyListener handler) {
        super(ctx);
        host = handler;
        initTabs();
    }

    private void initTabs() {
        Context ctx = getContext();
        tabLayout = new TabPagerLayout(ctx);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        tabLayout.setLayoutParams(params);
        firstTab = new EasyDifficultyTab(ctx, this);
        secondTab = new MediumDifficultyTab(ctx, this);
        thirdTab = new HardDifficultyTab(ctx, this);
        // The order added here fixes the tab indexes: easy at 0, medium at 1, hard at 2.
        // refreshAll relies on this when it resets to item 0.
        List<TabPage> pages = new ArrayList<TabPage>(3);
        pages.add(firstTab);
        pages.add(secondTab);
        pages.add(thirdTab);
        tabLayout.setPages(pages);
        addView(tabLayout);
    }

    @Override
    public boolean handleBack(int what, KeyValueStore arg1, KeyValueStore arg2) {
        return host.handleBack(what, arg1, arg2);
    }

    public void setTitles(List<String> ids) {
        // Only a list of exactly three ids is accepted; null or any other size leaves the previous
        // tags in place.
        if (ids == null || ids.size() != 3) {
            return;
        }
        firstTab.setTag(ids.get(0));
        secondTab.setTag(ids.get(1));
        thirdTab.setTag(ids.get(2));
    }

    @Override
    public boolean handleKey(int what, KeyValueStore arg1, KeyValueStore arg2) {
        boolean result = false;
        switch (what) {
            case 92:
                // Key 22 holds the paper id and key 35 the report; both casts are unchecked, so a
                // value of another type throws ClassCastException.
                String paperId = (String) arg1.get(22);
                ReportData packet =
                        (ReportData) arg1.get(35);
                dispatchResult(paperId, packet);
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    private void dispatchResult(String paperId, ReportData data) {
        // A null id matches no tab. A non-null id that matches no tag is dropped without notice,
        // and if two tags are equal the first matching tab wins.
        if (paperId == null) {
            return;
        }
        if (paperId.equals(firstTab.getTag())) {
            firstTab.setAnswerData(data);
        } else if (paperId.equals(secondTab.getTag())) {
            secondTab.setAnswerData(data);
        } else if (paperId.equals(thirdTab.getTag())) {
            thirdTab.setAnswerData(data);
        }
    }

    public void refreshAll() {
        // Goes back to the first tab before refreshing all three.
        tabLayout.setCurrentItem(0);
        thirdTab.refresh();
        secondTab.refresh();
        firstTab.refresh();
    }
}
