/*
 * Declares the Retrofit endpoints used by the teacher main screens, each returning an RxJava
 * Observable that emits the parsed response or an error. Methods marked @FormUrlEncoded send their
 * @Field arguments as a form body; nullable fields such as paperId in clazzList or groupId in
 * noRepeat are left out of the form when null. Every path starts with '/', so Retrofit resolves it
 * against the host root of the client's base URL and drops any path segment that base URL has. A
 * call therefore works only on an instance from the MainApiHelper factory whose host serves that
 * path. Several methods return Observable<String>, which leaves parsing of the response to the
 * caller.
 */
package com.sybelio.teacher.api.request

import com.sybelio.teacher.bean.AssignPhotoResult
import com.sybelio.teacher.bean.ClazzListResult
import com.sybelio.teacher.bean.FindTeacherBean
import com.sybelio.teacher.bean.HomeSectionBean
import com.sybelio.teacher.bean.NoRepeatResult
import com.sybelio.teacher.bean.StudentListInfoResult
import com.sybelio.teacher.bean.UpdateStudentNumberResult
import com.sybelio.teacher.bean.UrgeHomeworkEntity
import com.sybelio.teacher.homework.normal.set.bean.last.ListenSpeakExamLastBean
import com.sybelio.teacher.homework.normal.set.bean.publish.PublishTestBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 所有主页面需要用到的请求这里处理
 */
interface MainApiService {
    /**
     * 获取拍照布置列表数据
     *
     * @param paperId 布置请求的参数
     */
    @FormUrlEncoded
    @POST("/teacher/photo/clazzList")
    fun clazzList(@Field("paper_id") paperId: String?): Observable<ClazzListResult>

    /**
     * 拍照布置
     *
     * @param paperId 布置请求的参数
     */
    @FormUrlEncoded
    @POST("/teacher/photo/assign")
    fun assign(@Field("paper_id") paperId: String?, @Field("group_id") groupId: Long?): Observable<AssignPhotoResult>

    /**
     * 去掉重复的班级
     */
    @FormUrlEncoded
    @POST("/teacher/photo/clazz/noRepeat")
    fun noRepeat(@Field("group_id") groupId: Long?): Observable<NoRepeatResult>

    /**
     * 编辑学号
     */
    @FormUrlEncoded
    @POST("/teacherStudent/groupManage/studentNoUpdate")
    fun studentNoUpdate(@Field("group_id") groupId: Long, @Field("student_id") studentId: Long, @Field("student_no") studentNo: String): Observable<UpdateStudentNumberResult>

    /**
     * 根据班级id查询所有学生的学号状态
     */
    @FormUrlEncoded
    @POST("/teacherStudent/groupManage/groupAllStudentNoStatus")
    fun groupAllStudentNoStatus(@Field("group_id") groupId: Long): Observable<StudentListInfoResult>

    /**
     * 获取年级属性
     */
    @POST("/Mteacher/Assign/redoConfig")
    fun getRequestGrade(): Observable<String>

    @POST("/mteacher/H5Homework/listenSpeakExamLast")
    fun getListenSpeakExamLast(): Observable<ListenSpeakExamLastBean>


    /**
     * 统一获取发布测试参数
     *
     * @param paperId      试卷id
     * @param gradeId      年级id
     * @return 返回发布测试参数
     */
    @FormUrlEncoded
    @POST("/v1/assign/listenSpeakPaperContent")
    fun getPublishTestBean(@Field("paper_id") paperId: String, @Field("region_id") regionId: String, @Field("grade_id") gradeId: String, @Field("team_id") teamId: String, @Field("is_filter") isFilter: String): Observable<PublishTestBean>

    /**
     * 查找老师
     */
    @FormUrlEncoded
    @POST("/v1/teacher/clazz/add/teacher/find.vpage")
    fun findTeacher(@Field("group_id") groupId: Long, @Field("user_code") userCode: String, @Field("clazz_teacher_alteration_type") clazzTeacherAlterationType: String): Observable<FindTeacherBean?>

    /**
     * 添加老师
     */
    @FormUrlEncoded
    @POST("/v1/teacher/clazz/teacher/adds.vpage")
    fun addTeacher(@Field("group_id") groupId: Long, @Field("teacher_id") teacherId: String, @Field("subjects") subject: String): Observable<String>


    /**
     * 继续教学
     */
    @FormUrlEncoded
    @POST("/v1/teacher/clazz/teacher/joinbackclazz.vpage")
    fun continueTeach(@Field("clazz_id") clazzId: String, @Field("subject") subject: String): Observable<String>


    /**
     * 转让班级
     */
    @FormUrlEncoded
    @POST("/v1/teacher/clazz/transfers.vpage")
    fun transferClazz(@Field("group_id") groupId: Long, @Field("teacher_id") teacherId: String, @Field("subjects") subject: String): Observable<String>

    /**
     * 取消邀请
     */
    @FormUrlEncoded
    @POST("/v1/teacher/clazz/teacher/cancelinviteapp.vpage")
    fun cancelInvite(@Field("record_id") recordId: String, @Field("clazz_teacher_alteration_type") clazzTeacherAlterationType: String, @Field("subject") subject: String): Observable<String>

    /**
     * 删除Mtest
     */
    @FormUrlEncoded
    @POST("/mteacher/exam/del")
    fun delMocalTest(@Field("id") id: String): Observable<String>


    /**
     * 获取首页模块
     */
    @GET("/mTeacher/IndexBoxes")
    fun getHomeSectionList(): Observable<HomeSectionBean>

    /**
     * 更新教育号
     */
    @FormUrlEncoded
    @POST("/v2/teacher/userCenter/updateEduId.vpage")
    fun updateEducationNum(@Field("eduId") eduId: String): Observable<String>

    /**
     * 获取可以催促的列表
     */
    @POST("/mteacher/homework/canUrgeHomeworkList")
    fun getUrgeHomeworkList(): Observable<UrgeHomeworkEntity>

    /**
     * 提交催促的作业
     */
    @FormUrlEncoded
    @POST("/mteacher/homework/urgeList")
    fun urgeHomeWork(@Field("homework_ids") homeworkIds: String): Observable<String>
}
