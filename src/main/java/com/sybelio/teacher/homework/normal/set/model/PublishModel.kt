/*
 * Fetches class group settings and sends homework assignments to the server, keeping the latest
 * results as fields that callers read afterwards. netClassInfoList and both netSubmitInfo
 * overloads choose a request by the source string and pass it to TeacherRequestFactory with a
 * listener object. On a non-null response each listener casts the data, copies the values it needs
 * into this model, and only then calls ILoadDataListener.success with a request-type tag. Callers
 * should read the public fields only after that callback, because until then they hold defaults:
 * an empty list, fresh time config beans, false and 0. A source that matches no branch sends
 * nothing and never calls the listener.
 */
package com.sybelio.teacher.homework.normal.set.model

import com.sybelio.library.teacher_base_library.bean.OtherClazzResult
import com.sybelio.network.api.ApiResponseData
import com.sybelio.network.api.NetworkResponse
import com.sybelio.teacher.api.FinalReviewDurationSavePresenter
import com.sybelio.teacher.api.MiddleTeacherHomeworkGroupInfoApiParameter
import com.sybelio.teacher.api.MiddleTeacherHomeworkGroupInfoApiResponseData
import com.sybelio.teacher.api.MiddleTeacherHomeworkTimeConfigBean
import com.sybelio.teacher.api.NewHomeworkGroupInfoApiParameter
import com.sybelio.teacher.api.NewHomeworkGroupInfoApiResponseData
import com.sybelio.teacher.api.TeacherHomeSaveParameter
import com.sybelio.teacher.api.TeacherHomeSaveResponseData
import com.sybelio.teacher.api.WinterVacationPrepareApiParameter
import com.sybelio.teacher.api.WinterVacationPrepareApiResponseData
import com.sybelio.teacher.api.WinterVacationSaveApiParameter
import com.sybelio.teacher.api.WinterVacationSaveApiResponseData
import com.sybelio.teacher.api.base.ILoadDataListener
import com.sybelio.teacher.api.base.TeacherApiListener
import com.sybelio.teacher.api.base.TeacherRequestFactory
import com.sybelio.teacher.api.base.YQZYReqType
import com.sybelio.teacher.api.request.MainApiHelper
import com.sybelio.teacher.bean.GradeListBean
import com.sybelio.teacher.bean.GradeRequestBean
import com.sybelio.teacher.bean.MiddleTeacherHomeworkGroupDurationBean
import com.sybelio.teacher.bean.TeacherHomeSaveBean

import io.reactivex.Observable

/**
 * Each field keeps only the most recent value written by any call, and nothing resets it between
 * sources, so a later request for another source can overwrite or leave behind values from an
 * earlier one.
 */
class PublishModel {
    private lateinit var gradeRequestBean: GradeRequestBean

    /**
     * 班级分组信息列表
     */
    var groupDurationBeenList: List<MiddleTeacherHomeworkGroupDurationBean> = mutableListOf()
        /**
         * Outside code can read this list but not assign it. Only the group-info callbacks in
         * netClassInfoList replace it, each time with the whole list from the response.
         */
        private set
    /**
     * 其他班级分组信息列表
     */
    private var otherGroupDurationBeanList: ArrayList<OtherClazzResult.GroupListBean>?= null

    /**
     * 开始时间
     */
    var startTimeBeen: MiddleTeacherHomeworkTimeConfigBean? = MiddleTeacherHomeworkTimeConfigBean()
        /**
         * This nullable field starts as an empty bean. Only the "winter_vacation" branch of
         * netClassInfoList reassigns it, copying the response value as it is, so other sources
         * keep whatever was here before.
         */
        private set

    /**
     * 结束时间
     */
    var endTimeBeen: MiddleTeacherHomeworkTimeConfigBean? = MiddleTeacherHomeworkTimeConfigBean()
        /**
         * This is paired with startTimeBeen and written in the same callback just before it, so
         * both belong to the same winter_vacation response.
         */
        private set

    /**
     * 是否获取积分
     */
    private var isIntegral: Boolean = false

    /**
     * 积分
     */
    var integral = 0

