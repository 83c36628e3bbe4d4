/*
 * Holds the school report screen's state and runs its two network requests. The class-list request
 * rebuilds the subject list and the subject-to-classes map, and defaults the current subject and
 * class to the first entries. The exam-list request uses the current subject, class and page,
 * turns each exam into a MockItemBean with styled text, and clears the list only for page 0 so
 * later pages append. Both report through ILoadingDataStateCallBack, using 31000 when data is
 * missing or empty. The model never changes the page itself; callers set it through
 * setCurrentPage.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.evaluate_school;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.check.TeacherSchoolMockClassListApiParamter;
import com.sybelio.teacher.api.check.TeacherSchoolMockClassListApiResponseData;
import com.sybelio.teacher.api.check.TeacherSchoolMockExamListApiParamter;
import com.sybelio.teacher.api.check.TeacherSchoolMockExamListApiResponseData;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockItemBean;
import com.sybelio.teacher.homework.mock.bean.check.MockSchoolClassListBean;
import com.sybelio.teacher.homework.mock.bean.check.MockSchoolExamListBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateSchoolModel {
    /**
     * getItemBeanList returns this same instance, so holders see later clears and appends.
     */
    private final List<MockItemBean> itemBeanList = new ArrayList<>();
    /**
     * Keyed by subject id. Each class entry also carries its subject id as the third NameAndId
     * argument.
     */
    private final Map<String, List<NameAndId>> clazzListBySubjectMap = new HashMap<>();
    private final List<NameAndId> subjectList = new ArrayList<>();
    //当前科目
    private String currentSubject="";
    private String currentSubjectName = "";
    //当前班级id
    private String currentClazzId ="";
    private String currentClazzName = "";
    /**
     * Sent as a string in the exam request, for example 20 becomes "20".
     */
    private int currentPage = 0;
    /**
     * Replaced by each exam-list response of the expected type.
     */
    private String offText= "";

    public List<NameAndId> getClazzListBySubject(String subject) {
        // Returns null for a subject absent from the map, including before the class list has
        // loaded.
        return clazzListBySubjectMap.get(subject);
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
        return offText;
    }

    public List<NameAndId> getSubjectList() {
        return subjectList;
    }

    public void reqeustClazzList(ILoadingDataStateCallBack callBack){
        TeacherSchoolMockClassListApiParamter paramter = new TeacherSchoolMockClassListApiParamter();
        TeacherRequestFactory.request(paramter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // A response of any other type ends without calling the callback.
                if(responseData instanceof TeacherSchoolMockClassListApiResponseData){
                    TeacherSchoolMockClassListApiResponseData mockResponse= (TeacherSchoolMockClassListApiResponseData) responseData;
                    MockSchoolClassListBean bean = mockResponse.getBean();
                    if(bean!=null) {

                        List<MockSchoolClassListBean.ClazzListBeanX> clazz_list = bean.getClazz_list();
                        if(clazz_list!=null&&clazz_list.size()>0)
                        {
                            // Defaults to the first subject. If that subject has no classes, the
                            // current class id and name keep their earlier values.
                            currentSubject = clazz_list.get(0).getSubject();
                            currentSubjectName =clazz_list.get(0).getSubjectName();
                            if(clazz_list.get(0).getClazzList()!=null&&clazz_list.get(0).getClazzList().size()>0){
                                currentClazzId =""+clazz_list.get(0).getClazzList().get(0).getClazzId();
                                currentClazzName = clazz_list.get(0).getClazzList().get(0).getClassName();
                            }
                            // Both collections are cleared before rebuilding so repeated loads do
                            // not duplicate entries.
                            subjectList.clear();
                            clazzListBySubjectMap.clear();
                            for(MockSchoolClassListBean.ClazzListBeanX c : clazz_list)
                            {
                                // Subject entries carry "" as the third value; class entries below
                                // carry their subject id.
                                subjectList.add(new NameAndId(c.getSubjectName(), c.getSubject(), ""));
                                List<NameAndId> clazzInner = new ArrayList<>();
                                // A null class list still maps its subject to an empty list.
                                if(c.getClazzList()!=null)
                                for(MockSchoolClassListBean.ClazzListBeanX.ClazzListBean inner :c.getClazzList())
                                {
                                    clazzInner.add(new NameAndId(inner.getClassName(),""+inner.getClazzId(),c.getSubject()));
                                }
                                clazzListBySubjectMap.put(c.getSubject(),clazzInner);
                            }
                            // success() fires only after the subject list and map are fully
                            // rebuilt.
                            callBack.success();
                        }else {
                            //没有班级
                            callBack.error(31000,"没有班级");
                        }

                    }else {
                        // A missing bean is reported with the same 31000 code as an empty class
                        // list.
                        callBack.error(31000,"没有班级");
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }

            @Override
            public void onApiError(int i, String s) {
                callBack.error(i,s);
            }
        });
    }
    public void requestExamList(ILoadingDataStateCallBack callBack){
        // Without both a subject and a class, the request fails at once with 31000 and no network
        // call.
        if(Utils.isStringEmpty(currentSubject)||Utils.isStringEmpty(currentClazzId)){
            callBack.error(31000,"没有班级");
            return;
        }
        TeacherSchoolMockExamListApiParamter paramter = new TeacherSchoolMockExamListApiParamter(currentPage+"", currentSubject, currentClazzId);
        TeacherRequestFactory.request(paramter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if(responseData instanceof TeacherSchoolMockExamListApiResponseData){
                    TeacherSchoolMockExamListApiResponseData mockResponse= (TeacherSchoolMockExamListApiResponseData) responseData;
                    // offText is taken even when the page turns out empty.
                    offText = mockResponse.getOffText();
                    MockSchoolExamListBean mockExamListBean = mockResponse.getData();
                    // Page 0 clears before appending; any other page appends. The clear happens
                    // before the emptiness check, so an empty first page leaves the list empty.
                    if(currentPage==0){
                        itemBeanList.clear();
                    }
                    if(mockExamListBean!=null&&mockExamListBean.content!=null&&mockExamListBean.content.size()>0) {
                        for(MockSchoolExamListBean.MockExamBean b:mockExamListBean.content) {
                            SpannableString title = new SpannableString(b.newExamName);
                            // Example: jointNum 12 and unJointNum 3 give "已参测 12  未参测 3", 13 chars
                            // long, so end=13 and start=12, and only "3" is colored.
                            SpannableString content = new SpannableString("已参测 " + b.jointNum + "  未参测 " + b.unJointNum);

                            int end = content.length();
                            int start = end-("" + b.unJointNum).length();
                        content.setSpan(new ForegroundColorSpan(0xFFFF6802), start, end,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        SpannableString table = new SpannableString("测评时间 " + b.startAt +" — " + b.stopAt);

                        end = table.length();
                        // The span starts at index 5, just after "测评时间 " (four chars plus a
                        // space), so only the date range is colored.
                        table.setSpan(new ForegroundColorSpan(0xFF58595E), 5, end,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // newExam is the inverse of oldExam.
                        itemBeanList.add(new MockItemBean(b.newExamId,title,table,content,!b.oldExam,b.banView,b.banReason));
                        }
                        callBack.success();
                    }else {
                        // An empty or missing page is 31000, which the presenter reads as the end
                        // of the data.
                        callBack.error(31000,"没有更多数据");
                    }

                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }

            @Override
            public void onApiError(int i, String s) {
                // Network errors pass the code and message through unchanged.
                callBack.error(i,s);
            }
        });
    }

    public void setCurrentClazzId(String id) {
        currentClazzId = id;
    }

    public void setCurrentClazzName(String name) {
        currentClazzName = name;
    }

    /**
     * Callers own the page value; requestExamList only reads it.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentSubject(String subject) {
        currentSubject = subject;
    }

    public void setCurrentSubjectName(String subjectName) {
        currentSubjectName = subjectName;
    }
}
