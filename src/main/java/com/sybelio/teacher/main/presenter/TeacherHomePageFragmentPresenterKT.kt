/*
 * Drives the teacher home page: it asks the model for network data, keeps the results in its
 * fields, and pushes them to the contract's View. initData starts three requests that handle their
 * own callbacks (cart, hot red message, notices). It also zips four Observable-wrapped requests
 * (tools and banners, the set-homework function area, the section list and the check-homework
 * result) so the view is filled in one pass. Each of those four turns a failure into a null result
 * and records the error message on the model, and the zip callback shows that message. Tap
 * handlers read the stored indexInfo, taskInfo and homeworkResult, so they only act on data from a
 * finished load. HandleOperate calls back into this presenter through HandleTaskInterface to open
 * the notice list or the first task link.
 */
package com.sybelio.teacher.main.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager
import com.sybelio.library.teacher_base_library.manager.UserInfoManager
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.manager.EventNotificationManager
import com.sybelio.network.NetworkUtils
import com.sybelio.teacher.api.base.ILoadDataListener
import com.sybelio.teacher.api.base.YQZYReqType
import com.sybelio.teacher.bean.FuncAreaInfo
import com.sybelio.teacher.bean.HomeSectionBean
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo
import com.sybelio.teacher.bean.TeacherHomeworkResult
import com.sybelio.teacher.bean.TeacherTaskInfo
import com.sybelio.teacher.bean.UrgeHomeworkEntity
import com.sybelio.teacher.homework.goal.TeacherClazzCatalogSelectActivity
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkListActivity
import com.sybelio.teacher.main.contact.KTTeacherHomePageFragmentContract
import com.sybelio.teacher.main.model.KTTeacherHomePageFragmentModel
import com.sybelio.teacher.notify.HandleOperate
import com.sybelio.teacher.notify.TeacherMessageListActivity
import com.sybelio.teacher.notify.TeacherNoticeListActivity
import com.sybelio.teacher.notify.bridge.HandleTaskInterface
import com.sybelio.teacher.personal.student.group.view.YQToast
import com.sybelio.teacher.utils.ListUtilKT
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast

import rx.Observable
import rx.functions.Func4