    /**
     * A successful save built with TeacherHomeSaveParameter replaces this bean. The
     * winter_vacation saves and the "term_review_basics" save in the shorter overload leave it as
     * it was, so after those it may still hold an older save result.
     */
    var teacherHomeSaveBean = TeacherHomeSaveBean()
        private set

    /**
     * 年级列表
     */
    val teacherGradeRequestInfo: Observable<String>
        get() = MainApiHelper.getGradeRequest().getRequestGrade()

    init {
        val list = ArrayList<GradeListBean>()
        this.gradeRequestBean = GradeRequestBean(list, "")
    }

    /**
     * Stays false until a winter_vacation save succeeds in either netSubmitInfo overload, which
     * writes it together with integral.
     */
    fun getIsIntegral(): Boolean = isIntegral

    /**
     * This class never fills the list from the network. It holds only what a caller passed to
     * setOtherGroupDurationBeanList, and it is null until then.
     */
    fun getOtherGroupDurationBeenList(): ArrayList<OtherClazzResult.GroupListBean>? = otherGroupDurationBeanList

    /**
     * This stores the caller's list reference as it is, with no copy, so later changes the caller
     * makes to that ArrayList show up here too.
     */
    fun setOtherGroupDurationBeanList(otherGroupDurationBeanList: ArrayList<OtherClazzResult.GroupListBean>?) {
        this.otherGroupDurationBeanList = otherGroupDurationBeanList
    }

