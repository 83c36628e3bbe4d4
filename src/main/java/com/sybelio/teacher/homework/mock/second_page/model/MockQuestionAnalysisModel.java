/*
 * Loads question statistics for a class's mock exam and turns the selected paper into list items,
 * correction info and summary text. reqeustData stores the ids and subject, fetches the data,
 * fills the paper name list, then calls changePaper with the current index before reporting
 * success. changePaper rebuilds allData for one paper and builds each sub-question's detail link
 * from the stored url, ids and subject. The getters expose the cached results, so they stay empty
 * until a request succeeds.
 */
package com.sybelio.teacher.homework.mock.second_page.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherClazzQuestionListApiParamter;
import com.sybelio.teacher.api.TeacherClazzQuestionListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockPaperQuestionsBean;
import com.sybelio.teacher.homework.mock.bean.MockQuestionAyalysisItemBean;
import com.sybelio.teacher.homework.mock.bean.MockQuestionCorrectBean;
import com.sybelio.teacher.homework.mock.bean.MockQuestionItemBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模考详情-题目分析-数据
 */
public class MockQuestionAnalysisModel {

    /* 所有数据 */
    private final List<MockQuestionAyalysisItemBean> allData = new ArrayList<>();
    /* 试卷列表数据 */
    private final ArrayList<String> paperList = new ArrayList<>();
    /* 模考标题 */
    private String examTitle = "";
    /* 参测信息 */
    private String examContent = "";
    /* 试卷 */
    private MockPaperQuestionsBean.NewExamPaperInfo examPaper = null;
    /* 修改数据 */
    private MockQuestionCorrectBean correctData = null;
    /* 原始数据 */
    private MockPaperQuestionsBean paperQuestions = null;
    /* 单道题目详情的url */
    private String url = "";

    /* clazzId */
    private String clazzId = "";
    /* examId */
    private String examId = "";
    /* 学科 */
    private String subject = "";
    /* 试卷下标 */
    private int paperIndex = 0;

    /**
     * The index is recorded and allData cleared even when the index is out of range. An invalid
     * index or missing data leaves allData empty, while examPaper, correctData and examContent
     * keep their previous values.
     */
    public void changePaper(int index) {
        paperIndex = index;
        allData.clear();
        /* 更新试卷 */
        if (paperQuestions != null
                && paperQuestions.newExamPaperInfos != null
                && index >= 0 && index < paperQuestions.newExamPaperInfos.size()) {
            examPaper = paperQuestions.newExamPaperInfos.get(index);

            // answer is needCorrectH5Url followed by &paperDocId= and the paper id. The other
            // fields copy server values, and score holds the paper's count of questions needing
            // correction.
            correctData = new MockQuestionCorrectBean();
            correctData.answer = paperQuestions.needCorrectH5Url + "&paperDocId=" + examPaper.paperId;
            correctData.correct = paperQuestions.showCorrectEntrance;
            correctData.remark = paperQuestions.examCorrectEndTime;
            correctData.correctText = paperQuestions.examEndTime;
            correctData.score = examPaper.needCorrectQuestionCount;

            // Must run after examPaper is set, because buildExamContent reads it.
            examContent = buildExamContent();
            for (int i = 0; i < examPaper.themes.size(); i++) {
                MockQuestionAyalysisItemBean item = new MockQuestionAyalysisItemBean();
                MockPaperQuestionsBean.QuestionItem questionItem = examPaper.themes.get(i);
                // Themes are numbered from 1: the third theme with desc X becomes 3.X.
                item.title = (i + 1) + "." + questionItem.desc;
                // An average of 7.0 shows as 7 and 7.5 stays 7.5. averDuration is cast to int,
                // which drops any fractional part.
                item.content = "班平均" + trimTrailingZero((questionItem.averScore + "")) + "分 " + formatAverageTime((int) questionItem.averDuration);

                List<MockQuestionItemBean> items = new ArrayList<>();
                for (MockPaperQuestionsBean.SubQuestionItem subQuestionItem : questionItem.subQuestions) {
                    String urlPre = url;
                    String hashTag = "";
                    // 参数需拼在 # 之前，# 之后的部分最后再接回
                    if (urlPre.contains("#")) {
                        int hashTagIndex = url.lastIndexOf("#");
                        hashTag = url.substring(hashTagIndex + 1);
                        urlPre = url.substring(0, hashTagIndex);
                    }
                    StringBuffer sb = new StringBuffer(urlPre);
                    // Example: for a.html?x=1#/q the result is a.html?x=1&clazzId=…&subject=…#/q.
                    // A url without ? gets one before clazzId.
                    if (!urlPre.contains("?")) {
                        sb.append("?");
                    } else {
                        sb.append("&");
                    }
                    sb.append("clazzId=").append(clazzId).append("&");
                    sb.append("examId=").append(examId).append("&");
                    sb.append("paperId=").append(examPaper.paperId).append("&");
                    sb.append("questionId=").append(subQuestionItem.qid).append("&");
                    sb.append("subIndex=").append(subQuestionItem.subIndex).append("&");
                    sb.append("subject=").append(subject);
                    // An empty fragment, as from a url ending in #, is not put back, so the
                    // trailing # is dropped.
                    if (!Utils.isStringEmpty(hashTag)) {
                        sb.append("#").append(hashTag);
                    }
                    MockQuestionItemBean bean = new MockQuestionItemBean(subQuestionItem.index, subQuestionItem.rate, 100, sb.toString());
                    bean.examId = examId;
                    items.add(bean);
                }
                item.items = items;
                allData.add(item);
            }
        }
    }

