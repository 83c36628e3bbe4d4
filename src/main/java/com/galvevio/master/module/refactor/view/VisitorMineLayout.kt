/*
 * A scrollable personal page built as a LinearLayout. The constructor inflates the layout, binds
 * its views and attaches listeners, in that order. `netPersonInfo` fills the header and top title
 * from teacher info. `netTaskInfo` rebuilds the section list below the header from a
 * `PersonEntity` response, and pull-to-refresh fires both requests. A scroll listener fades the
 * title bar and hides the header icons using a cached scroll range that is remeasured whenever
 * `need_caculate` is set. `mathInit` and `attachActivity` supply the observer and activity that
 * the profile, settings and camera-permission paths depend on.
 */
package com.galvevio.master.module.refactor.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.cloud.permission.library.Action
import com.cloud.permission.library.MixPermission
import com.cloud.permission.library.PermissionUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galvevio.base.controler.IObserver
import com.galvevio.master.module.refactor.bean.PersonEntity
import com.galvevio.master.service.net.service.BaseApiHelper
import com.galvevio.master.service.statistics.Click
import com.galvevio.master.utils.ConstDef
import com.galvevio.teacher.R
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.library.teacher_base_library.zxing.activity.TeacherQRCodeScanActivity
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast

class VisitorMineLayout : LinearLayout {


    /**
     * Assigned in the constructor; used to inflate the section views and to start activities and
     * routes.
     */
    lateinit var mContext: Context

    lateinit var mScrollView: NestedScrollView
    lateinit var tvTitle: TextView
    /**
     * Stays null until `mathInit`; `openProfile` and `openSettings` send observer messages when it
     * is set and route directly when it is not.
     */
    private var observer: IObserver? = null
    lateinit var smartRefreshLayout: SmartRefreshLayout
    /**
     * `ivSetting` and `ivScan` come from inside the header, while the `...Second` pair sits in the
     * top title bar; each pair triggers the same scan and settings actions.
     */
    lateinit var ivSetting: ImageView
    lateinit var ivScan: ImageView
    lateinit var ivSettingSecond: ImageView
    lateinit var ivScanSecond: ImageView
    /**
     * Written only by the `netPersonInfo` callback, so subject-based calls made before that
     * callback runs receive null.
     */
    private var teacherInfo: TeacherInfo? = null

    lateinit var headerMineLayout: HeaderMineLayout
    lateinit var mLinearLayout: LinearLayout

    lateinit var mTitleContainer: ConstraintLayout

    /**
     * Scrollable range, taken as the absolute difference between the content height and the
     * viewport height; recomputed lazily on the next scroll event.
     */
    var maxScrollDistance = 0.0f
    /**
     * When true, the next scroll event remeasures `maxScrollDistance`; it is set again each time
     * the content is rebuilt.
     */
    var need_caculate = true

    private var titleBarHeight = Utils.dip2px(60f)

    private var personEntity: PersonEntity? = null

    /**
     * Read only by the camera-denied path, so it stays null there unless `attachActivity` was
     * called.
     */
    var mActivity: Activity? = null

    /**
     * Built once when the view is constructed, from whatever `ConstDef.currentWebUrl` held at that
     * moment.
     */
    private val rewardUrl = "teacherapp://platform.client.example/yq_web?url=" +
            ConstDef.currentWebUrl + "/view/mobile/common/reward"

    constructor(context: Context) : this(context, null)