    /**
     * 获取班级配置信息
     */
    fun netClassInfoList(source: String, loadDataListener: ILoadDataListener?) {
        // The when branches are checked top to bottom and the first matching string wins. For
        // example, "dictationMvp" and "normal_preview" both take the first branch and send their
        // own source string as the parameter.
        when (source) {
            "term_review_basics", "dictationMvp", "normal_preview" ->
                TeacherRequestFactory.request(MiddleTeacherHomeworkGroupInfoApiParameter(source), object : TeacherApiListener {
                    // The result comes through this callback, not as a return value. The cast
                    // expects the factory to return the response type paired with the parameter
                    // above; any other type throws ClassCastException here.
                    override fun onApiCompleted(data: ApiResponseData?) {
                        // A null payload is ignored: neither success nor error reaches
                        // loadDataListener, so the caller gets no callback at all.
                        if (data != null) {
                            data as MiddleTeacherHomeworkGroupInfoApiResponseData
                            groupDurationBeenList = data.groupDurationBeenList
                            loadDataListener?.success(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_GROUP_INFO)
                        }
                    }

                    // This NetworkResponse overload is empty in every listener in this class, so a
                    // result delivered this way changes no state and notifies no one.
                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        // The error uses the same tag as the success call, so the listener can
                        // match a failure to this group-info request.
                        loadDataListener?.error(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_GROUP_INFO, errorCode, errorCodeMessage)
                    }

                })
            "term_review_difficulty" ->
                //期末复习重点难点
                TeacherRequestFactory.request(NewHomeworkGroupInfoApiParameter(1), object : TeacherApiListener {
                    // This branch sends NewHomeworkGroupInfoApiParameter(1) and reports
                    // COMMIT_HOMEWORK_GROUP_INFO instead of the tag used by the first branch. A
                    // listener that handles group info for every source must therefore check both
                    // tags.
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as NewHomeworkGroupInfoApiResponseData
                            groupDurationBeenList = data.groupDurationBeenList
                            loadDataListener?.success(YQZYReqType.COMMIT_HOMEWORK_GROUP_INFO)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                        loadDataListener?.error(YQZYReqType.COMMIT_HOMEWORK_GROUP_INFO, errorCode, errorCodeMessage)
                    }

                })
            "winter_vacation" -> {
                //寒暑假
                TeacherRequestFactory.request(WinterVacationPrepareApiParameter(), object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as WinterVacationPrepareApiResponseData
                            // All three fields are set before success fires, so the listener can
                            // read the group list, start time and end time together inside its
                            // callback.
                            groupDurationBeenList = data.groupDurationBeenList
                            startTimeBeen = data.startTimeBeen
                            endTimeBeen = data.endTimeBeen
                            // This branch uses its own TEACHER_API_POST_WINTER_VACATION tag, which
                            // is separate from the tag of the later winter_vacation save.
                            loadDataListener?.success(YQZYReqType.TEACHER_API_POST_WINTER_VACATION)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_POST_WINTER_VACATION, errorCode, errorCodeMessage)
                    }
                })
            }
            "term_review_basics" ->
                //与上方分支重复，不会执行
                TeacherRequestFactory.request(NewHomeworkGroupInfoApiParameter(0), object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as NewHomeworkGroupInfoApiResponseData
                            groupDurationBeenList = data.groupDurationBeenList
                            loadDataListener?.success(YQZYReqType.COMMIT_HOMEWORK_GROUP_INFO)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                        loadDataListener?.error(YQZYReqType.COMMIT_HOMEWORK_GROUP_INFO, errorCode, errorCodeMessage)
                    }

                })
        }
    }

    /**
     * 发布作业
     */
    @Suppress("NAME_SHADOWING") //忽略同名提示
    fun netSubmitInfo(source: String, startTime: Long, endTime: Long, publish: Long, content: String?, clazzListJson: String?, assignRangeJson: String?,
                      cartDays: String?, bookId: String?, types: String?, isSelectTime: Boolean, level_id: Int, time_id: Int, loadDataListener: ILoadDataListener?) {
        // Same top-to-bottom dispatch as netClassInfoList. The three TeacherHomeSaveParameter
        // branches differ only in the type string they send ("review", "dictation", "normal") and
        // share the CONFIRM_HOMEWORK tag, so the listener cannot tell them apart by tag.
        when (source) {
            "term_review_difficulty" ->
                //期末复习重点难点
                TeacherRequestFactory.request(TeacherHomeSaveParameter(startTime, endTime, publish, content, clazzListJson, assignRangeJson, "review", isSelectTime, level_id, time_id), object : TeacherApiListener {
                    // On success, the saved result from the response replaces teacherHomeSaveBean
                    // before the listener is told.
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as TeacherHomeSaveResponseData
                            teacherHomeSaveBean = data.teacherHomeSaveBean
                            loadDataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, errorCode, errorCodeMessage)
                    }

                })
            "term_review_basics" ->
                TeacherRequestFactory.request(FinalReviewDurationSavePresenter(startTime, endTime, publish, content, clazzListJson, cartDays, level_id, time_id), object : TeacherApiListener {
                    // This save ignores the response body. A non-null payload is enough to report
                    // success, using the NEW_CONFIRM_HOMEWORK tag instead of the shared confirm
                    // tag.
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            loadDataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_NEW_CONFIRM_HOMEWORK)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_NEW_CONFIRM_HOMEWORK, errorCode, errorCodeMessage)
                    }
                })
            "winter_vacation" ->
                //寒暑假
                TeacherRequestFactory.request(WinterVacationSaveApiParameter(startTime, endTime, publish, content, clazzListJson, types, bookId, level_id, time_id), object : TeacherApiListener {
                    // Only this save carries types and bookId, and only it does not send
                    // assignRangeJson or isSelectTime.
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as WinterVacationSaveApiResponseData
                            // Both integral values are copied before success fires, so
                            // getIsIntegral() and integral are current inside the callback.
                            // teacherHomeSaveBean is not touched.
                            isIntegral = data.getIsIntegral()
                            integral = data.getIntegral()
                            loadDataListener?.success(YQZYReqType.TEACHER_API_POST_WINTER_VACATION_SAVE)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_POST_WINTER_VACATION_SAVE, errorCode, errorCodeMessage)
                    }

                })
            "dictationMvp" ->
                //听写
                TeacherRequestFactory.request(TeacherHomeSaveParameter(startTime, endTime, publish, content, clazzListJson, assignRangeJson, "dictation", isSelectTime, level_id, time_id), object : TeacherApiListener {
                    // This is the dictation save: the same path as the review branch but with the
                    // type string "dictation".
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as TeacherHomeSaveResponseData
                            teacherHomeSaveBean = data.teacherHomeSaveBean
                            loadDataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, errorCode, errorCodeMessage)
                    }

                })
            "normal_preview" -> {
                //预习作业
                TeacherRequestFactory.request(TeacherHomeSaveParameter(startTime, endTime, publish, content, clazzListJson, assignRangeJson, "normal", isSelectTime, level_id, time_id), object : TeacherApiListener {
                    // This is the preview save: the same path as the other
                    // TeacherHomeSaveParameter branches but with the type string "normal".
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as TeacherHomeSaveResponseData
                            teacherHomeSaveBean = data.teacherHomeSaveBean
                            loadDataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, errorCode, errorCodeMessage)
                    }

                })
            }
        }
    }

    /**
     * This overload adds grade_type, training_type and paper_id. It matches the shorter one except
     * that "term_review_basics" and "normal_preview" both go to a single listen_speak_exam save
     * that passes those three extra values.
     */
    @Suppress("NAME_SHADOWING") //忽略同名提示
    fun netSubmitInfo(source: String, startTime: Long, endTime: Long, publish: Long, content: String?, clazzListJson: String?, assignRangeJson: String?,
                      cartDays: String?, bookId: String?, types: String?, isSelectTime: Boolean, level_id: Int, time_id: Int, grade_type: Int, training_type: Int,paper_id: String, loadDataListener: ILoadDataListener?) {
        // The overload the caller picks changes what gets saved. For example, "normal_preview"
        // sends type "normal" through the shorter overload but "listen_speak_exam" here, and
        // "term_review_basics" uses FinalReviewDurationSavePresenter there but
        // TeacherHomeSaveParameter here.
        when (source) {
            "term_review_difficulty" ->
                //期末复习重点难点
                TeacherRequestFactory.request(TeacherHomeSaveParameter(startTime, endTime, publish, content, clazzListJson, assignRangeJson, "review", isSelectTime, level_id, time_id), object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as TeacherHomeSaveResponseData
                            teacherHomeSaveBean = data.teacherHomeSaveBean
                            loadDataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, errorCode, errorCodeMessage)
                    }

                })
            "winter_vacation" ->
                //寒暑假
                TeacherRequestFactory.request(WinterVacationSaveApiParameter(startTime, endTime, publish, content, clazzListJson, types, bookId, level_id, time_id), object : TeacherApiListener {
                    // This is the same winter_vacation save as in the shorter overload. The extra
                    // exam arguments are not passed on here.
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as WinterVacationSaveApiResponseData
                            isIntegral = data.getIsIntegral()
                            integral = data.getIntegral()
                            loadDataListener?.success(YQZYReqType.TEACHER_API_POST_WINTER_VACATION_SAVE)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_POST_WINTER_VACATION_SAVE, errorCode, errorCodeMessage)
                    }

                })
            "dictationMvp" ->
                //听写
                TeacherRequestFactory.request(TeacherHomeSaveParameter(startTime, endTime, publish, content, clazzListJson, assignRangeJson, "dictation", isSelectTime, level_id, time_id), object : TeacherApiListener {
                    // Dictation again sends the type string "dictation" without the extra exam
                    // arguments, so its request matches the one from the shorter overload.
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as TeacherHomeSaveResponseData
                            teacherHomeSaveBean = data.teacherHomeSaveBean
                            loadDataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        loadDataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, errorCode, errorCodeMessage)
                    }

                })
            "term_review_basics", "normal_preview" ->
                //听说考试
                TeacherRequestFactory.request(TeacherHomeSaveParameter(startTime, endTime, publish, content, clazzListJson, assignRangeJson, "listen_speak_exam", isSelectTime, level_id, time_id, grade_type, training_type, paper_id), object : TeacherApiListener {
                    // This success uses the same CONFIRM_HOMEWORK tag as the review, dictation and
                    // normal saves, so a listener that needs to know an exam was assigned has to
                    // track the source itself.
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            data as TeacherHomeSaveResponseData
                            teacherHomeSaveBean = data.teacherHomeSaveBean
                            loadDataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        // The failure uses that same shared tag, so telling which save failed also
                        // depends on the source the caller chose.
                        loadDataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, errorCode, errorCodeMessage)
                    }

                })
        }
    }

}
