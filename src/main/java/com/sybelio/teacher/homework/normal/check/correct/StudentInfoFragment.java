/*
 * Hosts a child CanvasFragment where the teacher marks one student's homework, one small unit at a
 * time. The questions are flattened into a single list of small units, and the shared currentIndex
 * points into that list. When the canvas submits a score, the mark for the current unit is sent to
 * the server and the returned question replaces the old one. The fragment then moves to the first
 * unit still unmarked, or asks the host for the next student. setUploadStudentData must be called
 * before setQuestionInfo, and the view must already be created, because setQuestionInfo reads
 * studentData and rootView.
 */
package com.sybelio.teacher.homework.normal.check.correct;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherHomeworkSubmitCorrectionApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkSubmitCorrectionApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.bean.SubContentDataInfo;
import com.sybelio.teacher.bean.TeacherHomeworkCorrectionResultInfo;
import com.sybelio.teacher.bean.UploadStudentData;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CanvasFragment.HomeworkListener so the child canvas can call back into hideOptions,
 * setSmallQuestion and submitHomework.
 */
public class StudentInfoFragment extends Fragment implements View.OnClickListener, EventCenterManager.OnHandleEventListener, CanvasFragment.HomeworkListener {

    private View rootView;
    private UploadStudentData studentData;
    private Context context;
    private List<QuestionDataInfo> questions;
    private TextView resultText;

    private CanvasFragment canvasFragment;

    /**
     * Holds every small unit of every question in question order, rebuilt by buildSubContents;
     * currentIndex and findUnmarkedIndex index into this flat list, not into a single question.
     */
    private final List<SubContentDataInfo> subContents = new ArrayList();
    /**
     * Flat position of the unit being marked. For example, if question 0 has 3 units and the
     * student is at question 1, unit 1, the value is 3 + 1 = 4.
     */
    private int currentIndex;
    private Dialog resultDialog;
    private Dialog loadingDialog;
    private CurrentSelectQuestionListener selectQuestionListener;

    /**
     * Turns true after the first successful submission, so updateCheckChange(true) reaches the
     * host at most once per fragment instance.
     */
    private boolean checkChanged = false;
    private HomeworkDataInfoListener dataInfoListener;

    private TeacherBaseDialog retryDialog;
    /**
     * The retry dialog is built only once and its click handler reads this field, so each failure
     * stores its score here before the dialog is shown again.
     */
    private String retryScore;

