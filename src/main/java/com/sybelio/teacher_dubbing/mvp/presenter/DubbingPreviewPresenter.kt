/*
 * Loads a dubbing courseware detail, refreshes its selection state, adds or removes practice-cart
 * questions and re-fetches the cart, and prepares its video for playback. All results go to a
 * nullable view through safe calls, so once resetView has run, responses arriving later are
 * dropped. Video preparation runs as a chain: checkSDStatusDialog checks the cache and storage,
 * initDownWifiCheck checks the network, and initDownVideo downloads. DetailObserver instances are
 * tracked so that resetView can detach them.
 */
package com.sybelio.teacher_dubbing.mvp.presenter

import android.app.Activity
import com.sybelio.download.CacheResource
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.middle.student.dubbing.manager.CommonDownVideoManager
import com.sybelio.middle.student.dubbing.utils.DubbingStorageUtils
import com.sybelio.network.NetworkUtils
import com.sybelio.network.api.ApiResponseData
import com.sybelio.network.api.NetworkResponse
import com.sybelio.teacher.api.TeacherAddQuestionsApiParameter
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiParameter
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiResponseData
import com.sybelio.teacher.api.TeacherRemoveQuestionsApiParameter
import com.sybelio.teacher.api.base.TeacherApiListener
import com.sybelio.teacher.api.base.TeacherRequestFactory
import com.sybelio.teacher.manager.MiddleQuestionManager
import com.sybelio.teacher.utils.ListUtilKT
import com.sybelio.teacher_dubbing.bean.TeacherDubbingDetailBean
import com.sybelio.teacher_dubbing.mvp.contract.DubbingPreviewContract
import com.sybelio.teacher_dubbing.mvp.model.DubbingModel
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast

/**
 * initDownWifiCheck and initDownVideo use view!! and cast it to Activity, so they need a view that
 * is attached and is an Activity.
 */
class DubbingPreviewPresenter(private var view: DubbingPreviewContract.View?,
                              private val model: DubbingModel = DubbingModel()) : DubbingPreviewContract.Presenter {

    /**
     * Each getDubbingDetail call adds one observer here. The list is emptied only by resetView.
     */
    private val detailObservers = mutableListOf<DetailObserver>()

    /**
     * Keeps its own view reference, so detach stops a pending detail response from reaching the
     * view even though the presenter's field is cleared separately.
     */
    class DetailObserver(private var view: DubbingPreviewContract.View?) : CommonObserver<TeacherDubbingDetailBean>() {
        fun detach() {
            view = null
        }

        override fun onSuccess(bean: TeacherDubbingDetailBean?) {
            val data = bean?.data
            // A null bean, success false, missing data or an empty videos list all count as bad
            // data. For example, a successful response with zero videos still shows the error.
            if (bean == null || !bean.success || data == null || ListUtilKT.getSize(data.videos) == 0) {
                view?.showError("服务器数据异常")
            } else {
                view?.hideLoading()
                view?.showDetail(bean)
            }
        }

        override fun onError(s: String?) {
            view?.showError(s)
        }
    }

    /**
     * @desc 获取课件详情(dubbing or active)
     */
    override fun getDubbingDetail(id: String?, isActive: Boolean, section: Int, gradeId: Int) {
        view?.showLoading()
        if (null != id) {
            // isActive picks the request: the active variant also sends section and gradeId, while
            // the other sends only the id.
            if (isActive) {
                model.getDubbingActiveDetail(id, section, gradeId).compose(Transformer.switchSchedulers())
                        .subscribe(DetailObserver(view).also { detailObservers.add(it) })
            } else {
                model.getDubbingDetail(id).compose(Transformer.switchSchedulers())
                        .subscribe(DetailObserver(view).also { detailObservers.add(it) })
            }
        }

    }

    /**
     * 刷新课件选择状态
     */
    fun refreshSelectState(id: String) {
        // This observer is not tracked, but it reads the presenter's view field when the result
        // arrives, so after resetView the result is ignored. Invalid data and errors are dropped
        // silently.
        model.getDubbingDetail(id).compose(Transformer.switchSchedulers()).subscribe(object : CommonObserver<TeacherDubbingDetailBean>() {
            override fun onSuccess(bean: TeacherDubbingDetailBean?) {
                val data = bean?.data
                if (bean == null || !bean.success || data == null || ListUtilKT.getSize(data.videos) == 0) {
                    return
                } else {
                    view?.refreshSelectState(bean)
                }
            }

            override fun onError(s: String?) {

            }
        })
    }

    /**
     * 获取当前列表
     */
    fun getCartInfo() {
        val request = TeacherGetInitCartInfoApiParameter()
        TeacherRequestFactory.request(request, object : TeacherApiListener {
            override fun onApiCompleted(data: ApiResponseData) {
                if (view != null && data is TeacherGetInitCartInfoApiResponseData) {
                    // The cart type is set to normal before the received cart info is converted
                    // into the shared manager.
                    MiddleQuestionManager.getInstance().questionCartType = "normal"
                    MiddleQuestionManager.getInstance().transforCartInfo(data.getCartInfo())
                    // A duration of 3600 gives 60 and triggers the reminder, while 3000 gives 50
                    // and does not.
                    if (data.getCartInfo().data.duration / 60 > 59) {
                        val loginId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "")
                        // The flag key is the login user id plus n60, so the reminder shows once
                        // per user. Because the flag is written right after the toast, later
                        // fetches skip it.
                        val isShowToast = SharedPreferencesManager.getBoolean("shared_preferences_set", loginId + "n60", false)
                        if (!isShowToast) {
                            YQZYToast.getCustomToast("单词练习已经超过60分钟，建议您控制好题量哦~").show()
                            SharedPreferencesManager.putBoolean("shared_preferences_set", loginId + "n60", true)
                        }
                    }
                    // Reached only when a view is attached and the response has the expected type.
                    // API errors are toasted even without a view.
                    view?.refreshCart()
                }
            }

            override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                YQZYToast.getCustomToast(errorCodeMessage).show()
            }

            override fun onApiCompleted(data: NetworkResponse<*>?) {
            }
        })
    }

