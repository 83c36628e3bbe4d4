package com.galvevio.master.service.net.service;

import com.galvevio.master.service.net.analysis.GroupResponse;
import com.galvevio.master.service.net.analysis.HistoryResponse;
import com.galvevio.master.service.net.analysis.RadarResponse;
import com.galvevio.master.service.net.analysis.RankingResponse;
import com.galvevio.master.service.net.analysis.SuitPapersResponse;
import com.galvevio.master.service.net.analysis.YearPaperResponse;
import com.galvevio.master.service.net.base.AccountResponse;
import com.galvevio.master.service.net.base.BaseResponse;
import com.galvevio.master.service.net.base.ClassGroupResponse;
import com.galvevio.master.service.net.base.PaperListResponse;
import com.galvevio.master.service.net.base.PaperResponse;
import com.galvevio.master.service.net.base.ScannerResponse;
import com.galvevio.master.service.net.base.SubjectListResponse;
import com.galvevio.master.service.net.base.response.PaperResultResponse;
import com.galvevio.master.service.net.response.MasteryResponse;
import com.galvevio.master.service.net.response.ReportDetailResponse;
import com.galvevio.master.service.net.response.ReportResponse;
import com.galvevio.master.service.net.response.ScoreSummaryResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The signed-in endpoints in the form the older client (ApiClient) calls them: BusinessService's
 * endpoints with the parameters ApiClient passes, answered in the older reply classes its
 * subscribers read.
 */
public interface ApiBusinessService {

    String v1 = BusinessService.apiV1BasePath;
    String v2 = BusinessService.apiV2RootPath;

    @GET(v1 + "teacherStudent/client/getGroupList")
    Observable<SubjectListResponse> getClassList();

    @GET(v1 + "config/getDemoConfig?apiName=getGroupList")
    Observable<SubjectListResponse> getDemoClassList();

    @GET(v1 + "teacherPaper/client/getPapers?paper_types=1,2,4")
    Observable<PaperListResponse> getTestPapers();

    @GET(v1 + "auth/profile_info/teacher")
    Observable<AccountResponse> getMeProfile();

    @GET(v1 + "teacherPaper/client/getPaperAllGroupScanCondition")
    Observable<ClassGroupResponse> getPaperAllGroupScanCondition(@Query("paper_id") String paperId);

    @GET(v1 + "teacherPaper/client/getPaperAnswers")
    Observable<PaperResponse> getPaperAnswer(@Query("paper_id") String paperId);

    @GET(v1 + "teacherPaper/getTeacherScannerInfo")
    Observable<ScannerResponse> getTeacherScannerInfo();

    @FormUrlEncoded
    @POST(v1 + "studentPapers/client/upload/{paper_id}")
    Observable<ClassGroupResponse> uploadScanResult(@Path("paper_id") String paperId, @Field("params") String params, @Field("description") String description);

    @FormUrlEncoded
    @POST(v1 + "studentPapers/client/batch_upload/{paper_id}")
    Observable<ClassGroupResponse> batchUploadScanResults(@Path("paper_id") String paperId, @Field("params") String params, @Field("description") String description);

    @FormUrlEncoded
    @POST(v2 + "teacherStudent/addGroup")
    Observable<SubjectListResponse> addClass(@Field("grade") int grade, @Field("group_name") String className);

    @FormUrlEncoded
    @POST(v2 + "teacherStudent/deleteGroup")
    Observable<BaseResponse> deleteGroup(@Field("group_id") String groupId);

    @FormUrlEncoded
    @POST(v1 + "teacherStudent/changeGroupName")
    Observable<SubjectListResponse> changeGroupName(@Field("group_id") String groupId, @Field("grade") int grade, @Field("group_name") String name);

    @FormUrlEncoded
    @POST(v1 + "teacherStudent/addStudents")
    Observable<BaseResponse> addStudents(@Field("form_data") String studentList);

    @FormUrlEncoded
    @POST(v1 + "teacherStudent/unbindStudentById")
    Observable<BaseResponse> unbindStudentById(@Field("student_ids") String studentIds);

    /** Moves a student from one class to another; the body is the caller's form data. */
    @FormUrlEncoded
    @POST(v1 + "teacherStudent/updateStudentGroup")
    Observable<BaseResponse> updateStudentGroup(@Field("student_id") String studentId, @Field("from_group_id") String fromGroupId,
                                                @Field("group_id") String toGroupId, @Field("form_data") String body);

    @GET(v1 + "analysisQuery/studentScoreProfile")
    Observable<ScoreSummaryResponse> getPaperGroupScoreProfile(@Query("paper_id") String paperId, @Query("group_id") String groupId);

    @GET(v1 + "analysisQuery/wrongQuestionProfile")
    Observable<MasteryResponse> getPaperGroupWrongQuestionProfile(@Query("paper_id") String paperId, @Query("group_id") String groupId);

    @GET(v1 + "studentPapers/exerciseSubPaperReport")
    Observable<ReportResponse> getExercisePaperReport(@Query("paper_id") String paperId, @Query("group_id") String groupId);

    @GET(v1 + "studentPapers/get_paper_report")
    Observable<ReportDetailResponse> getStudentPaperTestReport(@Query("paper_id") String paperId, @Query("uid") String uid);

    /** Sets a paper to a class as a test (no such endpoint in BusinessService: the name's). */
    @FormUrlEncoded
    @POST(v1 + "teacherPaper/arrangePaperTest")
    Observable<BaseResponse> arrangePaperTest(@Field("paper_id") String paperId, @Field("group_id") String groupId);

    @GET(v1 + "teacherPaper/getHolidayPaperStudentsDetail/{paper_id}")
    Observable<PaperResultResponse> getHolidayPaperStudentsDetail(@Path("paper_id") String paperId);

    @GET(v1 + "mastery/getGroupCondition")
    Observable<RadarResponse> getGroupCondition(@Query("group_id") String groupId, @Query("keypoint_id") String keypointId);

    @GET(v1 + "teacherPaper/get_group_papers")
    Observable<com.galvevio.master.service.net.analysis.PaperListResponse> getGroupPapers(@Query("group_id") String groupId);

    @GET(v1 + "teacherStudent/getGroupStudents2")
    Observable<GroupResponse> getGroupStudents(@Query("group_id") String groupId);

    @GET(v1 + "teacherStudent/get_history_group")
    Observable<HistoryResponse> getHistoryGroups();

    @GET(v1 + "teacherStudent/getGroupRanking")
    Observable<RankingResponse> getGroupRanking(@Query("group_id") String groupId, @Query("rank_type") int rankType);

    @GET(v1 + "teacherStudent/get_student_detail")
    Observable<com.galvevio.master.service.net.analysis.MasteryResponse> getStudentDetail(@Query("student_id") String studentId, @Query("group_id") String groupId);

    @GET(v1 + "studentPapers/getStudentPapers")
    Observable<YearPaperResponse> getDemoStudentPapers(@Query("student_id") String studentId, @Query("force_demo") boolean forceDemo);

    @GET(v1 + "studentPapers/getStudentPapers")
    Observable<YearPaperResponse> getStudentPapers(@Query("student_id") String studentId, @Query("page") int page, @Query("size") int size);

    @GET(v1 + "studentPapers/get_suit_paper")
    Observable<SuitPapersResponse> getSuitPaper(@Query("suit_paper_id") String suitPaperId, @Query("student_id") String studentId);
}
