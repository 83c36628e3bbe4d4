/*
 * Collects a teacher's comment for the selected students: typed text, an uploaded voice clip and a
 * reward amount. It then submits them through one of two request types, chosen by the entry
 * source. initData fills the state from the launch bundle. Event 5007 later supplies the voice
 * URL, and event 1035 reloads the comment templates. goSetComments validates the input, records
 * statistics and, if some students were already rewarded, asks for confirmation before
 * submitComments sends the request. detach must run to drop the event and audio listeners, and it
 * announces event 1057 if the templates changed without a successful submission.
 */
package com.sybelio.teacher.homework.normal.check.comment.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;

import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.audioplayer1.AudioPlayStatus;
import com.sybelio.library.audioplayer1.OnAudioPlayListener;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherSetCommentIntegralApiParameter;
import com.sybelio.teacher.api.WinterSetCommentIntegralApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherCommentItem;
import com.sybelio.teacher.homework.TeacherTemplateActivity;
import com.sybelio.teacher.homework.normal.check.comment.contract.TeacherSetCommentContract;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherHomeworkFinishInfo;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherSelectStudentDataSource;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherSelectStudentRepository;
import com.sybelio.teacher.image.UploadSuccessMessageData;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the screen's presenter, as a listener for app-wide events, and as a listener for audio
 * playback state.
 */
public class TeacherSetCommentPresenter extends SimpleBasePresenter<TeacherSetCommentContract.View> implements TeacherSetCommentContract.Presenter, EventCenterManager.OnHandleEventListener, OnAudioPlayListener {

    public static final int MIN_INTEGRAL = 0;
    public static final int MAX_INTEGRAL = 100;
    /**
     * goSetComments treats this value as "no reward" when deciding whether anything was entered.
     */
    public static final int DEFAULT_INTEGRAL = 0;
    private String homeworkId;
    /**
     * A comma-separated student list from the launch bundle; calculateTotalInterval counts
     * students by splitting it on commas.
     */
    private String selectedStudents;
    private UploadSuccessMessageData uploadData;
    /**
     * Set from the upload event, cleared by deleteVoice and sent with the submission; an empty
     * value means no voice comment.
     */
    private String voiceUrl;
    /**
     * Comes from the launch bundle and is replaced whenever templates are reloaded for homeworkId.
     */
    private ArrayList<TeacherCommentItem> commentItems;
    private int integral = DEFAULT_INTEGRAL;
    private int totalCost;
    /**
     * Set when a template-change event arrives and cleared by a successful submit; detach reads it
     * to decide whether to broadcast 1057.
     */
    private boolean hasPendingUpdate = false;
    private String source;
    /**
     * Comma-separated names of students who were already rewarded; when it is non-empty,
     * goSetComments may show a repeat-reward confirmation.
     */
    private String rewardedStudents;

    /**
     * These three registrations are undone in detach, so the presenter keeps receiving events
     * until detach runs.
     */
    public TeacherSetCommentPresenter(Context context) {
        super(context);
        EventCenterManager.addEventListener(5007, this);
        EventCenterManager.addEventListener(1035, this);
        AudioPlayManager.getInstance().registerListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle bundle) {
        // With a null bundle every field keeps its default, and the view title is not set.
        if (bundle != null) {
            homeworkId = bundle.getString("key_homework_id");
            selectedStudents = bundle.getString("select_student_list");
            source = bundle.getString("key_source");
            commentItems = bundle.getParcelableArrayList("key_comments_module");
            rewardedStudents = bundle.getString("select_student_list_is_reward");

            // In the winter-vacation flow the plan id replaces the homework id, so template
            // loading and submission use the plan id, and the template entry is hidden.
            if (Utils.isStringEquals(source, "winter_vacation")) {
                homeworkId = bundle.getString("key_plan_id");
                getView().hideTemplateView();
            }
            String awardsTitle = "";
            // The title variant depends on the source: "personal_info" gets one string,
            // "student_details" and "winter_vacation" share another, and every other source gets
            // the single-student text.
            if (Utils.isStringEquals(source, "personal_info")) {
                awardsTitle = context.getResources().getString(R.string.middle_teacher_homework_set_awards_text_single);
            } else if (Utils.isStringEquals(source, "student_details") || Utils.isStringEquals(source, "winter_vacation")) {
                awardsTitle = context.getResources().getString(R.string.teacher_homework_set_awards_text);
            } else {
                awardsTitle = context.getResources().getString(R.string.teacher_homework_set_awards_text_single);
            }
            getView().setAwardsTitleText(awardsTitle);
            if (Utils.isStringEquals(source, "summer_vacation")) {
                //暑假活动流程进入
                TeacherStatisticsManager.onEventInfo("m_7zWeUbyu", "award_load");
            }

        }
    }

