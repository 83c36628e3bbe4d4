/*
 * Drives a screen where a teacher picks another teacher, either to hand a class over to (type 1)
 * or to add to a class (type 2). request() fetches candidate teachers for the current subject,
 * gives each a pinyin sort key, sorts them with "#" keys last and hands the list to the shared
 * adapter. List clicks store the chosen item in that adapter. commit() checks the choice and asks
 * for confirmation, and the OK button sends the transfer or add request, which ends by finishing
 * the activity through the view. setmInterface must be called before request() or commit(),
 * because every request path calls the view.
 */
package com.sybelio.teacher.personal.clazzmanage.presenter;

import android.content.Context;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherSeleListAdapter;
import com.sybelio.teacher.api.AddTeacherApiResponseData;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.PrimaryTeacherTransferClazzParameter;
import com.sybelio.teacher.api.PrimaryTeacherTransferTeacherListParameter;
import com.sybelio.teacher.api.TeacherAddTeacherListParameter;
import com.sybelio.teacher.api.TeacherAddTeacherParameter;
import com.sybelio.teacher.api.TeacherTransferTeacherListResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherSeleItem;
import com.sybelio.teacher.personal.clazzmanage.bridge.ITeacherListAddOrTransfor;
import com.sybelio.teacher.utils.CharacterParser;
import com.sybelio.utils.Utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeacherListAddOrTransforPresenter {

    private final Context context;
    /**
     * Picks the flow: 1 means transfer and 2 means add. With any other value, request() and
     * transferOrAddTeacher do nothing.
     */
    private final int type;
    /**
     * Null until setmInterface is called. Loading, error, list and finish updates are all pushed
     * through it.
     */
    private ITeacherListAddOrTransfor view;
    private final TeacherSeleListAdapter adapter;
    private final CharacterParser characterParser;
    private final PinyinComparator pinyinComparator;
    /**
     * Filled only by the type 2 list response, and stays null until that response arrives.
     */
    private String invitationUrl;
    /**
     * Can be changed through setSubject between requests. Type 1 list callbacks compare it with
     * the subject the request was sent for.
     */
    private String subject;
    private final String clazzName;
    private final long groupId;

    /**
     * The adapter built here lives as long as the presenter. getAdapter returns this same
     * instance, so the list UI, the click selection and commit() all share one selection state.
     */
    public TeacherListAddOrTransforPresenter(Context context, int type, long groupId, String subject, String clazzName) {
        this.context = context;
        this.type = type;
        this.groupId = groupId;
        this.subject = subject;
        this.clazzName = clazzName;
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        adapter = new TeacherSeleListAdapter(context);
    }

    /**
     * A selected item with teacher id 0 counts as no selection: it shows the no-teacher toast and
     * opens no dialog.
     */
    public void commit() {
        TeacherSeleItem seleTeacherItem = adapter.getSeleTeacherItem();
        if (seleTeacherItem == null || seleTeacherItem.getTeacher_id() == 0) {
            TeacherToast.getCustomToast(context.getString(R.string.teacher_clazz_no_seled_teacher));
            return;
        }
        showConfirmDialog(type, seleTeacherItem);
    }

    public TeacherSeleListAdapter getAdapter() {
        return adapter;
    }

    public String getClazzName() {
        return clazzName;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getInvitation_url() {
        return invitationUrl;
    }

    /**
     * Section lookup depends on the adapter's list already being sorted by sort_name, which
     * sortTeachers does before the list is handed over.
     */
    public int getPositionForSection(char section) {
        return adapter.getPositionForSection(section);
    }

    public String getSubject() {
        return subject;
    }

    public int getType() {
        return type;
    }

    /**
     * position indexes the adapter's current list. A null or empty list is ignored, and any other
     * position must fall inside the list.
     */
    public void onListItemClick(int position) {
        if (adapter.getTeacherAddItems() == null
                || adapter.getTeacherAddItems().size() == 0) {
            return;
        }
        TeacherSeleItem teacherSeleItem = adapter.getTeacherAddItems().get(position);
        adapter.setSeleTeacherItem(teacherSeleItem);
    }

    /**
     * Both branches put the view into its loading state first. A non-empty list hides the error
     * view and fills the adapter, and an empty or null list shows the no-teacher message.
     */
    public void request() {
        if (type == 1) {
            view.setErrorViewLoading();
            // The subject is captured at send time. If setSubject switches from, say, "MATH" to
            // "ENGLISH" before the reply comes back, both callbacks see a mismatch and return, so
            // the old list cannot replace the new one.
            final String currentSubject = subject;
            PrimaryTeacherTransferTeacherListParameter parameter = new PrimaryTeacherTransferTeacherListParameter(
                    currentSubject);
            TeacherRequestFactory.request(parameter, new TeacherApiListener() {

                @Override
                public void onApiCompleted(ApiResponseData data) {
                    if (context == null
                            || !Utils.isStringEquals(currentSubject, subject)) {
                        return;
                    }
                    // A response of any other class is ignored here.
                    if (data instanceof TeacherTransferTeacherListResponseData) {
                        TeacherTransferTeacherListResponseData responseData = (TeacherTransferTeacherListResponseData) data;
                        List<TeacherSeleItem> teacherSeleItemList = responseData
                                .getTeacherSeleItemList();
                        if (teacherSeleItemList != null
                                && teacherSeleItemList.size() > 0) {
                            view.showErrorView(true, "", false);
                            showTeacherList(teacherSeleItemList);
                        } else {
                            view.showErrorView(false, context
                                    .getString(R.string.teacher_clazz_no_teacher),
                                    true);
                        }
                    }
                }

                @Override
                public void onApiCompleted(NetworkResponse response) {

                }

                @Override
                public void onApiError(int errorCode, String errorMsg) {
                    if (context == null
                            || !Utils.isStringEquals(currentSubject, subject)) {
                        return;
                    }
                    // CommonRequestErrorUtil turns the code and server text into the message shown
                    // in the error view.
                    String msg = CommonRequestErrorUtil.getApiError(context,
                            errorCode, errorMsg);
                    view.showErrorView(false, msg, false);
                }
            });
        } else if (type == 2) {
            view.setErrorViewLoading();
            TeacherAddTeacherListParameter parameter = new TeacherAddTeacherListParameter(
                    subject);
            TeacherRequestFactory.request(parameter, new TeacherApiListener() {

                @Override
                public void onApiCompleted(ApiResponseData data) {
                    if (data instanceof TeacherTransferTeacherListResponseData) {
                        TeacherTransferTeacherListResponseData responseData = (TeacherTransferTeacherListResponseData) data;
                        // The invitation URL is stored before the list is checked.
                        // getInvitation_url therefore returns it even when the list is empty, but
                        // the view is only given it when there are teachers.
                        setInvitation_url(responseData.getInvitation_url());
                        List<TeacherSeleItem> teacherSeleItemList = responseData
                                .getTeacherSeleItemList();
                        if (teacherSeleItemList != null
                                && teacherSeleItemList.size() > 0) {
                            view.showErrorView(true, "", false);
                            view.showInvitationUrl(getInvitation_url());
                            showTeacherList(teacherSeleItemList);
                        } else {
                            view.showErrorView(false, context
                                    .getString(R.string.teacher_clazz_no_teacher),
                                    true);
                        }
                    }
                }

                @Override
                public void onApiCompleted(NetworkResponse response) {

                }

                @Override
                public void onApiError(int errorCode, String errorMsg) {
                    String msg = CommonRequestErrorUtil.getApiError(context,
                            errorCode, errorMsg);
                    view.showErrorView(false, msg, false);
                }
            });
        }
    }

    public void setInvitation_url(String url) {
        this.invitationUrl = url;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setmInterface(ITeacherListAddOrTransfor view) {
        this.view = view;
    }

    /**
     * The branch is chosen by the field this.type. The progress dialog is shown first, and each
     * success and error callback below dismisses it. ktwelve is read once before sending, so both
     * outcomes log the same value.
     */
    private void transferOrAddTeacher(int type, final TeacherSeleItem item) {
        view.showLoadingProgressDialog();
        final String ktwelve = TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve;
        if (this.type == 1) {
            PrimaryTeacherTransferClazzParameter parameter = new PrimaryTeacherTransferClazzParameter(
                    groupId, item.getTeacher_id(), subject);
            TeacherRequestFactory.request(parameter, new TeacherApiListener() {

                @Override
                public void onApiCompleted(ApiResponseData data) {
                    // 班级管理埋点统计
                    TeacherStatisticsManager.onEvent("class", "transfer_class_success");
                    TeacherToast.getCustomToast(context
                            .getString(R.string.teacher_clazz_transfor_teacher_success));
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1004));
                    TeacherStatisticsManager.onEventInfo("m_McElYF4P", "m_McElYF4P",
                            subject, ktwelve, "TRANSFER", "success");
                    view.dismissLoadingProgressDialog();
                    view.finishActivity();
                }

                @Override
                public void onApiCompleted(NetworkResponse response) {

                }

                @Override
                public void onApiError(int errorCode, String errorMsg) {
                    // On failure the screen stays open, so the user can pick again or retry. A
                    // failure statistics record is logged after the toast.
                    view.dismissLoadingProgressDialog();
                    String msg = CommonRequestErrorUtil.getApiError(context,
                            errorCode, errorMsg);
                    TeacherToast.getCustomToast(msg);
                    TeacherStatisticsManager.onEventInfo("m_McElYF4P", "dealwith_todolist_success",
                            subject, ktwelve, "TRANSFER", "fail");
                }
            });
        } else if (this.type == 2) {
            TeacherAddTeacherParameter parameter = new TeacherAddTeacherParameter(
                    groupId, item.getTeacher_id(), subject);
            TeacherRequestFactory.request(parameter, new TeacherApiListener() {

                @Override
                public void onApiCompleted(ApiResponseData data) {
                    // 班级管理埋点统计
                    if (Utils.isStringEquals(subject, "CHINESE")) {
                        TeacherStatisticsManager.onEvent("class", "add_chinese_teacher_success");
                    } else if (Utils.isStringEquals(subject, "ENGLISH")) {
                        TeacherStatisticsManager.onEvent("class", "add_english_teacher_success");
                    } else if (Utils.isStringEquals(subject, "MATH")) {
                        TeacherStatisticsManager.onEvent("class", "add_math_teacher_success");
                    }

                    // The server's message is preferred. If it is empty, the resource template is
                    // filled with the chosen teacher's name. The toast needs an
                    // AddTeacherApiResponseData, but the 1020 event and the finish happen for any
                    // success data.
                    if (data instanceof AddTeacherApiResponseData) {
                        String msg = ((AddTeacherApiResponseData) data)
                                .getMessage();
                        if (Utils.isStringEmpty(msg)) {
                            msg = String
                                    .format(context
                                            .getString(R.string.teacher_clazz_add_teacher_success),
                                            item.getTeacher_name());
                        }
                        TeacherToast.getCustomToast(msg);
                    }
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1020));
                    view.dismissLoadingProgressDialog();
                    view.finishActivity();
                }

                @Override
                public void onApiCompleted(NetworkResponse response) {

                }

                @Override
                public void onApiError(int errorCode, String errorMsg) {
                    view.dismissLoadingProgressDialog();
                    String msg = CommonRequestErrorUtil.getApiError(context,
                            errorCode, errorMsg);
                    TeacherToast.getCustomToast(msg);
                }
            });
        }
    }

    /**
     * Orders items by sort_name, with every "#" key after all others and two "#" keys counted as
     * equal. Other keys use String.compareTo. For example, "li", "#", "wang" sorts to "li",
     * "wang", "#".
     */
    private class PinyinComparator implements Comparator<TeacherSeleItem> {

        @Override
        public int compare(TeacherSeleItem o1, TeacherSeleItem o2) {
            if (o2.sort_name.equals("#")) {
                return o1.sort_name.equals("#") ? 0 : -1;
            } else if (o1.sort_name.equals("#")) {
                return 1;
            } else {
                return o1.sort_name.compareTo(o2.sort_name);
            }
        }
    }

    /**
     * For type 1 the dialog text is the fixed transfer warning built around clazzName. For any
     * other type it is the resource template, filled with a word chosen by type, then clazzName,
     * then the teacher's name.
     */
    private void showConfirmDialog(final int type, final TeacherSeleItem item) {
        String msg = String.format(context.getString(R.string.teacher_clazz_transfor_add_teacher_tip), type == 1 ? "转让" : "添加", clazzName, item.getTeacher_name());
        String confirm_msg = "转让班级后，您将无法给" + clazzName + "学生布置作业，也无法查看作业报告，确认转让班级？";
        confirm_msg = type == 1 ? confirm_msg : msg;
        
        BaseCustomDialog.getAlertDialog(context, null, confirm_msg,
                new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        // Uses the item captured when commit() ran, so later list clicks do not
                        // change which teacher is sent.
                        transferOrAddTeacher(type, item);
                    }
                },
                new DialogFactory.DialogOnClickListener() {

                    // The cancel listener does nothing, so declining sends no request.
                    @Override
                    public void onClick() {

                    }
                }, true, context.getString(R.string.teacher_ok_btn_text),
                context.getString(R.string.teacher_cancel_btn_text)).show();

    }

    /**
     * An empty or null list leaves the adapter as it was. Otherwise the list is sorted in place,
     * and that same list object is given to the adapter before notifying it.
     */
    private void showTeacherList(List<TeacherSeleItem> mTeacherSeleItem) {

        if (mTeacherSeleItem != null && mTeacherSeleItem.size() > 0) {
            sortTeachers(mTeacherSeleItem);
            adapter.setTeacherAddItems(mTeacherSeleItem);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * sort_name is overwritten on every call from characterParser.getSelling of the teacher's
     * name. Sorting mutates the caller's list. Collections.sort is stable, so teachers with equal
     * keys keep the server's order.
     */
    private void sortTeachers(List<TeacherSeleItem> teacherList) {
        if (teacherList == null) {
            return;
        }
        // 汉字转换成拼音
        for (int i = 0; i < teacherList.size(); i++) {
            String teacherName = teacherList.get(i).getTeacher_name();
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(teacherName);
            teacherList.get(i).sort_name = pinyin;
        }

        // 根据a-z进行排序源数据
        Collections.sort(teacherList, pinyinComparator);
    }
}