class TeacherHomePageFragmentPresenterKT(context: Context?) : SimpleBasePresenter<KTTeacherHomePageFragmentContract.View>(context),
        KTTeacherHomePageFragmentContract.Presenter,HandleTaskInterface {
    /**
     * Set only in the zip callback of initData; the banner, ad and tool handlers read it, so it is
     * null until the first zip result arrives.
     */
    private var indexInfo: TeacherFirstPageIndexInfo? = null
    private var funcAreaInfo: FuncAreaInfo? = null
    private var taskInfo: TeacherTaskInfo? = null
    private var homeworkResult: TeacherHomeworkResult? = null
    /**
     * Unread count taken from event 2001; it is sent as the statistics value when the message
     * center opens, then reset to 0.
     */
    private var messageRedDotCount = 0
    /**
     * Formats task info into list items and dispatches the to-do click to handleApplicationEvent
     * or handleTaskEvent on this presenter.
     */
    private var handleOperate:HandleOperate = HandleOperate()
    /**
     * Replaced with the list HandleOperate builds on each successful notice load.
     */
    private var baseTaskInfos = arrayListOf<TeacherTaskInfo.BaseTaskInfo>()
    private var isFirstLoad = true
    private var model:KTTeacherHomePageFragmentModel? = null


    init {
        // Registers this presenter as HandleOperate's callback target before any to-do click can
        // reach handleOperate.execute.
        handleOperate.setHandleInterface(this)
        model = KTTeacherHomePageFragmentModel()
    }

    private fun showAds() {
        view.setAdsList(indexInfo?.getAdv_list())
    }

    /**
     * Collects only the image URLs; if indexInfo or its banner list is null, setBannerUrlsView is
     * not called and the old banners stay on screen.
     */
    private fun showBanners() {
        val list = arrayListOf<String>()
        indexInfo?.let{
            it.banner_list?.let {banList->
                for (banner in banList) {
                    list.add(banner.img)
                }
                view.setBannerUrlsView(list)
            }

        }

    }

    private fun showTeachingTools() {
        view.setTeachingToolsListView(indexInfo?.teaching_tools)
    }

    /**
     * An empty stored list, or a blank resourceUrl for the tapped item, ends the call before any
     * tracking. Otherwise the advert click is tracked and the URL is opened either through the
     * router or in the common web view.
     */
    override fun bannerGoNextStep(position: Int) {
        val bannerItemBeans = indexInfo?.banner_list
        bannerItemBeans?.let {
            if (it.size == 0) {
                return
            }
            // If the tapped banner has no URL, the tap is ignored.
            val itemBean = it.getOrNull(position)

            if (Utils.isStringEmpty(itemBean?.resourceUrl)) {
                return
            }

            // Bounds check that guards the get(position) calls below.
            if (position < it.size) {
                SensorsDataAPIManager.onlineTeacherClickAdvert(it.get(position).resourceUrl)
                SensorsDataAPIManager.onlineEn_Homepage_AdvClick("banner",it.get(position).ad_id)
                val uri: Uri = Uri.parse(it.get(position).resourceUrl)
                // A scheme containing the router scheme string goes to YQRouter. Anything else,
                // for example an https link, loads in TeacherCommonWebViewActivity with
                // key_show_title set to 0.
                if (Utils.isStringContains(uri.scheme, "a17middleteacher")) {
                    YQRouter.getIntance().build(uri).navigation(context)
                } else {
                    val intent = Intent(context, TeacherCommonWebViewActivity::class.java)
                    intent.putExtra("load_url", it.get(position).resourceUrl)
                    intent.putExtra("key_show_title", 0)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Dispatches a string key sent by the view; keys other than these three do nothing.
     */
    override fun goNextStep(nextStep: String) {
        if (Utils.isStringEquals(nextStep, "goMessageCenter")) {

            SensorsDataAPIManager.onEventClickModule("消息中心")

            TeacherStatisticsManager.onEventInfo("m_DOHQSwml", "A_Message_Home_Message_Click", messageRedDotCount.toString())


            // The dot is cleared locally before the activity opens, and the statistics call above
            // has already reported the count from before the reset.
            view.setMessageRedDotView(0)
            messageRedDotCount = 0
            context.startActivity(Intent(context, TeacherMessageListActivity::class.java))

        } else if (Utils.isStringEquals(nextStep, "goNoticeCenter")) {
                SensorsDataAPIManager.onEventClickModule("待办事项")
                // The current type of the to-do scroll view decides which HandleOperate path runs;
                // if the view or its scroll view is null, nothing happens.
                view?.getVerticalScrollView()?.let {
                    handleOperate.execute(it.getCurrentType())
                }
        }else if (Utils.isStringEquals(nextStep, "goCheckHomeworkMore")) {
            // homeworkResult stays null until a zip result has been stored, so before that a null
            // link is passed to ToolUtil.
            ToolUtil.linkUrlHostIsRouter(context, homeworkResult?.all_link)
        }
    }

    /**
     * Called back by HandleOperate. Passes the application list from the last successful notice
     * load, or null if none has succeeded.
     */
    override fun handleApplicationEvent() {
        TeacherStatisticsManager.onEventInfo("m_McElYF4P", "A_Todo_Home_Todo_Click")
        val taskIntent = Intent(context, TeacherNoticeListActivity::class.java)
        taskIntent.putParcelableArrayListExtra("application_list_info", taskInfo?.application_list)
        context.startActivity(taskIntent)
    }

    override fun handleTaskEvent() {
        // Only the first entry of task_list is used. Its link is routed in-app when it contains
        // the router scheme string and opened in the web view otherwise, then that task's content
        // is tracked.
        if (!TextUtils.isEmpty(taskInfo?.task_list?.get(0)?.linkUrl)) {


            if (Utils.isStringContains(taskInfo?.task_list?.get(0)?.linkUrl, "a17middleteacher")) {
                YQRouter.getIntance().build(taskInfo?.task_list?.get(0)?.linkUrl).navigation(context)
            } else {
                val intent = Intent(context, TeacherCommonWebViewActivity::class.java)
                intent.putExtra("load_url", taskInfo?.task_list?.get(0)?.linkUrl)
                intent.putExtra("key_show_title", 0)
                context.startActivity(intent)
            }

            SensorsDataAPIManager.online_home_page_notice_Click(taskInfo?.task_list?.get(0)?.content)
        }
    }

    override fun initData() {
        // Without network, the view gets a null error and no request starts.
        if (!NetworkUtils.isNetworkAvailable()) {
            view.loadError(null)
            return
        }

        // The name comes from the cached teacher info; if that is null, the name view is left
        // untouched.
        UserInfoManager.getInstance().teacherInfo?.let {
            view.setUserName(it.real_name)
        }

        refreshCartInfo();

        refreshHotRedMessage();

        refreshNoticeInfo();


        // Waits for all four home page requests, then fills the view in one pass
        Observable.zip(refreshToolsAndBanner(),refreshSetHomeworkData(),refreshHomeList(),refreshCheckHomeworkData(),
            Func4<TeacherFirstPageIndexInfo?, FuncAreaInfo?, List<HomeSectionBean.ModelBean>?, TeacherHomeworkResult?, String>
            { teacherFirstPageIndexInfo, funcAreaInfo, modelBeans, teacherHomeworkResult ->

                indexInfo = teacherFirstPageIndexInfo

                // These helpers read indexInfo, so it must be assigned first. A null indexInfo
                // leaves the banners unchanged and passes null ads and tools to the view.
                showBanners();
                showAds();
                showTeachingTools();

                this.funcAreaInfo = funcAreaInfo
                // A non-null function area counts as a successful load, so sections and the
                // check-homework result are shown even if those two sources returned null. A null
                // area shows an error instead.
                this.funcAreaInfo?.let {
                    view.setSetHWMaineView(it.main)
                    view.setSetHWViceView(it.second)
                    view.setSectionInfo(modelBeans)
                    homeworkResult = teacherHomeworkResult
                    view.setCheckHomeWorkView(homeworkResult)
                    view.loadComplete()
                }?:
                    run {
                        // Shows the message recorded by a failed source and then clears it, so a
                        // later null result with no recorded message falls back to the fixed retry
                        // text.
                        if (!TextUtils.isEmpty(model?.getErrorMessage())) {
                            view.loadError(model?.getErrorMessage())
                            model?.clearErrorMessage()
                        } else {
                            view.loadError("数据异常，请点击重试")
                        }
                    }
                ""


        }).subscribe();

    }

    override fun onHandleNotification(notification: EventNotificationManager.EventNotification?) {
        // Event 2001 carries the unread message count for the red dot
        if (notification != null && notification.mEvent == 2001) {
            if (notification.mStatus === EventNotificationManager.EventNotificationStatus.New) {
                notification.mObject?.let {
                    // A payload that is not an Int is ignored, leaving the previous count in
                    // place.
                    if (it is Int){
                        messageRedDotCount = it
                        view?.setMessageRedDotView(it)
                    }
                }

            } else {
                view.setMessageRedDotView(0)
            }
        }
    }

    /**
     * On success it only tells the view to refresh the cart, and on error it toasts the message.
     * Both callbacks return early once the view is gone.
     */
    override fun refreshCartInfo() {
        model?.netInitCartInfo(object : ILoadDataListener {
            override fun success(type: YQZYReqType?) {
                if (view == null) {
                    return
                }
                view.sendShoppingCartInfoView()
            }

            override fun error(type: YQZYReqType?, errorCode: Int, errorMsg: String?) {
                if (view == null) {
                    return
                }
                YQZYToast.getCustomToast("refreshCartInfo error:$errorMsg").show()

            }
        })
    }


    /**
     * Wraps the callback-based model request as an Observable for the zip. If the view is null,
     * nothing is emitted. onErrorReturn stores the error text on the model and emits null instead,
     * so one failed source does not fail the whole zip.
     */
    fun refreshCheckHomeworkData(): Observable<TeacherHomeworkResult?> = Observable.create<TeacherHomeworkResult?> { emitter ->

        model?.netCheckHomeworkData(object : ILoadDataListener {
            override fun success(type: YQZYReqType) {
                if (view != null) {
                    emitter.onNext(model?.getTeacherHomeworkResult())
                }
                return
            }

            override fun error(type: YQZYReqType, errorCode: Int, errorMsg: String) {
                if (view != null) {
                    emitter.onError(Throwable(errorMsg))
                }
                return
            }

        })

    }.onErrorReturn {
        model?.setErrorMessage(it.message)
        return@onErrorReturn null
    }



    /**
     * Follows the same pattern as the other zipped sources, but subscribes to the model's own
     * Observable through Transformer.switchSchedulers. It emits the response's data list, which is
     * null when the response is null.
     */
    override fun refreshHomeList(): Observable<List<HomeSectionBean.ModelBean>?> = Observable.create<List<HomeSectionBean.ModelBean>?> { emitter ->
        val netHomeSectionList = model?.netHomeSectionList()
        netHomeSectionList?.compose(Transformer.switchSchedulers())?.subscribe(object : CommonObserver<HomeSectionBean?>() {
            override fun onSuccess(t: HomeSectionBean?) {
                emitter.onNext(t?.data)
            }

            override fun onFailure(tip: String?) {
                emitter.onError(Throwable(tip))
            }
        })

    }.onErrorReturn {
        model?.setErrorMessage(it.message)
        return@onErrorReturn null
    }


    override fun refreshHotRedMessage() {
        model?.netHotRedMessage()
    }

    /**
     * On success taskInfo is replaced and HandleOperate rebuilds the list. The view's has-data
     * flag is true only when that list is non-empty. On error, the area is shown empty with a null
     * list.
     */
    override fun refreshNoticeInfo() {
        model?.netNoticeInfo(object : ILoadDataListener {
            override fun success(type: YQZYReqType?) {
                if (view == null) {
                    return
                }
                taskInfo = model?.getTeacherTaskInfo()

                baseTaskInfos.clear()

                // The cast requires formatData to return an ArrayList; any other List type throws
                // ClassCastException here.
                baseTaskInfos = handleOperate.formatData(taskInfo) as ArrayList<TeacherTaskInfo.BaseTaskInfo>

                view.setMessageInfoView(!baseTaskInfos.isEmpty(), baseTaskInfos, "")
            }

            override fun error(type: YQZYReqType?, errorCode: Int, errorMsg: String?) {
                if (view == null) {
                    return
                }
                view.setMessageInfoView(false, null, "")
            }
        })
    }

    /**
     * Follows the same zipped-source pattern. Its FuncAreaInfo decides whether the zip callback
     * shows content or an error.
     */
    override fun refreshSetHomeworkData(): Observable<FuncAreaInfo?> = Observable.create<FuncAreaInfo?> { emitter ->


        model?.netSetHomeworkData(object : ILoadDataListener {
            override fun success(type: YQZYReqType) {
                if (view != null) {
                    emitter.onNext(model?.getFuncAreaInfo())
                }
                return
            }

            override fun error(type: YQZYReqType, errorCode: Int, errorMsg: String) {
                if (view != null) {
                    emitter.onError(Throwable(errorMsg))
                }
                return

            }

        })

    }.onErrorReturn {
        model?.setErrorMessage(it.message)
        return@onErrorReturn null
    }


    /**
     * Follows the same zipped-source pattern for the index info that feeds banners, ads and
     * teaching tools.
     */
    override fun refreshToolsAndBanner(): Observable<TeacherFirstPageIndexInfo?> = Observable.create<TeacherFirstPageIndexInfo?> { emitter ->

        model?.netToolsAndBanner(object : ILoadDataListener {
            override fun success(type: YQZYReqType) {
                if (view != null) {
                    emitter.onNext(model?.getIndexInfo())
                }
                return
            }

            override fun error(type: YQZYReqType, errorCode: Int, errorMsg: String) {
                if (view != null) {
                    emitter.onError(Throwable(errorMsg))
                }
                return
            }

        })

        }.onErrorReturn {
        model?.setErrorMessage(it.message)
        return@onErrorReturn null
    }

    override fun teachingToolGoNextStep(position: Int) {
        // Requires indexInfo and its teaching_tools to be loaded. A negative or too-large position
        // is ignored.
        if (position < 0 || position >= ListUtilKT.getSize(indexInfo?.teaching_tools!!)) {
            return
        }
        val bean = indexInfo!!.teaching_tools.get(position)
        SensorsDataAPIManager.onEventClickModule(bean.title)
        // resourceUrl is checked against fixed keys first. The goal-homework key opens class
        // catalog selection, and either vacation key opens the vacation list. Any other non-null
        // value is handed to ToolUtil.
        if (Utils.isStringEquals(bean.resourceUrl, "SET_GOAL_HOMEWORK")) {
            val intent = Intent(context, TeacherClazzCatalogSelectActivity::class.java)
            context.startActivity(intent)
        } else if (Utils.isStringEquals(bean.resourceUrl, "SET_WINTERVACATION_HOMEWORK")
                || Utils.isStringEquals(bean.resourceUrl, "WINTER_HOMEWORK")) {
            val intent = Intent(context, TeacherVacationHomeworkListActivity::class.java)
            context.startActivity(intent)
        } else {
            if (bean.resourceUrl != null) {
                ToolUtil.linkUrlHostIsRouter(context, bean.resourceUrl)
            }
        }
    }

    /**
     * Reloads everything by re-running initData, including its network check.
     */
    override fun updateData() {
        initData();
    }

    /**
     * Requires a non-null model. Both callbacks hide the loading dialog. Failure toasts the tip,
     * while success hands the entity to the view before hiding the dialog.
     */
    override fun urgeHomeWork() {
        view.showLoadingDialog();
        model?.netUrgeWork()!!.compose(Transformer.switchSchedulers()).subscribe(object :CommonObserver<UrgeHomeworkEntity>(){
            override fun onFailure(tip: String) {
                view.hideLoadingDialog();
                YQToast.showShort(tip)
            }

            override fun onSuccess(urgeHomeworkBean: UrgeHomeworkEntity) {
                view.urgeHomeWork(urgeHomeworkBean);
                view.hideLoadingDialog();
            }

        })
    }
}