    @Override
    public void onBufferProgress(String url, int progress) {

    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        // Events can arrive after the view is detached, so nothing is handled without a view.
        if (getView() == null) {
            return;
        }
        int eventId = msg.mEvent;
        Object object = msg.mObject;
        if (eventId == 5007) {
            if (object instanceof UploadSuccessMessageData) {
                uploadData = (UploadSuccessMessageData) object;
                try {
                    // Expects upload JSON whose "files.AUDIO" array holds the clip URL as its
                    // first element. If parsing fails, voiceUrl keeps its previous value, but the
                    // record info is still shown and 5006 is still sent.
                    JSONObject jsonObj = new JSONObject(uploadData.jsonData);
                    JSONObject filesObj = jsonObj.optJSONObject("files");
                    JSONArray audioArray = filesObj.optJSONArray("AUDIO");
                    voiceUrl = audioArray.get(0).toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    getView().cancelDialog();
                    getView().showToast("数据解析失败");
                }
                getView().showRecordInfo(uploadData);
                // Sent asynchronously after every upload message is handled, including one whose
                // JSON could not be parsed.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5006));
            }
        } else if (eventId == 1035) {
            // The loading dialog is shown first; the pending flag makes detach tell other
            // listeners that templates changed, unless a submit succeeds first.
            refreshCommentOptions();
            hasPendingUpdate = true;
        }
    }

    //根据作业id重新获取评语模板
    private void refreshCommentOptions() {
        getView().showLoading("更新评语模板");
        TeacherSelectStudentRepository.getInstance().loadData(homeworkId, new TeacherSelectStudentDataSource.OnLoadFinishInfoCallBack() {
            @Override
            public void onCallBack(TeacherHomeworkFinishInfo teacherHomeworkFinishInfo) {
                if (getView() == null) {
                    return;
                }
                getView().cancelDialog();
                commentItems = teacherHomeworkFinishInfo.comment_options;
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                getView().cancelDialog();
                getView().showToast(errorMsg);
            }
        });
    }

    @Override
    public void onPlayProgress(String url, int currentTime, int duration) {

    }

    @Override
    public void onPlayState(String url, AudioPlayStatus status) {
        if (getView() == null) {
            return;
        }
        // Only the Play status animates; Buffer and every other status stop the animation.
        if (status.equals(AudioPlayStatus.Play)) {
            getView().startAnimation();
        } else {
            getView().stopAnimation();
        }
    }

    @Override
    public void setIntegral(int integral) {
        this.integral = integral;
    }

    @Override
    public int getIntegral() {
        return this.integral;
    }

    @Override
    public void playVoice() {
        // Works as a toggle: a clip that is playing or buffering is stopped, and in any other
        // state it is started.
        if (AudioPlayManager.getInstance().getStatus(voiceUrl) == AudioPlayStatus.Play || AudioPlayManager.getInstance().getStatus(voiceUrl) == AudioPlayStatus.Buffer) {
            AudioPlayManager.getInstance().stop(voiceUrl);
        } else {
            AudioPlayManager.getInstance().play(voiceUrl);
        }
    }

    @Override
    public void deleteVoice() {
        // Clearing the URL removes the clip from the next submission and from the emptiness check
        // in goSetComments.
        voiceUrl = null;
        AudioPlayManager.getInstance().stopAllAudio();
    }

