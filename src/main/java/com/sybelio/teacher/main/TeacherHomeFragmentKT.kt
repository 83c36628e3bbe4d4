/*
 * Builds the teacher home page as the View half of an MVP pair: it inflates the layout, finds the
 * sections, wires their clicks to presenter steps or link routing, and draws whatever the
 * presenter pushes back through the set*View callbacks. Loading always starts from the
 * pull-to-refresh control, whose listener calls presenter.initData. Later reloads come from
 * event-center messages, external refresh requests and the error view's retry handlers.
 * onViewCreated must register events, find views, bind handlers and only then trigger the refresh,
 * because the handlers dereference views with !!. Event and notification listeners are removed
 * again in onDestroy.
 */
package com.sybelio.teacher.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.bean.RouterClassDetailParamsBean
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.CommonServerResponseManager
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.library.teacher_base_library.view.CustomErrorView
import com.sybelio.manager.EventCenterManager
import com.sybelio.manager.EventNotificationManager
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.HomeSectionBean
import com.sybelio.teacher.bean.SelectedTopicsInfo
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo.AdvListBean
import com.sybelio.teacher.bean.TeacherHomeworkResult
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo
import com.sybelio.teacher.bean.TeacherSetHWTabInfoBean
import com.sybelio.teacher.bean.TeacherTaskInfo
import com.sybelio.teacher.bean.UrgeHomeworkEntity
import com.sybelio.teacher.homework.normal.check.top_navi.homework_report.BottomForceWorkDialog
import com.sybelio.teacher.main.contact.KTTeacherHomePageFragmentContract
import com.sybelio.teacher.main.presenter.TeacherHomePageFragmentPresenterKT
import com.sybelio.teacher.manager.MiddleQuestionManager
import com.sybelio.teacher.view.DragFloatActionButton
import com.sybelio.teacher.view.HomePageBannerLayoutKT
import com.sybelio.teacher.view.HomePageCheckHomeLayoutKT
import com.sybelio.teacher.view.HomePageSectionOneLayoutKT
import com.sybelio.teacher.view.HomePageSectionThreeLayoutKT
import com.sybelio.teacher.view.HomePageSectionTwoLayoutKT
import com.sybelio.teacher.view.HomePageSetHomeLayoutKT
import com.sybelio.teacher.view.HomePageTitleBar
import com.sybelio.teacher.view.HomePagetoolsLayoutKT
import com.sybelio.teacher.view.TeacherPullToRefreshListener
import com.sybelio.teacher.view.VerticalScrollTextView
import com.sybelio.utils.Utils

/**
 * 老师用户-首页
 */
