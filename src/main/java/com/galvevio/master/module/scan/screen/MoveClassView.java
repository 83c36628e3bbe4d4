/*
 * Wraps a ScanResultRecyclerView that lists the candidate subjects. It passes the current class id
 * and the list into it and routes its selection and create events to the presenter through
 * ClassListListener. presenter is package-private because that listener reads it.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

public class MoveClassView extends FrameLayout {

    KeyListener presenter;

    private ScanResultRecyclerView classList;

    public MoveClassView(Context context, KeyListener presenter) {
        super(context);
        this.presenter = presenter;

        initViews();
        bindListeners();
    }

    private void initViews() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        classList = new ScanResultRecyclerView(this.getContext());
        addView(classList);
    }

    /**
     * The listener holds this view rather than the presenter, so it reads the presenter field at
     * the moment an event fires.
     */
    private void bindListeners() {
        classList.setListener(new ClassListListener(this));
    }

    /**
     * Both setters only forward to the list, and this view keeps no copy of the id or the items.
     */
    public void setClassId(long classId) {
        classList.setClassId(classId);
    }

    public void setClassList(List<SubjectInfo> subjects) {
        classList.setItems(subjects);
    }
}
