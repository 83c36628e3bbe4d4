/*
 * Shows a view-only report of one student's vacation homework on the shared vacation homework
 * layout, with the top info block and bottom control bar removed. Loading is handed to
 * TeacherVacationHomeworkStudentPreviewPresenter, which receives the launching Intent. The
 * presenter reports back through the title, list-adapter and error-view callbacks, and each
 * callback does nothing once the activity is finishing. Tapping a row asks the presenter for that
 * day's info, and the error view's retry asks it to reload. initView runs before the presenter is
 * built, so the fields those callbacks use are already set when the presenter is created.
 */
package com.sybelio.teacher.homework.vacation;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationPreviewHomeworkInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationTitleInfo;
import com.sybelio.teacher.homework.vacation.presenter.TeacherVacationHomeworkStudentPreviewPresenter;
import com.sybelio.teacher.view.TeacherScrollDisableListView;
import com.sybelio.utils.Utils;

/**
 * Implements the presenter's result callback plus the title and preview-homework interfaces, so
 * this activity can be passed as the presenter's view.
 */
public class TeacherVacationHomeworkStudentReportActivity extends MyBaseActivity implements MyBasePresenter.IGetDataResult, ITeacherVacationTitleInfo, ITeacherVacationPreviewHomeworkInfo {
    private TeacherCommonHeaderView headerView;
    private TeacherScrollDisableListView listView;
    private CustomErrorView errorView;
    private TeacherVacationHomeworkStudentPreviewPresenter presenter;

    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_vacation_homework_title);
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int viewId) {
                finish();
            }
        });
        // Both areas are set to GONE, so they take no space in this screen.
        findViewById(R.id.teacher_vacation_homework_top_info).setVisibility(View.GONE);
        findViewById(R.id.teacher_vacation_homework_bottom_control).setVisibility(View.GONE);

        listView = (TeacherScrollDisableListView) findViewById(R.id.teacher_vacation_homework_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // presenter is assigned only after initView returns, so a click that arrives
                // before then is ignored.
                if (presenter != null) {
                    presenter.showDayInfo(position);
                }
                // Analytics tracking runs after the click handling, even when presenter is null.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        errorView = (CustomErrorView) findViewById(R.id.teacher_vacation_homework_error_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_vacation_homework_student_report_layout);

        initView();

        presenter = new TeacherVacationHomeworkStudentPreviewPresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    public void setNullInfoVisible(int visible) {

    }

    @Override
    public void setErrorViewState(CustomErrorView.ErrorViewState state, int errorIcon, String errorMsg) {
        // errorView is null until initView has run, and a finishing activity gets no UI updates.
        if (!isFinishing() && errorView != null){
            // An icon of -1 keeps the icon the error view already shows.
            if (errorIcon != -1){
                errorView.setErrorIcon(errorIcon);
            }
            // The retry click listener is installed only when a message is given, so an empty
            // message keeps the previous text and listener.
            if (!Utils.isStringEmpty(errorMsg)){
                errorView.setErrorInfo(errorMsg);
                errorView.setErrorClick(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        presenter.updateData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // The state is applied whether or not an icon or message was supplied.
            errorView.setState(state);
        }

    }

    @Override
    public void setTitleInfo(SpannableString titleInfo) {
        if (!isFinishing() && headerView != null){
            headerView.setCenterText(titleInfo);
        }
    }

    @Override
    public void setWeekPlansInfo(BaseAdapter adapter) {
        if (!isFinishing() && listView != null){
            listView.setAdapter(adapter);
        }
    }
}
