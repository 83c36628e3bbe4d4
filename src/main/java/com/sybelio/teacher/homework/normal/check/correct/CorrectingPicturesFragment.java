/*
 * A fragment where a teacher marks one student's answer to each sub-question as right, wrong or
 * half right. refresh takes the student record and question list and converts the student's
 * question and sub-question position into one flat index across all sub-questions.
 * makeSmallUnitData flattens the sub-questions into tabs and into subContentList, and
 * refreshCanvasView hands the current question to the canvas. A verdict click stores 1, 0 or 2 on
 * the current entry, shows the student's name with the verdict, and submits it. On success the
 * question data is replaced with the server's copy and marking moves to the next sub-question, or
 * the activity is asked for the next page after the last one; on failure a retry dialog resends
 * it.
 */
package com.sybelio.teacher.homework.normal.check.correct;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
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
import com.sybelio.teacher.homework.normal.check.contract.CorrectingPicturesContract;
import com.sybelio.teacher.homework.normal.check.presenter.CorrectingPicturesPresenter;
import com.sybelio.teacher.view.CorrectingCanvasView;
import com.sybelio.teacher.view.SlidingTabItem;
import com.sybelio.teacher.view.TeacherSlidingTabView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CorrectingPicturesFragment extends MVPFragment<CorrectingPicturesContract.Presenter, CorrectingPicturesContract.View>
        implements CorrectingPicturesContract.View , TeacherSlidingTabView.OnClickTabListener,View.OnClickListener,EventCenterManager.OnHandleEventListener,CorrectingCanvasView.OnItemClickListener{
    private CustomErrorView errorView;
    private RelativeLayout smallUnitLayout;
    private TeacherSlidingTabView smallUnitTabs;
    private LinearLayout rightLayout;
    private LinearLayout halfLayout;
    private LinearLayout wrongLayout;
    private ImageView rightBtn;
    private ImageView wrongBtn;
    private ImageView halfBtn;
    private CorrectingCanvasView canvasView;
    /**
     * The index is flat across every sub-question of every question, not per question, so it
     * indexes subContentList directly.
     */
    private int currentIndex;           //当前批改的题目index
    private List<QuestionDataInfo> questionDatas;
    private UploadStudentData studentData;
    /**
     * Set on the first verdict, so the hosting activity is told about a change only once for the
     * life of this fragment.
     */
    private boolean checkChanged = false;
    /**
     * Flattened sub-question entries in tab order. They are the objects taken from questionDatas,
     * with position fields written onto them. The list is cleared and refilled by
     * makeSmallUnitData.
     */
    private final List<SubContentDataInfo> subContentList = new ArrayList<SubContentDataInfo>();
    private Dialog loadingDialog;
    private TeacherBaseDialog uploadFailedDialog;
    private Dialog resultDialog;
    private TextView resultText;

    /**
     * Needs initView to have run first, because it configures the tab view found there. The tabs
     * are told not to drive a ViewPager, so a tab click only moves currentIndex.
     */
    private void initData(){
        smallUnitTabs.setDisableViewPager(true);
        smallUnitTabs.setOnClickTabListener(this);

        // A centred dialog that shows the student's name followed by the verdict while a
        // submission is in flight. It cannot be dismissed by touching outside, and the API
        // callbacks close it.
        resultDialog = new Dialog(getActivity(), R.style.SimpleDialogTheme);
        resultDialog.setContentView(R.layout.show_justice_result_layout);
        resultText = (TextView) resultDialog.findViewById(R.id.result_text);
        resultDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        resultDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The argument bundle is empty; all data arrives later through refresh.
     */
    public static Fragment newInstance(){
        Fragment fragment = new CorrectingPicturesFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return  fragment;
    }

    /**
     * Returns early if the dialog is already up or nothing has been flattened yet.
     * updateCorrectState still sends its request in both cases.
     */
    private void showSubmitDialog() {
        if (resultDialog.isShowing()) {
            return;
        }
        if (subContentList == null || subContentList.size() == 0) {
            return;
        }

        if (subContentList.size() > currentIndex) {
            SubContentDataInfo subContentInfo = subContentList.get(currentIndex);
            String is_right_str = null;
            // The verdict codes used throughout are 1 for right, 0 for wrong and 2 for half right.
            // Any other value leaves the text unset.
            switch (subContentInfo.is_right) {
                case 1:
                    is_right_str = getString(R.string.right_str);
                    break;
                case 0:
                    is_right_str = getString(R.string.wrong_str);
                    break;
                case 2:
                    is_right_str = getString(R.string.half_str);
                    break;
                default:
                    break;
            }


            StringBuffer resultBuffer = new StringBuffer();
            resultBuffer.append(studentData.getmStudentName()).append(is_right_str);

            resultText.setText(resultBuffer.toString());
            resultDialog.show();
        }
    }

    /**
     * The caller must ensure the list is filled and currentIndex is in range; otherwise List.get
     * throws.
     */
    public SubContentDataInfo getCurrentUnitInfo(){
        return  subContentList.get(currentIndex);
    }

    /**
     * Only closes the loading dialog if it is showing; the message is not shown here.
     */
    @Override
    public void loadError(String message) {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadSuccess() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Each branch records the verdict code on the current entry and then submits it through
     * updateCorrectState. That call returns early if the list does not reach currentIndex, so a
     * click on an empty list sends nothing.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_layout:     //对勾
                if (subContentList != null && subContentList.size() > 0) {
                    subContentList.get(currentIndex).is_right = 1;
                }
                updateCorrectState();
                // The activity cast assumes this fragment is hosted by
                // CorrectionQuestionsActivity; any other host throws ClassCastException here.
                if (!checkChanged) {
                    checkChanged = true;
                    ((CorrectionQuestionsActivity)activity).updateCheckChange(true);
                }

                break;
            case R.id.wrong_layout:    //错号
                if (subContentList != null && subContentList.size() > 0) {
                    subContentList.get(currentIndex).is_right = 0;
                }
                updateCorrectState();
                if (!checkChanged) {
                    checkChanged = true;
                    ((CorrectionQuestionsActivity)activity).updateCheckChange(true);
                }
                break;
            case R.id.half_layout:    //半对
                if (subContentList != null && subContentList.size() > 0) {
                    subContentList.get(currentIndex).is_right = 2;
                }
                updateCorrectState();
                if (!checkChanged) {
                    checkChanged = true;
                    ((CorrectionQuestionsActivity)activity).updateCheckChange(true);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void setCurrentPosition(int position) {

    }

    @Override
    public void setTabInfoView() {

    }

    /**
     * Only moves the flat index. The verdict buttons and the canvas are not refreshed by a tab
     * click.
     */
    @Override
    public void onClickTab(View clickTab, int currentPosition) {
        currentIndex = currentPosition;
    }

    /**
     * Closes the loading dialog that refreshCanvasView opened.
     */
    @Override
    public void onDownloadFinish() {
        loadSuccess();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {

    }

    /**
     * initView must run before initData and updateView, because both use the views it looks up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();

        updateView();
    }

    /**
     * Sets the fragment's state for one student and rebuilds the tabs and canvas. The questionPos
     * argument is not read; the position comes from studentData.
     */
    public void refresh(UploadStudentData studentData, List<QuestionDataInfo> questionDatas,int questionPos){
        try {
            this.studentData = studentData;
            this.questionDatas = questionDatas;
            currentIndex = 0;
            // Counts the sub-questions of every question before the student's question. For
            // example, with questions holding 3, 2 and 4 sub-questions, a question position of 2
            // and a sub-question index of 1, the index becomes 3 + 2 + 1 = 6.
            for (int i = 0; i < this.studentData.getmQuestionPos(); i++) {
                QuestionDataInfo questionDataInfo = questionDatas.get(i);
                currentIndex += questionDataInfo.sub_content_datas.size();
            }
            currentIndex += this.studentData.getmScIndex();
            makeSmallUnitData();
            refreshCanvasView();
        }catch (Exception e){
            TeacherToast.getCustomToast("数据异常");
        }
    }

    /**
     * The loading dialog is created on first use and reused afterwards. It is only shown if not
     * already visible.
     */
    @Override
    public void showLoading(){
        if(loadingDialog == null) {
            loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(), getString(R.string.teacher_homework_loading_info));
        }
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Wires the three verdict areas and the canvas to this fragment. It depends on initView having
     * found them.
     */
    private void updateView(){
        rightLayout.setOnClickListener(this);
        wrongLayout.setOnClickListener(this);
        halfLayout.setOnClickListener(this);
        canvasView.setOnItemClickListener(this);
    }

    private void initView(View view){
        errorView = (CustomErrorView) view.findViewById(R.id.web_error_view);
        smallUnitLayout = (RelativeLayout) view.findViewById(R.id.small_unit_layout);
        smallUnitTabs = (TeacherSlidingTabView) view.findViewById(R.id.small_unit_list);
        rightBtn = (ImageView) view.findViewById(R.id.right_btn);
        rightLayout = (LinearLayout) view.findViewById(R.id.right_layout);
        wrongBtn = (ImageView) view.findViewById(R.id.wrong_btn);
        wrongLayout = (LinearLayout) view.findViewById(R.id.wrong_layout);
        halfBtn = (ImageView) view.findViewById(R.id.half_btn);
        halfLayout = (LinearLayout) view.findViewById(R.id.half_layout);
        canvasView = (CorrectingCanvasView) view.findViewById(R.id.canvas);
    }

    /**
     * Skips the dialog once the fragment is detached, because the dialog needs an activity. The
     * dialog is built once and then reused.
     */
    private void alertUploadError() {
        if(!isAdded()){
            return;
        }
        if (uploadFailedDialog == null) {
            // The retry button resends the current entry's verdict through updateCorrectState; the
            // other button does nothing.
            uploadFailedDialog = new TeacherBaseDialog(getActivity(), "提示", getString(R.string.upload_homework_failed_alert_message),
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            updateCorrectState();
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }, false, getString(R.string.retry_text), "");
        }
        if (!uploadFailedDialog.isShowing()) {
            uploadFailedDialog.show();
        }
    }

    /**
     * Shows the loading dialog and passes the canvas its current size, the student's whole
     * question and the student record.
     */
    private void refreshCanvasView(){
        showLoading();
        Bundle bundle = new Bundle();
        bundle.putFloat("canvas_height", canvasView.getHeight());
        bundle.putFloat("canvas_widht", canvasView.getWidth());
        bundle.putSerializable("canvas_homework_data",questionDatas.get(studentData.getmQuestionPos()));
        // Reverses the flattening done in refresh. With the same 3, 2, 4 example and flat index 6,
        // subtracting 3 and 2 gives sub-question index 1, which is written back into studentData
        // before it is bundled.
        int scIndex = currentIndex;
        for (int i = 0; i < studentData.getmQuestionPos(); i++) {
            scIndex -= questionDatas.get(i).sub_content_datas.size();
        }
        studentData.setmScIndex(scIndex);
        bundle.putParcelable("canvas_student_info", studentData);
        canvasView.initData(bundle);
    }

    /**
     * Ignored if currentIndex has no entry. The request identifies the homework, practice type,
     * student, question id and sub-question index, and carries the verdict code.
     */
    private void updateCorrectState() {
        if (subContentList.size() <= currentIndex) {
            return;
        }
        showSubmitDialog();
        TeacherHomeworkSubmitCorrectionApiParameter apiParmas =
                new TeacherHomeworkSubmitCorrectionApiParameter(studentData.getmHomeworkId(), studentData.getmPracticeType(),
                        studentData.getmStudentId(), questionDatas.get(subContentList.get(currentIndex).mQuestionPos).question_id, subContentList
                        .get(currentIndex).mSmallUnitIndex, subContentList.get(currentIndex).is_right);
        TeacherRequestFactory.request(apiParmas, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Once the fragment is detached, the callback drops the response.
                if(!isAdded()){
                    return;
                }
                if(resultDialog != null && resultDialog.isShowing()){
                    resultDialog.dismiss();
                }
                if (response != null) {
                    TeacherHomeworkSubmitCorrectionApiResponseData responseData = (TeacherHomeworkSubmitCorrectionApiResponseData) response;
                    TeacherHomeworkCorrectionResultInfo correctionResultInfo = responseData.getmTeacherHomeworkCorrectionResultInfo();
                    // Only a "success" result, compared case-insensitively, advances the marking.
                    // Any other result leaves the index and data unchanged, with no message.
                    if (correctionResultInfo.result.toLowerCase().equals("success")) {
                        try {

                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("mark_start", System.currentTimeMillis());
                            // The statistics event maps code 1 to "right" and 2 to "halfright",
                            // and reports every other code as "wrong".
                            String result = "wrong";
                            int is_right = subContentList.get(currentIndex).is_right;
                            if (is_right == 1) {
                                result = "right";
                            } else if (is_right == 2) {
                                result = "halfright";
                            }
                            jsonObj.put("result", result);
                            TeacherStatisticsManager.onEvent("question_view", "mark_homework_success", jsonObj.toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Swaps in the question data returned by the server at the same position.
                        // subContentList still holds the old entries until makeSmallUnitData
                        // rebuilds it from the new list.
                        int questionPos = subContentList.get(currentIndex).mQuestionPos;
                        questionDatas.remove(questionPos);
                        questionDatas.add(questionPos, correctionResultInfo.question_data);

                        // Moves to the next flat sub-question, crossing into the next question
                        // when needed. At the last entry the activity's updateNextPage is called
                        // instead, and the index is not changed.
                        if (currentIndex < subContentList.size() - 1) {
                            currentIndex++;
                            makeSmallUnitData();
                        } else {
                            ((CorrectionQuestionsActivity)activity).updateNextPage();
                        }
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            // Records the failure event, closes the verdict dialog and shows the server message,
            // then offers a retry. The stored verdict stays on the entry, so a retry resends the
            // same code.
            @Override
            public void onApiError(int errorCode, String message) {
                TeacherStatisticsManager.onEvent("question_view", "mark_homework_failure");
                if (resultDialog != null && resultDialog.isShowing()) {
                    resultDialog.dismiss();
                }
                TeacherToast.getCustomToast(message);
                alertUploadError();
            }
        });
    }

    /**
     * Selects exactly one of the three verdict buttons to match the current entry's code. All
     * three are cleared for any other code.
     */
    private void updateCorrectItemState() {
        if (subContentList.size() <= currentIndex) {
            return;
        }
        SubContentDataInfo info = subContentList.get(currentIndex);
        if (info == null) {
            return;
        }

        switch (info.is_right) {
            case 1:
                rightBtn.setSelected(true);
                halfBtn.setSelected(false);
                wrongBtn.setSelected(false);
                break;
            case 0:
                rightBtn.setSelected(false);
                halfBtn.setSelected(false);
                wrongBtn.setSelected(true);
                break;
            case 2:
                rightBtn.setSelected(false);
                halfBtn.setSelected(true);
                wrongBtn.setSelected(false);
                break;
            default:
                rightBtn.setSelected(false);
                halfBtn.setSelected(false);
                wrongBtn.setSelected(false);
                break;
        }
    }


    /**
     * With no questions the tab strip is hidden, and subContentList keeps its old entries.
     * Otherwise the list is cleared and a tab factory is installed that refills it while adding
     * tabs.
     */
    private void makeSmallUnitData() {
        if (questionDatas == null || questionDatas.size() < 1) {
            smallUnitLayout.setVisibility(View.GONE);
        } else {
            if (subContentList.size() > 0) {
                subContentList.clear();
            }

            smallUnitLayout.setVisibility(View.VISIBLE);
            smallUnitTabs.reset();

            smallUnitTabs.setTabViewFactory(new TeacherSlidingTabView.TabViewFactory() {
                @Override
                public void addTabs(ViewGroup mContainer, int currentSelect) {
                    if (mContainer != null) {

                        // Counts questions in list order, so each entry records the index of its
                        // parent within questionDatas.
                        int questionPos = 0;
                        for (QuestionDataInfo question : questionDatas) {
                            List<SubContentDataInfo> subContent = question.sub_content_datas;

                            int len = subContent.size();
                            for (int i = 0; i < len; i++) {
                                LinearLayout tabView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.sliding_tab_item, null);
                                SlidingTabItem tabItem = (SlidingTabItem) tabView.findViewById(R.id.tab_item);
                                tabItem.setItemTextWidth(Utils.dip2px(40), Utils.dip2px(30));
                                tabItem.setItemTextSize(getResources().getDimension(R.dimen.teacher_normal_text_size_8));

                                SubContentDataInfo sc = subContent.get(i);
                                // A title joins the question's seq and the sub-question's seq with
                                // a dot, such as "3" and "2" giving "3.2". If the question seq is
                                // empty, only the sub-question seq is used.
                                String title = Utils.isStringEmpty(question.seq) ? sc.seq : question.seq.concat(".").concat(sc.seq);
                                tabItem.setTitleText(title);
                                switch (sc.is_right) {
                                    case 1:
                                        tabItem.setTitleMarkImage(R.drawable.teacher_homework_right);
                                        break;
                                    case 0:
                                        tabItem.setTitleMarkImage(R.drawable.teacher_homework_wrong);
                                        break;
                                    case 2:
                                        tabItem.setTitleMarkImage(R.drawable.teacher_homework_half_right);
                                        break;
                                    default:
                                        break;
                                }
                                mContainer.addView(tabView);

                                // These back-references let updateCorrectState find the parent
                                // question id and the sub-question index from a flat entry.
                                sc.mQuestionPos = questionPos;
                                sc.mQuestionId = question.question_id;
                                sc.mSmallUnitIndex = i;

                                subContentList.add(sc);
                            }
                            smallUnitTabs.invalidate();
                            questionPos++;
                        }
                    }
                }
            });

            // Highlights the tab at the flat index, which lines up with subContentList because
            // both are built in the same order.
            smallUnitTabs.selectedTab(currentIndex);

            // When there is only one sub-question in total there is nothing to switch between, so
            // the tab strip is hidden.
            if (subContentList.size() == 1) {
                smallUnitLayout.setVisibility(View.GONE);
            }
        }

        // Runs on both branches, so the verdict buttons match the current entry after every
        // rebuild.
        updateCorrectItemState();
    }

    /**
     * Inflates the fragment's layout without attaching it to the parent; the framework does the
     * attaching.
     */
    @Override
    protected View createContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_correction_questions,viewGroup,false);
    }

    /**
     * Each call creates a new presenter bound to the current activity.
     */
    @Override
    protected CorrectingPicturesContract.Presenter getPresenter() {
        return new CorrectingPicturesPresenter(getActivity());
    }

    @Override
    protected CorrectingPicturesContract.View getMVPView() {
        return this;
    }
}