//  加入练习栏 cartType normal
    fun addQuestions(cartType: String, blocks: String) {
        // In handleCartResult, the first argument is true for add and false for remove, and the
        // second reports success.
        view?.handleCartLoading()
        val request = TeacherAddQuestionsApiParameter(cartType, blocks)
        TeacherRequestFactory.request(request, object : TeacherApiListener {
            override fun onApiCompleted(data: ApiResponseData) {
                //添加到练习栏成功
                view?.handleCartResult(true, true, "")
                // On success the cart is re-fetched, so refreshCart follows the result callback.
                getCartInfo()
            }

            override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                //添加到练习栏失败
                view?.handleCartResult(true, false, errorCodeMessage)
            }

            override fun onApiCompleted(data: NetworkResponse<*>?) {
            }
        })
    }

//   删除练习栏
    fun removeQuestions(cartType: String, blocks: String) {
        view?.handleCartLoading()
        val request = TeacherRemoveQuestionsApiParameter(cartType, blocks)
        TeacherRequestFactory.request(request, object : TeacherApiListener {
            override fun onApiCompleted(data: ApiResponseData) {
                //从练习栏删除成功
                view?.handleCartResult(false, true, "")
                // As with add, a successful removal re-fetches the cart info.
                getCartInfo()
            }

            override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                //从练习栏删除失败
                view?.handleCartResult(false, false, errorCodeMessage)
            }

            override fun onApiCompleted(data: NetworkResponse<*>?) {
            }
        })
    }

    /**
     * 检测外存
     */
    fun checkSDStatusDialog(filename: String?) {
        val file = CacheResource.getInstance().getCacheFile(filename)
        // A cached file is played from its absolute path, skipping the storage and network checks.
        if (file != null) {//已缓存
            view?.showVideoLoadSuccess("" + filename, file.absolutePath)
        } else {
            // This runs only for uncached videos. If storage needs clearing, a delete confirmation
            // is shown instead of downloading.
            if (DubbingStorageUtils.IsNeedAppStorgeClear()) {
                //清理缓存
                view?.showDelConfirmDialog()
            } else {
                initDownWifiCheck(filename)
            }
        }
    }

    /**
     * 检测wifi
     */
    fun initDownWifiCheck(filename: String?) {
        if (NetworkUtils.isNetworkAvailable()) {
            // On an available non-wifi network the download waits behind a continue prompt. With
            // no network the code falls through to initDownVideo, and the download callbacks
            // report the failure.
            if (!Utils.isStringEquals("wifi", NetworkUtils.getCurrentNetType(view!! as Activity))) {
                // filename must be non-null on this path.
                view?.showVideoLoadInfo(filename!!, "当前为移动网络，继续加载视频将消耗流量", 1, "继续加载");
                return;
            }
        }
        initDownVideo(filename)
    }

    /**
     * 下载视频
     */
    fun initDownVideo(filename: String?) {
        // A new manager is created for each call. initCyclyDownVideo registers the callback and
        // must run before beginCyclyDownVideo.
        val downVideoManager = CommonDownVideoManager()
        downVideoManager.initCyclyDownVideo(view!! as Activity, filename, null, object : CommonDownVideoManager.DownVideoCallback {
            override fun downCallBack(success: Boolean, url: String, msg: String) {
                // Callbacks arriving after resetView do nothing.
                if (view == null)
                    return;
                if (success) {
                    // Any exception while looking up the cached file is caught and shows a reload
                    // prompt in place of playback.
                    try {
                        val newfile = CacheResource.getInstance().getCacheFile(url)
                        view?.showVideoLoadSuccess(url, newfile.absolutePath)
                        return;
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view?.showVideoLoadInfo(url, "视频下载到指定地址失败,清空缓存，请重试", 1, "重新加载")
                    }
                } else {
                    view?.showVideoLoadInfo(url, "网络异常，请查看网络连接后重试", 1, "重新加载")
                }
            }

            override fun downMidError(url: String, info: String) {
                view?.showVideoLoadInfo(url, "网络异常，请查看网络连接后重试", 1, "重新加载")
            }

            override fun downProgress(progress: Int, url: String) {
                // Progress messages use type 0 with an empty label. For example, progress 45 shows
                // 视频加载45%请稍候.
                view?.showVideoLoadInfo(url, "视频加载${progress}%请稍候", 0, "")
            }

        })
        downVideoManager.beginCyclyDownVideo()
    }

    fun resetView() {
        // Clears the view first, then detaches and forgets each tracked detail observer. After
        // this, the download methods must not be called, because they dereference view with !!.
        this.view = null
        detailObservers.forEach { it.detach() }
        detailObservers.clear()
    }
}
