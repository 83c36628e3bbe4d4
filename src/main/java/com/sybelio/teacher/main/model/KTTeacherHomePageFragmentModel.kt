/*
 * Holds the teacher home page's latest server data and fetches it. Each callback-style net method
 * sends one request through TeacherRequestFactory and casts the non-null response to its expected
 * type. It stores the extracted bean in a field, then reports success to the ILoadDataListener
 * with a YQZYReqType tag; on failure it reports the error code and message under the same tag. A
 * shared listener can therefore tell requests apart by tag, and callers read the stored data back
 * through the getters after success. The Observable methods, the hot-red-message call and the cart
 * request store nothing here, and errorMessage changes only through its setter and clear method.
 */
package com.sybelio.teacher.main.model

import com.sybelio.network.api.ApiResponseData
import com.sybelio.network.api.NetworkResponse
import com.sybelio.teacher.api.MiddleTeacherFuncAreaApiParameter
import com.sybelio.teacher.api.MiddleTeacherFuncAreaApiResponseData
import com.sybelio.teacher.api.MiddleTeacherHomeListApiParameter
import com.sybelio.teacher.api.MiddleTeacherHomeListApiResponseData
import com.sybelio.teacher.api.MiddleTeacherTaskAreaApiParameter
import com.sybelio.teacher.api.MiddleTeacherTaskAreaApiResponseData
import com.sybelio.teacher.api.TeacherFirstPageIndexApiParameter
import com.sybelio.teacher.api.TeacherFirstPageIndexApiResponseData
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiParameter
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiResponseData
import com.sybelio.teacher.api.TeacherHomeworkListApiParameter
import com.sybelio.teacher.api.TeacherHomeworkListApiResponseData
import com.sybelio.teacher.api.TeacherTaskApiParameter
import com.sybelio.teacher.api.TeacherTaskApiResponseData
import com.sybelio.teacher.api.base.ILoadDataListener
import com.sybelio.teacher.api.base.TeacherApiListener
import com.sybelio.teacher.api.base.TeacherRequestFactory
import com.sybelio.teacher.api.base.YQZYReqType
import com.sybelio.teacher.api.request.MainApiHelper
import com.sybelio.teacher.bean.FuncAreaInfo
import com.sybelio.teacher.bean.HomeSectionBean
import com.sybelio.teacher.bean.SelectedDubInfo
import com.sybelio.teacher.bean.SelectedTopicsInfo
import com.sybelio.teacher.bean.TaskAreaApiInfo
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo
import com.sybelio.teacher.bean.TeacherHomeworkResult
import com.sybelio.teacher.bean.TeacherTaskInfo
import com.sybelio.teacher.bean.UrgeHomeworkEntity
import com.sybelio.teacher.jpush.HotRedMessageUtils
import com.sybelio.teacher.manager.MiddleQuestionManager
import io.reactivex.Observable

/**
 * 首页model类
 */
class KTTeacherHomePageFragmentModel {

    /**
     * Each cached bean stays null until its request first succeeds and is overwritten on every
     * later success. An error or a null response leaves the previous value in place.
     */
    private var mIndexInfo: TeacherFirstPageIndexInfo? = null
    private var funcAreaInfo: FuncAreaInfo? = null
    private var checkHomeWkInfo: TeacherHomeworkResult? = null
    private var taskAreaApiInfo: TaskAreaApiInfo? = null
    private var selectedTopicsInfo: SelectedTopicsInfo? = null
    private var selectedDubInfo: SelectedDubInfo? = null
    private var selectedWkInfo: SelectedDubInfo? = null
    /**
     * Starts as an empty list rather than null, so getActivityList never returns null; netHomeList
     * replaces it with the server's list.
     */
    private var activityList: ArrayList<String> = ArrayList<String>()

    /**
     * 任务信息
     */
    private var mTaskInfo: TeacherTaskInfo? = null
    //错误信息
    private var errorMessage: String? = null

    /**
     * Getters return whatever the last successful request stored and trigger no request
     * themselves.
     */
    fun getIndexInfo(): TeacherFirstPageIndexInfo? {
        return mIndexInfo
    }

    fun getFuncAreaInfo(): FuncAreaInfo? {
        return funcAreaInfo
    }

    fun getTeacherHomeworkResult(): TeacherHomeworkResult? {
        return checkHomeWkInfo
    }

    fun getTeacherTaskInfo(): TeacherTaskInfo? {
        return mTaskInfo
    }

