/*
 * Page that shows per-student homework results for one homework id in a pull-to-refresh list. The
 * list view reports refreshes to this page through handleBack key 106, which forwards the stored
 * homework id to the parent. Results come back through handleKey key 109 and are shown only when
 * their id matches the one stored by setHomeworkInfo.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.response.PaperItem;

import java.util.List;

public class HolidayHomeworkScreen extends BasePage {

    private HolidayListView listView;
    private String homeworkId;
    private TitleBar titleBar3;

    public HolidayHomeworkScreen(Context context, KeyListener eventListener) {
        super(context, eventListener);
    }



    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "paper-screen", "holiday-student-info");
    }

    @Override
    protected TitleBar createTitleBar() {
        // Kept in a field so setHomeworkInfo can retitle the page later.
        titleBar3 = new TitleBar(getContext(), this);
        titleBar3.setTitle("暑假作业明细");
        return titleBar3;
    }


    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        listView = new HolidayListView(getContext(), this);
        return listView;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore what, KeyValueStore where) {
        switch (key){
            case 109:
                String homeworkId = (String) what.get(22);
                List<PaperItem> items = (List<PaperItem>) what.get(39);
                refreshList(homeworkId, items);
                break;
        }
        return false;
    }

    private void refreshList(String homeworkId, List<PaperItem> items) {
        // Drops results for any other homework. Until setHomeworkInfo has stored an id it drops
        // all results, because equals against a null field is false.
        if(homeworkId == null || !homeworkId.equals(this.homeworkId))
            return;
        listView.setData(items);
    }

    @Override
    public boolean handleBack(int key, KeyValueStore what, KeyValueStore where) {
        switch (key){
            case 106:
                ObjectStore store = ObjectStore.create();
                store.put(22, homeworkId);
                parent.handleBack(106, store, null);
                // The store is cleared as soon as the parent returns, so the id must be read
                // during that call.
                store.clear();
                return true;
        }
        return false;
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

    public void setHomeworkInfo(String className, String homeworkId) {
        // Must run after createTitleBar, since it writes to titleBar3; a null class name keeps the
        // current title.
        this.homeworkId = homeworkId;
        if(className != null)
            titleBar3.setTitle(className + "暑假作业明细");
    }

}
