/*
 * Activity that shows a homework's score detail as a locked-header table. onCreate first fills
 * DisplayUtil's static screen metrics, then binds views, reads homework_id and experience_url from
 * the Intent, and asks the presenter for the data. The presenter reports back through showLoading,
 * hideLoading, loadComplete and onError. loadComplete turns the entity into a grid of strings,
 * with a header row of name, score and title columns followed by one row per student, and also
 * saves the share fields and may show a one-time tip dialog for the current user. The grid is then
 * handed to a LockTableView in the container. Taps handle back, the scoring-rule page and sharing.
 */
package com.sybelio.teacher.score_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.locktableview.DisplayUtil;
import com.sybelio.library.teacher_base_library.locktableview.LockTableView;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamErrorInfoView;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.R;
import com.sybelio.teacher.personal.TeacherCommonWebViewWithAuxActivity;
import com.sybelio.teacher.score_detail.contract.TeacherExamScoreDetailContract;
import com.sybelio.teacher.score_detail.entity.TeacherExamScoreDetailEntity;
import com.sybelio.teacher.score_detail.presenter.TeacherExamScoreDetailPresenter;
import com.sybelio.teacher.share.TeacherShareActivity;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeacherExamScoreDetailActivity extends MVPActivity<TeacherExamScoreDetailContract.Presenter, TeacherExamScoreDetailContract.View> implements TeacherExamScoreDetailContract.View, View.OnClickListener {

    /**
     * Tag used when logging error messages.
     */
    private static final String TAG = TeacherExamScoreDetailActivity.class.getSimpleName();

    // 启动该Activity需要传入的参数
    private String homeworkId; // 班级作业ID
    /**
     * Both come from Intent extras and may be null: an empty homeworkId means no data is ever
     * requested, and an empty experienceUrl makes the scoring-rule tap do nothing.
     */
    private String experienceUrl; // 分制说明页面地址

    // UI控件
    private TeacherPaperExamErrorInfoView errorInfoView; // 加载中、错误时显示
    private ImageView backButton; // 页面左上角的返回（<）按钮
    private TextView scoreInfoView; // 分制说明入口

    // 成绩详情表格
    private FrameLayout tableContainer; // 自定义的TableView所载容器
    /**
     * Built once on the first render that needs it and reused on later renders.
     */
    private TeacherScoreDetailTipDialog scoreDetailTipDialog; // 表格提示弹窗

    //分享参数
    private String shareTitle;
    private String shareSubTitle;
    /**
     * Filled only in renderScoreTable, so sharing does nothing until data has loaded with a
     * non-empty title and link.
     */
    private String shareLink;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_exam_score_detail_layout);

        // Runs before initView and before any table is built, so DisplayUtil's static fields hold
        // this screen's values by then.
        initDisplayMetrics();

        initView();

        // 获取启动Intent的参数信息
        Intent currentIntent = getIntent();
        homeworkId = currentIntent.getStringExtra("homework_id");
        experienceUrl = currentIntent.getStringExtra("experience_url");
        // Without a homework id no request is made and the screen stays in its initial state.
        if (presenter != null && !Utils.isStringEmpty(homeworkId)) {
            presenter.getExamScoreDetailData(homeworkId);
        }
    }

    /**
     * 初始化屏幕参数，计算屏幕的长宽资源。
     */
    private void initDisplayMetrics(){
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;
        DisplayUtil.densityDpi = dm.densityDpi;
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenHeightPx = dm.heightPixels;
        // The dip sizes are derived from the pixel sizes through px2dip with the application
        // context.
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(getApplicationContext(), dm.widthPixels);
        DisplayUtil.screenHeightDip = DisplayUtil.px2dip(getApplicationContext(), dm.heightPixels);
    }

    private void initView(){
        errorInfoView = (TeacherPaperExamErrorInfoView) getView(R.id.teacher_exam_score_detail_custom_error_info); // 自定义错误视图
        tableContainer = (FrameLayout) getView(R.id.teacher_score_detail_table_fl);
        backButton = (ImageView) getView(R.id.teacher_exam_score_detail_back_iv);
        backButton.setOnClickListener(this);

        scoreInfoView = (TextView) getView(R.id.teacher_exam_score_detail_score_info);
        scoreInfoView.setOnClickListener(this);

        View shareView = getView(R.id.tv_share);
        shareView.setOnClickListener(this);

    }

    @NonNull
    @Override
    protected TeacherExamScoreDetailContract.Presenter createPresenter() {

        return new TeacherExamScoreDetailPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherExamScoreDetailContract.View createView() {
        // The activity is its own contract view.
        return this;
    }

    @Override
    public void showLoading() {
        if (errorInfoView != null) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (errorInfoView != null) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.HIDE);
        }
    }

    @Override
    public void loadComplete(TeacherExamScoreDetailEntity scoreDetailEntity) {
        // A null entity is ignored and nothing is re-rendered.
        if (scoreDetailEntity != null) {
            renderScoreTable(tableContainer, scoreDetailEntity); // 这里是真正渲染逻辑。
        }
    }

    @Override
    public void onError(int code, String errMsg) {
        // Only non-empty messages are logged.
        if (!Utils.isStringEmpty(errMsg)) {
            YrLogger.e(TAG, errMsg);
        }

        if (errorInfoView != null) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.ERROR);
            // An empty message keeps whatever error text the view already shows.
            if (!Utils.isStringEmpty(errMsg)) {
                errorInfoView.setErrorMessage(errMsg);
            }
            // The retry listener is set again on each error and re-requests the same homework id,
            // under the same non-empty check as onCreate.
            errorInfoView.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (presenter != null && !Utils.isStringEmpty(homeworkId)) {
                        presenter.getExamScoreDetailData(homeworkId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.teacher_exam_score_detail_back_iv) {
            finish();
        } else if (viewId == R.id.teacher_exam_score_detail_score_info) {
            // The scoring-rule page opens only when a URL was passed in, titled "分制说明".
            if (!Utils.isStringEmpty(experienceUrl)) {
                Intent intent = new Intent(TeacherExamScoreDetailActivity.this, TeacherCommonWebViewWithAuxActivity.class);
                intent.putExtra("load_url", experienceUrl);
                intent.putExtra("key_title",
                        "分制说明");
                startActivity(intent);
            }
        } else if (viewId == R.id.tv_share) {
            share();
        }
        // The tracking call runs after every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void share() {
        // Title and link must both be non-empty; the subtitle may be empty. The analytics event
        // fires only when the share screen is actually started.
        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareLink)) {
            Intent intent = new Intent(this, TeacherShareActivity.class);
            intent.putExtra("key_title", shareTitle);
            intent.putExtra("key_content", shareSubTitle);
            intent.putExtra("key_share_url", shareLink);
            intent.putExtra("key_share_from", "分享成绩");
            startActivity(intent);
            SensorsDataAPIManager.onlineEn_performanceShare_buttonClick("分享");
        }
    }

    /**
     * 按成绩详情数据生成表格并填充到容器中。
     */
    private void renderScoreTable(FrameLayout tableContainer, TeacherExamScoreDetailEntity scoreDetailEntity){
        // 作用数据源
        if (scoreDetailEntity == null) {
            return;
        }
        List<TeacherExamScoreDetailEntity.StudentListBean> studentList = scoreDetailEntity.getStudent_list();
        List<TeacherExamScoreDetailEntity.TitleListBean> titleList = scoreDetailEntity.getTitle_list();

        //分享参数
        shareTitle = scoreDetailEntity.getShare_title();
        shareSubTitle = scoreDetailEntity.getShare_sub_title();
        shareLink = scoreDetailEntity.getShare_link();

        // 表格滑动提示
        TeacherInfo teacherInfoItem = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfoItem != null) {
            // The key includes the user's id, so each user gets their own flag; the default true
            // means a user who has never dismissed the dialog sees it.
            boolean showScoreDetailTipDialog = SharedPreferencesManager.getBoolean("shared_preferences_set",
                    "teacher_score_detail_dialog_" + teacherInfoItem.user_id, true);

            // 弹窗逻辑
            if (showScoreDetailTipDialog && (studentList != null && studentList.size() > 0) && titleList != null && titleList.size() > 2) {
                if (scoreDetailTipDialog == null) {
                    // The dialog cannot be cancelled by back or an outside touch, so only its
                    // button closes it, and that click writes false so this user is not shown it
                    // again.
                    scoreDetailTipDialog = new TeacherScoreDetailTipDialog.Builder(TeacherExamScoreDetailActivity.this).setCancelable(false).setCanceledOnTouchOutside(false).setDialogClickListener(new TeacherScoreDetailTipDialog.DialogOnClickListener() {
                        @Override
                        public void click(TeacherScoreDetailTipDialog dialog) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            SharedPreferencesManager.putBoolean("shared_preferences_set", "teacher_score_detail_dialog_" + teacherInfoItem.user_id, false);
                        }
                    }).build();
                }

                // Avoids showing the dialog a second time when a reload renders the table while it
                // is still open.
                if (!scoreDetailTipDialog.isShowing()) {
                    scoreDetailTipDialog.show();
                }
            }
        }

        // 按照TableView数据所需的格式来填充列表。
        ArrayList<ArrayList<String>> tableDataArrayList = new ArrayList<>();

        // 第一行固定控制添加，姓名、成绩。
        ArrayList<String> column1 = new ArrayList<>();
        // Header row, for example with titles named A, empty, C: [姓名, 成绩, A, -, C]. The title
        // column count matches titleList.
        column1.add("姓名");
        column1.add("成绩");

        // 除去姓名和成绩后的列排序。
        if (titleList != null && titleList.size() > 0) {
            for (TeacherExamScoreDetailEntity.TitleListBean titleChild : titleList) {
                String columnName = titleChild.getName();
                // An empty title name becomes "-" so the header keeps one cell per title.
                if (Utils.isStringEmpty(columnName)) {
                    columnName = "-";
                }
                column1.add(columnName);
            }
        }

        // 添加第一行数据
        tableDataArrayList.add(column1);

        // 从第二行开始填充后面row的数据。
        // 行排序。{各道题目的分数，第一位是姓名}。
        if (studentList != null && studentList.size() > 0) {
            for (TeacherExamScoreDetailEntity.StudentListBean studentBean : studentList) {
                ArrayList<String> rowDataArrayList = new ArrayList<>();
                // 学生姓名
                rowDataArrayList.add(studentBean.getStudent_name());

                // 学生成绩
                // (1) 已完成，有成绩，显示分数
                // (2) 未完成，显示“未完成”
                // (3) 已完成，无成绩，显示“-”
                String scoreText;
                if (studentBean.isIs_finish()) {
                    if (Utils.isStringEmpty(studentBean.getScore())) {
                        scoreText = "-";
                    } else {
                        scoreText = studentBean.getScore();
                    }
                } else {
                    scoreText = "未完成";
                }
                rowDataArrayList.add(scoreText);

                // 学生答题情况
                Map<String, String> practice = studentBean.getPractice();
                if (practice != null && practice.size() > 0) {
                    if (titleList != null && titleList.size() > 0) {
                        // Cells follow titleList order, not map order, matching each title's type
                        // to a practice key. Example: types [a, b] with practice {b:"3", a:""}
                        // give [name, score, "-", "3"]. A type with no matching key adds "-",
                        // so later cells keep their columns. With null or empty practice the row
                        // holds only name and score.
                        for (TeacherExamScoreDetailEntity.TitleListBean titleEntity : titleList) {
                            boolean matched = false;
                            // for循环遍历后面需要添加得得分情况
                            for (Map.Entry<String, String> entry : practice.entrySet()) {
                                String entryText = "Key = " + entry.getKey() + ", Value = " + entry.getValue();
                                // titleList的type里面，跟Map里面的string key一样，手动添加数据进行排列。
                                if (Utils.isStringEquals(titleEntity.getType(), entry.getKey())) {
                                    matched = true;
                                    // The value is read again from the student's practice map by
                                    // the same key, and an empty value becomes "-".
                                    if (Utils.isStringEmpty(studentBean.getPractice().get(entry.getKey()))) {
                                        rowDataArrayList.add("-");
                                    } else {
                                        rowDataArrayList.add(studentBean.getPractice().get(entry.getKey()));
                                    }
                                }
                            }
                            if (!matched) {
                                rowDataArrayList.add("-");
                            }
                        }

                    }
                }

                // Rows with null or empty practice hold only the name and score cells, fewer than
                // the header.
                tableDataArrayList.add(rowDataArrayList);
            }
        }

        // 作用：将表格数据填充到表格View中。
        if (tableContainer != null) {
            // A new LockTableView is created on each render with the fresh grid. Equal min and max
            // widths fix every title column at 60, while the name and score columns are set to 50.
            new LockTableView(TeacherExamScoreDetailActivity.this, tableContainer, tableDataArrayList, "source_page_english")
                    .setLockFirstColumn(true) // 是否锁定第一列
                    .setLockFirstRow(true) // 是否锁定第一行
                    .setMaxColumnWidth(60) // 列最大宽度
                    .setMinColumnWidth(60) // 列最小宽度
                    .setColumnWidth(0, 50) // 设置第1列宽度
                    .setColumnWidth(1, 50) // 设置第2列宽度
                    .setMinRowHeight(20) // 行最小高度
                    .setMaxRowHeight(60) // 行最大高度
                    .setTextViewSize(13) // TextView字体大小
                    .setFirstRowBackGroundColor(R.color.base_white) // 第一行背景色
                    .setTableHeadTextColor(R.color.vocab_tv_color_normal) // 设置标题颜色
                    .setTableContentTextColor(R.color.vocab_tv_color_normal) // 设置主题内容文字颜色
                    .setCellPadding(15)  // 设置单元格各个方向内边距
                    .setNullableString("-") // 设置空为默认值
                    .setOnItemSelector(R.color.base_white) // 点击高亮
                    .show();
        }

    }
}
