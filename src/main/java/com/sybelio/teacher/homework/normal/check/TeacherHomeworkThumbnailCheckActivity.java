/*
 * Shows a grid of student thumbnails for one homework question and lets the teacher open the
 * correction screen. onCreate builds the views, then loadIntentData reads the homework, question,
 * student and position extras, sets the header to the result label and starts the correction-info
 * request under a loading dialog. On a successful response the per-student data is kept and turned
 * into one thumbnail entry per student, with a status icon taken from that student's answer to the
 * chosen question. Tapping a thumbnail or the one-click button hands the same data, plus a
 * starting student index, to TeacherCheckHomeworkActivity and closes this screen.
 */
package com.sybelio.teacher.homework.normal.check;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherHomeworkThumbGridViewAdapter;
import com.sybelio.teacher.api.TeacherHomeworkCorrectionInfoApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkCorrectionInfoApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.bean.StudentQuestionDataInfo;
import com.sybelio.teacher.bean.TeacherHomeworkCheckedInfo;
import com.sybelio.teacher.bean.TeacherHomeworkCorrectionInfo;
import com.sybelio.teacher.homework.normal.check.correct.TeacherCheckHomeworkActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherHomeworkThumbnailCheckActivity extends MyBaseActivity implements
                                                                         TeacherCommonHeaderView.OnClickBackListener,
                                                                         View.OnClickListener,
                                                                         TeacherApiListener,
                                                                         AdapterView.OnItemClickListener {

    private TeacherCommonHeaderView headerView;
    private GridView thumbnailGrid;        // 缩略图
    private RelativeLayout bottomLayout;
    private Button checkHomeworkButton;    // 一键批改按钮
    private Dialog loadingDialog;          // 加载loading窗
    /**
     * One map per student, in the order of mStudentQuestionDataInfos, with keys "text" (the name),
     * "image" (first thumbnail, optional) and "status" (drawable id or 0), so a grid position
     * equals a student index.
     */
    private final List<Map<String, Object>> thumbnailDataList = new ArrayList<Map<String, Object>>();
    private TeacherHomeworkThumbGridViewAdapter thumbnailAdapter;
    private String homeworkId;
    private String practiceType;           // 作业类型
    private ArrayList<String> questionIds; // 批改题目id
    private long[] studentIds;             // 学生ID
    /**
     * Set from the last correction-info response; thumbnails are only built when it is non-null
     * and successful.
     */
    private TeacherHomeworkCorrectionInfo correctionInfo;
    private ArrayList<StudentQuestionDataInfo> mStudentQuestionDataInfos;
    /**
     * Index into a question's sub_content_datas when it has them; 0 when the extra is absent.
     */
    private int smallUnitPos;
    /**
     * Index of the question within each student's question_data_list; 0 when the extra is absent.
     */
    private int problemPos;
    private int numberType;                // 作业题型 小题或者大题

    /**
     * Shows the loading dialog only if it is not already up, then sends the request with this
     * activity as listener; the dialog is closed in onApiCompleted or onApiError.
     */
    private void requestCorrectionInfo() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TeacherRequestFactory.request(
                new TeacherHomeworkCorrectionInfoApiParameter(homeworkId, practiceType, questionIds, studentIds), this);

    }

    /**
     * Must run after initView: it uses headerView, bottomLayout and thumbnailGrid, and its last
     * step fires the request that fills the grid.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        homeworkId = intent.getStringExtra("key_homework_id");
        practiceType = intent.getStringExtra("key_practice_info");
        questionIds = intent.getStringArrayListExtra("key_question_ids");
        studentIds = intent.getLongArrayExtra("key_student_ids");
        problemPos = intent.getIntExtra("key_question_pos", 0);
        smallUnitPos = intent.getIntExtra("key_small_unit_pos", 0);
        numberType = intent.getIntExtra("key_number_type", -1);
        int homeworkResult = intent.getIntExtra("key_homework_result", -1);
        String homeworkResultStr = "";
        // The result decides the header label and whether one-click correction is offered: -1,
        // which is also the default when the extra is missing, keeps the bottom button, while 0, 1
        // and 2 hide it. Any other value leaves the header text empty and the button visible.
        switch (homeworkResult) {
            case -1:
                homeworkResultStr = getResources().getString(R.string.wait_check_str);
                break;
            case 0:
                bottomLayout.setVisibility(View.GONE);
                homeworkResultStr = getResources().getString(R.string.wrong_str);
                break;
            case 1:
                bottomLayout.setVisibility(View.GONE);
                homeworkResultStr = getResources().getString(R.string.right_str);
                break;
            case 2:
                bottomLayout.setVisibility(View.GONE);
                homeworkResultStr = getResources().getString(R.string.half_str);
                break;
            default:
                break;

        }
        headerView.setCenterText(homeworkResultStr);
        // The adapter gets the still-empty list; buildThumbnailList fills it later and then calls
        // notifyDataSetChanged.
        thumbnailAdapter = new TeacherHomeworkThumbGridViewAdapter(this);
        thumbnailAdapter.setmThumbnailDataList(thumbnailDataList);
        thumbnailGrid.setAdapter(thumbnailAdapter);
        thumbnailGrid.setOnItemClickListener(this);
        requestCorrectionInfo();
    }

    /**
     * 填充缩略图数据
     */
    private void buildThumbnailList() {
        if (mStudentQuestionDataInfos != null) {
            for (StudentQuestionDataInfo questionDataInfo : mStudentQuestionDataInfos) {
                Map<String, Object> map = new HashMap<String, Object>();
                List<QuestionDataInfo> questionDatas = questionDataInfo.question_data_list;
                // Stays 0 for a student with no question data, so such a student gets the wrong
                // icon below.
                int homeworkResult = 0;
                map.put("text", questionDataInfo.student.real_name);
                if (questionDatas != null && questionDatas.size() > 0) {
                    // Only the first question's first picture is used as the thumbnail; without
                    // one the map has no "image" key.
                    if (questionDatas.get(0).pictures != null && questionDatas.get(0).pictures.size() > 0) {
                        map.put("image", questionDatas.get(0).pictures.get(0).getSp_thumb());
                    }
                    // The clamp applies to this student only; the field and the position passed
                    // on when a thumbnail is tapped keep their value. With 3 entries and
                    // problemPos 5, this student uses 2.
                    int questionPos = problemPos;
                    if (questionPos >= questionDatas.size()) {
                        questionPos = questionDatas.size() - 1;
                    }
                    QuestionDataInfo dataInfo = questionDatas.get(questionPos);
                    // Questions split into sub-units take their result from the entry at
                    // smallUnitPos; whole questions use their own is_right.
                    if (dataInfo.sub_content_datas != null) {
                        homeworkResult = dataInfo.sub_content_datas.get(smallUnitPos).is_right;
                    } else {
                        homeworkResult = dataInfo.is_right;
                    }
                }
                // 其他结果不显示状态图标
                int statusIcon = 0;
                // Maps 0 to wrong, 1 to right and 2 to half right; any other value keeps 0,
                // meaning no icon. Example: is_right 2 gives the half-right drawable.
                switch (homeworkResult) {
                    case 0:
                        statusIcon = R.drawable.teacher_homework_wrong_icon;
                        break;
                    case 2:
                        statusIcon = R.drawable.teacher_homework_half_right_icon;
                        break;
                    case 1:
                        statusIcon = R.drawable.teacher_homework_right_icon;
                        break;
                    default:
                        break;

                }
                map.put("status", statusIcon);
                thumbnailDataList.add(map);
            }
        }
        // Runs even when there is no student list, which leaves the grid empty.
        thumbnailAdapter.notifyDataSetChanged();
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_homework_thumbnail_title);
        headerView.setCenterTextColor(getResources().getColor(R.color.teacher_todo_title_color));
        headerView.setImageVisible(View.VISIBLE, View.GONE);
        headerView.setOnClickBackListener(this);
        thumbnailGrid = (GridView) findViewById(R.id.teacher_homework_thumbnail_layout);
        checkHomeworkButton = (Button) findViewById(R.id.teacher_homework_page_check_homework_btn);
        checkHomeworkButton.setOnClickListener(this);
        bottomLayout = (RelativeLayout) findViewById(R.id.teacher_homework_bottom_check_homework_layout);
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "数据加载中");
    }

    @Override
    public void onApiCompleted(NetworkResponse response) {
    }

    @Override
    public void onApiCompleted(ApiResponseData response) {
        if (response == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Only correction-info responses are handled. correctionInfo is stored before the success
        // check, so the button below still passes its html5_url after a non-success result.
        if (response instanceof TeacherHomeworkCorrectionInfoApiResponseData) {
            TeacherHomeworkCorrectionInfoApiResponseData resultData = (TeacherHomeworkCorrectionInfoApiResponseData) response;
            correctionInfo = resultData.getmTeacherHomeworkCorrectionInfo();
            if (correctionInfo != null && correctionInfo.result.equals("success")) {
                mStudentQuestionDataInfos = correctionInfo.student_question_data_lists;
                buildThumbnailList();
            }
        }
    }

    @Override
    public void onApiError(int errorno, String errormsg) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The server message is shown as a toast, and the grid stays as it was.
        TeacherToast.getCustomToast(errormsg);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Only the one-click button is handled, but the click of any view is reported to
        // SensorsData tracking afterwards.
        if (view.getId() == R.id.teacher_homework_page_check_homework_btn) {
            // 一键批改
            Intent intent = new Intent();
            intent.setClass(this, TeacherCheckHomeworkActivity.class);
            intent.putExtra("key_check_homework_from", 1);

            TeacherHomeworkCheckedInfo problemInfo = new TeacherHomeworkCheckedInfo();
            // The button can be pressed before any response arrives, so the H5 address is set only
            // when correctionInfo exists; the student list may then still be null.
            if (correctionInfo != null) {
                problemInfo.setmHomeworkH5(correctionInfo.html5_url);
            }
            problemInfo.setmHomeworkId(homeworkId);
            problemInfo.setmPracticeType(practiceType);
            // One-click correction always starts at the first student.
            problemInfo.setmDefaultStudentPos(0);
            problemInfo.setmStudentQuestionDataInfos(mStudentQuestionDataInfos);
            problemInfo.setmNumberType(numberType);
            problemInfo.setmDefaultProblemPos(problemPos);
            problemInfo.setmDefaultSmallUnitPos(smallUnitPos);
            intent.putExtra("key_problem_info", problemInfo);
            startActivity(intent);
            // finish() removes this screen, so going back from the correction screen does not
            // return here.
            finish();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickBackListener(int buttonType) {

        // Only button type 0 closes the screen.
        if (buttonType == 0) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls in initView.
        setContentView(R.layout.teacher_activity_layout_homework_thumbnail_info);
        initView();
        loadIntentData();
    }

    /**
     * Opens correction at the tapped student: position indexes mStudentQuestionDataInfos because
     * thumbnails were built one per student in list order. correctionInfo is read without a null
     * check because items only exist after a successful response has set it.
     */
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // 进入到批改详情
        Intent intent = new Intent();
        intent.setClass(TeacherHomeworkThumbnailCheckActivity.this, TeacherCheckHomeworkActivity.class);
        intent.putExtra("key_check_homework_from", 1);

        TeacherHomeworkCheckedInfo problemInfo = new TeacherHomeworkCheckedInfo();
        problemInfo.setmHomeworkH5(correctionInfo.html5_url);
        problemInfo.setmHomeworkId(homeworkId);
        problemInfo.setmPracticeType(practiceType);
        problemInfo.setmDefaultSmallUnitPos(smallUnitPos);
        problemInfo.setmStudentQuestionDataInfos(mStudentQuestionDataInfos);
        problemInfo.setmDefaultStudentPos(position);
        problemInfo.setmDefaultProblemPos(problemPos);
        problemInfo.setmNumberType(numberType);
        intent.putExtra("key_problem_info", problemInfo);
        startActivity(intent);
        finish();
        // finish() only requests closing, so this tracking call still runs.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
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
