/*
 * Hosts an evaluate-school fragment beneath a common header whose center text comes from the
 * "title" extra. onCreate sets the layout and reads the title before initView, so the header has
 * it when it is bound. The header's back callback closes the activity only when it reports 0.
 */
package com.sybelio.teacher.homework;

import android.os.Bundle;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.check.top_navi.evaluate_school.EvaluateSchoolFragment;

public class TeacherMockExamActivity extends MyBaseFragmentActivity implements TeacherCommonHeaderView.OnClickBackListener {

    private TeacherCommonHeaderView headerView;

    /**
     * Starts as an empty string, so a null Intent leaves the header text empty rather than null.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_mock_exam_layout);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        initView();

    }

    private void initView() {
        headerView = findViewById(R.id.teacher_mock_exam_common_header);
        // A null or empty title is turned into "", so the header never receives null.
        headerView.setCenterText(StringUtil.isEmpty(title) ? "" : title);
        headerView.setOnClickBackListener(this);
        // replace removes any fragment already in the container, such as one restored after
        // recreation, so only the new one remains. commitAllowingStateLoss avoids an exception if
        // the state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.teacher_mock_exam_container,new EvaluateSchoolFragment()).commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClickBackListener(int i) {
        // Any value other than 0 is ignored.
        if (i == 0) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
