/*
 * Declares the teacher client's HTTP API as a Retrofit interface. Each abstract method maps to one
 * server endpoint through its annotations, and Retrofit builds the implementation at runtime.
 * Paths are built from the string constants at the top, so version 1 and version 2 routes share
 * the "/api/" root. GETs send @Query values, form-encoded POSTs send @Field values, and multipart
 * POSTs send @Part bodies and files. Every method except syncUploadScanDetectResult returns an rx
 * Observable, which sends its request only when a caller subscribes.
 */
package com.galvevio.master.service.net.service;

import com.galvevio.base.service.version.GetVersionInfoResultBean;
import com.galvevio.master.service.net.bean.AddTeamResultBean;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.net.bean.ArrangeHolidayInfo;
import com.galvevio.master.service.net.bean.AvailableStudentListBean;
import com.galvevio.master.service.net.bean.ClientMainConfigResultBean;
import com.galvevio.master.service.net.bean.FindTeacherByPhoneBean;
import com.galvevio.master.service.net.bean.GetAddCustomSchoolResultBean;
import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;
import com.galvevio.master.service.net.bean.GetBindTeachBookResultBean;
import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;
import com.galvevio.master.service.net.bean.GetClassListResultBean;
import com.galvevio.master.service.net.bean.GetCorrectResultBean;
import com.galvevio.master.service.net.bean.GetExercisePaperResultBean;
import com.galvevio.master.service.net.bean.GetGroupAllStudentBean;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.GetLikeResultBean;
import com.galvevio.master.service.net.bean.GetLockGroupResultBean;
import com.galvevio.master.service.net.bean.GetMessageResultBean;
import com.galvevio.master.service.net.bean.GetNearbySchoolsResultBean;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;
import com.galvevio.master.service.net.bean.GetPaperAnswerResultBean;
import com.galvevio.master.service.net.bean.GetPaperGroupScanCondResultBean;
import com.galvevio.master.service.net.bean.GetPaperListResultBean;
import com.galvevio.master.service.net.bean.GetPaperStatusBean;
import com.galvevio.master.service.net.bean.GetPaperStatusResultBean;
import com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean;
import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;
import com.galvevio.master.service.net.bean.GetProfileResultBean;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean;
import com.galvevio.master.service.net.bean.GetScannerEnableBean;
import com.galvevio.master.service.net.bean.GetSchoolDefaultTeachBookResultBean;
import com.galvevio.master.service.net.bean.GetSchoolsResultBean;
import com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean;
import com.galvevio.master.service.net.bean.GetTeachBookBean;
import com.galvevio.master.service.net.bean.GetTransferClassResultBean;
import com.galvevio.master.service.net.bean.GetVacationJobRankingBean;
import com.galvevio.master.service.net.bean.MakeTestResultBean;
import com.galvevio.master.service.net.bean.OnlinePopupBean;
import com.galvevio.master.service.net.bean.PdfBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.SimpleStudentUploadAnswerDetail;
import com.galvevio.master.service.net.bean.SplashScreenResultBean;
import com.galvevio.master.service.net.bean.StartCheckInfo;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;
import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;
import com.galvevio.master.service.net.bean.arrange.GetCheckHomeworkBean;
import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;
import com.galvevio.master.service.net.bean.arrange.GetKingKongBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupScoreProfileResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupWrongQuesProfileResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperQuestionRankResultBean;
import com.galvevio.master.service.net.bean.arrange.GetSaveTestPagerBean;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.net.bean.group.GetHistoryGroupResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentConditionResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean;
import com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetDeletePaperResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetQuestionBankResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetSelectPaperLabelResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetSubmitPaperTaskResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetUploadPaperRequestResultBean;
import com.galvevio.master.service.net.bean.questionBank.UploadPaperResultBean;
import com.galvevio.master.service.net.bean.testbook.GetExerciseFixingAnswersBean;
import com.galvevio.master.service.net.bean.testbook.GetExerciseHistoryBean;
import com.galvevio.master.service.net.bean.testbook.GetPublishBookQrCodeDataResultBean;
import com.galvevio.master.service.net.bean.testbook.SelectStudentIdBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Fields declared in an interface are implicitly public static final compile-time constants. That
 * is what lets annotation arguments such as apiV1BasePath + "auth/check_phone" be joined at
 * compile time.
 */
public interface BusinessService {

    /**
     * The leading slash makes Retrofit resolve each path from the host root of the base URL, so
     * any path segment the base URL carries is dropped.
     */
    String apiRootPath = "/api/";
    /**
     * Example: "/api/" + "1/" yields "/api/1/", so apiV1BasePath + "auth/check_phone" becomes
     * "/api/1/auth/check_phone".
     */
    String apiV1RootPath = apiRootPath + "1/";
    /**
     * The version 2 prefix "/api/2/" is chosen per method, so v1 and v2 calls coexist. For
     * example, getClassList hits the v1 and getGroupList the v2 teacherStudent/getGroupList route.
     */
    String apiV2RootPath = apiRootPath + "2/";
    /**
     * Holds the same value as apiV1RootPath. Most v1 routes use this name, while getStudentPapers
     * and getSuitPaper use apiV1RootPath, and both resolve to identical URLs.
     */
    String apiV1BasePath = apiV1RootPath;

    //check phone 检查手机号是否可用（无重）
    @FormUrlEncoded
    @POST(apiV1BasePath + "auth/check_phone")
    Observable<ResultBean> checkPhone(@Field("phone") String phone);

    //send sms
    @FormUrlEncoded
    @POST(apiV2RootPath + "auth/sms_new_phone")
    Observable<ResultBean> verifyCodeNewPhone(@Field("phone") String phone, @Field("role") int role);

    //change phone
    @FormUrlEncoded
    @POST(apiV2RootPath + "auth/change_phone")
    Observable<ResultBean> changePhone(@Field("verify_code") String verify_code, @Field("role") int role);

