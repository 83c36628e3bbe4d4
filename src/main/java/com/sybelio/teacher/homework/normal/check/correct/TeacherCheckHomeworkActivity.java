/*
 * Drives a screen where a teacher grades homework answers one student at a time, using a
 * TeacherHomeworkCheckedInfo and a source code read from the launching Intent. initData builds the
 * student list and per-question view flags, then initView finds the StudentInfoFragment, and after
 * a short delay selectStudent pushes the chosen student's answers to it and refreshes the header.
 * The fragment calls back to report the visible question, replace the student's answer list, flag
 * whether grading changed, and signal when the quick bar may offer the next student. A sub-answer
 * whose is_right is -1 counts as ungraded, and on finish, if grading changed, a per-sub-question
 * all-graded summary is broadcast through EventCenterManager.
 */
package com.sybelio.teacher.homework.normal.check.correct;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.HomeworkCheckInfo;
import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.bean.StudentInfoItemSimple;
import com.sybelio.teacher.bean.StudentQuestionDataInfo;
import com.sybelio.teacher.bean.SubContentDataInfo;
import com.sybelio.teacher.bean.TeacherHomeworkCheckedInfo;
import com.sybelio.teacher.bean.UploadStudentData;
import com.sybelio.teacher.homework.normal.check.TeacherHomeworkDetailActivity;
import com.sybelio.teacher.homework.normal.check.dialog.StudentListDialog;
import com.sybelio.teacher.utils.ListUtilKT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认真作业批改
 */
@SuppressLint("NewApi")
public class TeacherCheckHomeworkActivity extends MyBaseFragmentActivity implements StudentInfoFragment.HomeworkDataInfoListener, StudentInfoFragment.CurrentSelectQuestionListener, View.OnClickListener {

    /**
     * intent启动的key
     */
    private final static String KEY_CHECK_HOMEWORK_FROM = "key_check_homework_from";
    /**
     * 传入的TeacherHomeworkCheckedInfo对象
     */
    private final static String KEY_PROBLEM_INFO_KEY = "key_problem_info";

    /**
     * Taken from the layout in initView; it receives the current student's data through setters
     * and reports back through the listener interfaces this activity implements.
     */
    private StudentInfoFragment studentInfoFragment;
    //根部局来源
    private int fromSource;
    //学生信息，头像
    private RelativeLayout studentLayout;
    private ImageView studentAvatar;
    private TextView studentNameView;

    private RelativeLayout quickOptLayout;
    private TextView quickOptLeftText;
    private View quickOptSplit;
    private TextView quickOptRightText;
    private ImageView quickOptArrow;

    //当前的题目 id、下标
    private String currentQuestionId;
    private int smallUnitIndex;
    /**
     * Index into each student's question_data_list; it is assigned only in initCheckState, so the
     * completion checks and the student dialog always look at this one question position.
     */
    private int problemPos;
    //当前学生下标
    private int currentStudentPos = 0;
    //跟所有学生相关的数据列表
    private TeacherHomeworkCheckedInfo checkedInfo;
    //所有学生列表
    private List<StudentInfoItemSimple> studentInfoItems;
    // 是否是个人批改
    private boolean singleCheck;
    // 为true时延时显示学生信息栏
    private boolean optionsHidden;
    // 是否可以显示下一位学生的提示
    private boolean nextStudentReady;
    //标题，显示当前学生序号
    private TextView headerTitle;