    @Override
    public void selectTemplate() {
        // Templates are fetched only when none are cached; the template screen is opened for
        // result with request code 1000 in either path.
        if (commentItems == null || commentItems.size() == 0) {
            getView().showLoading("加载评语模板");
            TeacherSelectStudentRepository.getInstance().loadData(homeworkId, new TeacherSelectStudentDataSource.OnLoadFinishInfoCallBack() {
                @Override
                public void onCallBack(TeacherHomeworkFinishInfo teacherHomeworkFinishInfo) {
                    if (getView() == null) {
                        return;
                    }
                    getView().cancelDialog();
                    commentItems = teacherHomeworkFinishInfo.comment_options;
                    // An empty server response shows a toast instead of opening the template
                    // screen.
                    if (commentItems == null || commentItems.size() == 0) {
                        getView().showToast("评语模板为空");
                    } else {
                        Intent it = new Intent(context, TeacherTemplateActivity.class);
                        it.putExtra("key_comments_module", commentItems);
                        ((Activity) context).startActivityForResult(it, 1000);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().cancelDialog();
                    getView().showToast(errorMsg);
                }
            });
        } else {
            Intent it = new Intent(context, TeacherTemplateActivity.class);
            it.putExtra("key_comments_module", commentItems);
            ((Activity) context).startActivityForResult(it, 1000);
        }
    }

    @Override
    public void templateClick(String template) {
        // A "student_details" source is tagged as "class" in statistics, and every other source as
        // "student".
        String subType = "";
        if (Utils.isStringEquals(source, "student_details")) {
            subType = "class";
        } else {
            subType = "student";
        }
        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ProductdetaiCommReward_CommTemplate",
                TeacherInfoData.getInstance().getTeacherInfoItem().subject, subType, template);
    }

    @Override
    public void calculateTotalInterval() {
        // A list without a comma counts as one student. For example, "a,b,c" with integral 5 gives
        // 3 × 5 = 15 as totalCost.
        int stuNum = (selectedStudents.contains(",")) ? selectedStudents.split(",").length : 1;
        totalCost = stuNum * integral;
        // The total is inserted into the R.string.teacher_xuedou_cost format and handed to the
        // view as a SpannableString.
        String totalInterval = String.format(context.getString(R.string.teacher_xuedou_cost), String.valueOf(totalCost));
        SpannableString ss = new SpannableString(totalInterval);
        getView().setIntegralInfo(ss);
    }