class TeacherHomeFragmentKT : MVPFragment<KTTeacherHomePageFragmentContract.Presenter, KTTeacherHomePageFragmentContract.View>(),
    KTTeacherHomePageFragmentContract.View, View.OnClickListener,
    TeacherPullToRefreshListener, EventCenterManager.OnHandleEventListener,
    EventNotificationManager.OnHandleNotificationListener {


    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var contentScrollView: NestedScrollView? = null
    /**
     * Built in code rather than found in the layout; setSectionInfo attaches it to the section
     * list, so it is not on screen before that call.
     */
    private var checkHomeworkLayoutKT: HomePageCheckHomeLayoutKT? = null
    private var setHomeworkLayoutKT: HomePageSetHomeLayoutKT? = null
    private var bannerLayoutKT: HomePageBannerLayoutKT? = null
    private var toolsLayoutKT: HomePagetoolsLayoutKT? = null
    private var noticeLayout: RelativeLayout? = null
    private var noticeHandleView: TextView? = null
    private var noticeTitleView: VerticalScrollTextView? = null
    private var titleBar: HomePageTitleBar? = null
    private var errorView: CustomErrorView? = null
    private var loadingDialog: Dialog? = null
    /**
     * Read by the title-bar bubble click; set only when a bubble ad with a non-blank image
     * arrives, so it stays null until then.
     */
    private var adsActivityUrl: String? = null
    private var adsFloatBallUrl: String? = null
    /**
     * Becomes true only when the fade animation ends, so later ad updates show the description
     * without fading it again.
     */
    private var isAdsHidden = false
    private var currentAdvBean: AdvListBean? = null

    private var topOffset = 0

    /**
     * Toggled by onPause/onResume and read only for event 1042 in onHandleEvent.
     */
    private var isPaused = false

    private var statusBarUtil: StatusBarUtil? = null

    /**
     * Compared with each main-area item link; a match adds the extra "check_exercises" argument
     * when the link is routed.
     */
    private val checkExercisesUrl = "middleteacher://platform.example/check_exercises"

    override fun getMVPView(): KTTeacherHomePageFragmentContract.View {
        return this
    }

    override fun getPresenter(): KTTeacherHomePageFragmentContract.Presenter {
        // Creates a presenter bound to the host activity.
        return TeacherHomePageFragmentPresenterKT(activity)
    }

    override fun createContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater parameter is not used; the activity's inflater builds the view, and false
        // leaves it unattached to container.
        return requireActivity().layoutInflater.inflate(
            R.layout.fragment_teacher_home_page, container, false
        )
    }

    /**
     * Must run before bindListeners, which dereferences every view found here with !!.
     */
    private fun initViews(view: View) {
        loadingDialog = BaseCustomDialog.getLoadingDialog(activity, "请求数据中...")
        smartRefreshLayout = getView(view, R.id.smart_refresh)
        contentScrollView = getView(view, R.id.sv_content)
        bannerLayoutKT = getView(view, R.id.home_page_banner_layout)
        // The banner is prepared but kept GONE until setBannerUrlsView receives a non-empty list.
        bannerLayoutKT!!.initBannerLayout()
        bannerLayoutKT!!.visibility = View.GONE
        setHomeworkLayoutKT = getView(view, R.id.home_page_set_homework_layout)
        toolsLayoutKT = getView(view, R.id.home_page_tools_layout)
        noticeLayout = getView(view, R.id.teacher_notice_layout)
        noticeHandleView = getView(view, R.id.tv_notice_handle)
        noticeTitleView = getView(view, R.id.tv_notice_title)
        checkHomeworkLayoutKT = HomePageCheckHomeLayoutKT(requireContext())
        titleBar = getView(view, R.id.home_page_title_bar)
        errorView = getView(view, R.id.teacher_common_error_view)
        // The error view starts in LOADING; loadComplete or loadError later moves it to SUCCESS or
        // ERROR.
        showLoading()
        topOffset = Utils.dip2px(44f) + MiddleTeacherConfig.pendingRequestCount
        // Dark status-bar icons, no system-window fitting and no navigation-bar handling; the
        // helper is destroyed in onDestroy.
        statusBarUtil = StatusBarUtil.with(requireActivity())
        statusBarUtil!!.statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .navigationBarEnable(false)
            .init()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //注册事件监听
        registerEventListeners()
        //初始化视图
        initViews(view)
        //绑定监听
        bindListeners()
        //请求页面数据
        initData()
    }

    /**
     * Each id registered here has a matching delete in deleteListener; the three event-center ids
     * are dispatched in onHandleEvent and the notification goes straight to the presenter.
     */
    private fun registerEventListeners() {
        EventCenterManager.addEventListener(1026, this)
        EventCenterManager.addEventListener(1042, this)
        EventNotificationManager.addNotificationListener(2001, this)
        EventCenterManager.addEventListener(1005, this)
    }

    private fun bindListeners() {
        // Every pull asks the presenter for data and closes the refresh header after 2000 ms,
        // whether or not the response has arrived yet.
        smartRefreshLayout!!.setOnRefreshListener(OnRefreshListener {
            presenter.initData()
            smartRefreshLayout!!.finishRefresh(2000)
        })

        // The banner's message icon leads to the same "goMessageCenter" step and analytics label
        // as the title bar's message click.
        bannerLayoutKT!!.setOnViewClickListener(object : HomePageBannerLayoutKT.OnViewClickListener {
            override fun onBannerClick(position: Int) {
                presenter.bannerGoNextStep(position)
                SensorsDataAPIManager.onlineEn_Homepage_Click("banner", "", "")
            }

            override fun onMsgClick() {
                presenter.goNextStep("goMessageCenter")
                SensorsDataAPIManager.onlineEn_Homepage_Click("消息中心", "", "")
            }
        })

        toolsLayoutKT!!.setOnItemClickListener(object : HomePagetoolsLayoutKT.OnViewItemClickListener {
            override fun onItemCheckHwClick(position: Int, itemBean: TeacherFirstPageIndexInfo.TeachingToolsBean) {
                presenter.teachingToolGoNextStep(position)
            }
        })

        titleBar!!.setOnTitleBarClickListener(object : HomePageTitleBar.OnTitleBarClickListener {
            override fun goMsgListClick() {
                presenter.goNextStep("goMessageCenter")
                SensorsDataAPIManager.onlineEn_Homepage_Click("消息中心", "", "")
            }
        })

        noticeLayout!!.setOnClickListener {
            presenter.goNextStep("goNoticeCenter")
            SensorsDataAPIManager.onlineEn_Homepage_Click("通知条", "去处理", "")
        }
        setHomeworkLayoutKT!!.setOnItemClickListener(object :
            HomePageSetHomeLayoutKT.OnViewItemClickListener {
            override fun onMainSetHwItemClick(
                position: Int,
                itemBean: TeacherSetHWTabInfoBean
            ) {
                // Main-area links are routed with a third argument: "check_exercises" when the
                // link equals checkExercisesUrl, otherwise an empty string. Vice-area links below
                // use the two-argument form.
                ToolUtil.linkUrlHostIsRouter(
                    activity,
                    itemBean.link,
                    if (Utils.isStringEquals(checkExercisesUrl, itemBean.link)
                    ) "check_exercises" else ""
                )

                SensorsDataAPIManager.onlineEn_Homepage_Click(
                    "主功能区",
                    itemBean.name,
                    ""
                )
                // Each main or vice item click records two analytics events: the generic homepage
                // click and the item-name click.
                SensorsDataAPIManager.onlineEn_Homepage_KingKongClick(itemBean.name)
            }

            override fun onViceSetHwItemClick(
                position: Int,
                itemBean: TeacherSetHWTabInfoBean
            ) {
                ToolUtil.linkUrlHostIsRouter(activity, itemBean.link)
                SensorsDataAPIManager.onlineEn_Homepage_Click(
                    "副功能区",
                    itemBean.name,
                    ""
                )
                SensorsDataAPIManager.onlineEn_Homepage_KingKongClick(itemBean.name)
            }


        })

        // wakeView is nullable; when it is null no reminder handler is attached. The presenter's
        // reply comes back through urgeHomeWork(entity).
        checkHomeworkLayoutKT!!.wakeView?.setOnClickListener({ view ->
            // 一键提醒
            presenter.urgeHomeWork()
        })
        checkHomeworkLayoutKT!!.setOnItemClickListener(object :
            HomePageCheckHomeLayoutKT.OnViewItemClickListener {

            override fun onCheckMoreHwClick() {
                presenter.goNextStep("goCheckHomeworkMore")
                SensorsDataAPIManager.onlineEn_Homepage_Click("检查练习", "查看全部", "")
            }

            override fun onItemCheckHwClick(
                position: Int,
                itemBean: TeacherJuniorHomeworkInfo
            ) {
                val teacherJuniorHomeworkInfo = itemBean
                SensorsDataAPIManager.onlineEn_Homepage_Click(
                    "检查练习",
                    teacherJuniorHomeworkInfo.name,
                    teacherJuniorHomeworkInfo.name
                )
                // Items of type 50 or 51 open their own reportLink and stop here; every other type
                // falls through to the web report page.
                if (teacherJuniorHomeworkInfo.type == 50 || teacherJuniorHomeworkInfo.type == 51) {
                    ToolUtil.linkUrlHostIsRouter(activity, teacherJuniorHomeworkInfo.reportLink)
                    return
                }
                val itemInfo = RouterClassDetailParamsBean().apply {
                    this.id = teacherJuniorHomeworkInfo._id
                    this.name = teacherJuniorHomeworkInfo.name
                    this.clazz_name = teacherJuniorHomeworkInfo.clazz_name
                    this.close_time = teacherJuniorHomeworkInfo.close_time
                    this.student_count = teacherJuniorHomeworkInfo.student_count
                    this.finished_count = teacherJuniorHomeworkInfo.finished_count
                }

                // The web page URL is built from staticHost plus the homework _id; for an _id of
                // "abc" the query ends in homework_id=abc.
                YQRouter.getIntance().build("yq_web")
                    .withString(
                        "load_url",
                        "${MiddleTeacherConfig.staticHost}/mteacher/homeworkReport.html?homework_id=${teacherJuniorHomeworkInfo._id}"
                    ).navigation(activity)

            }

        })


        // The bubble image opens adsActivityUrl as it stands at click time; the analytics title is
        // null when no bubble ad has been received.
        requireView().findViewById<ImageView>(R.id.iv_bubble_title_bar)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    ToolUtil.linkUrlHostIsRouter(activity, adsActivityUrl)
                    SensorsDataAPIManager.onlineEn_Homepage_Click(
                        currentAdvBean?.getTitle(),
                        currentAdvBean?.getTitle(),
                        ""
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
    }

    private fun initData() {
        smartRefreshLayout!!.setEnableNestedScroll(true)
        // autoRefresh triggers the OnRefreshListener, which calls presenter.initData(). Nothing
        // in this method requests data directly.
        smartRefreshLayout!!.autoRefresh()
    }

    /**
     * Mirrors registerEventListeners id by id and also tears down the shared server-response
     * listener; called from onDestroy.
     */
    fun deleteListener() {
        EventCenterManager.deleteEventListener(1026, this)
        EventCenterManager.deleteEventListener(1042, this)
        EventCenterManager.deleteEventListener(1005, this)
        EventNotificationManager.deleteNotificationListener(2001, this)
        CommonServerResponseManager.getInstance().destoryResponseLinstener()
    }

    override fun getVerticalScrollView(): VerticalScrollTextView {
        // Throws if called before initViews has found the notice title view.
        return noticeTitleView!!
    }

    override fun sendShoppingCartInfoView() {
        // The cart is sent only while the fragment is not marked visible to the user; event 1007
        // is posted asynchronously with the cart taken from MiddleQuestionManager.
        if (!userVisibleHint) {
            val cartInfo = MiddleQuestionManager.getInstance().cartInfo
            EventCenterManager.asynSendEvent(
                EventCenterManager.EventMessage(
                    1007,
                    cartInfo
                )
            )
        }
    }

    override fun setUserName(userName: String) {
        titleBar!!.setUserName(userName)
    }

    override fun setMessageRedDotView(num: Int) {
        titleBar!!.setMessageRedDotView(num)
    }

    override fun setSelectedTopicsView(selectedTopicsInfo: SelectedTopicsInfo?) {
    }

    override fun setMessageInfoView(
        isShow: Boolean,
        infoList: List<TeacherTaskInfo.BaseTaskInfo>?,
        clickInfo: String?
    ) {
        // Visibility is set first; when shown, a null list or null click text keeps the content
        // from the previous call.
        noticeLayout!!.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            if (null != infoList) {
                noticeTitleView!!.setData(getActivity()!!, infoList, 2000L)
            }
            if (null != clickInfo) {
                noticeHandleView!!.text = clickInfo
            }
        }
    }

    override fun setCheckHomeWorkView(checkResultInfo: TeacherHomeworkResult?) {
        // A null result hides the whole check-homework block; the "more" entry is shown only when
        // all_link is non-blank.
        if (null != checkResultInfo) {
            checkHomeworkLayoutKT!!.visibility = View.VISIBLE
            checkHomeworkLayoutKT!!.setTvColumnTitle(checkResultInfo.column_title)
            checkHomeworkLayoutKT!!.setTvMoreVisible(!checkResultInfo.all_link.isNullOrBlank())
            checkHomeworkLayoutKT!!.setTvColumnSubtitle(checkResultInfo.column_subtitle)
            checkHomeworkLayoutKT!!.refreshCheckHWView(checkResultInfo.results)
            // Starts the waiting count from can_urge_num; the urge dialog's submit callback
            // overwrites it later.
            checkHomeworkLayoutKT!!.setwaitFinish(checkResultInfo.can_urge_num)
        } else {
            checkHomeworkLayoutKT!!.visibility = View.GONE
        }
    }

    override fun setTeachingToolsListView(listBeans: List<TeacherFirstPageIndexInfo.TeachingToolsBean>?) {
        toolsLayoutKT!!.refreshSetView(listBeans?.toMutableList())
    }

    override fun setSetHWMaineView(mainList: List<TeacherSetHWTabInfoBean>?) {
        setHomeworkLayoutKT!!.refreshSetHWMainView(mainList)
    }

    override fun setSetHWViceView(viceList: List<TeacherSetHWTabInfoBean>?) {
        setHomeworkLayoutKT!!.refreshSetHWViceView(viceList)
    }

    /**
     * Only the two ad ids below are acted on and any other id is ignored; if an id appears twice,
     * the later entry wins. A null list changes nothing, so ads already shown remain.
     */
    override fun setAdsList(adsList: List<AdvListBean>?) {
        if (adsList != null) {
            for (advListBean in adsList) {
                when (advListBean.getAdv_id()) {
                    // 气泡广告
                    "150197" -> {
                        currentAdvBean = advListBean
                        // A bubble ad without an image hides both the bubble container and the
                        // title-bar ad view, but keeps any adsActivityUrl from an earlier ad.
                        if (advListBean.getImg().isNullOrBlank()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_buble_container_homeFrg).visibility =
                                View.GONE
                            titleBar!!.adsView?.visibility = View.GONE
                        } else {
                            adsActivityUrl = advListBean.getResourceUrl()
                            requireView().findViewById<LinearLayout>(R.id.ll_buble_container_homeFrg).visibility =
                                View.VISIBLE
                            titleBar!!.adsView?.visibility = View.VISIBLE
                            ImageLoader.with(activity).url(advListBean.getImg())
                                .into(titleBar!!.adsView)
                            // INVISIBLE rather than GONE, so the description keeps its space in
                            // the bubble.
                            if (advListBean.getDescription().isNullOrBlank()) {
                                requireView().findViewById<TextView>(R.id.tv_buble_des_homeFrg).visibility =
                                    View.INVISIBLE
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_buble_des_homeFrg).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_buble_des_homeFrg).text =
                                    advListBean.getDescription()
                                // isAdsHidden only turns true when the fade ends, so another ad
                                // update during the 5-second fade starts a second animator on the
                                // same view.
                                if (!isAdsHidden)
                                    fadeOutAds(requireView().findViewById(R.id.tv_buble_des_homeFrg))
                            }
                        }
                    }
                    // 漂浮按钮
                    "150198" -> {
                        // The click listener reads adsFloatBallUrl when tapped, so it always opens
                        // the most recently received float-ball link.
                        adsFloatBallUrl = advListBean.getResourceUrl()
                        ImageLoader.with(activity).url(advListBean.getImg())
                            .into(requireView().findViewById<DragFloatActionButton>(R.id.float_ball))
                        requireView().findViewById<DragFloatActionButton>(R.id.float_ball)
                            .setOnClickListener {
                                ToolUtil.linkUrlHostIsRouter(activity, adsFloatBallUrl)
                            }
                    }
                }
            }
        }
    }


    override fun setBannerUrlsView(srcList: ArrayList<String>?) {
        // A null or empty list hides the banner instead of showing an empty one.
        if (srcList != null && srcList.isNotEmpty()) {
            bannerLayoutKT!!.setBannerUrlsView(srcList)
            bannerLayoutKT!!.visibility = View.VISIBLE
        } else {
            bannerLayoutKT!!.visibility = View.GONE
        }
    }

    override fun setSectionInfo(sectionList: List<HomeSectionBean.ModelBean>?) {
        // Clearing and re-adding rebuilds the list on every call, with the check-homework block
        // always first and sections after it in sectionList order.
        requireView().findViewById<LinearLayout>(R.id.ll_activity_list).removeAllViews()
        //防止出现多次add 
        requireView().findViewById<LinearLayout>(R.id.ll_activity_list)
            .addView(checkHomeworkLayoutKT)

        sectionList?.forEach {
            // Each template type maps to its own section layout; entries with an empty or null
            // list and unknown template types add nothing.
            when (it.templateType) {
                "IMG_MORE_WIDTH" -> {
                    if (!it.list.isNullOrEmpty()) {
                        val sectionThreeLayoutKT = HomePageSectionThreeLayoutKT(context!!)
                        sectionThreeLayoutKT.setTvColumnTitle(it.title)
                        sectionThreeLayoutKT.setLoadMoreTitle(it.action)
                        sectionThreeLayoutKT.refrushView(it.list)
                        requireView().findViewById<LinearLayout>(R.id.ll_activity_list)
                            .addView(sectionThreeLayoutKT)
                    }
                }
                "WORK_DUBBING" -> {
                    if (!it.list.isNullOrEmpty()) {
                        val sectionTwoLayoutKT = HomePageSectionTwoLayoutKT(context!!)
                        sectionTwoLayoutKT.setTvColumnTitle(it.title)
                        sectionTwoLayoutKT.setLoadMoreTitle(it.action)
                        sectionTwoLayoutKT.refrushView(it.list)
                        requireView().findViewById<LinearLayout>(R.id.ll_activity_list)
                            .addView(sectionTwoLayoutKT)
                    }

                }
                "IMG_MORE_HIGH" -> {
                    if (!it.list.isNullOrEmpty()) {
                        val sectionOneLayoutKT = HomePageSectionOneLayoutKT(context!!)
                        sectionOneLayoutKT.setTvColumnTitle(it.title)
                        sectionOneLayoutKT.setLoadMoreTitle(it.action)
                        sectionOneLayoutKT.refrushView((it.list))
                        requireView().findViewById<LinearLayout>(R.id.ll_activity_list)
                            .addView(sectionOneLayoutKT)
                    }
                }
            }
        }

    }

    override fun showLoadingDialog() {
        loadingDialog?.show()
    }

    override fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Shows the error view's loading state, not the loading dialog, which is controlled
     * separately.
     */
    override fun showLoading() {
        errorView!!.setState(CustomErrorView.ErrorViewState.LOADING)
    }

    override fun loadComplete() {
        errorView!!.setState(CustomErrorView.ErrorViewState.SUCCESS)
    }

    /**
     * Each call replaces both retry handlers. A retry shows the loading state and calls
     * presenter.initData directly, so the refresh header is not involved.
     */
    override fun loadError(eroMsg: String?) {
        errorView!!.setState(CustomErrorView.ErrorViewState.ERROR)
        if (!TextUtils.isEmpty(eroMsg)) {
            errorView!!.setErrorInfo(eroMsg)
        }
        errorView!!.setErrorClick { view ->
            showLoading()
            presenter.initData()
        }
        errorView!!.setCustomErrorTitleListener({ view ->
            showLoading()
            presenter.initData()
        })
    }

    override fun onClick(view: View) {
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage?) {
        // 1026 and 1005 always refresh; 1042 is dropped while paused and is not replayed on
        // resume. A null message falls into else and does nothing.
        when (eventMessage?.mEvent) {
            1026 -> {
                presenter.updateData()
            }
            1042 -> {
                if (isPaused) {
                    return
                }
                presenter.updateData()
            }
            1005 -> {
                presenter.updateData()
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Banner auto-play restarts on every resume, and the pause flag clears so event 1042
        // refreshes again.
        bannerLayoutKT!!.startAutoPlay()
        isPaused = false
    }

    override fun onHandleNotification(notification: EventNotificationManager.EventNotification?) {
        presenter.onHandleNotification(notification)
    }

    /**
     * External refresh requests go through autoRefresh, so they reach the same listener as a
     * manual pull; both parameters are ignored and any exception is caught and discarded.
     */
    override fun onRefresh(fromType: Int, type: Int) {
        try {
            smartRefreshLayout!!.autoRefresh()
        } catch (e: Exception) {
        }
    }

    /**
     * Animates alpha from 1 to 0 over 5000 ms; at the end the view becomes INVISIBLE and
     * isAdsHidden is set. A cancelled animation leaves the flag false.
     */
    private fun fadeOutAds(adsTextView: TextView) {
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 5000
            addUpdateListener { animation ->
                adsTextView.alpha = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    adsTextView.visibility = View.INVISIBLE
                    isAdsHidden = true
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}

            })
            start()
        }
    }

    /**
     * Listener removal is tied to onDestroy, not onDestroyView, so events can still arrive after
     * the view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteListener()
        statusBarUtil?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the scrolling notice view when the view hierarchy is torn down, before
        // onDestroy runs.
        noticeTitleView!!.release()
    }

    /**
     * Logs the reminder click, then shows the bottom dialog built from the entity. The submit
     * callback is registered only when the dialog's urge click fires, and the count it returns
     * replaces the waiting number on the check-homework block.
     */
    override fun urgeHomeWork(urgeHomeworkEntity: UrgeHomeworkEntity?) {
        SensorsDataAPIManager.onlineEn_Homepage_Click(
            urgeHomeworkEntity?.getColumn_title(),
            "一键提醒",
            ""
        )
        val forceWorkDialog = BottomForceWorkDialog.newInstance(urgeHomeworkEntity)
        forceWorkDialog.urgeOnclick(object : BottomForceWorkDialog.OnItemClickInterface {
            override fun onClick(view: View) {
                forceWorkDialog.submitCall(object : BottomForceWorkDialog.OnSubmitCallBack {
                    override fun onCallBack(waitForceCount: Int) {
                        checkHomeworkLayoutKT!!.setwaitFinish(waitForceCount)
                        SensorsDataAPIManager.onlineEn_quicklyRemind_Click("首页")
                    }
                })
            }
        }).show(childFragmentManager)

    }

}