    /**
     * Shows a close icon instead of its default image when only one student is being graded.
     */
    private ImageView headerLeftButton;
    //记录一下是否查看过版图题，记录题目id
    private final HashMap<String, Boolean> questionDoneMap = new HashMap<>();
    //是否进行过批改的标志
    private boolean checkChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_layout_activity_check_homework_main);

        // Registers for event 1014 before any data is loaded, so onHandleEvent can receive it for
        // the whole life of the screen.
        initStatusBarHeight();
        try {
            JSONObject params = new JSONObject();
            // Records the grading start time in epoch milliseconds.
            params.put("mark_start", System.currentTimeMillis());
            TeacherStatisticsManager.onEvent("question_view", "page_mark_homework", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // initData must run before initView, because initView ends in loadCurrentStudent, which
        // reads checkedInfo, the student list and the positions set here.
        initData(getIntent());
        initView();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage mEventMessage) {
        // Event 1014 is counted at most once per question id: the flag seeded false in
        // initCheckState flips to true after the first graffiti_pic statistic. The lookup expects
        // currentQuestionId to be one of those seeded keys.
        if (mEventMessage.mEvent == 1014) {
            if (!this.questionDoneMap.get(this.currentQuestionId)) {
                try {
                    JSONObject params = new JSONObject();
                    params.put("homework_id", checkedInfo.getmHomeworkId());
                    params.put("question_id", currentQuestionId);
                    TeacherStatisticsManager.onEvent("question_view", "graffiti_pic", params.toString());
                    this.questionDoneMap.remove(this.currentQuestionId);
                    this.questionDoneMap.put(this.currentQuestionId, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // region 数据

    /**
     * 初始化检查状态
     */
    private void initCheckState() {
        //判断个人批改还是全班同时批改
        try {
            //学生答题信息列表哦
            studentInfoItems = new ArrayList<>();
            // Collects the student of each StudentQuestionDataInfo in list order, so
            // studentInfoItems index i and the answer list at index i describe the same student.
            if (checkedInfo != null) {
                for (StudentQuestionDataInfo studentQuestionDataInfo : checkedInfo.getmStudentQuestionDataInfos()) {
                    studentInfoItems.add(studentQuestionDataInfo.student);
                }
                // Question ids are taken from the first student only. With an empty student list
                // this get throws, and the catch below leaves the positions at 0 and singleCheck
                // false.
                List<QuestionDataInfo> questionDataInfoList = checkedInfo.getmStudentQuestionDataInfos().get(0).question_data_list;
                //把所有批改题目的标志都设置为false
                for (QuestionDataInfo questionDataInfo :
                        questionDataInfoList) {
                    questionDoneMap.put(questionDataInfo.question_id, false);
                }

            }
            //学生下标、小目下标、题目下标设为默认值
            currentStudentPos = checkedInfo.getmDefaultStudentPos();
            smallUnitIndex = checkedInfo.getmDefaultSmallUnitPos();
            problemPos = checkedInfo.getmDefaultProblemPos();
            //如果学生列表为空，或者学生列表size为1，为个人模式
            singleCheck = studentInfoItems.isEmpty() || studentInfoItems.size() == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs homework id, practice type, student id and name, small unit and question position into
     * an UploadStudentData for the fragment, then hands it the timeout, the mode and the current
     * student's question list.
     */
    private void updateFragmentData() {
        UploadStudentData uploadStudentData = new UploadStudentData();
        uploadStudentData.setmHomeworkId(checkedInfo.getmHomeworkId());
        uploadStudentData.setmPracticeType(checkedInfo.getmPracticeType());

        try {
            // A failed student lookup is ignored, so the upload data just has no student id.
            uploadStudentData.setmStudentId(studentInfoItems.get(currentStudentPos).user_id);
        } catch (Exception e) {
        }

        uploadStudentData.setmScIndex(smallUnitIndex);
        uploadStudentData.setmQuestionPos(problemPos);

        try {
            // The question id comes from the current student's list at problemPos. An index
            // failure here is reported as a homework_out_of_index statistic instead of being
            // rethrown.
            uploadStudentData.setmQuestionId(checkedInfo.getmStudentQuestionDataInfos().get(currentStudentPos).question_data_list.get(problemPos).question_id);
        } catch (Exception e) {
            TeacherStatisticsManager.onEvent("question_view", "homework_out_of_index");
        }

        // The size checks here and below skip the name and the question list when the position is
        // outside the lists.
        if (ListUtilKT.getSize(studentInfoItems) > currentStudentPos) {
            uploadStudentData.setmStudentName(studentInfoItems.get(currentStudentPos).real_name);
        }
        studentInfoFragment.setUploadStudentData(uploadStudentData);
        studentInfoFragment.setHomeworkTimeout(checkedInfo.getTimeOut());
        studentInfoFragment.setSingleCheck(singleCheck);
        if (checkedInfo != null && ListUtilKT.getSize(checkedInfo.getmStudentQuestionDataInfos()) > currentStudentPos) {
            studentInfoFragment.setQuestionInfo(checkedInfo.getmStudentQuestionDataInfos().get(currentStudentPos).question_data_list);
        }
    }

    //endregion

    /**
     * 初始化数据
     */
    private void initData(Intent intent) {
        if (intent == null) {
            return;
        }
        //获取根部局来源
        fromSource = intent.getIntExtra(KEY_CHECK_HOMEWORK_FROM, -1);
        //展示保存的信息对象
        checkedInfo = intent.getParcelableExtra(KEY_PROBLEM_INFO_KEY);

        initCheckState();
    }

    private void initView() {
        headerTitle = (TextView) findViewById(R.id.teacher_check_homework_header_title);
        headerLeftButton = (ImageView) findViewById(R.id.teacher_check_homework_header_left);
        headerLeftButton.setOnClickListener(this);
        findViewById(R.id.teacher_check_homework_header_right).setOnClickListener(this);

        studentLayout = (RelativeLayout) findViewById(R.id.rl_check_homework_student);
        studentAvatar = (ImageView) findViewById(R.id.iv_check_homework_student_avatar);
        studentNameView = (TextView) findViewById(R.id.tv_check_homework_student_name);

        quickOptLayout = (RelativeLayout) findViewById(R.id.rl_check_homework_quick_opt);
        quickOptLeftText = (TextView) findViewById(R.id.tv_check_homework_quick_opt_left);
        quickOptSplit = findViewById(R.id.v_check_homework_quick_opt_split);
        quickOptRightText = (TextView) findViewById(R.id.iv_check_homework_quick_opt_right);
        quickOptArrow = (ImageView) findViewById(R.id.iv_check_homework_quick_opt_arrow);

        studentInfoFragment = (StudentInfoFragment) getSupportFragmentManager().findFragmentById(R.id.homework_canvas);
        studentInfoFragment.setHomeworkDataInfoListener(this);
        studentInfoFragment.setmCurrentSelectQuestionListener(this);
        loadCurrentStudent();
    }

    /**
     * Sets the header for the current student. More than one student shows a counter title and a
     * tappable student bar that opens the student list. Exactly one student shows a close icon, no
     * title and a plain name. An empty or null list leaves the header unchanged.
     */
    private void updateHeaderView() {
        //多个学生
        if (studentInfoItems != null && studentInfoItems.size() > 1) {
            //答题卡，显示序号
            headerTitle.setText(currentStudentPos + 1 + "/" + studentInfoItems.size());
            //学生信息
            StudentInfoItemSimple student = studentInfoItems.get(currentStudentPos);
            ImageLoader.with(this).url(student.avatar_url).asCircle().into(studentAvatar);
            studentNameView.setText(student.real_name);
            studentLayout.setVisibility(View.VISIBLE);
            //侧栏
            studentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View p) {
                    StudentListDialog studentListDialog = StudentListDialog.getInstance();
                    studentListDialog.setData(checkedInfo.getmStudentQuestionDataInfos(), problemPos, currentStudentPos);//第一个参数是包含学生的题目对象，第二个是当前的题号，第三个是当前学生下标
                    studentListDialog.setSelectCallBack(new StudentListDialog.StudentListCallBack() {
                        @Override
                        public void onStudentSelect(StudentQuestionDataInfo studentInfoReq, int pos) {
                            // The dialog returns an index into the same student order, so it can
                            // go straight to selectStudent.
                            selectStudent(pos);
                            SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_ClassCorrection_OtherFunctionClick("切换学生");
                        }
                    });
                    // 滑轮对话框
                    studentListDialog.show(getSupportFragmentManager(), "studentListDialog");
                    SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_ClassCorrection_OtherFunctionClick("查看学生");
                    SensorsDataAutoTrackHelper.trackViewOnClick(p);
                }
            });
            //只有一个学生
        } else if (studentInfoItems != null && studentInfoItems.size() == 1) {
            headerLeftButton.setImageResource(R.drawable.teacher_icon_check_homework_close);
            headerTitle.setVisibility(View.GONE);
            StudentInfoItemSimple student = studentInfoItems.get(currentStudentPos);
            ImageLoader.with(this).url(student.avatar_url).asCircle().into(studentAvatar);
            studentNameView.setText(student.real_name);
            studentNameView.setCompoundDrawablePadding(0);
            // Clearing the compound drawables removes the name's side image in single-student
            // mode, where there is no student list to open.
            studentNameView.setCompoundDrawables(null, null, null, null);
            studentLayout.setVisibility(View.VISIBLE);

        }
    }

    private void loadCurrentStudent() {
        // Turns a default position of -1 into the first student.
        currentStudentPos = currentStudentPos == -1 ? 0 : currentStudentPos;
        // The Handler is tied to the looper of the calling thread. The selection runs 200 ms later
        // instead of immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectStudent(currentStudentPos);
            }
        }, 200);

    }

    @Override
    public void currentSelectQuestionId(String questionId) {
        // Kept so that onHandleEvent can tag event 1014 with the question the fragment is showing.
        currentQuestionId = questionId;
    }

    @Override
    public void finish() {
        // Results are broadcast only when the fragment has last reported a change through
        // updateCheckChange.
        if (checkChanged) {
            sendCheckResult();
        }
        // Also called in onDestroy, so the listener for 1014 is removed on both exit paths.
        unregisterEventListener();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        unregisterEventListener();
        super.onDestroy();
    }

    /**
     * Builds one HomeworkCheckInfo per question of the first student's list. Each holds one
     * Boolean per sub-question, true only when no student still has is_right == -1 there.
     */
    private void sendCheckResult() {
        //是否回传回去
        List<HomeworkCheckInfo> infoList = new ArrayList<>();
        int questionSize = checkedInfo.getmStudentQuestionDataInfos().get(0).question_data_list.size();
        for (int i = 0; i < questionSize; i++) {
            ArrayList<Boolean> sign = new ArrayList<>();
            QuestionDataInfo questionDataInfo = checkedInfo.getmStudentQuestionDataInfos().get(0).question_data_list.get(i);
            // Stops at the first null question entry, so any later questions get no
            // HomeworkCheckInfo.
            if (questionDataInfo == null) {
                break;
            }
            int subQuestionSize = questionDataInfo.sub_content_datas.size();
            for (int j = 0; j < subQuestionSize; j++) {
                int studentSize = checkedInfo.getmStudentQuestionDataInfos().size();
                int k = 0;
                for (k = 0; k < studentSize; k++) {
                    // Relies on every student's question and sub-question lists lining up by index
                    // with the first student's.
                    if (checkedInfo.getmStudentQuestionDataInfos().get(k).question_data_list.get(i).sub_content_datas.get(j).is_right == -1) {
                        break;
                    }
                }
                // k equals studentSize only when the scan ran through without a break. With 3
                // students where the second is ungraded, k is 1 and the sign is false.
                sign.add(k == studentSize);
            }
            HomeworkCheckInfo info = new HomeworkCheckInfo(questionDataInfo.question_id, sign);
            infoList.add(info);
        }
        // Sent synchronously, the 1018 summary first and then the 1021 signal, before super.finish
        // runs.
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1018, infoList));
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1021));
    }

    @Override
    public void hideOptions(boolean hide) {
        if (studentInfoItems != null) {
            // The flag is inverted by name: optionsHidden true means a delayed show is pending.
            // Hiding sets it false, so a hide that comes within 20 ms cancels that show.
            if (hide) {
                optionsHidden = false;
                studentLayout.setVisibility(View.INVISIBLE);
            } else {
                optionsHidden = true;
                Handler handler = new Handler(getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (optionsHidden) {
                            studentLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, 20);
            }
        }
        // The quick bar follows the hide request even when there is no student list.
        showQuickOpt(hide);
    }

    /**
     * 显示或隐藏快捷操作栏
     *
     * @param hide 是否隐藏
     */
    public void showQuickOpt(boolean hide) {
        if (hide) {
            quickOptLayout.setVisibility(View.INVISIBLE);
        } else {
            // Showing is gated on nextStudentReady, so the bar stays hidden after a student switch
            // until the fragment calls updateNextStudent.
            if (nextStudentReady) {
                quickOptLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.teacher_check_homework_header_left) {
            handleBackPress();
        } else if (v.getId() == R.id.teacher_check_homework_header_right) {
            TeacherStatisticsManager.onEvent("question_view", "stem_click");
            Intent intent = new Intent(this, TeacherHomeworkDetailActivity.class);
            intent.putExtra("key_homework_url", checkedInfo.getmHomeworkH5());
            intent.putExtra("key_homework_id", checkedInfo.getmHomeworkId());
            intent.putExtra("key_practice_info", checkedInfo.getmPracticeType());
            // The question id and small unit passed on come from the fragment's current unit, not
            // from currentQuestionId or smallUnitIndex.
            SubContentDataInfo info = studentInfoFragment.getCurrentUnitInfo();
            intent.putExtra("key_question_id", info.mQuestionId);
            intent.putExtra("key_small_unit_pos", info.mSmallUnitIndex);
            intent.putExtra("key_number_type", checkedInfo.getmNumberType());
            startActivity(intent);
            SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick("题目",singleCheck?"个人批改":"全班批改");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 当前选择的学生
     *
     * @param pos
     */
    private void selectStudent(int pos) {
        // Resets the quick bar and its readiness before loading, so a stale "next" or "done"
        // prompt from the previous student is never shown.
        quickOptLayout.setVisibility(View.INVISIBLE);
        nextStudentReady = false;
        TeacherStatisticsManager.onEvent("question_view", "change_students_click");
        currentStudentPos = pos;
        // The fragment is fed first, then the header is redrawn for the new position.
        updateFragmentData();
        updateHeaderView();
    }

    @Override
    public void updateNextStudent() {
        nextStudentReady = true;
        // Captured once here, so the next-person button jumps to the student that was unfinished
        // at this moment. The scan starts at index 0, so the target is the lowest-indexed
        // unfinished student, not necessarily the one after the current student.
        final int unfinishedPos = findUnfinishedStudent();
        if (unfinishedPos == -1) {
            quickOptLayout.setVisibility(View.VISIBLE);
            quickOptRightText.setVisibility(View.VISIBLE);
            quickOptLeftText.setVisibility(View.VISIBLE);
            quickOptSplit.setVisibility(View.VISIBLE);
            quickOptArrow.setVisibility(View.VISIBLE);
            quickOptLeftText.setText("该题已批改完毕");
            quickOptRightText.setText("完成");
            quickOptRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            quickOptLayout.setVisibility(View.VISIBLE);
            quickOptRightText.setVisibility(View.VISIBLE);
            quickOptLeftText.setVisibility(View.GONE);
            quickOptSplit.setVisibility(View.GONE);
            quickOptArrow.setVisibility(View.GONE);
            quickOptRightText.setText("下一人");
            quickOptRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    currentStudentPos = unfinishedPos;
                    // Goes through loadCurrentStudent, so the switch also waits 200 ms.
                    loadCurrentStudent();
                    SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_ClassCorrection_OtherFunctionClick("下一人");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    // 注册事件监听
    private void initStatusBarHeight() {
        // Despite its name, this only registers this activity for event 1014, which onHandleEvent
        // handles.
        EventCenterManager.addEventListener(1014, this);

    }

    private void handleBackPress() {
        // Leaving with ungraded answers at the current question needs confirmation. "继续批改"
        // dismisses with no action, and "退出" finishes, which may still broadcast results.
        int temp = findUnfinishedStudent();
        if (temp != -1) {
            TeacherBaseDialog dialog = BaseCustomDialog.getAlertDialog(
                    TeacherCheckHomeworkActivity.this, "还有待批改的作业哦～", "", new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                        }
                    }, new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            finish();
                        }
                    }, false, "继续批改", "退出");
            dialog.show();
        } else {
            finish();
        }
    }

    private void unregisterEventListener() {
        EventCenterManager.deleteEventListener(1014, this);
    }

    /**
     * 找到还未批改完成的学生下标
     */
    private int findUnfinishedStudent() {
        // Returns the index of the first student with a sub-answer at problemPos whose is_right is
        // -1, or -1 when all are graded. If students 0 and 1 are done and student 2 has one -1
        // entry, it returns 2.
        ArrayList<StudentQuestionDataInfo> studentQuestionDataInfoArrayList = checkedInfo.getmStudentQuestionDataInfos();
        for (int i = 0; i < studentQuestionDataInfoArrayList.size(); i++) {
            StudentQuestionDataInfo item = studentQuestionDataInfoArrayList.get(i);
            // Only the question at problemPos is checked, and each student's list must have an
            // entry there.
            for (SubContentDataInfo subContentDataInfo : item.question_data_list.get(problemPos).sub_content_datas) {
                if (subContentDataInfo.is_right == -1) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void initStatusBar() {
        // Uses light status bar text on the dark status bar color and leaves the navigation bar
        // alone.
        statusBarUtil = StatusBarUtil.with(this).statusBarDarkFont(false).statusBarColor(R.color.color_F2171717).navigationBarEnable(false);
        statusBarUtil.init();
    }

    /**
     * 拦截back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through the same confirmation as the header button and consumed, so the
        // system never finishes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void refreshData(List<QuestionDataInfo> questionDataList) {
        // Stores the fragment's updated answers for the current student, so later completion scans
        // and sendCheckResult see the new is_right values. Positions outside the list are ignored.
        if (checkedInfo != null && ListUtilKT.getSize(checkedInfo.getmStudentQuestionDataInfos()) > currentStudentPos) {
            checkedInfo.getmStudentQuestionDataInfos().get(currentStudentPos).question_data_list = questionDataList;
        }
    }

    @Override
    public void updateCheckChange(boolean checkChanged) {
        // Overwritten on each call, so a later false clears an earlier true, and finish then sends
        // nothing.
        this.checkChanged = checkChanged;
    }
}
