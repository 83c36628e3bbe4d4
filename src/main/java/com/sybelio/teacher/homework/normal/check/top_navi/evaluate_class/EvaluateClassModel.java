/*
 * Holds the state of the class evaluation screen and fetches its data: the class groups, from
 * which subjects and per-subject class lists are built, and pages of exams for the current class,
 * turned into display rows. Requests go through TeacherRequestFactory and report back through an
 * ILoadingDataStateCallBack. requestExamList needs a current subject and class, set by a
 * successful reqeustClazzList or by the setters, and otherwise fails at once. currentPage decides
 * whether a reply replaces or extends the row list.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.evaluate_class;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.check.TeacherClassMockClassListApiParamter;
import com.sybelio.teacher.api.check.TeacherClassMockClassListApiResponseData;
import com.sybelio.teacher.api.check.TeacherClassMockExamListApiParamter;
import com.sybelio.teacher.api.check.TeacherClassMockExamListApiResponseData;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockItemBean;
import com.sybelio.teacher.homework.mock.bean.check.MockClassClassListBean;
import com.sybelio.teacher.homework.mock.bean.check.MockClassExamListBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateClassModel {

    /**
     * Rows shown in the list. A reply for page 0 clears it first; replies for other pages append
     * to it.
     */
    private final List<MockItemBean> itemBeanList = new ArrayList<>();
    private final List<NameAndId> subjectList = new ArrayList<>();
    private final String placeholderText = "";

    /**
     * Maps each subject to every class in the reply, each tagged with that subject; it is rebuilt
     * on each non-empty class reply.
     */
    private final Map<String, List<NameAndId>> clazzListBySubject = new HashMap<>();
    private String currentSubject = "";
    private String currentSubjectName = "";
    /**
     * Kept as text but parsed with Integer.parseInt when exams are requested, so it must hold
     * digits.
     */
    private String currentClazzId = "";
    private String currentClazzName = "";
    /**
     * Page 0 is the first page; the presenter advances it through setCurrentPage.
     */
    private int currentPage = 0;
    /**
     * Raw content of the latest exam page only; each reply replaces it rather than appending.
     */
    private List<MockClassExamListBean.DataBean.ContentBean> contentBeanList;

    public List<NameAndId> getClazzListBySubject(String subject) {
        // Returns null for a subject not in the map, as HashMap.get does.
        return clazzListBySubject.get(subject);
    }

    public String getCurrentClazzId() {
        return currentClazzId;
    }

    public String getCurrentClazzName() {
        return currentClazzName;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getCurrentSubject() {
        return currentSubject;
    }

    public String getCurrentSubjectName() {
        return currentSubjectName;
    }

    public List<MockItemBean> getItemBeanList() {
        return itemBeanList;
    }

    public String getOffText() {
        return "";
    }

    public List<NameAndId> getSubjectList() {
        return subjectList;
    }

    public List<MockClassExamListBean.DataBean.ContentBean> getmContentBeanList() {
        return contentBeanList;
    }

    /**
     * On a non-empty reply the first group sets the default subject and class. subjectList is
     * rebuilt on each such reply, with one entry per subject.
     */
    public void reqeustClazzList(final ILoadingDataStateCallBack iLoadingDataStateCallBack) {
        TeacherRequestFactory.request(new TeacherClassMockClassListApiParamter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
                // A null response calls neither success nor error on the callback.
                if (response != null) {
                    TeacherClassMockClassListApiResponseData.parseRawData(response.getData());
                    // Parsing fills static state that the getter then reads; getData() is
                    // dereferenced with no null check.
                    List<MockClassClassListBean.DataBean.GroupsBean> groupsBeans = TeacherClassMockClassListApiResponseData.getMockClassClassListBean().getData().getGroups();
                    if (groupsBeans != null && groupsBeans.size() > 0) {
                        // The subject value serves as both the subject id and its display name.
                        currentSubject = groupsBeans.get(0).getSubject();
                        currentSubjectName = groupsBeans.get(0).getSubject();
                        if (groupsBeans != null && groupsBeans.size() > 0) {
                            currentClazzId = groupsBeans.get(0).getClazz_id() + "";
                            currentClazzName = groupsBeans.get(0).getClazz_name();
                        }
                        // Both collections are cleared before the rebuild so that a repeated
                        // request does not add duplicate subjects.
                        subjectList.clear();
                        clazzListBySubject.clear();
                        for (MockClassClassListBean.DataBean.GroupsBean groupsBean : groupsBeans) {
                            if (clazzListBySubject.containsKey(groupsBean.getSubject())) {
                                continue;
                            }
                            // The subject is both name and id here, with an empty third field.
                            subjectList.add(new NameAndId(groupsBean.getSubject(), groupsBean.getSubject(), ""));
                            List<NameAndId> clazzList = new ArrayList<>();
                            // Example: groups (A, class 1) and (B, class 2) give A -> [1/A, 2/A]
                            // and B -> [1/B, 2/B]. A repeated subject is skipped after its first
                            // group.
                            for (MockClassClassListBean.DataBean.GroupsBean clazzGroup : groupsBeans) {
                                //-- 每个科目下列出全部班级，科目取当前分组的科目
                                clazzList.add(new NameAndId(clazzGroup.getClazz_name(), clazzGroup.getClazz_id() + "", groupsBean.getSubject()));
                            }
                            clazzListBySubject.put(groupsBean.getSubject(), clazzList);

                        }
                        iLoadingDataStateCallBack.success();
                    } else {
                        // A reply with no groups is reported as an error with code 31000.
                        iLoadingDataStateCallBack.error(31000, "没有班级");
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                iLoadingDataStateCallBack.error(errorCode, message);
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

            }
        });
    }


    public void requestExamList(final ILoadingDataStateCallBack iLoadingDataStateCallBack) {

        // Fails at once with code 31000 when no subject or class is set, without making a request.
        if (Utils.isStringEmpty(currentSubject) || Utils.isStringEmpty(currentClazzId)) {
            iLoadingDataStateCallBack.error(31000, "没有班级");
            return;
        }
        TeacherRequestFactory.request(new TeacherClassMockExamListApiParamter(currentPage, Integer.parseInt(currentClazzId)), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
                if (response != null) {
                    TeacherClassMockExamListApiResponseData.parseRawData(response.getData());
                    MockClassExamListBean mockClassExamListBean = TeacherClassMockExamListApiResponseData.getMockClassExamListBean();
                    // Clearing happens before the content check. For example, an empty page 0
                    // leaves the list empty and reports an error, while an empty page 2 keeps the
                    // earlier rows.
                    if (currentPage == 0) {
                        itemBeanList.clear();
                    }
                    if (mockClassExamListBean != null) {
                        MockClassExamListBean.DataBean data = mockClassExamListBean.getData();
                        // An empty page is reported as an error, which the caller can treat as the
                        // end of the list.
                        if (data == null || data.getContent().size() <= 0) {
                            iLoadingDataStateCallBack.error(31000, "没有更多数据");
                            return;
                        }
                        setmContentBeanList(data.getContent());
                        for (MockClassExamListBean.DataBean.ContentBean contentBean : data.getContent()) { // title

                            SpannableString titleName = new SpannableString(contentBean.getNewExamName());
                            //-- 缺少参测信息时停止处理
                            if (contentBean.getJoinInfo() == null) {
                                // This entry is skipped and the remaining entries are still
                                // processed.
                                continue;
                            }
                            //-- 参测人数
                            SpannableString title2 = new SpannableString("已参测 " + contentBean.getJoinInfo().getJointNum() + "  未参测 " + contentBean.getJoinInfo().getUnJointNum());
                            // Example: joined 12 and not joined 5 give text of length 13;
                            // subtracting the length of "5" gives start 12, so only the final
                            // number is coloured.
                            int endOfIndex2 = title2.length();
                            int lastIndexOf = endOfIndex2 - (contentBean.getJoinInfo().getUnJointNum() + "").length();
                            title2.setSpan(
                                    new ForegroundColorSpan(
                                            0xFFFF6802),//颜色，
                                    lastIndexOf,
                                    endOfIndex2,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            );

                            //-- 测评时间
                            SpannableString title3 = new SpannableString("测评时间 " + contentBean.getStartAt() + " — " + contentBean.getStopAt());
                            int endIndex3 = title3.length();
                            // Start 5 skips the four-character label and its space, so only the
                            // time range is coloured.
                            title3.setSpan(
                                    new ForegroundColorSpan(
                                            0xFF58595E),//颜色
                                    5,
                                    endIndex3,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            );
                            // The time line is passed before the count line, and the new-exam flag
                            // is the negation of isOldExam.
                            itemBeanList.add(new MockItemBean(contentBean.getNewExamId(), titleName, title3, title2, !contentBean.isOldExam(), contentBean.isBanView(), contentBean.getBanReason(), contentBean.getGroupId()));
                        }
                        // Called once per page after all entries are processed. If the parsed bean
                        // is null, no callback is made.
                        iLoadingDataStateCallBack.success();

                    }
                }
            }


            @Override
            public void onApiError(int errorCode, String message) {
                iLoadingDataStateCallBack.error(errorCode, message);
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

            }
        });
    }

    /**
     * The value must be numeric text, because requestExamList parses it as an int.
     */
    public void setCurrentClazzId(String currentClazzId) {
        this.currentClazzId = currentClazzId;
    }

    public void setCurrentClazzName(String currentClazzName) {
        this.currentClazzName = currentClazzName;
    }

    /**
     * Setting 0 makes the next exam reply replace the rows instead of appending to them.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentSubject(String currentSubjectId) {
        this.currentSubject = currentSubjectId;
    }

    public void setCurrentSubjectName(String currentSubjectName) {
        this.currentSubjectName = currentSubjectName;
    }

    public void setmContentBeanList(List<MockClassExamListBean.DataBean.ContentBean> contentBeanList) {
        this.contentBeanList = contentBeanList;
    }
}
