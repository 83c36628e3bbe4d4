package com.sybelio.teacher.homework.normal.check.top_navi.other_report;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;

/**
 * Receives loading callbacks. An error forwards only its message to the attached view, and success
 * does nothing. attach must run before error, because the view is set only there.
 */
public class OtherReportPresenter implements OtherReportContact.Presenter, ILoadingDataStateCallBack {

    private final Context context;
    private OtherReportContact.View view;
    private final OtherReportModel model;


    public OtherReportPresenter(Context context) {
        this.context = context;
        this.model = new OtherReportModel();
    }

    @Override
    public void error(int i, String s) {
        this.view.error(s);
    }

    @Override
    public void success() {
    }

    @Override
    public void attach(@NonNull OtherReportContact.View view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }
}
