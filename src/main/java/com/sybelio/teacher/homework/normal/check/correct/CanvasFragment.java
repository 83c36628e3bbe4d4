/*
 * Shows one student's answer pictures for a homework question on a zoomable canvas, and lets the
 * teacher open annotation, enter a score and submit it. initData reads the fragment arguments,
 * initViews binds the views and loads the first picture, and setListeners wires the buttons, the
 * canvas tap and score validation. The fragment registers with EventCenterManager in onAttach and
 * unregisters in onDestroy; incoming events change whether drawing is allowed and which picture
 * URL is shown. A question with more than one sub-question is scored per sub-question through a
 * horizontal list, each with its own maximum score. Scores, sub-question choices and option
 * visibility go to the host through HomeworkListener, and the host reports a finished submission
 * back through submitHomeworkFinish.
 */
package com.sybelio.teacher.homework.normal.check.correct;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.base.util.ScreenUtil;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CanvasViewDataInfo;
import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.bean.SubContentDataInfo;
import com.sybelio.teacher.bean.UploadStudentData;
import com.sybelio.teacher.homework.normal.check.adapter.SmallQuestionAdapter;
import com.sybelio.teacher.homework.normal.check.dialog.SmallQuestionScoreDialog;
import com.sybelio.teacher.homework.normal.check.utils.TeacherHomeworkScoreUtils;
import com.sybelio.teacher.view.TeacherCanvasView;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.List;

/**
 * Acts as the listener for three sources: the picture-selector RadioGroup, EventCenterManager
 * messages, and the canvas view's image-download callback.
 */
