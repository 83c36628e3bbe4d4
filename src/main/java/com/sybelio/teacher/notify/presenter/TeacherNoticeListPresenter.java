/*
 * Drives a teacher to-do list screen whose hosting context must implement both
 * ITeacherNoticeListInfo and IGetDataResult, because the constructor casts it to each. initData
 * reads the first list from the launching intent, and analysisData binds it to a
 * TeacherTodoInfoAdapter. updateData refetches the list from the server, either when called
 * directly or when event 1004 arrives. The adapter reports row choices back through
 * chooseSelectResult. That method navigates, calls a platform endpoint to cancel an invitation or
 * continue teaching, or stores a deal request for uploadTeacherChoice to send. Server callbacks
 * update the screen through showDialog, dismissDialog, showToast and existActivity.
 */
package com.sybelio.teacher.notify.presenter;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherTodoInfoAdapter;
import com.sybelio.teacher.api.TeacherCommonResponseData;
import com.sybelio.teacher.api.TeacherTaskApiParameter;
import com.sybelio.teacher.api.TeacherTaskApiResponseData;
import com.sybelio.teacher.api.TeacherTodoInfoDealApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.request.MainApiHelper;
import com.sybelio.teacher.bean.TeacherTaskInfo;
import com.sybelio.teacher.notify.bridge.ITeacherNoticeListInfo;
import com.sybelio.teacher.personal.classinfo.TransClazzActivity;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherNoticeListPresenter extends MyBasePresenter implements TeacherTodoInfoAdapter.TeacherTodoInfoListener {
    /**
     * This field, view and context all hold the same object cast to different types, so a context
     * lacking either interface makes the constructor throw ClassCastException.
     */
    private final IGetDataResult dataResult;
    private final ITeacherNoticeListInfo view;
    private final TeacherTodoInfoAdapter adapter;
    /**
     * Current rows, null until initData or a successful updateData sets them; positions given to
     * chooseSelectResult index into this list.
     */
    private ArrayList<TeacherTaskInfo.TeacherScheduleItem> applicationList;
    /**
     * Built in chooseSelectResult and read later by uploadTeacherChoice and its callback, so it
     * must be set before that method runs.
     */
    private TeacherTodoInfoDealApiParameter dealParameter;
    private final Context context;
    /**
     * Filled from the teacher info in initData and attached to each statistics event; both stay
     * empty strings when no teacher info exists.
     */
    private String schoolStage = "";
    private String subjectInfo = "";
    /**
     * Type of the last item sent through the generic deal path, reported in the success statistics
     * event.
     */
    private String applicationType = "";

    public TeacherNoticeListPresenter(Context mContext) {
        context = mContext;
        dataResult = (IGetDataResult) mContext;
        view = (ITeacherNoticeListInfo) mContext;
        // The presenter listens to its own adapter, so row actions arrive in chooseSelectResult.
        adapter = new TeacherTodoInfoAdapter(context);
        adapter.setTeacherTodoListener(this);

        // Registers for event 1004; deleteListener must be called when the screen goes away, or
        // the registration stays in place.
        addListener();


    }

    private void addListener() {
        EventCenterManager.addEventListener(1004, this);
    }

    @Override
    public void analysisData() {
        // A null list, as when the intent carried no list extra, shows the error state with the
        // empty-list message instead of binding an adapter.
        if (applicationList == null || adapter == null || view == null) {
            dataResult.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, context.getResources().getString(R.string.teacher_message_list_empty));
            return;
        }
        dataResult.setErrorViewState(CustomErrorView.ErrorViewState.SUCCESS, -1, "");

        // The adapter receives the new list first and is then handed to the view; each refresh
        // rebinds the same adapter instance.
        adapter.setTeacherTodoInfo(applicationList);
        view.setNoticeList(adapter);
    }

    @Override
    public void chooseSelectResult(String choice, int position) {
        // Out-of-range positions are ignored, e.g. position 3 on a two-item list after a refresh.
        if (applicationList == null || position < 0 || position >= applicationList.size())
            return;
        TeacherTaskInfo.TeacherScheduleItem item = applicationList.get(position);
        // Exit-class items understand two choice strings; any other choice does nothing for them.
        if (item.application_type.equals("EXITCLAZZ")) {
            TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
            // A teacher flagged is_fake gets an explanatory dialog, and neither choice is acted
            // on.
            if (teacherInfo != null && teacherInfo.is_fake) {
                // The stage comparison ignores case. Junior and senior share one message; every
                // other stage, or none, gets the primary one.
                String ktwelve = TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve;
                String msg;
                if ("JUNIOR_SCHOOL".equalsIgnoreCase(ktwelve) || "SENIOR_SCHOOL".equalsIgnoreCase(ktwelve)) {
                    msg = context.getResources().getString(R.string.junior_teacher_is_fake);
                } else {
                    msg = context.getResources().getString(R.string.primary_teacher_is_fake);
                }
                if (view != null) {
                    view.showDialog(false, true, msg);
                }
                return;
            }
            // Opens the class transfer screen with the group id and class name of the class being
            // left.
            if (choice.equals("trans_new_teacher")) {
                Intent transIntent = new Intent(context, TransClazzActivity.class);
                transIntent.putExtra("group_id", item.application_exit_group_id);
                transIntent.putExtra("class_name", item.application_exit_clazz_name);
                context.startActivity(transIntent);
            } else if (choice.equals("continue_teach")) {
                continueTeaching(item);
            }
        } else if (item.application_type.equals("TRANSFER") && Utils.isStringEquals("PENDING", item.state)) {
            cancelInvitation(item, "TRANSFER");
        } else if (item.application_type.equals("LINK") && Utils.isStringEquals("PENDING", item.state)) {
            cancelInvitation(item, "LINK");
        } else {
            applicationType = item.application_type;
            dealParameter = new TeacherTodoInfoDealApiParameter(item.application_id, applicationType, choice);
            // With a confirm text, only the dialog is shown and no request is sent here;
            // dealParameter stays stored for a later uploadTeacherChoice call. Without one, the
            // choice is sent at once.
            if (!Utils.isStringEmpty(item.application_confirm_text)) {
                view.showDialog(false, false, item.application_confirm_text);
            } else {
                uploadTeacherChoice();
            }
        }
    }

    /**
     * Counterpart to addListener; removes the event 1004 registration.
     */
    public void deleteListener() {
        EventCenterManager.deleteEventListener(1004, this);
    }

    @Override
    public void initData(Intent intent) {
        // Teacher info may be absent, which leaves stage and subject as empty strings in the load
        // event.
        if (TeacherInfoData.getInstance().getTeacherInfoItem() != null) {
            schoolStage = TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve;
            subjectInfo = TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(",");
        }
        TeacherStatisticsManager.onEventInfo("m_McElYF4P",
                "page_todolist_load", subjectInfo, schoolStage);
        // The list comes from the parcelable extra; if that extra is missing this is null, and
        // analysisData shows the error state.
        applicationList = intent
                .getParcelableArrayListExtra("application_list_info");
        analysisData();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage mEventMessage) {
        // Only event 1004 triggers a refetch; all other events are ignored.
        switch (mEventMessage.mEvent) {
            case 1004:
                updateData();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateData() {
        TeacherRequestFactory.request(new TeacherTaskApiParameter(),
                new TeacherApiListener() {
                    @Override
                    public void onApiCompleted(ApiResponseData data) {
                        // A null response leaves the current list and view state unchanged.
                        if (data != null) {
                            TeacherTaskInfo taskInfo = ((TeacherTaskApiResponseData) data).getmTaskInfo();
                            if (taskInfo != null) {
                                // Replaces the whole list with the server's, and analysisData then
                                // rebinds it or shows the error state if it is null.
                                applicationList = taskInfo.application_list;
                                analysisData();
                            } else {
                                dataResult.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, context.getResources().getString(R.string.teacher_message_list_empty));
                            }
                        }
                    }

                    @Override
                    public void onApiError(int errorCode, String msg) {
                        // The server's message is shown in the error view as it is.
                        dataResult.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, msg);
                    }

                    @Override
                    public void onApiCompleted(NetworkResponse response) {
                    }
                });
    }

    /**
     * Sends the stored dealParameter, with the loading dialog up until the server answers.
     */
    public void uploadTeacherChoice() {

        if (view == null) {
            return;
        }
        view.showDialog(true, false, "");
        TeacherRequestFactory.request(dealParameter, new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData data) {
                view.dismissDialog();
                // Only a result equal to success, ignoring case, counts; any other result just
                // dismisses the dialog, with no toast or refresh.
                String dealResult = ((TeacherCommonResponseData) data).getResult();
                String toastStr;
                if (dealResult.toLowerCase().equals("success")) {
                    // Refetches the list so the handled item shows its new state.
                    updateData();
                    // Any action other than approve is reported and toasted as a rejection.
                    if (dealParameter.getmApplicationAction().equals("approve")) {
                        toastStr = context.getString(R.string.teacher_approve_text);
                        TeacherStatisticsManager.onEventInfo("m_McElYF4P",
                                "dealwith_todolist_success", subjectInfo, schoolStage,
                                applicationType, "同意");

                    } else {
                        TeacherStatisticsManager.onEventInfo("m_McElYF4P",
                                "dealwith_todolist_success", subjectInfo, schoolStage,
                                applicationType, "拒绝");
                        toastStr = context.getString(R.string.teacher_reject_text);
                    }
                    view.showToast(toastStr);
                }
            }

            @Override
            public void onApiError(int errorCode, String msg) {
                // On failure the server message is toasted and the list is left as it is.
                view.dismissDialog();
                view.showToast(msg);
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

    /**
     * 取消邀请
     */
    private void cancelInvitation(TeacherTaskInfo.TeacherScheduleItem item, String type) {
        // Posts the item id, the given type and the applicant subject to the platform cancel
        // endpoint; the body arrives as a raw JSON string.
        view.showDialog(true, false, "");
        MainApiHelper.getPlatformService().cancelInvite(item.application_id, type,
                item.applicant_subject)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        try {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // body is not valid JSON; in that case no toast appears.
                            view.dismissDialog();
                            JSONObject obj = new JSONObject(data);
                            String result = obj.optString("result");
                            String message = obj.optString("message");
                            // The server message is shown whatever the result; optString yields an
                            // empty string for a missing key.
                            YQZYToast.getCustomToast(message).show();
                            // Only an exact success result closes the screen; a missing result
                            // reads as empty and keeps it open.
                            if (result.equals("success")) {
                                view.existActivity();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }

                    @Override
                    protected void onError(String errMsg) {
                        // On failure only the dialog closes; errMsg is not shown.
                        view.dismissDialog();
                    }
                });
    }

    /**
     * 继续教学
     */
    private void continueTeaching(TeacherTaskInfo.TeacherScheduleItem item) {
        view.showDialog(true, false, "");
        // Sends the exited class id as a string together with the item subject; the response is
        // handled the same way as in cancelInvitation.
        MainApiHelper.getPlatformService().continueTeach(String.valueOf(item.application_exit_clazz_id), item.subject)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        try {
                            view.dismissDialog();
                            JSONObject obj = new JSONObject(data);
                            String result = obj.optString("result");
                            String message = obj.optString("message");
                            YQZYToast.getCustomToast(message).show();
                            if (result.equals("success")) {
                                view.existActivity();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }

                    @Override
                    protected void onError(String errMsg) {
                        view.dismissDialog();
                    }
                });
    }
}