    @Override
    public void detach() {
        super.detach();
        AudioPlayManager.getInstance().unregisterListener(this);
        EventCenterManager.deleteEventListener(1035, this);
        EventCenterManager.deleteEventListener(5007, this);
        // This is sent synchronously, so listeners see it before detach returns.
        if (hasPendingUpdate) {
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1057));
        }
    }

    /**
     * Both branches build the same arguments and differ only in the request parameter class.
     * Success shows a toast, sends 1057, sends 5037 only for a positive reward, clears the pending
     * flag and finishes the activity. An error keeps the screen open with the message.
     */
    private void submitComments() {
        getView().showLoading("上传数据中...");
        if (Utils.isStringEquals(source, "winter_vacation")) {
            //寒假作业评语/奖励提交接口
            TeacherRequestFactory.request(new WinterSetCommentIntegralApiParameter(homeworkId, selectedStudents, getView().getComments(),
                    voiceUrl, integral), new TeacherApiListener() {

                @Override
                public void onApiCompleted(ApiResponseData response) {
                    if (getView() == null) {
                        return;
                    }
                    getView().cancelDialog();
                    getView().showToast("发送成功");
                    EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1057));
                    // The 5037 event goes out only when a reward was actually given.
                    if (integral > 0) {
                        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5037));
                    }
                    hasPendingUpdate = false;
                    ((Activity) context).finish();
                }

                @Override
                public void onApiCompleted(NetworkResponse response) {

                }

                @Override
                public void onApiError(int errorType, String errorMessage) {
                    if (getView() == null) {
                        return;
                    }
                    getView().cancelDialog();
                    getView().showToast(errorMessage);
                }
            });
        } else {
            // Every source other than "winter_vacation" uses this request type.
            TeacherRequestFactory.request(new TeacherSetCommentIntegralApiParameter(homeworkId, selectedStudents, getView().getComments(),
                    voiceUrl, integral), new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData response) {
                    if (getView() == null) {
                        return;
                    }
                    getView().cancelDialog();
                    getView().showToast("发送成功");
                    EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1057));
                    if (integral > 0) {
                        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5037));
                    }
                    hasPendingUpdate = false;
                    ((Activity) context).finish();
                }

                @Override
                public void onApiCompleted(NetworkResponse response) {

                }

                @Override
                public void onApiError(int errorType, String errorMessage) {
                    if (getView() == null) {
                        return;
                    }
                    getView().cancelDialog();
                    getView().showToast(errorMessage);
                }
            });
        }

    }

    @Override
    public void goSetComments() {
        // At least one of voice, text or a non-default reward is required; if all three are
        // missing, the teacher gets a prompt and nothing is sent.
        if (Utils.isStringEmpty(voiceUrl) && Utils.isStringEmpty(getView().getComments()) && (integral == DEFAULT_INTEGRAL)) {
            getView().showToast("请您添加评语或者奖励学豆");
            return;
        }
        // Voice takes priority over text for the statistics label; a reward-only submission
        // reports the literal string "null".
        String type = "null";
        if (!Utils.isStringEmpty(voiceUrl)) {
            type = "语音";
        } else if (!Utils.isStringEmpty(getView().getComments())) {
            type = "文字";
        }

        if (Utils.isStringEquals(source, "student_details")) {
        }

        // The "summer_vacation" flow logs its own send event; every other flow logs the send with
        // the comment type and the reward amount.
        if (Utils.isStringEquals(source, "summer_vacation")) {
            //暑假活动流程点发送
            TeacherStatisticsManager.onEventInfo("m_7zWeUbyu", "award_send_click");
        } else {
            //其他流程点发送
            TeacherStatisticsManager.onEventInfo("m_wZiG7ZB0", "award_operation_send_click", "", type, String.valueOf(integral));
        }
        //批改统计
        String awardType;
        // The same class/student split as templateClick, logged with the reward and the comment
        // text.
        if (Utils.isStringEquals(source, "student_details")) {
            awardType = "class";
        } else {
            awardType = "student";
        }
        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ProductdetaiCommReward_Send",
                TeacherInfoData.getInstance().getTeacherInfoItem().subject, awardType, String.valueOf(integral), getView().getComments());
        // The winter-vacation flow skips the repeat-reward check and always submits directly.
        if (!Utils.isStringEmpty(rewardedStudents) && !Utils.isStringEquals(source,"winter_vacation")) { //非寒假流程处理重复奖励的逻辑
            TeacherStatisticsManager.onEventInfo("m_dG3NYl3I","CheckHWDaily_RewardRepeat",TeacherInfoData.getInstance().getTeacherInfoItem().subject);
            StringBuffer stringBuffer = new StringBuffer();
            // Only a list containing a comma is shortened; a single name is shown as it is.
            if (rewardedStudents.contains(",")) {
                stringBuffer =  abbreviateNames(stringBuffer);
            } else {
                stringBuffer.append(rewardedStudents);
            }
            // A zero reward cannot duplicate a reward, so it submits without asking.
            if (integral == 0) { //不加积分 仅加评语,可直接提交
                submitComments();
            } else {
                // Only "是" submits; both buttons log the teacher's choice as "true" or "false".
                BaseCustomDialog.getAlertDialog(context,null,stringBuffer.toString()+ " 已经奖励过，是否继续奖励？",new DialogFactory.DialogOnClickListener(){
                    @Override
                    public void onClick() {
                        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I","CheckHWDaily_RewardRepeat_SureCancel",TeacherInfoData.getInstance().getTeacherInfoItem().subject,"true");
                        submitComments();

                    }
                }, new DialogFactory.DialogOnClickListener(){
                    @Override
                    public void onClick() {
                        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I","CheckHWDaily_RewardRepeat_SureCancel",TeacherInfoData.getInstance().getTeacherInfoItem().subject,"false");
                    }
                },true, "是","否").show();
            }

        } else {
            submitComments();
        }
    }

    /**
     * Appends names to the buffer it is given and returns that same buffer. The first two names
     * are followed by "、" unless a name is the last one, the third is appended bare, and each
     * further name adds "...". For example, "A,B" gives "A、B", and "A,B,C,D,E" gives
     * "A、B、C......".
     */
    private StringBuffer  abbreviateNames(StringBuffer stringBuffer) {
        for(int i=0;i<rewardedStudents.split(",").length;i++) {
            if(i<2) {
                if (i == rewardedStudents.split(",").length - 1) {
                    stringBuffer.append(rewardedStudents.split(",")[i]);
                } else {
                    stringBuffer.append(rewardedStudents.split(",")[i]+"、");
                }
            } else if(i==2) {
                stringBuffer.append(rewardedStudents.split(",")[i]);
            } else {
                stringBuffer.append("...");
            }
        }
            return stringBuffer;
    }
}