public class CanvasFragment extends Fragment
        implements RadioGroup.OnCheckedChangeListener, EventCenterManager.OnHandleEventListener,TeacherCanvasView.CanvasImageViewControlListener {
    private static final int VALUE_ONE = 1;
    private static final int VALUE_ZERO = 0;

    private TeacherCanvasView canvasView;
    private View rootView;
    private TextView annotationButton;
    private TextView submitButton;
    private TextView checkButton;
    private TextView scoreButton;
    private EditText scoreInput;
    private RelativeLayout bottomLayout;
    private RelativeLayout scoreBottomLayout;
    /**
     * Replaced by the host's copy in submitHomeworkFinish, so all score checks after a submission
     * read the updated data.
     */
    private QuestionDataInfo questionData;
    private Context context;
    private HomeworkListener homeworkListener;

    /**
     * True only when sub_content_datas has two or more entries; a question with a single entry is
     * scored as a plain question against localize_score.
     */
    private boolean hasSubQuestions;
    /**
     * Only chooses the analytics label that tells personal correction apart from whole-class
     * correction.
     */
    private boolean singleCheck;
    private TextView scoreShowView;
    private View scoreShowLayout;
    private RecyclerView smallQuestionList;

    private RadioGroup picSelectGroup;
    /**
     * Stays 0 when the question has no pictures, which leaves the selector loop in initViews
     * empty.
     */
    private int pictureCount;
    /**
     * Index into the new_picture list, shared by the picture switcher, the annotated-URL event and
     * the annotation intent, so all three act on the same picture.
     */
    private int currentPicIndex = 0;
    /**
     * Holds the picture's Tp URL when it is non-empty and the Sp URL otherwise; originalUrl always
     * holds Sp.
     */
    private String currentUrl;
    private String originalUrl;
    private TextView picCounter;

    /**
     * Default to 1 when there are no arguments; a 0 from the arguments is replaced in initViews.
     */
    private float canvasWidth = 1, canvasHeight = 1;
    private boolean canDraw = false;
    /**
     * Upper bound that the score watcher enforces; it follows the selected sub-question when there
     * are several.
     */
    private double maxScore = 0;
    private UploadStudentData studentInfo;
    /**
     * Compared with System.currentTimeMillis(), so it is epoch milliseconds; 0 means no deadline
     * and isTimeOut then always returns false.
     */
    private long homeworkTimeOut;

    private SmallQuestionAdapter smallQuestionAdapter;

    /**
     * Must run before initViews, which reads maxScore, hasSubQuestions, pictureCount and
     * questionData to build the hint, the sub-question list and the picture selector.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionData = (QuestionDataInfo) bundle.get("canvas_homework_data");
            canvasWidth = bundle.getFloat("canvas_widht");
            canvasHeight = bundle.getFloat("canvas_height");
            // Both flags default to true when the sender leaves them out.
            canDraw = bundle.getBoolean("canvas_can_draw", true);
            homeworkTimeOut = bundle.getLong("canvas_homework_time_out", 0L);
            singleCheck = bundle.getBoolean("canvas_single_check", true);
            studentInfo = bundle.getParcelable("canvas_student_info");
            if(questionData.pictures != null){
                pictureCount = questionData.pictures.size();
                // Picture state, such as the annotated Tp URL, is read and updated through
                // new_picture from here on.
                questionData.setNew_picture(questionData.pictures);
            }

            List<SubContentDataInfo> subQuestions = questionData.sub_content_datas;
            // Example: one sub-question gives false, so maxScore comes from localize_score; three
            // give true and the score comes from the selected sub-question.
            hasSubQuestions = subQuestions != null && subQuestions.size() > 1;
            if (hasSubQuestions) {
                // Resumes at the sub-question index saved in studentInfo, or the first one without
                // it, so the hint and the maximum match that sub-question.
                int index = studentInfo != null ? studentInfo.getmScIndex() : 0;
                maxScore = subQuestions.get(index).sub_localize_score;
            } else {
                maxScore = questionData.localize_score;
            }
        }
    }

    /**
     * Has an effect only after showSmallQuestionList has created the adapter. Example: position 2
     * marks the third item, sets the hint to sub-question 3 with that item's full score, and fills
     * in its current score.
     */
    public void changeSmallQuestion(int position) {
        if (smallQuestionAdapter != null) {
            smallQuestionAdapter.setCurrentQuestion(position);
            smallQuestionAdapter.replaceData(questionData.sub_content_datas);
            // When there is student info, the index is saved so a rebuilt list and its score text
            // start at this sub-question.
            if (studentInfo != null) {
                studentInfo.setmScIndex(position);
            }
            // maxScore must change before setScoreText, because setting the text runs the score
            // watcher, which checks the value against maxScore.
            maxScore = questionData.sub_content_datas.get(position).sub_localize_score;
            scoreInput.setHint("请输入第" + (position + 1) + "小题分数（满分" + TeacherHomeworkScoreUtils.getShowScore(maxScore) + "分）");
            setScoreText(questionData.sub_content_datas.get(position).localize_score_get);
        }
    }

    /**
     * Events are registered here and removed in onDestroy, so the fragment receives messages for
     * its whole life, not only while its view exists.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        registerEvents();
    }

    /**
     * Switches the canvas to the picture whose radio button is checked: it finds the button's
     * position among the first pictureCount children, resets the image matrix, then loads that
     * picture's annotated URL if it has one.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int checkedRadioButtonId = group.getCheckedRadioButtonId();

        int i;
        // If no child matches, currentPicIndex keeps its old value.
        for(i = 0;i < pictureCount;i++){
            if(group.getChildAt(i).getId() == checkedRadioButtonId){
                currentPicIndex = i;
                break;
            }
        }
        // Resets the zoom and pan state before the new URL loads, so the next picture does not
        // open with the previous one's transform.
        canvasView.reSetImageMatrix();
        String TP = questionData.getNew_picture().get(currentPicIndex).getTp();
        if(TP == null || TP.length() == 0){
            currentUrl = questionData.getNew_picture().get(currentPicIndex).getSp();
        } else {
            currentUrl = questionData.getNew_picture().get(currentPicIndex).getTp();
        }
        canvasView.setUrl(currentUrl);
        originalUrl = questionData.getNew_picture().get(currentPicIndex).getSp();
        // Example: checking the second of three buttons gives i = 1 and shows "2/3" after the
        // label.
        picCounter.setText(getResources().getString(R.string.current_pic)+(i+1)+"/"+pictureCount);
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Order matters: the arguments must be read before the views are built, and the views must
     * exist before listeners are attached to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.teacher_homework_correct_canvas_fragment, container, false);
        initData();
        initViews(rootView);
        setListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        unregisterEvents();
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        switch (msg.mEvent) {
            // 是否可绘制
            case 1015: {
                Object obj = msg.mObject;
                if (obj instanceof Boolean) {
                    canDraw = (boolean) obj;
                }
            }
            break;

            // 标注后的图片地址
            case 1024: {
                // The payload is cast straight to String, so this event must carry the URL as a
                // String.
                currentUrl = (String)msg.mObject;
                canvasView.setUrl(currentUrl);
                if(questionData.getNew_picture() != null && questionData.getNew_picture().size() > 0){
                    // Stores the annotated URL as the picture's Tp, so switching away and back
                    // shows the annotated version rather than Sp.
                    questionData.getNew_picture().get(currentPicIndex).setTp(currentUrl);
                }
            }
            break;
        }
    }

    /**
     * The annotation button is enabled only when the picture loaded; initViews also calls this
     * with false when there are no pictures.
     */
    @Override
    public void onImageDownloadFinish(boolean success,String imagePath) {
        if (annotationButton != null) {
            annotationButton.setEnabled(success);
        }
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1017));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setHomeworkListener(HomeworkListener listener) {
        homeworkListener = listener;
    }

    /**
     * Returns early when the fragment is not attached, because updateScoreView needs resources and
     * views.
     */
    public void submitHomeworkFinish(final QuestionDataInfo homework) {
        if (homework == null || !isAdded()) {
            return;
        }
        questionData = homework;
        updateScoreView();
        // The page is closed for a plain question, or once no sub-question has is_right equal to
        // -1; otherwise the teacher stays to score the remaining sub-questions.
        if (!hasSubQuestions || getWrongSubIndex() == -1) {
            // Clearing focus runs the focus listener, which brings back the main bottom bar and
            // calls hideOptions(false) before leaving.
            scoreInput.clearFocus();
            // Instrumentation's synchronous key injection must not run on the main thread, so the
            // back press is sent from a new thread.
            new Thread() {
                @Override
                public void run() {
                    //模拟按下返回键
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                }
            }.start();
        }
    }

    /**
     * One handler serves all four buttons and branches on the view id. Every path ends with the
     * click-tracking call; the early returns make that call themselves before leaving.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_check_homework_annotation) {
                TeacherStatisticsManager.onEvent("question_view", "page_graffiti_homework");
                SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_Mark_functionClick("标注入口");
                // Passes the current and original URLs, the canvas size, the student and the
                // current matrix, scale and offsets, so the annotation screen can open at the same
                // view.
                Intent intent = new Intent(getActivity(), CanvasActivity.class);
                intent.putExtra("pic_bitmap_url", currentUrl);
                intent.putExtra("pic_bitmap_orig_url", originalUrl);
                intent.putExtra("canvas_widht", canvasWidth);
                intent.putExtra("canvas_height", canvasHeight);
                intent.putExtra("canvas_student_info", studentInfo);
                // The picture id sent follows the selected picture, like the URLs.
                intent.putExtra("homework_picture_id", questionData.pictures.get(currentPicIndex).getId());
                CanvasViewDataInfo imageParms = new CanvasViewDataInfo();
                imageParms.setmCanvasMatrixValues(canvasView.getCurrentImageViewMatrix());
                imageParms.setmOrignialScale(canvasView.getmOrignialScale());
                imageParms.setmOrignialTrasX(canvasView.getmOrignialTrasX());
                imageParms.setmOrignialTrasY(canvasView.getmOrignialTrasY());
                intent.putExtra("canvas_matrix_info", imageParms);
                startActivity(intent);
            } else if (id == R.id.tv_check_homework_score) {
                if (hasSubQuestions) {
                    if (getWrongSubIndex() == -1) {
                        SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick("查看分数",singleCheck?"个人批改":"全班批改");
                        SmallQuestionScoreDialog questionDialog = SmallQuestionScoreDialog.getInstance();
                        questionDialog.setData(questionData);
                        // The dialog's bottom recheck area is shown only before the deadline, and
                        // onRecheckClick checks it again in case the deadline passes while the
                        // dialog is open.
                        questionDialog.setShowBottom(!isTimeOut());
                        questionDialog.setSelectCallBack(new SmallQuestionScoreDialog.QuestionScoreCallBack() {
                            @Override
                            public void onRecheckClick() {
                                if (isTimeOut()) {
                                    return;
                                }
                                SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick("重新批改",singleCheck?"个人批改":"全班批改");
                                showSmallQuestionList();
                            }
                        });
                        if (getActivity() != null) {
                            questionDialog.show(getActivity().getSupportFragmentManager(), "studentListDialog");
                        }
                    } else {
                        if (isTimeOut()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick(checkButton.getText().toString(),singleCheck?"个人批改":"全班批改");
                        showSmallQuestionList();
                    }
                } else {
                    if (isTimeOut()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick(checkButton.getText().toString(),singleCheck?"个人批改":"全班批改");
                    // Hides the main bar, shows the score bar, fills in the saved score and opens
                    // the keyboard; the focus and keyboard listeners then keep the two bars in
                    // step.
                    bottomLayout.setVisibility(View.INVISIBLE);
                    scoreBottomLayout.setVisibility(View.VISIBLE);
                    scoreInput.setCursorVisible(true);
                    scoreInput.requestFocus();
                    setScoreText(questionData.localize_score_get);
                    KeyBoardUtil.openKeyboard(scoreInput, context);
                }
            } else if (id == R.id.tv_check_homework_check) {
                if (isTimeOut()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick(checkButton.getText().toString(),singleCheck?"个人批改":"全班批改");
                if (hasSubQuestions) {
                    showSmallQuestionList();
                } else {
                    bottomLayout.setVisibility(View.INVISIBLE);
                    scoreBottomLayout.setVisibility(View.VISIBLE);
                    scoreInput.setCursorVisible(true);
                    scoreInput.requestFocus();
                    setScoreText(questionData.localize_score_get);
                    KeyBoardUtil.openKeyboard(scoreInput, context);
                }
            } else if (id == R.id.tv_homework_correct_submit) {
                SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick("提交",singleCheck?"个人批改":"全班批改");
                // Sends the raw text; it is submitted only while the button is enabled, and only
                // the score watcher enables it after accepting the value.
                String score = scoreInput.getText().toString();
                if (submitButton.isEnabled() && homeworkListener != null) {
                    homeworkListener.submitHomework(score);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void setListeners() {
        canvasView.setCanvasClickListener(new TeacherCanvasView.CanvasOnClickListener() {
            @Override
            public void onClickListener(View view) {
                // A tap on the canvas does nothing while the score bar is open; otherwise it
                // toggles the bottom bar and tells the host to hide or show its options to match.
                if (scoreBottomLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (bottomLayout.getVisibility() == View.VISIBLE) {
                    bottomLayout.setVisibility(View.INVISIBLE);
                    if (homeworkListener != null) {
                        homeworkListener.hideOptions(true);
                    }
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    if (homeworkListener != null) {
                        homeworkListener.hideOptions(false);
                    }
                }

            }
        });
        scoreInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Keeps the two bottom bars exclusive: focus in the score field shows the score
                // bar, and losing focus shows the main bar.
                scoreBottomLayout.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
                bottomLayout.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
                if (homeworkListener != null) {
                    homeworkListener.hideOptions(hasFocus);
                }
            }
        });
        // Checks every edit: empty or unparsable text disables submit, more than one decimal place
        // or a value outside 0 to maxScore removes the last typed character, and only a valid
        // value enables submit.
        scoreInput.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read before any edit so the deletions below can remove the
                // character just before the cursor.
                selectionStart = scoreInput.getSelectionStart();
                selectionEnd = scoreInput.getSelectionEnd();
                double score;
                try {
                    if (Utils.isStringEmpty(s.toString())) {
                        submitButton.setEnabled(false);
                        return;
                    }
                    String value = s.toString();
                    int index = value.lastIndexOf(".");
                    // Example: "8.55" has its last dot at 1, which is less than 4 - 2 = 2, so a
                    // character is deleted, giving "8.5"; "8.5" gives 1 < 1, which is false, so it
                    // goes on to be parsed.
                    if (index != -1 && index < value.length() - 2) {
                        s.delete(selectionStart-1, selectionEnd);
                        // setText runs this watcher again on the shortened text, and that second
                        // pass decides the submit state.
                        scoreInput.setText(s);
                        scoreInput.setSelection(s.length());
                        return;
                    }
                    score = Double.valueOf(s.toString());
                } catch (Exception e) {
                    submitButton.setEnabled(false);
                    YQZYToast.getCustomToast("请输入正确分数").show();
                    return;
                }
                // Example with maxScore 10: typing "12" removes the "2", leaving "1", which the
                // next pass of the watcher accepts.
                if (score < 0 || score > maxScore) {
                    s.delete(selectionStart - 1, selectionEnd);
                    scoreInput.setText(s);
                    scoreInput.setSelection(s.length());
                    YQZYToast.getCustomToast("请输入正确分数").show();
                } else {
                    submitButton.setEnabled(true);
                }
            }
        });
        annotationButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        scoreButton.setOnClickListener(clickListener);
        checkButton.setOnClickListener(clickListener);
    }

    /**
     * Removes the same three event ids that registerEvents adds.
     */
    private void unregisterEvents() {
        EventCenterManager.deleteEventListener(1016, this);
        EventCenterManager.deleteEventListener(1015, this);
        EventCenterManager.deleteEventListener(1024, this);
    }

    /**
     * Returns the index of the first sub-question whose is_right is -1, or -1 if there is none. It
     * reads sub_content_datas without a null check, so callers reach it only when hasSubQuestions
     * is true.
     */
    private int getWrongSubIndex() {
        List<SubContentDataInfo> subQuestions = questionData.sub_content_datas;
        for (int i = 0; i < subQuestions.size(); i++) {
            if (subQuestions.get(i).is_right == -1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True only when a deadline is set, it has passed, and the question is already scored: for
     * sub-questions, none has is_right -1; otherwise, localize_score_get is non-null. Example:
     * past the deadline but unscored gives false, so grading is still allowed.
     */
    private boolean isTimeOut() {
        boolean isTimeOut;
        if (hasSubQuestions) {
            isTimeOut = System.currentTimeMillis() > homeworkTimeOut
                    && homeworkTimeOut != 0 && getWrongSubIndex() == -1;
        } else {
            isTimeOut = System.currentTimeMillis() > homeworkTimeOut && homeworkTimeOut != 0
                    && questionData != null && questionData.localize_score_get != null;
        }
        return isTimeOut;
    }

    /**
     * Detects the soft keyboard from the gap between the root view height and the visible window
     * frame. Example: a root of 2000 px with 1200 px visible gives a gap of 800, more than the 100
     * dp threshold, so the keyboard counts as shown.
     */
    private void setupKeyboardListener() {
        final View decorView = getActivity().getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    final Rect mVisibleBounds = new Rect();

                    final int mMaxKeyboardHeight = Math.round(ScreenUtil
                            .dp2px(getContext(), 100));

                    @Override
                    public void onGlobalLayout() {
                        // This runs on every layout pass, so closing the keyboard in any way
                        // clears focus and brings back the main bar.
                        decorView.getWindowVisibleDisplayFrame(mVisibleBounds);
                        int heightDiff = decorView.getRootView().getHeight()
                                - mVisibleBounds.height();
                        boolean isKeyboardShow = heightDiff > mMaxKeyboardHeight;
                        if (!isKeyboardShow) {
                            bottomLayout.setVisibility(View.VISIBLE);
                            scoreBottomLayout.setVisibility(View.INVISIBLE);
                            scoreInput.setCursorVisible(false);
                            scoreInput.clearFocus();
                        } else {
                            bottomLayout.setVisibility(View.INVISIBLE);
                            scoreBottomLayout.setVisibility(View.VISIBLE);
                            scoreInput.setCursorVisible(true);
                            scoreInput.requestFocus();
                        }
                    }
                });

    }

    /**
     * Shows the unscored state while localize_score_get is null or a sub-question still has
     * is_right -1; otherwise it shows the score, plus a down arrow when there are sub-questions.
     */
    private void updateScoreView() {
        if (questionData.localize_score_get == null
                || hasSubQuestions && getWrongSubIndex() != -1) {
            scoreShowLayout.setVisibility(View.INVISIBLE);
            scoreButton.setText("请输入分数");
            checkButton.setText("批改");
            checkButton.setBackgroundResource(R.drawable.teacher_check_homework_bottom_check_bg);
            checkButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            scoreShowLayout.setVisibility(View.VISIBLE);
            scoreShowView.setText(TeacherHomeworkScoreUtils
                    .getShowScore(questionData.localize_score_get));
            if (hasSubQuestions) {
                Drawable drawable = getResources().getDrawable(R.drawable.teacher_icon_check_homework_arrow_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                scoreShowView.setCompoundDrawables(null, null, drawable, null);
                scoreShowView.setCompoundDrawablePadding(ScreenUtil.dp2px(getContext(), 6));
            }
            // After the deadline the recheck button is removed; before it, the check button is
            // relabelled as recheck with its own style.
            if (isTimeOut()) {
                checkButton.setVisibility(View.GONE);
            } else {
                checkButton.setText("重批");
                checkButton.setBackgroundResource(R.drawable.teacher_check_homework_bottom_recheck_bg);
                checkButton.setTextColor(getResources().getColor(R.color.color_ff68595e));
            }
            scoreButton.setText("");
        }
    }

    /**
     * Builds a fresh adapter from the current sub_content_datas each time it is opened. A tap on
     * an item only informs the host; the selection itself changes when the host calls
     * changeSmallQuestion.
     */
    private void showSmallQuestionList() {
        scoreBottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.INVISIBLE);
        smallQuestionAdapter = new SmallQuestionAdapter(questionData.sub_content_datas);
        final int index = studentInfo != null ? studentInfo.getmScIndex() : 0;
        smallQuestionAdapter.setCurrentQuestion(index);
        smallQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (homeworkListener != null) {
                    homeworkListener.setSmallQuestion(position);
                }
            }
        });
        smallQuestionList.setAdapter(smallQuestionAdapter);
        scoreInput.setCursorVisible(true);
        scoreInput.requestFocus();
        // Fills in the score of the sub-question at the saved index, and this runs the watcher
        // against the current maxScore.
        setScoreText(questionData.sub_content_datas.get(index).localize_score_get);
        KeyBoardUtil.openKeyboard(scoreInput, context);
    }

    private void initViews(View view) {
        canvasView = view.findViewById(R.id.canvas_view);
        // A zero size is replaced by the MATCH_PARENT constant, which is -1, and that value is
        // what the canvas view receives for both dimensions.
        if (canvasHeight == 0 || canvasWidth == 0) {
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            canvasHeight = params.height;
            canvasWidth = params.width;
        }
        canvasView.setViewHeight(canvasHeight);
        canvasView.setViewWidth(canvasWidth);
        canvasView.setmViewControlListener(this);
        canvasView.setDragMode(true);
        annotationButton = view.findViewById(R.id.tv_check_homework_annotation);
        bottomLayout = view.findViewById(R.id.rl_homework_correct_bottom);
        scoreBottomLayout = view.findViewById(R.id.rl_homework_correct_score_bottom);
        scoreInput = view.findViewById(R.id.et_homework_correct_score);
        // Uses the maxScore computed in initData; changeSmallQuestion later replaces this hint
        // with one for a specific sub-question.
        scoreInput.setHint("请输入分数（满分" + TeacherHomeworkScoreUtils.getShowScore(maxScore) + "分）");
        submitButton = view.findViewById(R.id.tv_homework_correct_submit);
        // Starts disabled so nothing can be submitted until the score watcher accepts a value.
        submitButton.setEnabled(false);
        checkButton = view.findViewById(R.id.tv_check_homework_check);
        scoreShowLayout = view.findViewById(R.id.ll_check_homework_score_show);
        scoreShowView = view.findViewById(R.id.tv_check_homework_score_show);
        scoreButton = view.findViewById(R.id.tv_check_homework_score);
        View smallQuestionTitle = view.findViewById(R.id.tv_homework_correct_score_bottom_title);
        smallQuestionList = view.findViewById(R.id.rcv_homework_correct_small_question);
        if (hasSubQuestions) {
            smallQuestionTitle.setVisibility(View.VISIBLE);
            smallQuestionList.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            smallQuestionList.setLayoutManager(layoutManager);
        } else {
            smallQuestionTitle.setVisibility(View.GONE);
            smallQuestionList.setVisibility(View.GONE);
        }
        if (isTimeOut()) {
            checkButton.setVisibility(View.GONE);
        }
        setupKeyboardListener();
        picCounter = view.findViewById(R.id.pic_counter);

        // With no pictures, the annotation button is disabled by reporting a failed download.
        if(questionData.getNew_picture() == null || questionData.getNew_picture().size() <= 0){
            onImageDownloadFinish(false,"");
            TeacherToast.getCustomToast(getString(R.string.no_pic_submit));
        } else {
            String TP = questionData.getNew_picture().get(currentPicIndex).getTp();
            if(TP == null || TP.length() == 0){
                currentUrl = questionData.getNew_picture().get(currentPicIndex).getSp();
            } else {
                currentUrl = questionData.getNew_picture().get(currentPicIndex).getTp();
            }
            canvasView.setUrl(currentUrl);
            originalUrl = questionData.getNew_picture().get(currentPicIndex).getSp();

            // Adds a right margin to each radio button so the picture selectors are spaced in a
            // row.
            int margin = (int) getResources().getDimension(R.dimen.radiobtn_margin);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,margin,0);

            picSelectGroup = (RadioGroup) view.findViewById(R.id.pic_select);

            // Adds one radio button per picture and checks the first, but only when there are two
            // or more pictures.
            for(int i = 0;i < pictureCount;i++){
                if(pictureCount < 2){   //当多张图片时才显示图片序号
                    break;
                }
                picCounter.setVisibility(View.VISIBLE);
                RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.pic_select_radiobtn,null);
                picSelectGroup.addView(radioButton,params);
                if(i == 0){
                    picSelectGroup.check(radioButton.getId());
                    picCounter.setText(getResources().getString(R.string.current_pic)+"1/"+pictureCount);
                }
            }
            // The listener is attached after the first button is checked, so that initial check
            // does not run onCheckedChanged and reload the picture already set above.
            picSelectGroup.setOnCheckedChangeListener(this);
        }

        // Runs last because it needs the score views and check button bound above, and isTimeOut,
        // which it calls, reads the data loaded in initData.
        updateScoreView();
    }

    /**
     * Puts the formatted score in the field with the cursor at the end; setting the text also runs
     * the score watcher, so maxScore must already be correct.
     */
    private void setScoreText(Double score) {
        String scoreText = TeacherHomeworkScoreUtils.getShowScore(score);
        scoreInput.setText(scoreText);
        scoreInput.setSelection(scoreText.length());
    }

    /**
     * Registered in onAttach and removed in onDestroy through unregisterEvents.
     */
    private void registerEvents() {
        EventCenterManager.addEventListener(1016, this);
        EventCenterManager.addEventListener(1015, this);
        EventCenterManager.addEventListener(1024, this);
    }

    @Override
    public void doubleTapBack() {

    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Host callbacks: submitHomework receives the score text exactly as typed; hideOptions(true)
     * is sent when the bottom bar or the score field hides the main controls; setSmallQuestion
     * receives the position of the tapped sub-question.
     */
    public interface HomeworkListener {
        void submitHomework(String score);

        void hideOptions(boolean isHide);

        void setSmallQuestion(int position);
    }

}
