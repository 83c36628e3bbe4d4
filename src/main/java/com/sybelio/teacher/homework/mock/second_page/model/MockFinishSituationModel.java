/*
 * Fetches attendance for one class and exam, and turns it into a joined student list, an unjoined
 * student list and two tab captions. requestData sends the request. On a matching response it
 * replaces all three, builds count captions and calls the callback's success. On an API error it
 * passes the status and message on. The getters read this cached state, so they are empty until
 * the first success.
 */
package com.sybelio.teacher.homework.mock.second_page.model;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherAttendanceListApiParamter;
import com.sybelio.teacher.api.TeacherAttendanceListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockAttendanceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 模考详情-完成情况-数据
 */
public class MockFinishSituationModel {

    /**
     * Final and cleared in place, so a reference from getTabList stays valid across reloads.
     */
    private final List<SpannableString> tabList = new ArrayList<>();
    /**
     * Not final: each successful response swaps in the bean's own list.
     */
    private List<MockAttendanceBean.MockStudent> joinStudents = new ArrayList<>();
    private List<MockAttendanceBean.MockStudent> unJoinStudents = new ArrayList<>();

    public List<MockAttendanceBean.MockStudent> getJoinStudents() {
        return joinStudents;
    }

    public List<SpannableString> getTabList() {
        return tabList;
    }

    public List<MockAttendanceBean.MockStudent> getUnJoinStudents() {
        return unJoinStudents;
    }

    public void requestData(String classId, String examId, final ILoadingDataStateCallBack callback) {
        TeacherRequestFactory.request(new TeacherAttendanceListApiParamter(classId, examId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // A response of any other type is dropped, and neither success nor error is
                // reported.
                if (responseData instanceof TeacherAttendanceListApiResponseData) {
                    tabList.clear();
                    joinStudents.clear();
                    unJoinStudents.clear();

                    MockAttendanceBean bean = ((TeacherAttendanceListApiResponseData) responseData).getBean();
                    // These lists are replaced rather than refilled. A list taken earlier from a
                    // getter is the old one that was just cleared, so callers must fetch it again
                    // after success.
                    joinStudents = bean.joinStudents;
                    unJoinStudents = bean.unJoinStudents;

                    // For example, 25 joined students gives the caption 已参测25人 and 3 unjoined
                    // gives 未测试3人.
                    String joinStr = "已参测" + joinStudents.size() + "人";
                    String unJoinStr = "未测试" + unJoinStudents.size() + "人";

                    SpannableString joinSpan = new SpannableString(joinStr);
                    // Start index 3 skips the three-character prefix, so only the count and the
                    // trailing 人 get the smaller size.
                    applySpanSize(joinSpan, 3, joinSpan.length());
                    tabList.add(joinSpan);
                    SpannableString unJoinSpan = new SpannableString(unJoinStr);
                    applySpanSize(unJoinSpan, 3, unJoinSpan.length());
                    tabList.add(unJoinSpan);

                    // A null callback is allowed; the data is still cached.
                    if (callback != null) {
                        callback.success();
                    }
                }
            }

            // Raw network responses are ignored; only the typed response path delivers data.
            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {
            }

            @Override
            public void onApiError(int statusCode, String message) {
                if (callback != null) {
                    callback.error(statusCode, message);
                }
            }
        });
    }

    private void applySpanSize(SpannableString spanString, int start, int end) {
        // With dip set to true, 12 is read as density-independent pixels, so the size scales with
        // screen density.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
        spanString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
