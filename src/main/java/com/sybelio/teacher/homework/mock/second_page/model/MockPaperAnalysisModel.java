/*
 * Holds paper statistics for a mock exam and a fixed list of three tab names. requestData stores
 * the server result and reports success only when the paper was issued and has at least one paper
 * entry. Otherwise it reports a local error code, so the caller can tell "no data" apart from "not
 * usable".
 */
package com.sybelio.teacher.homework.mock.second_page.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherStatisticsListApiParamter;
import com.sybelio.teacher.api.TeacherStatisticsListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 模考详情-试卷分析-数据
 */
public class MockPaperAnalysisModel {

    private final List<String> tabList = new ArrayList<>();

    private MockPaperStatisticsData data = new MockPaperStatisticsData();

    /**
     * Tab order is fixed here, and tab positions refer to these three entries.
     */
    public MockPaperAnalysisModel() {
        tabList.add("总成绩分析");
        tabList.add("成绩分布");
        tabList.add("题目成绩分析");
    }

    public MockPaperStatisticsData getData() {
        return data;
    }

    public List<String> getTabList() {
        return tabList;
    }

    public void requestData(String classId, String examId, final ILoadingDataStateCallBack callback) {
        TeacherRequestFactory.request(new TeacherStatisticsListApiParamter(classId, examId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (responseData instanceof TeacherStatisticsListApiResponseData) {
                    // data is replaced before the checks, so getData returns the new statistics
                    // even when an error is reported.
                    data = ((TeacherStatisticsListApiResponseData) responseData).getData();
                    // When the paper is issued but paperBeanList is null or empty, the code is
                    // 31000. When it is not issued, the code is 31001 and the message is the
                    // server's issueText.
                    if (data.issued) {
                        if (data.paperBeanList != null && data.paperBeanList.size() > 0) {
                            callback.success();
                        } else {
                            callback.error(31000, "暂无数据！");
                        }
                    } else {
                        callback.error(31001, data.issueText);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {
            }

            @Override
            public void onApiError(int statusCode, String message) {
                // Network failures pass through with their own status code.
                if (callback != null) {
                    callback.error(statusCode, message);
                }
            }
        });
    }

}