    public List<MockQuestionAyalysisItemBean> getAllData() {
        return allData;
    }

    public MockQuestionCorrectBean getCorrectData() {
        return correctData;
    }

    public String getExamContent() {
        return examContent;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public ArrayList<String> getPaperList() {
        return paperList;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The ids and subject are stored before the request, so changePaper can build links with them
     * when the response arrives.
     */
    public void reqeustData(String clazzId, String examId, String subject, final ILoadingDataStateCallBack callback) {
        this.clazzId = clazzId;
        this.examId = examId;
        this.subject = subject;
        TeacherRequestFactory.request(new TeacherClazzQuestionListApiParamter(clazzId, examId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (responseData instanceof TeacherClazzQuestionListApiResponseData) {
                    // Names are added in server order, so position i in paperList matches paper i
                    // for changePaper.
                    paperList.clear();
                    paperQuestions = ((TeacherClazzQuestionListApiResponseData) responseData).getItem();
                    if (paperQuestions != null) {
                        url = paperQuestions.singleQuestionDetailUrl;
                        examTitle = paperQuestions.newExamName;
                        List<MockPaperQuestionsBean.NewExamPaperInfo> papers = paperQuestions.newExamPaperInfos;
                        if (papers != null) {
                            for (int i = 0; i < papers.size(); i++) {
                                MockPaperQuestionsBean.NewExamPaperInfo paper = papers.get(i);
                                paperList.add(paper.paperName);
                            }
                            // Reuses the last selected paperIndex, so a reload keeps the chosen
                            // paper. If the new response has fewer papers, allData ends up empty.
                            changePaper(paperIndex);
                        }
                    }
                }
                // success is reported for every typed completion, even when the response type did
                // not match or paperQuestions was null.
                callback.success();
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }

            @Override
            public void onApiError(int statusCode, String message) {
                callback.error(statusCode, message);
            }
        });
    }

    /* 更新试卷内容 */
    private String buildExamContent() {
        // Gives 已参测: followed by joinNum, or just the prefix when no paper has been selected yet.
        StringBuffer sb = new StringBuffer("已参测: ");
        if (examPaper != null) {
            sb.append(examPaper.joinNum);
        }
        return sb.toString();
    }

    /**
     * Examples: 0 gives 平均用时0秒, 125 gives 平均用时2分5秒, and 120 gives 平均用时2分 because a zero seconds
     * part is left out.
     */
    private String formatAverageTime(int seconds) {
        StringBuffer sb = new StringBuffer("平均用时");
        if (seconds == 0) {
            sb.append(seconds).append("秒");
        } else {
            int second = seconds % 60;
            int minutes = seconds / 60;
            if (minutes > 0) {
                sb.append(minutes).append("分");
            }
            if (second > 0) {
                sb.append(second).append("秒");
            }
        }
        return sb.toString();
    }

    /**
     * Removes only a trailing .0: 8.0 becomes 8, while 8.5 is unchanged.
     */
    private String trimTrailingZero(String str) {
        if (str.endsWith(".0")) {
            str = str.substring(0, str.length() - 2);
        }
        return str;
    }

}
