/*
 * Shows a scrollable table of per-student exam scores, built from the list passed in the intent
 * extra "rankList". onCreate runs four steps in order: it sets the layout, copies screen metrics
 * into DisplayUtil's static fields, looks up the views, and then fills the table. The presenter
 * reports back through the contract's View callbacks, which switch errorInfoView between its
 * loading, hidden and error states. In the error state, tapping the error title asks the presenter
 * to reload using examId.
 */
package com.galvevio.master.module.main.screen.classtestreport.score_detail;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.master.module.main.screen.classtestreport.score_detail.contract.TeacherExamScoreDetailContract;
import com.galvevio.master.module.main.screen.classtestreport.score_detail.entity.TeacherExamScoreDetailEntity;
import com.galvevio.master.module.main.screen.classtestreport.score_detail.presenter.TeacherExamScoreDetailPresenter;
import com.galvevio.master.service.net.bean.arrange.PaperStudentScoreProfileBean;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.locktableview.DisplayUtil;
import com.sybelio.library.teacher_base_library.locktableview.LockTableView;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamErrorInfoView;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师端 考试分数详情
 */
public class TeacherExamScoreDetailActivity extends MVPActivity<TeacherExamScoreDetailContract.Presenter,TeacherExamScoreDetailContract.View> implements TeacherExamScoreDetailContract.View, View.OnClickListener, EventCenterManager.OnHandleEventListener {

    /**
     * Tag under which showErrorState logs non-empty error messages.
     */
    private static final String logTag = TeacherExamScoreDetailActivity.class.getSimpleName();

    public static final int EVENT_MESSAGE_SCORE_DETAIL = 100003;

    private TeacherPaperExamErrorInfoView errorInfoView;

    private FrameLayout tableContainer;

    private ImageView backButton;

    private TextView scoreInfoView;

    private TextView shareView;

    private TeacherScoreDetailTipDialog tipDialog;

    private String scoreInfoText;

    /**
     * Starts as an empty list, but initData replaces it with the intent extra, which may be null.
     */
    List<PaperStudentScoreProfileBean> scoreList=new ArrayList<>();