    fun getTaskAreaApiInfo(): TaskAreaApiInfo? {
        return taskAreaApiInfo
    }

    fun getSelectedTopicsInfo(): SelectedTopicsInfo? {
        return selectedTopicsInfo
    }

    fun getSelectedDubInfo(): SelectedDubInfo? {
        return selectedDubInfo
    }

    /**
     * Filled from the same home-list response as selectedDubInfo and shares its SelectedDubInfo
     * type.
     */
    fun getSelectedWkInfo(): SelectedDubInfo? {
        return selectedWkInfo
    }

    fun getActivityList(): ArrayList<String> {
        return activityList
    }

    fun getErrorMessage(): String? {
        return errorMessage
    }

    /**
     * 清理错误消息
     */
    fun clearErrorMessage() {
        // Only callers clear the message; no net method resets it when a new request starts.
        errorMessage = null
    }


    /**
     * 设置错误消息
     */
    fun setErrorMessage(msg: String?) {
        // Nothing in this class calls this or reads errorMessage itself; it only holds the value
        // between a caller's set and get.
        errorMessage = msg
    }

    /**
     * 首页第一批网络数据
     */
    fun netToolsAndBanner(dataListener: ILoadDataListener?) {
        TeacherRequestFactory.request(TeacherFirstPageIndexApiParameter(),
                object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        // A null response reports neither success nor error, so a caller waiting
                        // on this tag gets no callback at all.
                        if (data != null) {
                            // The cast assumes the factory returns the response type paired with
                            // this parameter; any other type throws ClassCastException.
                            val result: TeacherFirstPageIndexApiResponseData = data as
                                    TeacherFirstPageIndexApiResponseData
                            mIndexInfo = result.getmIndexInfo()
                            // The field is written before the listener is told, so getIndexInfo
                            // already returns the new data inside success().
                            if (dataListener != null) {
                                dataListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_FIRST_PAGE_INDEX)
                            }
                        }
                    }

