/*
 * Fetches student results for one class and exam and prepares what the student analysis page
 * shows: a title, a headcount line, a total score caption with a smaller tail, and one item per
 * student. requestData stores the ids and sends the request. On a matching response it rebuilds
 * the item list and texts before calling success; API errors go to the callback's error. The
 * getters return cached values, which keep their initial empty or null state until the first
 * success.
 */
package com.sybelio.teacher.homework.mock.second_page.model;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherStudentListApiParamter;
import com.sybelio.teacher.api.TeacherStudentListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockStudentAnalysisItemBean;
import com.sybelio.teacher.homework.mock.bean.MockStudentResultData;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 模考详情-学生分析-数据
 */
public class MockStudentAnalysisModel {

    /**
     * Final and cleared in place, so a reference from getBeanList stays valid across reloads.
     */
    private final List<MockStudentAnalysisItemBean> beanList = new ArrayList<>();
    private String title = "";
    private String content = "";
    /**
     * Null until the first matching response arrives.
     */
    private SpannableString totalSpannable;
    private String classId = "";
    private String examId = "";
    /**
     * Copied from the response's single flag; false before the first success.
     */
    private boolean single = false;

    public List<MockStudentAnalysisItemBean> getBeanList() {
        return beanList;
    }

    public String getClassId() {
        return classId;
    }

    public String getContent() {
        return content;
    }

    public String getExamId() {
        return examId;
    }

    public String getTitle() {
        return title;
    }

    public SpannableString getTotalSpannable() {
        return totalSpannable;
    }

    public boolean isSingle() {
        return single;
    }

    public void requestData(String classId, String examId, final ILoadingDataStateCallBack callback) {
        // Stored before the request, so getClassId and getExamId reflect the latest call even if
        // it fails.
        this.classId = classId;
        this.examId = examId;
        TeacherRequestFactory.request(new TeacherStudentListApiParamter(classId, examId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // A response of any other type is dropped, and neither success nor error is
                // reported.
                if (responseData instanceof TeacherStudentListApiResponseData) {
                    beanList.clear();

                    MockStudentResultData data = ((TeacherStudentListApiResponseData) responseData).getData();
                    title = data.newExamName;
                    single = data.single;
                    String baseUrl = data.studentDetailUrl;
                    // For example, 40 expected and 38 joined gives 应测人数: 40  实测人数: 38, with two
                    // spaces between the parts.
                    content = "应测人数: " + data.studentNum + "  实测人数: " + data.joinNum;
                    totalSpannable = new SpannableString("成绩(" + data.paperTotalScore + "分)");
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(13, true);
                    // Start index 3 skips 成绩(, so the score, 分 and the closing bracket shrink to
                    // 13 density-independent pixels. For 成绩(150分), the styled part is 150分).
                    totalSpannable.setSpan(span, 3, totalSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    List<MockStudentResultData.MockStudentResultBean> beans = data.students;
                    // A null student list leaves beanList empty but still reports success.
                    if (beans != null) {
                        for (MockStudentResultData.MockStudentResultBean bean : beans) {
                            Map<String, Object> parameters = bean.parameters;
                            String para = "";
                            // The parameter map is serialized to JSON for the item; without a map
                            // the item gets an empty string.
                            if (parameters != null) {
                                para = GsonUtils.getGsson().toJson(parameters);
                            }
                            // Every item shares the response's studentDetailUrl as its base link.
                            // The score goes through ToolUtil.hanleFloat, and the flag passed is
                            // the inverse of begin.
                            MockStudentAnalysisItemBean itemBean = new MockStudentAnalysisItemBean(
                                    bean.userId, bean.userName,
                                    ToolUtil.hanleFloat(bean.score), bean.durationStr,
                                    bean.paperName, baseUrl,
                                    !bean.begin, para
                            );
                            beanList.add(itemBean);
                        }
                    }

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

}