    /**
     * The retry in showErrorState requests data only when this value is non-empty.
     */
    String examId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_exam_score_detail_layout);
        // initView must come before initData, because fillScoreTable receives tableContainer,
        // which stays null until initView looks it up; with a null container the table is silently
        // skipped.
        initDisplayOption();
        initView();
        initData();
    }

    /**
     * Writes the current screen's density and size into DisplayUtil's static fields, which are
     * shared by everything in the process that reads DisplayUtil; the dp sizes are converted from
     * pixels with px2dip.
     */
    private void initDisplayOption() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        DisplayUtil.density = displayMetrics.density;
        DisplayUtil.densityDpi = displayMetrics.densityDpi;
        DisplayUtil.screenWidth = displayMetrics.widthPixels;
        DisplayUtil.screenHeight = displayMetrics.heightPixels;
        DisplayUtil.screenWidthDp = DisplayUtil.px2dip(getApplicationContext(), displayMetrics.widthPixels);
        DisplayUtil.screenHeightDp = DisplayUtil.px2dip(getApplicationContext(), displayMetrics.heightPixels);
    }

    private void initView(){
        errorInfoView = (TeacherPaperExamErrorInfoView) getView(R.id.teacher_exam_score_detail_custom_error_info);
        tableContainer=(FrameLayout) getView(R.id.teacher_score_detail_table_fl);
        backButton = (ImageView) getView(R.id.teacher_exam_score_detail_back_iv);
        backButton.setOnClickListener(this);
        scoreInfoView = (TextView) getView(R.id.teacher_exam_score_detail_score_info);
        scoreInfoView.setOnClickListener(this);
        // The score info and share views start hidden, and nothing in this class makes them
        // visible again.
        scoreInfoView.setVisibility(View.GONE);
        shareView=(TextView) getView(R.id.tv_share);
        shareView.setVisibility(View.GONE);
    }

    private void initData(){
        // Unchecked cast of the Serializable extra; if the extra is missing this yields null, and
        // fillScoreTable then draws nothing.
        scoreList = (List<PaperStudentScoreProfileBean>) getIntent().getSerializableExtra("rankList");
        fillScoreTable(tableContainer,scoreList);
    }


    @Override
    public void loadComplete(TeacherExamScoreDetailEntity entity) {

    }

    @Override
    public void onError(int errorCode, String errorCodeMessage) {
        // Error handling is delegated to showErrorState, which both logs the message and shows the
        // error view.
        showErrorState(errorCode, errorCodeMessage);
    }

    @Override
    public void showLoading() {
        // The null check covers callbacks that arrive before initView has assigned errorInfoView.
        if (null != errorInfoView) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (null != errorInfoView) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.HIDE);
        }
    }

    @Override
    @NonNull
    protected TeacherExamScoreDetailContract.Presenter createPresenter() {
        return new TeacherExamScoreDetailPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherExamScoreDetailContract.View createView() {
        return this;
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; only the back button and the score info text are
        // registered with this listener in initView.
        switch (view.getId()) {
            case R.id.teacher_exam_score_detail_back_iv:
                finish();
                break;
            case R.id.teacher_exam_score_detail_score_info:
                if (!Utils.isStringEmpty(scoreInfoText)) {
                }
                break;
            default:
        }
    }

    /**
     * Builds the table as a list of rows of strings. Row 0 is the header (name, score, then one
     * title per question type), followed by one row per student with five matching cells. For
     * example, two students give three rows of five columns each. Nothing is drawn when the list
     * is null or empty.
     */
    private void fillScoreTable(FrameLayout frameLayout,List<PaperStudentScoreProfileBean> scoreList) {
        //填充数据
        if (scoreList != null && scoreList.size() > 0) {
            // The three type titles are added in the order choice, fill-in, open; the body rows
            // below must add the matching scores in that same order, or the columns will not line
            // up with their headers.
            List<TeacherExamScoreDetailEntity.TitleListBean> arrangeTypes = new ArrayList<>();
            TeacherExamScoreDetailEntity.TitleListBean selectType=new TeacherExamScoreDetailEntity.TitleListBean();
            selectType.setName("选择题");
            TeacherExamScoreDetailEntity.TitleListBean filledType=new TeacherExamScoreDetailEntity.TitleListBean();
            filledType.setName("填空题");
            TeacherExamScoreDetailEntity.TitleListBean openType=new TeacherExamScoreDetailEntity.TitleListBean();
            openType.setName("解答题");
            arrangeTypes.add(selectType);
            arrangeTypes.add(filledType);
            arrangeTypes.add(openType);

            ArrayList<ArrayList<String>> tableList = new ArrayList<>();
            ArrayList<String> titleList = new ArrayList<>();
            titleList.add("姓名");
            titleList.add("成绩");
            if (arrangeTypes.size() > 0) {
                for (TeacherExamScoreDetailEntity.TitleListBean tiem : arrangeTypes) {//学生考试分数统计表头
                    String typeName = tiem.getName();
                    // Blank type names become "-" so the header keeps one cell per column; the
                    // three names set above are never empty, so here this only guards future
                    // titles.
                    if (Utils.isStringEmpty(typeName)) {
                        typeName = "-";
                    }
                    titleList.add(typeName);
                }
            }
            tableList.add(titleList);
            if (scoreList != null && scoreList.size() > 0) {
                for (PaperStudentScoreProfileBean item : scoreList) {
                    ArrayList<String> tableBody = new ArrayList<>();
                    tableBody.add(item.getName());
                    // Appending "" turns each score into its string form for the table cell.
                    tableBody.add(item.getFinalScore() + "");
                    tableBody.add(item.getSelectScore()+ "");
                    tableBody.add(item.getFillScore() + "");
                    tableBody.add(item.getOpenScore() + "");
                    tableList.add(tableBody);
                }
            }

            if (frameLayout != null) {
                // Locking the first row keeps the header visible during vertical scrolling, and
                // locking the first column keeps student names visible during horizontal
                // scrolling. Columns 0 and 1 are set to 50, and every other column is pinned to 60
                // because its minimum and maximum widths are equal. Row heights may vary between
                // 20 and 60, and empty cells show "-".
                new LockTableView(this, frameLayout, tableList, "source_page_math")
                        .setLockFirstColumn(true)
                        .setLockFirstRow(true)
                        .setMaxColumnWidth(60)
                        .setMinColumnWidth(60)
                        .setColumnWidth(0, 50)
                        .setColumnWidth(1, 50)
                        .setMinRowHeight(20)
                        .setMaxRowHeight(60)
                        .setTextViewSize(13)
                        .setFirstRowBackGroundColor(R.color.base_white)
                        .setTableHeadTextColor(R.color.vocab_tv_color_normal)
                        .setTableContentTextColor(R.color.vocab_tv_color_normal)
                        .setCellPadding(15)
                        .setNullableString("-")
                        .setOnItemSelector(R.color.base_white)
                        .setOnItemClickListener(new LockTableView.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // A tapped cell shows a toast whose text ends in the position the
                                // table reports; for example, position 3 gives text ending in "3".
                                showItemToast(view, position);
                            }

                            private void showItemToast(View view, int position) {
                                YQZYToast.getCustomToast("test" + (position)).show();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * 展示错误页面
     */
    private void showErrorState(int errorCode, String errorCodeMessage) {
        // Only non-empty messages are logged, and only those replace the error view's message
        // text.
        if (!Utils.isStringEmpty(errorCodeMessage)) {
            YrLogger.e(logTag, errorCodeMessage);
        }
        if (null != errorInfoView) {
            errorInfoView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.ERROR);
            if (!Utils.isStringEmpty(errorCodeMessage)) {
                errorInfoView.setErrorMessage(errorCodeMessage);
            }
            // Tapping the error title retries through the presenter, but only when a presenter
            // exists and examId is non-empty; otherwise the tap does nothing. A new listener
            // object is created each time an error is shown.
            errorInfoView.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != presenter && !Utils.isStringEmpty(examId)) {
                        presenter.getExamScoreDetailData(examId);
                    }
                }
            });
        }
    }
}