    /**
     * Inflating with attachToRoot true makes this layout the parent. `bindViews` must run before
     * `initListeners`, because the listeners touch lateinit views that would otherwise throw on
     * access.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        mContext = context

        val view = LayoutInflater.from(context).inflate(R.layout.person_mine_layout, this, true)
        bindViews(view)
        initListeners()
    }

    private fun bindViews(view: View) {
        smartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smart_refresh_mine)
        mScrollView = view.findViewById<NestedScrollView>(R.id.scroll_view_mine)
        headerMineLayout = view.findViewById<HeaderMineLayout>(R.id.header_mine_mineFrg)
        mLinearLayout = view.findViewById<LinearLayout>(R.id.ll_contianer_mine)
        mTitleContainer = view.findViewById<ConstraintLayout>(R.id.ct_header_mineFrg)
        tvTitle = view.findViewById<TextView>(R.id.tv_topTitle_mineFrg)
        ivScanSecond = view.findViewById<ImageView>(R.id.iv_scan_mineFrg)
        ivSettingSecond = view.findViewById<ImageView>(R.id.iv_top_label_mineFrg)
        // These two views are looked up through the header rather than the root, and the cast
        // fails if the found view is not an ImageView.
        ivScan = headerMineLayout.getView(R.id.iv_scan_mine_second_mineFrg) as ImageView
        ivSetting = headerMineLayout.getView(R.id.iv_setting_second_mineFrg) as ImageView
        smartRefreshLayout.setEnableNestedScroll(true)
    }


    fun attachActivity(activity: Activity) {
        mActivity = activity
    }

    /**
     * Storing the observer here switches the profile and settings actions to the observer branch.
     */
    fun mathInit(observer: IObserver) {
        this@VisitorMineLayout.observer = observer
        headerMineLayout.showSubject("数学")
    }

    fun netPersonInfo() {
        RefreshTeacherInfoData.getInstance().request(object : RefreshTeacherInfoData.onFreshTeacherInfoFinishListener {
            override fun onFreshTeacherInfo(item: TeacherInfo?) {
                headerMineLayout.setPersonInfo(item)
                // When item or subject_name is null the comparison is false, so the margin falls
                // back to the 20dp case.
                adjustSettingMargins(item?.subject_name.equals("英语", ignoreCase = false))
                teacherInfo = item
                setTopTitle(item?.real_name)
            }

            // Errors are ignored, so the header and title keep whatever they showed before.
            override fun onFreshTeacherError(errorCode: Int, errorMsg: String) {
            }

        })
    }