    /**
     * Passed to the canvas only inside showCanvas, so it must be set before setQuestionInfo to
     * take effect; the same holds for singleCheck.
     */
    private long homeworkTimeout;
    private boolean singleCheck;
    private int lastIndex;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.teacher_layout_homework_canvas, container, false);
        initView();
        // 注册监听器
        registerEvent();
        return rootView;
    }

    private void initView() {
        // Built once per view; submission results and onDestroy only dismiss it if it is showing.
        resultDialog = new Dialog(getActivity(), R.style.SimpleDialogTheme);
        resultDialog.setContentView(R.layout.show_justice_result_layout);
        resultText = (TextView) resultDialog.findViewById(R.id.result_text);
        LayoutParams dialogWindowAttr = resultDialog.getWindow().getAttributes();
        dialogWindowAttr.gravity = Gravity.CENTER;
        resultDialog.setCanceledOnTouchOutside(false);
    }

    private void showLoadingDialog() {
        // Created lazily on first use and then reused, so repeated calls never stack loading
        // dialogs.
        if (null == loadingDialog) {
            loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(),
                    getString(R.string.teacher_homework_loading_info));
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public SubContentDataInfo getCurrentUnitInfo(){
        // ArrayList.get throws if called before setQuestionInfo has filled subContents, or if
        // currentIndex is out of range.
        return subContents.get(currentIndex);
    }

    public CurrentSelectQuestionListener getmCurrentSelectQuestionListener() {
        return selectQuestionListener;
    }

    @Override
    public void hideOptions(boolean isShow) {
        // Forwards the canvas request to the host; does nothing when no host listener is set.
        if (null != dataInfoListener) {
            dataInfoListener.hideOptions(isShow);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        // Stops event delivery first so a late event 1017 cannot touch the loading dialog while
        // teardown runs.
        unregisterEvent();
        dismissLoadingDialog();
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        if (retryDialog != null && retryDialog.isShowing()) {
            retryDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        switch (message.mEvent) {
            case 1017:
                // Event 1017 closes the loading dialog opened by showCanvas; any other event is
                // ignored.
                dismissLoadingDialog();
                break;
        }
    }

    // 取消事件监听
    private void unregisterEvent() {
        EventCenterManager.deleteEventListener(1017, this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setHomeworkDataInfoListener(HomeworkDataInfoListener dataInfoListener) {
        this.dataInfoListener = dataInfoListener;
    }

    public void setHomeworkTimeout(long homeworkTimeout) {
        this.homeworkTimeout = homeworkTimeout;
    }

    public void setQuestionInfo(List<QuestionDataInfo> questionInfo) {
        questions = questionInfo;
        currentIndex = 0;
        // Adds the unit counts of all questions before the student's question position, then adds
        // the unit index inside that question, giving the flat index.
        for (int i = 0; i < studentData.getmQuestionPos(); i++) {
            currentIndex += questions.get(i).sub_content_datas.size();
        }
        currentIndex += studentData.getmScIndex();
        // buildSubContents reads this.currentIndex to report the selected question id, so the flat
        // index must be computed before it runs.
        buildSubContents();
        showCanvas();
    }

    public void setSingleCheck(boolean singleCheck) {
        this.singleCheck = singleCheck;
    }

    @Override
    public void setSmallQuestion(int index) {
        // The canvas passes a flat index into subContents. It is stored before notifying, because
        // notifySmallQuestion reads the field.
        currentIndex = index;
        notifySmallQuestion(index);
    }

    public void setUploadStudentData(UploadStudentData studentData) {
        this.studentData = studentData;
    }

    public void setmCurrentSelectQuestionListener(CurrentSelectQuestionListener selectQuestionListener) {
        this.selectQuestionListener = selectQuestionListener;
    }

    @Override
    public void submitHomework(String score) {
        submitCorrection(score);
    }

    private int findUnmarkedIndex() {
        // Scans from the start of the list, not from the current unit, and returns the first unit
        // whose is_right is -1; it returns -1 when every unit has a mark.
        for (int i = 0; i < subContents.size(); i++) {
            if (subContents.get(i).is_right == -1) {
                return i;
            }
        }

        return -1;
    }

    private void showCanvas() {
        // This dialog stays up until event 1017 arrives or the fragment is destroyed.
        showLoadingDialog();
        RelativeLayout parent = (RelativeLayout) rootView.findViewById(R.id.canvas);
        canvasFragment = new CanvasFragment();
        FragmentManager manager = getChildFragmentManager();
        Bundle argument = new Bundle();
        argument.putFloat("canvas_height", parent.getHeight());
        argument.putFloat("canvas_widht", parent.getWidth());
        // The canvas gets only the question at the student's question position, while the student
        // data carries the flat index set on the next line.
        argument.putSerializable("canvas_homework_data", questions.get(studentData.getmQuestionPos()));
        argument.putLong("canvas_homework_time_out", homeworkTimeout);
        argument.putBoolean("canvas_single_check",singleCheck);
        // Replaces the per-question unit index in studentData with the flat index before
        // studentData is handed to the canvas.
        studentData.setmScIndex(currentIndex);
        argument.putParcelable("canvas_student_info", studentData);
        canvasFragment.setHomeworkListener(this);
        canvasFragment.setArguments(argument);
        // commitAllowingStateLoss lets the replace run even after the activity has saved its
        // state; in that case the transaction is not restored.
        manager.beginTransaction().replace(R.id.canvas, canvasFragment).commitAllowingStateLoss();
    }

    private void buildSubContents() {
        if (null == questions || questions.isEmpty()) {
            return;
        }
        if (subContents.size() > 0) {
            subContents.clear();
        }

        // This local shadows the field and counts questions, not units, so each unit records the
        // position of its parent question.
        int currentIndex = 0;
        for (QuestionDataInfo question : questions) {
            // Stops at the first null question, so that question and every question after it are
            // left out of subContents.
            if (question == null) {
                break;
            }
            List<SubContentDataInfo> mQuestionSubContentDatas = question.sub_content_datas;
            int smallUnitCount = mQuestionSubContentDatas.size();

            for (int j = 0; j < smallUnitCount; j++) {
                SubContentDataInfo sub = mQuestionSubContentDatas.get(j);
                // Writes position, question id and unit index straight into the shared
                // SubContentDataInfo objects; submitCorrection later reads these to build its
                // request.
                sub.mQuestionPos = currentIndex;
                sub.mQuestionId = question.question_id;
                sub.mSmallUnitIndex = j;
                subContents.add(sub);
            }
            currentIndex++;
        }
        if (null != selectQuestionListener) {
            // Reports the question id of the unit at the field currentIndex; this throws if
            // currentIndex lies beyond the rebuilt list.
            selectQuestionListener.currentSelectQuestionId(subContents.get(this.currentIndex).mQuestionId);
        }
    }

    private void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // 弹出重试的对话框
    private void showRetryDialog(final String score) {
        // getString and getActivity need an attached fragment, so a failure that arrives after
        // detach shows nothing.
        if(!isAdded()){
            return;
        }

        retryScore = score;
        if (null == retryDialog) {
            retryDialog = new TeacherBaseDialog(getActivity(), "提示",
                    getString(R.string.upload_homework_failed_alert_message),
                    new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            // Resubmits for whichever unit currentIndex points at when the button
                            // is tapped.
                            submitCorrection(retryScore);
                        }
                    }, new DialogFactory.DialogOnClickListener() {

                @Override
                public void onClick() {

                }
            }, false, getString(R.string.retry_text), "");
        }

        if (!retryDialog.isShowing()) {
            retryDialog.show();
        }
    }

    private void submitCorrection(final String score) {
        // Without student data, a toast is shown and the canvas is released with null; with an
        // empty subContents, no request is sent and the canvas gets no callback.
        if(null == studentData){
            YQZYToast.getCustomToast("数据异常，请稍后重试").show();
            if (null != canvasFragment) {
                canvasFragment.submitHomeworkFinish(null);
            }
        }else if(!subContents.isEmpty()){
            // The request starts with the unit's own is_right; a non-empty score below overrides
            // it.
            TeacherHomeworkSubmitCorrectionApiParameter submitCorrectionApiParameter = new TeacherHomeworkSubmitCorrectionApiParameter(studentData.getmHomeworkId(),
                    studentData.getmPracticeType(), studentData.getmStudentId(), questions.get(subContents.get(currentIndex).mQuestionPos).question_id, subContents.get(currentIndex).mSmallUnitIndex, subContents.get(currentIndex).is_right);

            if (!TextUtils.isEmpty(score)) {
                // A non-numeric score makes parseDouble throw NumberFormatException. For a unit
                // worth 5, score "5" gives is_right 1, "3" gives 2, and "0" gives 0.
                double scored = Double.parseDouble(score);
                submitCorrectionApiParameter.setLocalizeScoreGet(scored);
                if(scored == 0){
                    submitCorrectionApiParameter.setmIsRight(0);
                }else {
                    if(scored == subContents.get(currentIndex).sub_localize_score.doubleValue()){
                        submitCorrectionApiParameter.setmIsRight(1);
                    }else {
                        submitCorrectionApiParameter.setmIsRight(2);
                    }
                }
            }

            TeacherRequestFactory.request(submitCorrectionApiParameter, new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData response) {
                    // The response can arrive after the fragment is detached; in that case the
                    // result is dropped, including the canvas callback.
                    if (!isAdded()) {
                        return;
                    }

                    if (resultDialog != null && resultDialog.isShowing()) {
                        resultDialog.dismiss();
                    }

                    if (null != response) {
                        TeacherHomeworkSubmitCorrectionApiResponseData submitcCorrectionApiResponseData = (TeacherHomeworkSubmitCorrectionApiResponseData) response;
                        TeacherHomeworkCorrectionResultInfo resultInfo = submitcCorrectionApiResponseData.getmTeacherHomeworkCorrectionResultInfo();
                        final String result = resultInfo.result;

                        // Compared without case, so "SUCCESS" also counts. Any other result, or a
                        // null response, falls through to submitHomeworkFinish(null).
                        if (result.toLowerCase().equals("success")) {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("mark_start", System.currentTimeMillis());
                                // The logged result reads the is_right sent with this request.
                                int isRight = submitCorrectionApiParameter.getmIsRight();
                                String resultText = isRight == 1 ? "right" : isRight == 2 ? "halfright" : "wrong";
                                obj.put("result", resultText);
                                TeacherStatisticsManager.onEvent("question_view", "mark_homework_success", obj.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            int pos = subContents.get(currentIndex).mQuestionPos;
                            // Swaps in the question the server returned at the same position,
                            // keeping the list order that subContents positions rely on.
                            questions.remove(pos);
                            questions.add(pos, resultInfo.question_data);

                            if (canvasFragment != null) {
                                canvasFragment.submitHomeworkFinish(resultInfo.question_data);
                            }

                            if (null != dataInfoListener) {
                                dataInfoListener.refreshData(questions);
                                if (!checkChanged) {
                                    checkChanged = true;
                                    dataInfoListener.updateCheckChange(checkChanged);
                                }
                            }

                            // The rebuild must follow the swap so that subContents holds the new
                            // unit objects and their updated is_right values before the search.
                            // For example, if units 0 to 4 now have marks except unit 3,
                            // currentIndex becomes 3.
                            buildSubContents();
                            int index = findUnmarkedIndex();
                            if (-1 != index) {
                                currentIndex = index;
                                notifySmallQuestion(currentIndex);
                            } else {
                                // When no unit is left unmarked, the host is asked to move to the
                                // next student.
                                if (null != dataInfoListener) {
                                    dataInfoListener.updateNextStudent();
                                }
                            }
                            return;
                        }
                    }
                    if (null != canvasFragment) {
                        canvasFragment.submitHomeworkFinish(null);
                    }
                }

                @Override
                public void onApiCompleted(NetworkResponse reponse) {

                }

                @Override
                public void onApiError(int errorCode, String exceptionInfo) {
                    // On failure the error is logged, the error text goes to TeacherToast, the
                    // retry dialog keeps the same score, and the canvas is released with null.
                    TeacherStatisticsManager.onEvent("question_view", "mark_homework_failure");
                    if (resultDialog != null && resultDialog.isShowing()) {
                        resultDialog.dismiss();
                    }
                    TeacherToast.getCustomToast(exceptionInfo);
                    showRetryDialog(score);

                    if (canvasFragment != null) {
                        canvasFragment.submitHomeworkFinish(null);
                    }
                }
            });
        }
    }

    private void notifySmallQuestion(int currentIndex) {
        if (null != selectQuestionListener) {
            // The listener gets the question id from the field, while the canvas gets the
            // parameter; every caller shown sets the field to that same value first.
            selectQuestionListener.currentSelectQuestionId(subContents.get(this.currentIndex).mQuestionId);
        }
        if (null != canvasFragment) {
            canvasFragment.changeSmallQuestion(currentIndex);
        }
    }

    // 注册事件
    private void registerEvent() {
        EventCenterManager.addEventListener(1017, this);
    }

    /**
     * Callbacks to the host screen: move to the next student, take the refreshed question list,
     * learn that a mark was changed, and show or hide options.
     */
    public interface HomeworkDataInfoListener {
        void updateNextStudent();

        void refreshData(List<QuestionDataInfo> mQuestions);

        void updateCheckChange(boolean b);

        void hideOptions(boolean isShow);
    }

    /**
     * Tells the host which question id is now selected, both after each rebuild and on every
     * switch of small unit.
     */
    public interface CurrentSelectQuestionListener {
        void currentSelectQuestionId(String currentQuestionId);
    }

}
