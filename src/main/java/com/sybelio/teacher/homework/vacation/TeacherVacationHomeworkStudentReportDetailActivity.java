/*
 * Shows the detail of one student's vacation homework report. The title comes from the presenter,
 * the body is a web page hosted in TeacherCommonWebViewFragment, and a comments text view starts
 * the presenter's comment action. onCreate sets the layout, finds the views, then builds
 * TeacherVacationHomeworkStudentReportDetailPresenter and passes it the Intent. The presenter then
 * calls setTitleInfo and setUrl. Each setUrl call swaps the page in the detail container for a new
 * fragment instead of adding a second one.
 */
package com.sybelio.teacher.homework.vacation;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationStudentReportDetailInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationTitleInfo;
import com.sybelio.teacher.homework.vacation.presenter.TeacherVacationHomeworkStudentReportDetailPresenter;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;

public class TeacherVacationHomeworkStudentReportDetailActivity extends MyBaseFragmentActivity implements ITeacherVacationTitleInfo, View.OnClickListener,
        ITeacherVacationStudentReportDetailInfo {
    private TeacherCommonHeaderView headerView;
    private TextView commentsView;
    private TeacherVacationHomeworkStudentReportDetailPresenter presenter;

    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_vacation_homework_student_detail_title);
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int viewId) {
                finish();
            }
        });
        commentsView = (TextView) findViewById(R.id.teacher_vacation_homework_student_detail_comments);
        // The activity itself is the listener, so every click on this view goes through onClick
        // below.
        commentsView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_layout_vacation_homework_student_detail_activity);

        initView();

        presenter = new TeacherVacationHomeworkStudentReportDetailPresenter(this);
        presenter.initData(getIntent());
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The id check filters for the comments view. Tracking at the end still runs for any view
        // routed here.
        if (v.getId() == R.id.teacher_vacation_homework_student_detail_comments){
            // presenter is null until onCreate builds it after initView.
            if (presenter != null){
                presenter.setComments();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setTitleInfo(SpannableString titleInfo) {
        if (!isFinishing() && headerView != null){
            headerView.setCenterText(titleInfo);
        }
    }

    @Override
    public void setUrl(String url) {
        // A finishing activity does not start a fragment transaction.
        if (!isFinishing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = new TeacherCommonWebViewFragment();
            Bundle args = new Bundle();
            // The fragment reads its settings from this arguments bundle, so these key names must
            // match the ones it looks up. "load_url" carries the page to open.
            args.putInt("key_show_title", 8);
            args.putString("load_url", url);
            fragment.setArguments(args);
            // replace removes any fragment already in the container, so a second URL shows a new
            // page rather than stacking fragments.
            ft.replace(R.id.teacher_vacation_homework_student_detail_view, fragment);
            ft.commit();
        }
    }
}