    fun netTaskInfo() {

        need_caculate = true

        BaseApiHelper.getVestaService().getPersonInfo()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<PersonEntity>() {
                override fun onFailure(message: String) {
                    YQZYToast.getCustomToast(message).show()
                }

                override fun onSuccess(_personEntity: PersonEntity?) {

                    personEntity = _personEntity
                    // Clearing and re-adding the header keeps it first and replaces the old
                    // sections, so repeated refreshes do not stack duplicates.
                    mLinearLayout.removeAllViews()
                    mLinearLayout.addView(headerMineLayout)

                    personEntity?.data?.forEach {

                        // Sections are chosen by templateType; unknown types, and sections with a
                        // null or empty list, add nothing. For example, data holding a
                        // `HOME_ICON_ITEM` with 3 entries, a `WORK_IMG_FULL` with an empty list
                        // and one other type yields the header plus a single `MineMoreLayout`.
                        when (it.templateType) {
                            "HOME_ICON_ITEM" -> {
                                val nullOrInvaliude =
                                    it.list == null || it.list!!.isEmpty()

                                if (!nullOrInvaliude) {
                                    MineMoreLayout(mContext).apply {
                                        this.refrushData(it.list)
                                        this.setTitle(it.title)
                                        this.setLearnMore(it.action)
                                        mLinearLayout.addView(this)
                                    }
                                }
                            }
                            "WORK_IMG_FULL" -> {
                                val nullOrInvaliude =
                                    it.list == null || it.list!!.isEmpty()

                                if (!nullOrInvaliude) {
                                    MineWareLayout(mContext).apply {
                                        this.setBannerUrlsView(it.list)
                                        this.setTitle(it.title)
                                        // Relies on `netPersonInfo` having already delivered
                                        // teacher info; otherwise the subject passed is null.
                                        this.setSubject(teacherInfo?.subject)
                                        this.setLearnMore(it.action)

                                        mLinearLayout.addView(this)
                                    }
                                }
                            }
                            else -> {
                            }
                        }

                    }
                    // Set after the views are added, so the next scroll measures the new content
                    // height.
                    need_caculate = true
                }

            })


    }


    fun setTopTitle(title: String?) {
        title?.let { tvTitle.text = title }
    }

    /**
     * INVISIBLE rather than GONE keeps the icons' space, so the header does not shift when they
     * hide.
     */
    fun visible_hide_byscoll(show: Boolean) {
        ivSetting.visibility = if (show) View.VISIBLE else View.INVISIBLE
        ivScan.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }


    private fun initListeners() {

        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                netPersonInfo()
                netTaskInfo()

                // The indicator ends after a 2000 ms delay whether or not either request has
                // finished.
                smartRefreshLayout.finishRefresh(2000)
            }

        })

        ivScanSecond.setOnClickListener {
            openScan()
        }
        ivSettingSecond.setOnClickListener {
            openSettings()
        }

        ivScan.setOnClickListener {
            openScan()
        }
        ivSetting.setOnClickListener { openSettings() }
        headerMineLayout.setOnClickHandler(object : HeaderMineLayout.OnClickHandler {
            override fun onClick(mv: View) {
                onHeaderClick(mv)
            }
        })

        // The title bar starts fully transparent and only becomes visible through the scroll fade
        // below.
        topTitle.alpha = 0f
        mScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

                //上标题栏部分的透明度动画
                // 最大滑动距离只在需要时重新计算
                if (need_caculate) {
                    // For example, content measured at 2400 px in an 1800 px viewport gives a
                    // range of 600.
                    val childAt = mScrollView.getChildAt(0)
                    val abs = Math.abs(childAt.measuredHeight)
                    val measuredHeight = mScrollView.measuredHeight.toFloat()
                    maxScrollDistance = Math.abs(abs - measuredHeight)
                    need_caculate = false
                }
                // Fading and icon hiding happen only when the range is at least a quarter of the
                // title bar height. On a page that scrolls less, the title stays at alpha 0 and
                // the icons stay visible.
                if (maxScrollDistance >= titleBarHeight / MAX_SCROLL_DISTANCE_DIVIDER) {
                    // Any scroll past 10 px hides the header icons; returning to 10 px or less
                    // shows them again.
                    if (scrollY > 10) {
                        visible_hide_byscoll(false)
                    } else {
                        visible_hide_byscoll(true)

                    }

                    if (scrollY < maxScrollDistance) {
                        // Alpha grows linearly with scroll; with a 600 px range, scrollY 150 gives
                        // 0.25, and 600 or more gives 1.
                        val alpha = scrollY / maxScrollDistance
                        topTitle.alpha = alpha
                    } else {
                        topTitle.alpha = 1f
                    }
                }

            }
        })

    }
    /**
     * Exposes the whole title container, which is also the view whose alpha the scroll listener
     * changes.
     */
    val topTitle: ConstraintLayout
        get() = mTitleContainer

    val smartLayout: SmartRefreshLayout
        get() = smartRefreshLayout

    /**
     * The observer branch logs a click, sends message 299 and records a statistic. Otherwise it
     * logs an event with the teacher's subject list and grade info from the `TeacherInfoData`
     * singleton, then navigates to the "user_info" route.
     */
    private fun openProfile() {
        if (observer != null) {

            SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的设置", "编辑资料")

            observer!!.handleMessage(299, null, null)
            Click.statisticMessage(observer, "m_profile")
        } else {
            val info = TeacherInfoData.getInstance()
            val twelve_message = info.teacherInfoItem.ktwelve
            val info2 = TeacherInfoData.getInstance()
            TeacherStatisticsManager.onEventInfo("m_2bLy3bla",
                    "about_click", info2.teacherInfoItem.getAllSubjectInfo(","), twelve_message)

            YQRouter.getIntance().build("user_info").navigation(mContext)


        }
    }

    /**
     * Requests the camera permission at runtime and opens the QR scan activity once it is granted.
     * On denial, it asks `PermissionUtils` with `mActivity` and request code 1, and shows the
     * explanation dialog only when that call returns false.
     */
    private fun openScan() {

        SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的设置", "扫描")

        MixPermission.with(mContext)
            .runtime()
            .permission(Manifest.permission.CAMERA)
            .onGranted(object : Action<List<String?>?> {
                override fun onAction(permissions: List<String?>?) {
                    val intent = Intent(context, TeacherQRCodeScanActivity::class.java)
                    mContext.startActivity(intent)
                }
            })
            .onDenied(object : Action<List<String?>?> {
                override fun onAction(permissions: List<String?>?) {

                    //获取权限
                    if (!PermissionUtils.checkAndApplyfPermissionActivity(mActivity, arrayOf(Manifest.permission.CAMERA), 1)) {
                        BaseCustomDialog.getAlertDialog(this@VisitorMineLayout.context, "没有相机权限", "请尝试以下方法开启:\n\n方法一：手机的【设置】-【应用管理】-【示例教师】-【权限管理】中，点击允许相机权限\n\n方法二：【软件管理】-【权限管理】中，允许示例教师获取相机权限",
                                                       DialogFactory.DialogOnClickListener {
                                                           SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("知道了")
                                                       }, null, false, "我知道了", "").show()
                    }
                }
            })
            .start()
    }

    /**
     * Dispatches header clicks by view id, and ids that match no branch are ignored. The profile
     * branch runs `openProfile` before logging its own click.
     */
    private fun onHeaderClick(mv: View) {
        when {
            mv.id == R.id.iv_avatar_mineFrg -> {
                ToolUtil.linkUrlHostIsRouter(mContext, "/view/mobile/teacher/teacher_avatar")
                SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的设置", "修改头像")
            }
            mv.id == R.id.tv_clazz_num_mineFrg || mv.id == R.id.tv_clazz_mineFrg -> {
                SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "辅助信息", "班级")

                val twelve_message = TeacherInfoData.getInstance().teacherInfoItem.ktwelve
                TeacherStatisticsManager.onEventInfo("m_2bLy3bla", "myclass_click", TeacherInfoData.getInstance().teacherInfoItem.getAllSubjectInfo(","), twelve_message)
                YQRouter.getIntance().build("yq_group_list").navigation(mContext)
            }
            mv.id == R.id.iv_back_mine_header || mv.id == R.id.tv_id_mineFrg || mv.id == R.id.tv_name_mineFrg -> {
                openProfile()

                SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的信息", "个人信息")
            }
            mv.id == R.id.tv_score_mineFrg || mv.id == R.id.tv_learn_bean_mineFrg -> {
                ToolUtil.linkUrlHostIsRouter(mContext, rewardUrl)

                SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "辅助信息", teacherInfo?.integral.toString())
            }
        }
    }


    // 根据学科区分设置按钮间距
    private fun adjustSettingMargins(isEnglishType: Boolean) {
        // The cast requires the icon's parent to be a ConstraintLayout. The top margin becomes
        // 40dp or 20dp, the bottom margin 20dp, and left and right are set to 0. Reassigning
        // layoutParams makes the new margins take effect.
        val layoutParams = ivSettingSecond.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, Utils.dip2px(
                if (isEnglishType) {
                    40f
                } else {
                    20f
                }), 0, Utils.dip2px(20f))
        ivSettingSecond.layoutParams = layoutParams
    }


    /**
     * The observer branch logs two events, sends message 8001 and records a statistic. Otherwise
     * it navigates to the "setting" route and logs a click with a fixed subject literal.
     */
    private fun openSettings() {
        if (observer != null) {
            SensorsDataAPIManager.onEventOnlineMathCM("设置")
            SensorsDataAPIManager.onlineMath_Mine_Click("设置")

            observer!!.handleMessage(8001, null, null)
            Click.statisticMessage(observer, "m_logout")
        } else {
            YQRouter.getIntance().build("setting").navigation(context)

            SensorsDataAPIManager.online_PersonalCenter_Click("英语", "我的设置", "设置")
        }
    }

    /**
     * The divider sets the minimum scroll range for the fade to a quarter of `titleBarHeight`.
     */
    companion object {
        //标题栏高度与最大滑动距离阈值的比例
        private const val MAX_SCROLL_DISTANCE_DIVIDER = 4
    }
}