    /**
     * Sends the new number and its code together, whereas changePhone sends only verify_code and
     * role.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "auth/update_phone")
    Observable<ResultBean> updatePhone(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST(apiV2RootPath + "auth/update_username")
    Observable<ResultBean> updateName(@Field("username") String username);

    /**
     * Both passwords travel as form fields in the POST body, not in the URL query string.
     */
    @FormUrlEncoded
    @POST(apiV2RootPath + "auth/reset_password")
    Observable<ResultBean> resetPassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword);

    /**
     * The school is passed as a free string in a single field.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "auth/update_school")
    Observable<ResultBean> updateSchool(@Field("school") String school);

    @GET(apiV1BasePath + "auth/profile_info/teacher")
    Observable<GetProfileResultBean> getMeProfile();

    //获取基础目录
    @GET(apiV1BasePath + "teacherPaper/get_paper_question_rank")
    Observable<GetPaperQuestionRankResultBean> getPaperQuestionRank();

    @GET(apiV1BasePath + "teacherPaper/client/getPapers?paper_types=1,2,4")
    Observable<GetPaperListResultBean> getTestPapers();

    //老师创建考试
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherPaper/makeTest")
    Observable<MakeTestResultBean> makeTest(@Field("paper_id") String paperId, @Field("group_ids") String groupIds, @Field("team_ids") String teamIds, @Field("begin_time") String beginTime, @Field("expired_time") String expireTime);

    //老师创建考试（带有公布答案时间）
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherPaper/makeTest")
    Observable<MakeTestResultBean> makeTest(@Field("paper_id") String paperId, @Field("group_ids") String groupIds, @Field("team_ids") String teamIds, @Field("begin_time") String beginTime, @Field("expired_time") String expireTime, @Field("publish_answer_time") String publishAnswerTime);

    /**
     * Both ids are primitive longs, so they are always sent; a zero goes out as "0" rather than
     * being omitted.
     */
    @GET(apiV1BasePath + "new_player/count_paper_and_question")
    Observable<GetResourcePaperAndQuestionCountResultBean> getResourcePaperAndQuestionCount(
            @Query("group_id") long groupId,
            @Query("teach_book_id") long teach_book_id
    );

    //老师推送假期作业
    @FormUrlEncoded
    @POST(apiV1BasePath + "paperBuilder/push_holiday_papers")
    Observable<ResultBean> pushHolidayPaper(
            @Field("suit_type") String suit_type,
            @Field("paper_ids") String paper_ids,
            @Field("group_id") String group_id,
            @Field("team_id") String team_id,
            @Field("begin_time") String begin_time,
            @Field("expired_time") String expired_time,
            @Field("need_upload_pic_question_ids_map") String need_upload_pic_question_ids_map

    );

    //老师编辑考试
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherPaper/update_limit_time")
    Observable<ResultBean> updateTest(@Field("paper_id") String paperId, @Field("group_ids") String groupIds, @Field("team_ids") String teamIds, @Field("begin_time") String beginTime, @Field("expired_time") String expireTime);

    /**
     * Uses the same endpoint, fields and return type as updateTest, so either method produces an
     * identical request.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherPaper/update_limit_time")
    Observable<ResultBean> updateLimitTime(@Field("paper_id") String paperId, @Field("group_ids") String groupIds, @Field("team_ids") String teamIds, @Field("begin_time") String beginTime, @Field("expired_time") String expireTime);

    /**
     * The int argument is sent under the archive_old_groups query key, although the Java parameter
     * is named current_semester.
     */
    @GET(apiV1BasePath + "teacherStudent/client/getGroupList")
    Observable<GetArchiveClassListResultBean> getClassList(@Query("archive_old_groups") int current_semester);

    /**
     * Older ranking route that takes rank_type as an int.
     */
    @GET(apiV1BasePath + "teacherStudent/getGroupRanking")
    Observable<GetGroupRankingResultBean> getGroupRanking(@Query("group_id") String groupId, @Query("rank_type") int rankType);

    /**
     * Takes ranking_type as a string and returns the same bean type as getGroupRanking, so result
     * handling is shared between the two routes.
     */
    @GET(apiV1BasePath + "group/ranking")
    Observable<GetGroupRankingResultBean> getGroupRankingNew(@Query("group_id") String groupId, @Query("ranking_type") String rankingType);

    /**
     * Uses the same group_id and ranking_type pair as getGroupRankingNew, so a caller can pass the
     * values it used to load the ranking.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "group/encourage_ranking")
    Observable<ResultBean> encourageRanking(@Field("group_id") String groupId, @Field("ranking_type") String rankingType);

    /**
     * Returns GetGroupStudentsResultBean, the same type as getGroupStudents, whereas
     * getGroupRankingSummaryNew returns a dedicated summary bean.
     */
    @GET(apiV1BasePath + "teacherStudent/getGroupRankingSummary")
    Observable<GetGroupStudentsResultBean> getGroupRankingSummary(@Query("group_id") String groupId);

    @GET(apiV1BasePath + "group/ranking_summary")
    Observable<GetGroupRankingSummaryResultBean> getGroupRankingSummaryNew(@Query("group_id") String groupId);

    /**
     * get_current_semester is an int, so it is sent on every call, including when it is 0.
     */
    @GET(apiV1BasePath + "teacherStudent/getGroupStudents2")
    Observable<GetGroupStudentsResultBean> getGroupStudents(@Query("group_id") String group_id, @Query("get_current_semester") int getCurrentSemester);


    /**
     * Both ids are String query values; a null one is left out of the URL.
     */
    @GET(apiV1BasePath + "paperWork/groupAllStudentNoStatus")
    Observable<GetGroupAllStudentBean> groupAllStudentNoStatus(@Query("group_id") String groupId, @Query("paper_id") String paperId);


    /**
     * Pages a student's records with separate time windows for teacher papers and self papers.
     * Each fetch_* int selects a category, each max/min pair bounds that category's range, and
     * size caps the page. All parameters are primitives, so every key is sent, e.g.
     * teacher_min_time=0.
     */
    @GET(apiV1BasePath + "studentPapers/get_records")
    Observable<GetStudentPaperRecordsResultBean> getStudentPaperRecords(@Query("student_id") String uid,
            @Query("fetch_total_count") int fetchTotalCount,
            @Query("fetch_teacher_paper") int fetchTeacherPaper,
            @Query("fetch_self_paper") int fetchSelfPaper,
            @Query("teacher_max_time") long teacherMaxTime,
            @Query("teacher_min_time") long teacherMinTime,
            @Query("self_max_time") long selfMaxTime,
            @Query("self_min_time") long selfMinTime,
            @Query("size") int size,
            @Query("get_exam") int getExam);


    /**
     * paper_id is substituted into the path and uid goes in the query. Retrofit throws
     * IllegalArgumentException for a null path value before any request is made.
     */
    @GET(apiV1BasePath + "studentPapers/{paper_id}")
    Observable<GetStudentPaperProfileResultBean> getStudentPaperProfile(@Path("paper_id") String paperId, @Query("uid") String uid);

    /**
     * Same paper_id and uid pair as getStudentPaperProfile, but both are sent as query values, so
     * a null one is simply omitted.
     */
    @GET(apiV1BasePath + "studentPapers/get_paper_report")
    Observable<GetStudentPaperTestReportResultBean> getStudentPaperTestReport(@Query("paper_id") String paperId, @Query("uid") String uid);


    /**
     * Shares the student_id and get_exam keys with getPapersBySubmitDuration, which fetches the
     * papers inside one time window.
     */
    @GET(apiV1BasePath + "studentPapers/get_paper_count_by_submit_time")
    Observable<GetPapersSummaryResultBean> getPapersSummaryBySubmitTime(
            @Query("student_id") String studentId,
            @Query("get_exam") int getExam
    );

    /**
     * max_time and min_time are primitive longs, so both bounds are always sent.
     */
    @GET(apiV1BasePath + "studentPapers/get_paper_by_submit_duration")
    Observable<GetPapersBySubmitDurationResultBean> getPapersBySubmitDuration(
            @Query("max_time") long maxTime,
            @Query("min_time") long minTime,
            @Query("student_id") String studentId,
            @Query("get_exam") int getExam
    );


    /**
     * Creates a class on the v2 route and returns a class-list bean instead of a plain ResultBean.
     */
    @FormUrlEncoded
    @POST(apiV2RootPath + "teacherStudent/addGroup")
    Observable<GetClassListResultBean> addClass(@Field("grade") int grade, @Field("group_name") String className);

    //学生分组
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherStudent/addStudents")
    Observable<ResultBean> addStudents(@Field("form_data") String studentList);

    /**
     * A v2 teacherStudent route, while most teacherStudent calls here are v1.
     */
    @GET(apiV2RootPath + "teacherStudent/student_no")
    Observable<SelectStudentIdBean> selectStudentId(@Query("student_id") String studentId, @Query("group_id") String groupId);

    //修改班级小组
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherStudent/updateStudentGroup")
    Observable<ResultBean> update17StudentGroup(@Field("student_id") String student_id, @Field("group_id") String group_id, @Field("student_no") String student_no, @Field("student_name") String student_name,@Field("is_17") Boolean is_17);

    //修改班级小组
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherStudent/updateStudentGroup")
    Observable<ResultBean> updateStudentGroup(@Field("student_id") String student_id, @Field("group_id") String group_id, @Field("student_no") String student_no, @Field("student_name") String student_name);

    /**
     * Moves several students at once. student_ids is one string field, so the caller encodes the
     * list itself, whereas updateStudentGroup edits a single student.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherStudent/changeStudentGroup")
    Observable<ResultBean> changeStudentGroupByIds(@Field("student_ids") String student_ids, @Field("group_id") String group_id);

    //更改班级名字
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherStudent/changeGroupName")
    Observable<GetClassListResultBean> changeGroupName(@Field("group_id") String groupId, @Field("grade") int grade, @Field("group_name") String name);

    @FormUrlEncoded
    @POST(apiV2RootPath + "teacherStudent/deleteGroup")
    Observable<ResultBean> deleteGroup(@Field("group_id") String groupId);

    /**
     * The ids are again packed into one string field.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherStudent/unbindStudentById")
    Observable<ResultBean> unbindStudentById(@Field("student_ids") String student_ids);


    //班级小组改变状态
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherStudent/changeGroupMasteryType")
    Observable<ResultBean> changeGroupMasteryType(@Field("mastery_type") String mastery_type, @Field("group_id") String group_id);


    @GET(apiV1BasePath + "teacherPaper/getTeacherScannerInfo")
    Observable<GetScannerEnableBean> getTeacherScannerInfo();

    /**
     * Posts to teacherPaper/deletePaper, which is distinct from the GET deleteQuestionBankPaper
     * route.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherPaper/deletePaper")
    Observable<ResultBean> deletePaper(@Field("paper_id") String paperId);

    /**
     * Identified by paper and student together, so the call targets one student's submission for
     * one paper.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacher/resetStudentSubmit")
    Observable<ResultBean> resetStudentSubmit(@Field("paper_id") String paperId, @Field("student_id") String studentId);


    //X17 upload scan detect result
    @Multipart
    @POST(apiV1BasePath + "studentPapers/upload_scan_detect_result")
    Observable<ResultBean> uploadScanDetectResult(@Part("paper_id") RequestBody paperId,
            @Part("phone") RequestBody phone,
            @Part("type") RequestBody type,
            @Part MultipartBody.Part image);

    //X17 client scan
    @GET(apiV1BasePath + "teacherPaper/client/getPaperAllGroupScanCondition")
    Observable<GetPaperAllGroupScanCondResultBean> getPaperAllGroupScanCondition(@Query("paper_id") String paperId);

    /**
     * Per-group counterpart of getPaperAllGroupScanCondition: both take paper_id, and this one
     * narrows the result by group_id.
     */
    @GET(apiV1BasePath + "teacherPaper/client/getPaperGroupScanCondition")
    Observable<GetPaperGroupScanCondResultBean> getPaperGroupScanCondition(@Query("paper_id") String paperId, @Query("group_id") String groupId);

    /**
     * paper_id goes into the path while params and description are form fields. The batch route
     * and the single upload route below send the same fields and return the same bean; only the
     * route differs.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "studentPapers/client/batch_upload/{paper_id}")
    Observable<GetPaperAllGroupScanCondResultBean> batchUploadScanResults(@Path("paper_id") String paperId, @Field("params") String params, @Field("description") String description);

    @FormUrlEncoded
    @POST(apiV1BasePath + "studentPapers/client/upload/{paper_id}")
    Observable<GetPaperAllGroupScanCondResultBean> uploadScanResult(@Path("paper_id") String paperId, @Field("params") String params, @Field("description") String description);

    /**
     * The Java parameter pic_otientation is sent under pic_orientation. Both ints are always
     * present.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "student_upload_answer/change_orientation")
    Observable<ResultBean> changeOrientation(@Field("student_upload_answer_id") int student_upload_answer_id, @Field("pic_orientation") int pic_otientation);

    /**
     * allMarks and forCorrectUploadAnswer are primitive ints, so each is always sent as its
     * decimal value.
     */
    @GET(apiV1BasePath + "student_upload_answer/detail")
    Observable<StudentUploadAnswerDetail> queryStudentUploadAnswerDetail(
            @Query("student_upload_answer_id") int studentUploadAnswerId,
            @Query("all_marks") int allMarks,
            @Query("for_correct_upload_answer") int forCorrectUploadAnswer);


    /**
     * Form-encoded overload of add_mark for a mark with no file; nodes_json carries the node data
     * as one string field.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "student_upload_answer/add_mark")
    Observable<ResultBean> addProcessSolutionMark(@Field("aud_duration") String aud_duration, @Field("student_upload_answer_id") String student_upload_answer_id, @Field("nodes_json") String node, @Field("text") String text);

    @Multipart
    @POST(apiV1BasePath + "student_upload_answer/add_mark")
    Observable<ResultBean> addProcessSolutionMark(@Part MultipartBody.Part file, @Part("aud_duration") RequestBody aud_duration, @Part("student_upload_answer_id") RequestBody student_upload_answer_id, @Part("nodes_json") RequestBody node, @Part("text") RequestBody text);

    /**
     * Attaches audio to an existing mark by student_upload_answer_mark_id, whereas add_mark works
     * under a student_upload_answer_id.
     */
    @Multipart
    @POST(apiV1BasePath + "student_upload_answer/add_audio_of_mark")
    Observable<ResultBean> addAudioOfProcessSolutionMark(@Part MultipartBody.Part file, @Part("aud_duration") RequestBody aud_duration, @Part("student_upload_answer_mark_id") RequestBody student_upload_answer_mark_id);

    @FormUrlEncoded
    @POST(apiV1BasePath + "student_upload_answer/delete_mark")
    Observable<ResultBean> deleteSpecificSolutionProcessMark(@Field("student_upload_answer_mark_id") int markId);

    /**
     * Addressed by the upload answer id, so it covers all marks of that answer, while delete_mark
     * takes a single mark id.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "student_upload_answer/delete_all_marks")
    Observable<ResultBean> deleteAllSolutionProcessMarks(@Field("student_upload_answer_id") int studentUploadAnswerId);

    @FormUrlEncoded
    @POST(apiV1BasePath + "student_upload_answer/delete_audio_of_mark")
    Observable<ResultBean> deleteSolutionProcessAudioOfMark(@Field("student_upload_answer_mark_id") int student_upload_answer_mark_id);

    /**
     * A GET with boxed Integer queries: a null value drops its key, so a request may carry one id,
     * both or neither.
     */
    @GET(apiV1BasePath + "student_upload_answer/delete_text_of_mark")
    Observable<ResultBean> deleteTextOfMark(@Query("student_upload_answer_id") Integer studentUploadAnswerId, @Query("student_upload_answer_mark_id") Integer markId);


    /**
     * Audio here belongs to the answer itself rather than to a mark; deleteAudio removes it by the
     * same answer id.
     */
    @Multipart
    @POST(apiV1BasePath + "student_upload_answer/upload_audio")
    Observable<ResultBean> uploadSolutionProcessAudio(@Part MultipartBody.Part file, @Part("aud_duration") RequestBody aud_duration, @Part("student_upload_answer_id") RequestBody student_upload_answer_id);

    @FormUrlEncoded
    @POST(apiV1BasePath + "student_upload_answer/delete_audio")
    Observable<ResultBean> deleteAudio(@Field("student_upload_answer_id") int student_upload_answer_id);


    //maintenance (get teacher startup check info)
    @GET(apiV2RootPath + "startup_check/get_teacher_startup_check_info")
    Observable<StartCheckInfo> getTeacherStartupCheckInfo();

    //version history
    @GET(apiV1BasePath + "version_history/get_version_history")
    Observable<GetVersionInfoResultBean> getVersionHistory(@Query("product_name") String productName);

    //class archive new api

    //get history group
    @GET(apiV1BasePath + "teacherStudent/get_history_group")
    Observable<GetHistoryGroupResultBean> getHistoryGroups();

    //get school by city
    @GET(apiV1BasePath + "school/get_school_by_city")
    Observable<GetSchoolsResultBean> getSchoolsByCity(@Query("city_id") String cityId);


    /**
     * All three ids are Strings, so passing null for team_id omits it from the query.
     */
    @GET(apiV1BasePath + "student_correct_paper/available_student_list")
    Observable<AvailableStudentListBean> getAvailableStudentListBean(
            @Query("paper_id") String paperId,
            @Query("group_id") String groupId,
            @Query("team_id") String teamId
    );

    /**
     * Adds student_id to the paper, group and team scope used by getAvailableStudentListBean.
     */
    @GET(apiV1BasePath + "student_correct_paper/get_correct_result")
    Observable<GetCorrectResultBean> getCorrectResult(
            @Query("paper_id") String paperId,
            @Query("group_id") String groupId,
            @Query("team_id") String teamId,
            @Query("student_id") String studentId
    );

    // 试卷精准批改不按题批
    @FormUrlEncoded
    @POST(apiV1BasePath + "student_correct_paper/assign_student_correct_paper")
    Observable<ResultBean> assignStudentCorrectPaper(
            @Field("paper_id") String paperId,
            @Field("group_id") String groupId,
            @Field("team_id") String teamId,
            @Field("assign_student_ids") String assignStudentIds,
            @Field("uncheck_student_ids") String unCheckedStudentIds);

    /**
     * v1 query route. The v2 variant below sends the same keys plus return_all. groupId and teamId
     * are Integer, so a null one is left out.
     */
    @GET(apiV1BasePath + "student_upload_answer/query")
    Observable<AnswerCorrectBean> getAnswerQuestionCorrectingUploadAnswers_V1(
            @Query("paper_id") String paperId,
            @Query("group_id") Integer groupId,
            @Query("team_id") Integer teamId,
            @Query("student_id") String studentId,
            @Query("question_id") String questionId,
            @Query("type") int type,
            @Query("redo_answer_in_array") int redoAnswerInArray);

    /**
     * return_all is a primitive int, so unlike group_id and team_id it is always present.
     */
    @GET(apiV2RootPath + "student_upload_answer/query")
    Observable<AnswerCorrectBean> getAnswerQuestionCorrectingUploadAnswers(
            @Query("paper_id") String paperId,
            @Query("group_id") Integer groupId,
            @Query("team_id") Integer teamId,
            @Query("student_id") String studentId,
            @Query("question_id") String questionId,
            @Query("type") int type,
            @Query("redo_answer_in_array") int redoAnswerInArray,
            @Query("return_all") int return_all);


    /**
     * rightScore is a float sent under is_correct and converted with toString, so 0.5f goes out as
     * "0.5". totalScore and isRedoAnswer are Integer and dropped when null.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "studentAnswers/teacher_check_open_question")
    Observable<ResultBean> teacherCheckOpenQuestion(
            @Field("paper_id") String paperId,
            @Field("question_id") String questionId,
            @Field("student_id") long uid,
            @Field("is_correct") float rightScore,
            @Field("score") Integer totalScore,
            @Field("is_redo_answer") Integer isRedoAnswer
    );

    /**
     * All non-string values are boxed, so any null one is omitted and the form carries only the
     * fields supplied.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "studentPapers/set_upload_answer_as_teacher_shared")
    Observable<ResultBean> teacherShareStudentUploadAnswer(
            @Field("student_id") Long studentId,
            @Field("is_redo_answer") Integer isRedoAnswer,
            @Field("paper_id") String paperId,
            @Field("question_id") String questionId,
            @Field("is_shared") Integer isShared);

    /**
     * student_id and teacher_best are primitives here, so both are always sent, unlike the boxed
     * values in teacherShareStudentUploadAnswer.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "studentPapers/set_upload_answer_as_teacher_best")
    Observable<ResultBean> setUploadAnswerAsTeacherBest(
            @Field("student_id") long studentId,
            @Field("paper_id") String paperId,
            @Field("question_id") String questionId,
            @Field("teacher_best") int isTeacherBest);


    @GET(apiV1BasePath + "papers/share_paper/find_teacher_by_phone")
    Observable<FindTeacherByPhoneBean> findTeacherByPhone(@Query("phone") String phone);

    /**
     * The Java argument actionTeacherId is sent as source_teacher_id here, while
     * cancelTransferGroup and groupTransferApplyForTransferGroup send an argument of that name as
     * target_teacher_id.
     */
    @FormUrlEncoded
    @POST(apiV2RootPath + "group_transfer/transfer_group_confirm")
    Observable<ResultBean> confirmTransferGroup(@Field("group_id") String groupId, @Field("source_teacher_id") String actionTeacherId, @Field("confirm_type") String confirmAction);

    @FormUrlEncoded
    @POST(apiV2RootPath + "group_transfer/cancel_transfer_group")
    Observable<ResultBean> cancelTransferGroup(@Field("group_id") String groupId, @Field("target_teacher_id") String actionTeacherId);


    @FormUrlEncoded
    @POST(apiV2RootPath + "group_transfer/apply_for_transfer_group")
    Observable<ResultBean> groupTransferApplyForTransferGroup(@Field("group_id") String groupId, @Field("target_teacher_id") String actionTeacherId);


    @GET(apiV1BasePath + "city/province_cities")
    Observable<GetProvinceCitiesResultBean> getProvinceCities();

    /**
     * city_id is a String query value, the same key getSchoolsByCity uses.
     */
    @GET(apiV1BasePath + "city/get_city_regions")
    Observable<GetCityRegionsResultBean> getCityRegions(@Query("city_id") String cityId);

    @GET(apiV1BasePath + "school/get_nearby_school")
    Observable<GetNearbySchoolsResultBean> getNearbySchool(@Query("location") String location);

    /**
     * Takes region_id and a school name as two form fields and returns a dedicated result bean.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "school/add_custom_school")
    Observable<GetAddCustomSchoolResultBean> addCustomSchool(@Field("region_id") String regionId, @Field("name") String name);


    @FormUrlEncoded
    @POST(apiV2RootPath + "group_transfer/to_graduate")
    Observable<ResultBean> groupTransferToGraduate(@Field("group_id") String groupId);

    /**
     * Scores an anonymous submission by submit_id and question_id. score and answer_no are
     * primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "paperWork/teacherCheckAnonymous")
    Observable<ResultBean> teacherCheckAnonymous(@Field("submit_id") String submit_id, @Field("question_id") String question_id, @Field("score") int score, @Field("type") String type,@Field("answer_no")int answer_no);

    /**
     * Keyed by question_id and submit_id, the same pair teacherCheckAnonymous posts.
     */
    @GET(apiV1BasePath + "paperWork/anonymousSubmitDetail")
    Observable<SimpleStudentUploadAnswerDetail> anonymousSubmitDetail(@Query("question_id") String question_id, @Query("submit_id") String submit_id);

    @GET(apiV1BasePath + "paperWork/anonymousReport")
    Observable<GetAnonymousReport> anonymousReport(@Query("paper_id") String paperId, @Query("group_id") String group_id, @Query("team_id") String teamId);

    /**
     * The batch route packs everything into the single params form field, while uploadExercise
     * sends params as a multipart part next to a file.
     */
    @FormUrlEncoded
    @POST(apiV2RootPath + "studentPapers/client/batch_upload_exercise")
    Observable<ResultBean> batchUploadExercise(@Field("params") String params);

    /**
     * The parts are named params, auto_corrects and finish_group_upload, although the Java
     * parameters are aud_duration, aud_duration1 and aud_duration2. The file part takes its name
     * from the MultipartBody.Part.
     */
    @Multipart
    @POST(apiV2RootPath + "studentPapers/client/upload_exercise")
    Observable<ResultBean> uploadExercise(@Part("params") RequestBody aud_duration, @Part("auto_corrects") RequestBody aud_duration1, @Part("finish_group_upload") RequestBody aud_duration2, @Part MultipartBody.Part file);

    /**
     * Exercise status is keyed by book_id and paper_index, and batchGetPaperStatus returns the
     * same bean keyed by paper_ids. uids is one string holding several ids.
     */
    @GET(apiV1BasePath + "studentPapers/batch_get_exercise_status")
    Observable<GetPaperStatusResultBean> batchGetExerciseStatus(@Query("book_id") int book_id, @Query("paper_index") int paper_index, @Query("uids") String uids);

    @GET(apiV1BasePath + "studentPapers/batch_get_paper_status")
    Observable<GetPaperStatusResultBean> batchGetPaperStatus(@Query("paper_ids") String paper_ids, @Query("uids") String uids);

    /**
     * Uses the same book_id and paper_index keys as batchGetExerciseStatus and
     * getPublishBookQrCodeData.
     */
    @GET(apiV1BasePath + "studentPapers/find_exercise_paper")
    Observable<GetExercisePaperResultBean> findExercisePaper(@Query("book_id") int book_id, @Query("paper_index") int paper_index);

    /**
     * max_id and size are primitive ints, so a max_id of 0 is still sent as "0".
     */
    @GET(apiV1BasePath + "studentPapers/get_exercise_history")
    Observable<GetExerciseHistoryBean> getExerciseHistory(@Query("max_id") int maxId, @Query("size") int size);

    @GET(apiV1BasePath + "studentPapers/get_exercise_fixing_answers")
    Observable<GetExerciseFixingAnswersBean> getExerciseFixingAnswers();

    @GET(apiV1BasePath + "studentPapers/exerciseSubPaperReport")
    Observable<GetExercisePaperReportBean> getExercisePaperReport(@Query("paper_id") String paperId, @Query("group_id") String groupId);

    /**
     * Exercise counterpart of uploadScanDetectResult, addressed by book_id and paper_index parts
     * instead of a paper_id.
     */
    @Multipart
    @POST(apiV1BasePath + "studentPapers/upload_exercise_scan_detect_result")
    Observable<ResultBean> uploadExerciseScanDetectResult(@Part("book_id") RequestBody bookId, @Part("paper_index") RequestBody paperIndex, @Part("phone") RequestBody phone, @Part("type") RequestBody type, @Part MultipartBody.Part image);

    //sync upload scan detect result
    @Multipart
    @POST(apiV1BasePath + "studentPapers/upload_scan_detect_result")
    ResultBean syncUploadScanDetectResult(@Part("paper_id") RequestBody paperId, @Part("phone") RequestBody phone, @Part("type") RequestBody type, @Part MultipartBody.Part image);


    /**
     * error_type, detect_type and info are text parts sent alongside the image part.
     */
    @Multipart
    @POST(apiV1BasePath + "studentPapers/upload_scan_error_file")
    Observable<ResultBean> uploadScanErrorFile(@Part("error_type") RequestBody error_type, @Part("detect_type") RequestBody detect_type, @Part("info") RequestBody info, @Part MultipartBody.Part image);

    /**
     * Targets one student, while the next method targets a group and optional team.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "message/teacher_message_to_student_in_report")
    Observable<ResultBean> teacherMessageToStudentInReport(@Field("student_id") String studentId, @Field("paper_id") String paperId, @Field("text") String text);

    /**
     * team_id is a String, so null drops it from the form.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "message/teacher_message_to_group_in_report")
    Observable<ResultBean> teacherMessageToGroupInReport(@Field("group_id") String groupId, @Field("paper_id") String paperId, @Field("team_id") String teamId, @Field("text") String text);

    @FormUrlEncoded
    @POST(apiV1BasePath + "message/teacher_encourage_students_to_redo_paper")
    Observable<ResultBean> teacherEncourageStudentsRedoPaper(@Field("group_id") String groupId, @Field("paper_id") String paperId, @Field("team_id") String teamId);

    @FormUrlEncoded
    @POST(apiV1BasePath + "message/teacher_notify_students_to_do_paper")
    Observable<ResultBean> teacherNotifyStudentDoPaper(@Field("group_id") String groupId, @Field("paper_id") String paperId, @Field("team_id") String teamId);

    /**
     * is_publish is an Integer, so null omits it from the form.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherPaper/publish_answer")
    Observable<ResultBean> teacherPublishAnswer(@Field("is_publish") Integer isPublish, @Field("paper_id") String paperId, @Field("group_id") String groupId, @Field("team_id") String teamId);


    @GET(apiV1BasePath + "paperBuilder/get_holiday_arrange_info")
    Observable<ArrangeHolidayInfo> getArrangeHolidayInfo(@Query("suit_type") String suitType);


    /**
     * Sends nine app and device descriptors as query keys. Any null argument is left out of the
     * URL rather than sent as "null".
     */
    @GET(apiV1BasePath + "config/client_main_config")
    Observable<ClientMainConfigResultBean> clientMainConfig(@Query("app") String app, @Query("brand") String brand, @Query("mo") String mo, @Query("os") String os, @Query("osv") String osv, @Query("uid") String uid, @Query("vc") String vc, @Query("vn") String vn, @Query("rnv") String rnv);

    @GET(apiV1BasePath + "teacherHome/getTeacherHomeCheckWorks")
    Observable<GetCheckHomeworkBean> getTeacherHomeCheckWorks(@Query("paper_show_type") String paperShowType);

    /**
     * paper_id fills the path, so it must be non-null or Retrofit throws before sending.
     */
    @GET(apiV1BasePath + "teacherPaper/getHolidayPaperStudentsDetail/{paper_id}")
    Observable<GetHolidayPaperStudentsDetailBean> getHolidayPaperStudentsDetail(@Path("paper_id") String paperId);

    @GET(apiV1BasePath + "teacherHome/getTeacherHomeIconsConfig")
    Observable<GetKingKongBean> getTeacherHomeIconsConfig();

    /**
     * limit is a String query value passed through unchanged and omitted when null.
     */
    @GET(apiV1BasePath + "teacherPaper/unpublisedPapers")
        //草稿箱
    Observable<GetSaveTestPagerBean> unpublisedPapers(@Query("limit") String limit);

    @POST(apiV1BasePath + "teacherPaper/deleteAutosavedUnpublishPaper")
    Observable<ResultBean> deleteAutosavedUnpublishPaper();

    /**
     * app and platform are primitive ints here, so both are always sent.
     */
    @GET(apiV1BasePath + "operation/get_online_splash_screen")
    Observable<SplashScreenResultBean> getOnlineSplashScreen(@Query("app") int app, @Query("platform") int platform);

    /**
     * popUpId is sent under the key id; a null id leaves it out of the form.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "operation/popup_saw")
    Observable<ResultBean> sawPopup(@Field("id") Integer popUpId);

    /**
     * Unlike getOnlineSplashScreen, app and platform are Strings here and may be omitted by
     * passing null.
     */
    @GET(apiV1BasePath + "operation/get_online_popup")
    Observable<OnlinePopupBean> getOnlinePopup(@Query("app") String app, @Query("platform") String platform);

    /**
     * All three values are Integer, so a null max_id or min_id is omitted, letting a request carry
     * either bound, both or neither. size receives the argument named currentCount.
     */
    @GET(apiV1BasePath + "message/get_messages")
    Observable<GetMessageResultBean> getMessage(@Query("size") Integer currentCount, @Query("max_id") Integer maxId, @Query("min_id") Integer minId);

    @FormUrlEncoded
    @POST(apiV1BasePath + "message/read_all_messages")
    Observable<ResultBean> readAllMessages(@Field("fill") String s);

    @FormUrlEncoded
    @POST(apiV1BasePath + "message/click_message")
    Observable<ResultBean> clickMessages(@Field("message_id") String messageId);

    /**
     * message_ids is one string field; delete_all is an Integer and omitted when null.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "message/delete_messages")
    Observable<ResultBean> deleteMessages(@Field("message_ids") String messageIds, @Field("delete_all") Integer isDeleteAll);

    /**
     * Carries the same single fill field as readAllMessages, under the same form-encoding rule.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "message/open_push")
    Observable<ResultBean> openPush(@Field("fill") String fill);

    @GET(apiV1BasePath + "teacherPaper/get_paper_status")
    Observable<GetPaperStatusBean> getPaperStatus(@Query("paper_id") String paperId);

    /**
     * The path is a literal with no leading slash, so Retrofit resolves it relative to the base
     * URL's path. With a base URL that has no path, it matches
     * "/api/1/teacherPaper/paperModuleTypeUpdate". The method posts paper_module_type for a paper.
     */
    @FormUrlEncoded
    @POST("api/1/teacherPaper/paperModuleTypeUpdate")
    Observable<ResultBean> getPaperType(@Field("paper_id") String paperId, @Field("paper_module_type") String paperModuleType);

    /**
     * role is an Integer and is dropped from the query when null.
     */
    @GET(apiV1BasePath + "ranking/get_vacation_job_ranking")
    Observable<GetVacationJobRankingBean> getVacationJobRanking(@Query("paper_id") String paperId, @Query("role") Integer role);

    @GET(apiV1BasePath + "teacherStudent/get_student_detail")
    Observable<GetStudentDetailResultBean> getStudentDetail(@Query("student_id") String studentId, @Query("group_id") String groupId);

    //Server Test
    @GET(apiV1BasePath + "config/getDemoConfig?apiName=getGroupList")
    Observable<GetClassListResultBean> getDemoClassList();

    /**
     * Same route as getStudentPapers, but with force_demo, a boolean sent as "true" or "false",
     * and no paging keys.
     */
    @GET(apiV1BasePath + "studentPapers/getStudentPapers")
    Observable<GetStudentPapersResultBean> getDemoStudentPapers(
            @Query("student_id") String studentId,
            @Query("force_demo") boolean force_demo);


    /**
     * Built on apiV1RootPath rather than apiV1BasePath; both are "/api/1/", so the URL is the
     * same. page and size are always sent.
     */
    @GET(apiV1RootPath + "studentPapers/getStudentPapers")
    Observable<GetStudentPapersResultBean> getStudentPapers(@Query("student_id") String studentId, @Query("page") int page, @Query("size") int size);

    /**
     * all_status is a primitive int, so it is always sent.
     */
    @GET(apiV1RootPath + "studentPapers/get_suit_paper")
    Observable<GetSuitPaperResultBean> getSuitPaper(@Query("suit_paper_id") String suitPaperId, @Query("student_id") String studentId, @Query("all_status") int allStatus);

    @GET(apiV1BasePath + "teacherPaper/get_arrange_info")
    Observable<GetPaperAndClassBean> getPaperAndClassBean(@Query("paper_id") String paper_id);

    /**
     * team_id is a String; null removes it from the query, as in the other analysisQuery calls
     * below.
     */
    @GET(apiV1BasePath + "analysisQuery/getPaperGroupReport")
    Observable<GetPaperGroupReportResultBean> getPaperGroupReport(@Query("paper_id") String paper_id, @Query("group_id") String group_id, @Query("team_id") String team_id);

    //get paper answers
    @GET(apiV1BasePath + "teacherPaper/client/getPaperAnswers")
    Observable<GetPaperAnswerResultBean> getPaperAnswer(@Query("paper_id") String paper_id);

    //fuzzy analysis
    @GET(apiV1BasePath + "analysisQuery/studentScoreProfile")
    Observable<GetPaperGroupScoreProfileResultBean> getPaperGroupScoreProfile(@Query("paper_id") String paper_id, @Query("group_id") String group_id, @Query("team_id") String team_id);

    //wrong question analysis
    @GET(apiV1BasePath + "analysisQuery/wrongQuestionProfile")
    Observable<GetPaperGroupWrongQuesProfileResultBean> getPaperGroupWrongQuestionProfile(@Query("paper_id") String paper_id, @Query("group_id") String group_id, @Query("team_id") String team_id);

    @GET(apiV1BasePath + "teacherResource/privateQuestionBank/selectPaperLabel")
    Observable<GetSelectPaperLabelResultBean> selectPaperLabel();

    /**
     * Although a GET, it carries task_id, title and label in the query string; label is Integer
     * and left out when null.
     */
    @GET(apiV1BasePath + "teacherResource/privateQuestionBank/submitPaperTask")
    Observable<GetSubmitPaperTaskResultBean> submitPaperTask(@Query("task_id") String taskId, @Query("title") String title, @Query("label") Integer label);

    /**
     * A GET to the privateQuestionBank deletePaper route, addressed by task_id. It is distinct
     * from deletePaper, which posts to teacherPaper/deletePaper.
     */
    @GET(apiV1BasePath + "teacherResource/privateQuestionBank/deletePaper")
    Observable<GetDeletePaperResultBean> deleteQuestionBankPaper(@Query("task_id") String taskId);

    @GET(apiV1BasePath + "teacherResource/privateQuestionBank/uploadPaperRequest")
    Observable<GetUploadPaperRequestResultBean> uploadPaperRequest();

    /**
     * page and limit are Integer, so a null one is omitted from the query.
     */
    @GET(apiV1BasePath + "teacherResource/privateQuestionBank/getList")
    Observable<GetQuestionBankResultBean> getQuestionBankList(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * Another literal relative path with no leading slash, resolved against the base URL's path in
     * the same way as the paperModuleTypeUpdate route.
     */
    @GET("api/1/paperWork/pdf")
    Observable<PdfBean> getPdfLink(@Query("paper_id") String paperId);

    /**
     * Parts are file_name, file_size and file_type, then the file itself. The Java parameter
     * fineName is sent as file_name.
     */
    @Multipart
    @POST(apiV1BasePath + "teacherResource/privateQuestionBank/uploadPaper")
    Observable<UploadPaperResultBean> uploadPaper(
            @Part("file_name") RequestBody fineName,
            @Part("file_size") RequestBody fileSize,
            @Part("file_type") RequestBody fileType,
            @Part MultipartBody.Part file
    );

    /**
     * student_ids is one string field; groupId is Integer and omitted when null.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "team/addTeam")
    Observable<AddTeamResultBean> addTeam(@Field("group_id") Integer groupId, @Field("team_name") String name, @Field("student_ids") String student_ids);

    /**
     * Same field layout as addTeam, with team_id in place of group_id.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "team/editTeam")
    Observable<ResultBean> editTeam(@Field("team_id") Integer team_id, @Field("team_name") String name, @Field("student_ids") String student_ids);

    @FormUrlEncoded
    @POST(apiV1BasePath + "team/deleteTeam")
    Observable<ResultBean> deleteTeam(@Field("team_id") Integer teamId);

    /**
     * is_lock and group_id are primitives and always sent; the response is a dedicated lock bean.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "teacherStudent/lock_group")
    Observable<GetLockGroupResultBean> lockGroup(@Field("is_lock") int is_lock, @Field("group_id") long group_id);

    /**
     * max_time and min_time are Strings here, unlike the long bounds in getPapersBySubmitDuration,
     * so null leaves either bound out. size is always sent.
     */
    @GET(apiV1BasePath + "teacherPaper/get_group_papers")
    Observable<GetGroupPapersResultBean> getGroupPapers(
            @Query("group_id") String groupId,
            @Query("paper_types") String paperTypes,
            @Query("max_time") String maxTime,
            @Query("min_time") String minTime,
            @Query("size") int size
    );

    @GET(apiV1BasePath + "mastery/getByUid")
    Observable<GetStudentConditionResultBean> getStudentCondition(@Query("uid") String uid);

    /**
     * ignore_empty is an int and always sent; keypoint_id is a String and omitted when null.
     */
    @GET(apiV1BasePath + "mastery/getGroupCondition")
    Observable<GetGroupConditionResultBean> getGroupCondition(@Query("group_id") String groupId, @Query("keypoint_id") String keypointId, @Query("ignore_empty") int ignoreEmpty);

    @GET(apiV1BasePath + "exam/teacher")
    Observable<GetMockExamPaperBean> getMockExamPaperBean(@Query("school_id") String schoolId);

    /**
     * id fills the path segment after exam/teacher/, so "12" gives "/api/1/exam/teacher/12".
     * getMockExamPaperBean uses the bare exam/teacher route with a school_id query.
     */
    @GET(apiV1BasePath + "exam/teacher/{id}")
    Observable<GetMockExamPaperDetailBean> getMockExamPaperDetailBean(@Path("id") String id);

    /**
     * The Java parameter groupId is sent under group_ids as one string.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "exam/exam_apply")
    Observable<ResultBean> joinMockExam(@Field("template_id") String templateId, @Field("group_ids") String groupId);

    /**
     * The v2 group list is filtered by an Integer group_id and a String class_status, each omitted
     * when null. The v1 getClassList uses archive_old_groups instead.
     */
    @GET(apiV2RootPath + "teacherStudent/getGroupList")
    Observable<GetArchiveClassListResultBean> getGroupList(@Query("group_id") Integer groupId, @Query("class_status") String classStatus);

    /**
     * type, source_id and like are primitive ints, so all three are always sent.
     */
    @FormUrlEncoded
    @POST(apiV1BasePath + "like/like")
    Observable<GetLikeResultBean> like(@Field("type") int type, @Field("source_id") int source_id, @Field("like") int like);

    @GET(apiV2RootPath + "group_transfer/get_transfer_list")
    Observable<GetTransferClassResultBean> getTransferList();

    /**
     * The trailing slash is part of the path, so the request goes to exactly "/api/1/teach_book/".
     */
    @GET(apiV1BasePath + "teach_book/")
    Observable<GetTeachBookBean> getTeachBooks();

    @GET(apiV1BasePath + "teach_book/get_school_default_teach_book")
    Observable<GetSchoolDefaultTeachBookResultBean> getSchoolDefaultTeachBook(
            @Query("school_id") String schoolId
    );

    /**
     * Retrofit does not depend on annotation order. force_bind is an int taken from wantBind and
     * always sent.
     */
    @POST(apiV1BasePath + "teach_book/teacher_bind")
    @FormUrlEncoded
    Observable<GetBindTeachBookResultBean> bindTeachBook(
            @Field("teach_book_id") String teachBookId,
            @Field("force_bind") int wantBind
    );

    /**
     * book_id and paper_index are primitive ints, the same keys the exercise lookup methods use.
     */
    @GET(apiV1BasePath + "studentPapers/get_publish_book_qr_code_data")
    Observable<GetPublishBookQrCodeDataResultBean> getPublishBookQrCodeData(
            @Query("book_id") int bookId,
            @Query("paper_index") int paperIndex
    );

}
