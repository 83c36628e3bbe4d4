/*
 * Page for moving to another class. It owns a MoveClassView and feeds it from the presenter: code
 * 237 carries the current class id under key 86, and code 223 carries the candidate list under key
 * 83. Selections made in the list travel back up through ClassListListener, which the view
 * installs. Both cases need createContentView to have run first.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

/**
 * 扫描摇控端-移到其他班
 */

public class MoveClassScreen extends BasePage {

    private MoveClassView classView;

    public MoveClassScreen(Context context, KeyListener presenter) {
        super(context, presenter);
    }

    @Override
    protected TitleBar createTitleBar() {
        TitleBar titleBar = new TitleBar(this.getContext(), this);
        titleBar.setTitle("移到其他班");
        return titleBar;
    }

    @Override
    protected ViewGroup createContentView() {
        classView = new MoveClassView(this.getContext(), this);
        return classView;
    }

    @Override
    public boolean handleKey(int what, KeyValueStore input, KeyValueStore caches) {
        switch (what) {
            case 237: {
                // The id is unboxed from a Long, so a missing entry throws NullPointerException
                // and a value of any other type throws ClassCastException.
                long updateId = (Long) input.get(86);
                classView.setClassId(updateId);
                return true;
            }
            case 223: {
                // Only the List itself is checked at runtime. Generic element types are erased, so
                // the elements are not checked here.
                List<SubjectInfo> subjectCandidates = (List<SubjectInfo>) input.get(83);
                classView.setClassList(subjectCandidates);
                return true;
            }
        }
        return false;
    }
}
