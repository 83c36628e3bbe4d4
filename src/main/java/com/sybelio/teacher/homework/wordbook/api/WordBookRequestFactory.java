/*
 * Routes a word-book request parameter to its server call. The runtime class of the parameter
 * object picks a YQZYReqType, a WBYQZYApiRequest is built for that type with the caller's
 * listener, and the request is sent at once. The parser comes from the request type, so callers
 * supply only the parameter and a TeacherApiListener, and results come back through that listener.
 * Each call makes a new request object and keeps no state between calls.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.api.base.YQZYReqType;

@QVMProtect
public class WordBookRequestFactory {

    /**
     * Checks the parameter's class in a fixed order, and the first matching branch wins, so a
     * parameter class that extends another listed class must be tested before its parent. A null
     * parameter, or a class that is not listed, falls through every branch: nothing is sent and
     * this method never touches the listener. Every branch passes true as the second argument to
     * request and uses YQZYApiResponseData as the response type.
     */
    public static void request(ApiParameter params, TeacherApiListener apiListener) {
        // To add an endpoint, add a branch that pairs the new parameter class with its
        // YQZYReqType. YQZYParserFactory must return a parser for that type, because the
        // two-argument WBYQZYApiRequest constructor looks the parser up there.
        if (params instanceof ClazzPlanSummaryApiParameter) {
            // 获取计划总结
            WBYQZYApiRequest<ClazzPlanSummaryApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_CLAZZ_PLAN_SUMMARY, apiListener);
            request.request((ClazzPlanSummaryApiParameter) params, true);
        } else if (params instanceof StudentsSummaryApiParameter) {
            // 班级学生计划进度总结
            WBYQZYApiRequest<StudentsSummaryApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_CLAZZ_STUDENT_SUMMARY, apiListener);
            request.request((StudentsSummaryApiParameter) params, true);
        } else if (params instanceof SampleStudentPlanStatusApiParameter) {
            // 班级抽样学生计划状态
            WBYQZYApiRequest<SampleStudentPlanStatusApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_SAMPLE_STUDENT_PLAN_STATUS, apiListener);
            request.request((SampleStudentPlanStatusApiParameter) params, true);
        } else if (params instanceof GiveIntegralAplParameter) {
            // 赠送学生积分
            WBYQZYApiRequest<GiveIntegralAplParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_REWARD_GIVE_INTEGRAL, apiListener);
            request.request((GiveIntegralAplParameter) params, true);
        } else if (params instanceof BookListApiParameter) {
            // 获取词书列表
            WBYQZYApiRequest<BookListApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_BOOK_LIST, apiListener);
            request.request((BookListApiParameter) params, true);
        } else if (params instanceof ClassAssignInfoByBookApiParameter) {
            // 获取词书对应班级布置信息
            WBYQZYApiRequest<ClassAssignInfoByBookApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_GETCLASSASSIGNINFOBYBOOK, apiListener);
            request.request((ClassAssignInfoByBookApiParameter) params, true);
        } else if (params instanceof SaveApiParameter) {
            // 提交布置方案
            WBYQZYApiRequest<SaveApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_SAVE, apiListener);
            request.request((SaveApiParameter) params, true);
        } else if (params instanceof UpdateOptionsApiParameter) {
            // 获取修改学习计划选项
            WBYQZYApiRequest<UpdateOptionsApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_GETUPDATEOPTIONS, apiListener);
            request.request((UpdateOptionsApiParameter) params, true);
        } else if (params instanceof UpdateApiParameter) {
            // 提交修改方案
            WBYQZYApiRequest<UpdateApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_UPDATE, apiListener);
            request.request((UpdateApiParameter) params, true);
        } else if (params instanceof GiveGoodAplParameter) {
            // 赠送学生“好”
            WBYQZYApiRequest<GiveGoodAplParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_REWARD_GIVE_GOOD, apiListener);
            request.request((GiveGoodAplParameter) params, true);
        } else if (params instanceof PlanUrgeAplParameter) {
            // 催促计划
            WBYQZYApiRequest<PlanUrgeAplParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_PLAN_URGE, apiListener);
            request.request((PlanUrgeAplParameter) params, true);
        } else if (params instanceof PlanInfoApiParameter) {
            // 获取计划信息
            WBYQZYApiRequest<PlanInfoApiParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_PLAN_INFO, apiListener);
            request.request((PlanInfoApiParameter) params, true);
        }else if (params instanceof DeletePlanAplParameter) {
            // 删除计划
            WBYQZYApiRequest<DeletePlanAplParameter, YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_DELETE_PLAN, apiListener);
            request.request((DeletePlanAplParameter) params, true);
        }else if (params instanceof GetGradeListApiParameter) {
            // 获取年级列表
            WBYQZYApiRequest<GetGradeListApiParameter,YQZYApiResponseData> request = new WBYQZYApiRequest<>(YQZYReqType.TEACHER_API_GET_GRADE_LIST, apiListener);
            request.request((GetGradeListApiParameter)params, true);
        }
    }
}
