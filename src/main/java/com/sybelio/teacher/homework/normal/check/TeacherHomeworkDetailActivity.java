/*
 * Shows the detail of one question. onCreate sets up the header, then reads the homework, question
 * and position extras from the launching Intent. It places a TeacherCheckQuestionDetailFragment,
 * given the question-type URL, into the content container. Loading is driven by the fragment: when
 * it calls startLoadJS, the stored extras are passed to loadQuestionDetail, while correction calls
 * coming from the page are ignored.
 */
package com.sybelio.teacher.homework.normal.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CorrectQuestionInfo;

public class TeacherHomeworkDetailActivity extends MyBaseFragmentActivity implements TeacherCheckQuestionDetailFragment.JSCallNativeCorrectListener,
                                                                                     TeacherCommonHeaderView.OnClickBackListener {

    private TeacherCommonHeaderView headerView;
    private int numberType;
    private String homeworkUrl;  // 题型的地址
    private TeacherCheckQuestionDetailFragment detailFragment;
    private String homeworkId;
    private String practiceInfo;
    private String questionId;
    private int smallUnitPos;

    private void initData() {
        Intent intent = getIntent();
        homeworkUrl = intent.getStringExtra("key_homework_url");
        homeworkId = intent.getStringExtra("key_homework_id");
        questionId = intent.getStringExtra("key_question_id");
        // -1 is used when the extra is absent, and this position is only forwarded when numberType
        // is 1 (see startLoadJS).
        smallUnitPos = intent.getIntExtra("key_small_unit_pos", -1);
        numberType = intent.getIntExtra("key_number_type", -1);
        practiceInfo = intent.getStringExtra("key_practice_info");

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        detailFragment = new TeacherCheckQuestionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("load_url", homeworkUrl);
        bundle.putInt("key_show_title", 8);
        detailFragment.setArguments(bundle);
        beginTransaction.replace(R.id.teahcer_homework_info_webview, detailFragment);
        beginTransaction.commit();
        // commit() only schedules the transaction, so the listener set here is already in place
        // before the fragment is attached.
        detailFragment.setmCorrectListener(this);

    }

    private void initView() {

        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_homework_detail_title);
        headerView.setCenterText("题目详情");
        headerView.setCenterTextColor(getResources().getColor(R.color.teacher_todo_title_color));
        headerView.setImageVisible(View.VISIBLE, View.GONE);
        headerView.setOnClickBackListener(this);
    }

    @Override
    public void onClickBackListener(int buttonType) {
        // Only button type 0 closes the screen; other header buttons do nothing here.
        if (buttonType == 0) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first so that findViewById in initView and the container id
        // used in initData resolve against this layout.
        setContentView(R.layout.teacher_activity_layout_homework_detail);
        initView();
        initData();
    }

    @Override
    public void callCorrect(CorrectQuestionInfo questionInfo) {
        // 不处理h5 方法调用
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called back by the fragment; the small-unit position is forwarded only when numberType is 1,
     * otherwise -1 is sent, e.g. numberType 2 with smallUnitPos 3 passes -1.
     */
    @Override
    public void startLoadJS() {
        // 加载h5
        detailFragment.loadQuestionDetail(homeworkId, practiceInfo, questionId,
                numberType == 1 ? smallUnitPos : -1);

    }

}