                    // mIndexInfo is left unchanged on error, so getIndexInfo still returns the
                    // previous result, or null if none has arrived yet.
                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        if (dataListener != null) {
                            dataListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_FIRST_PAGE_INDEX,
                                    errorCode, errorCodeMessage)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                        TODO("Not yet implemented")
                    }
                })
    }

    /**
     * Same flow as netToolsAndBanner, storing funcAreaInfo and tagging both callbacks
     * TEACHER_API_POST_INDEX_FUNCAREA.
     */
    fun netSetHomeworkData(dataListener: ILoadDataListener?) {
        TeacherRequestFactory.request(MiddleTeacherFuncAreaApiParameter(),
                object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            val result: MiddleTeacherFuncAreaApiResponseData = data as
                                    MiddleTeacherFuncAreaApiResponseData
                            funcAreaInfo = result.funcAreaInfo
                            if (dataListener != null) {
                                dataListener.success(YQZYReqType.TEACHER_API_POST_INDEX_FUNCAREA)
                            }
                        }
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        if (dataListener != null) {
                            dataListener.error(YQZYReqType.TEACHER_API_POST_INDEX_FUNCAREA,
                                    errorCode, errorCodeMessage)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                        TODO("Not yet implemented")
                    }
                })
    }

    /**
     * Same flow again, storing taskAreaApiInfo under the TEACHER_API_POST_INDEX_TASKAREA tag.
     */
    fun netMissionArea(dataListener: ILoadDataListener?) {
        TeacherRequestFactory.request(MiddleTeacherTaskAreaApiParameter(),
                object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            val result: MiddleTeacherTaskAreaApiResponseData = data as
                                    MiddleTeacherTaskAreaApiResponseData
                            taskAreaApiInfo = result.taskAreaApiInfo
                            if (dataListener != null) {
                                dataListener.success(YQZYReqType.TEACHER_API_POST_INDEX_TASKAREA)
                            }
                        }
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        if (dataListener != null) {
                            dataListener.error(YQZYReqType.TEACHER_API_POST_INDEX_TASKAREA,
                                    errorCode, errorCodeMessage)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                        TODO("Not yet implemented")
                    }
                })
    }

    /**
     * Same flow, but one response fills four fields before success is reported.
     */
    fun netHomeList(dataListener: ILoadDataListener?) {
        TeacherRequestFactory.request(MiddleTeacherHomeListApiParameter(),
                object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            val result: MiddleTeacherHomeListApiResponseData = data as
                                    MiddleTeacherHomeListApiResponseData
                            selectedDubInfo = result.selectedDubInfo
                            selectedWkInfo = result.selectedWkInfo
                            selectedTopicsInfo = result.selectedTopicsInfo
                            // The response must carry activityList. On null, the !! throws
                            // NullPointerException after the three selected fields were already
                            // replaced and before success is reported.
                            activityList = result.activityList!!
                            if (dataListener != null) {
                                dataListener.success(YQZYReqType.TEACHER_API_POST_HOME_LIST)
                            }
                        }
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        if (dataListener != null) {
                            dataListener.error(YQZYReqType.TEACHER_API_POST_HOME_LIST,
                                    errorCode, errorCodeMessage)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                        TODO("Not yet implemented")
                    }
                })
    }


    /**
     * Same flow for mTaskInfo, with the cast and the assignment done in one expression.
     */
    fun netNoticeInfo(dataListener: ILoadDataListener?) {
        TeacherRequestFactory.request(TeacherTaskApiParameter(),
                object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            mTaskInfo = (data as TeacherTaskApiResponseData).getmTaskInfo()
                            // Success is reported with the task-list tag only after mTaskInfo
                            // holds the new value.
                            dataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_TASK_LIST)
                        }
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                        if (null != dataListener) {
                            dataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_TASK_LIST, errorCode, errorCodeMessage)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                        TODO("Not yet implemented")
                    }
                })
    }

    /**
     * Writes nothing to this model. The cart data goes to the object returned by
     * MiddleQuestionManager.getInstance(), so callers read it there after
     * TEACHER_API_REQUEST_POST_CART_INFO succeeds.
     */
    fun netInitCartInfo(callBack: ILoadDataListener?) {
        TeacherRequestFactory.request(TeacherGetInitCartInfoApiParameter(),
                object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            val model: TeacherGetInitCartInfoApiResponseData = data as
                                    TeacherGetInitCartInfoApiResponseData
                            //保存习题购物车的类型
                            MiddleQuestionManager.getInstance().questionCartType = "normal"
                            // The cart type is set before this call, so it is already in place
                            // while transforCartInfo processes model.cartInfo.
                            MiddleQuestionManager.getInstance().transforCartInfo(model.cartInfo)
                            if (callBack != null) {
                                callBack.success(YQZYReqType.TEACHER_API_REQUEST_POST_CART_INFO)
                            }
                        }
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        if (callBack != null) {
                            callBack.error(YQZYReqType.TEACHER_API_REQUEST_POST_CART_INFO, errorCode, errorCodeMessage)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                        TODO("Not yet implemented")
                    }
                })
    }

    /**
     * Passes 3 to the parameter object and stores the response's teacherHomeworkInfo as
     * checkHomeWkInfo.
     */
    fun netCheckHomeworkData(dataListener: ILoadDataListener?) {
        TeacherRequestFactory.request(TeacherHomeworkListApiParameter(3),
                object : TeacherApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        if (data != null) {
                            val model: TeacherHomeworkListApiResponseData = data as
                                    TeacherHomeworkListApiResponseData
                            checkHomeWkInfo = model.teacherHomeworkInfo
                            if (null != dataListener) {
                                dataListener?.success(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_LIST)
                            }
                        }
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        if (null != dataListener) {
                            dataListener?.error(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_LIST,
                                    errorCode, errorCodeMessage)
                        }
                    }

                    override fun onApiCompleted(data: NetworkResponse<*>?) {
                        TODO("Not yet implemented")
                    }
                })
    }

    /**
     * Returns the request Observable without subscribing to it or caching anything. The caller
     * subscribes and handles the UrgeHomeworkEntity itself, and the result never reaches a field
     * of this class.
     */
    fun netUrgeWork(): Observable<UrgeHomeworkEntity> {

        return MainApiHelper.getGradeRequest().getUrgeHomeworkList()

    }

    /**
     * Fires the request through HotRedMessageUtils with no listener and no return value, so this
     * model cannot tell the caller when it finishes.
     */
    fun netHotRedMessage() {
        HotRedMessageUtils.requestHotRedMessage()
    }


    /**
     * 获取首页模块信息
     */
    fun netHomeSectionList(): Observable<HomeSectionBean> {
        // Like netUrgeWork, this hands back the Observable unsubscribed, and the HomeSectionBean
        // is not stored here.
        return MainApiHelper.getMainApiService().getHomeSectionList()
    }

}
