/*
 * Builds a personal-center screen: a pull-to-refresh scroll area with a header, a top title bar
 * that fades in as the content scrolls, and scan and settings buttons. The constructor inflates
 * the layout, binds views and then wires listeners, so views must exist before any listener
 * touches them. Refreshing fires two requests: one fills the header and title from teacher info,
 * the other rebuilds the section list below the header. An optional observer set through mathInit
 * redirects the profile and settings actions to messages instead of router navigation. A
 * recalculation flag makes the next scroll event re-measure the scrollable range whenever the
 * content is rebuilt.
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
import com.galvevio.base.ui.BottomYQLabelView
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
import kotlin.math.absoluteValue

/**
 * Container view; the hosting screen supplies the observer and activity through mathInit and
 * attachActivity.
 */
class MineLayout : LinearLayout {
    lateinit var smartRefreshLayout: SmartRefreshLayout
    var mActivity: Activity? = null
    lateinit var mScrollView: NestedScrollView
    lateinit var headerMineLayout: HeaderMineLayout

    lateinit var ivScanSecond: ImageView


    lateinit var ivSettingSecond: ImageView

    lateinit var ivScan: ImageView
    lateinit var ivSetting: ImageView


    /**
     * When true, the next scroll event re-measures maxScrollDistance; netTaskInfo sets it because
     * the content height changes when sections are rebuilt.
     */
    var need_caculate = true

    lateinit var mContext: Context

    lateinit var mTitleContainer: ConstraintLayout
    lateinit var mLinearLayout: LinearLayout

    lateinit var tvTitle: TextView

    /**
     * Scrollable range in pixels, the absolute difference between the content height and the
     * scroll view height; it is the divisor for the title alpha.
     */
    var maxScrollDistance = 0f


    /**
     * Converted from 60dp once in the constructor; a quarter of it is the minimum scroll range
     * before fading and icon hiding apply.
     */
    private var titleBarHeight = 0

    //webview 的url
    private val rewardUrl: String = "teacherapp://platform.example/yq_web?url=" + ConstDef.currentWebUrl + "/view/mobile/common/reward"

    /**
     * Last successful section response; replaced on each success and left unchanged when a request
     * fails.
     */
    private var personEntity: PersonEntity? = null
    /**
     * Null unless mathInit was called; openProfile and openSettings choose their branch on it.
     */
    private var observer: IObserver? = null
    /**
     * Stored by netPersonInfo; until the first response arrives, the statistics calls receive a
     * null subject.
     */
    private var teacherInfo: TeacherInfo? = null

    constructor(context: Context) : this(context, null)
    /**
     * bindViews must run before initListeners, because every lateinit view used by the listeners
     * is assigned there.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        titleBarHeight = Utils.dip2px(60f)
        mContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.person_mine_layout, this, true)
        bindViews(view)
        initListeners()
    }



    fun attachActivity(activity: Activity) {
        mActivity = activity
    }

    /**
     * 调整设置按钮的margin
     */
    private fun adjustSettingMargins(isEnglish: Boolean) {
        // Top margin is 40dp for an English subject and 20dp otherwise; the bottom margin is
        // always 20dp and the sides are zero.
        val layoutParams = ivSettingSecond.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            0, if (isEnglish){
                Utils.dip2px(40f)
            }else{
                Utils.dip2px(20f)
            }, 0, Utils.dip2px(20f))
        // Reassigning layoutParams is what makes the view apply the changed margins.
        ivSettingSecond.layoutParams = layoutParams
    }

    /**
     * Title-bar icons come from this layout and the second scan/settings pair comes from the
     * header view; both pairs are wired to the same actions.
     */
    private fun bindViews(view: View) {
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_mine)
        mScrollView = view.findViewById(R.id.scroll_view_mine)
        headerMineLayout = view.findViewById(R.id.header_mine_mineFrg)
        mLinearLayout = view.findViewById(R.id.ll_contianer_mine)
        mTitleContainer = view.findViewById(R.id.ct_header_mineFrg)
        tvTitle = view.findViewById(R.id.tv_topTitle_mineFrg)
        ivScanSecond = view.findViewById(R.id.iv_scan_mineFrg)
        ivSettingSecond = view.findViewById(R.id.iv_top_label_mineFrg)
        ivScan = headerMineLayout.getView(R.id.iv_scan_mine_second_mineFrg)
        ivSetting = headerMineLayout.getView(R.id.iv_setting_second_mineFrg)

        smartRefreshLayout.setEnableNestedScroll(true)

    }

    private fun initListeners() {
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                netPersonInfo()
                netTaskInfo()
                // The refresh indicator is closed after a 2000 ms delay whatever the outcome of
                // the two requests.
                smartRefreshLayout.finishRefresh(2000)
            }
        })

        ivScanSecond.setOnClickListener{
            startScan()
        }
        ivSettingSecond.setOnClickListener {
            openSettings()
        }
        ivScan.setOnClickListener{
            startScan()
        }
        ivSetting.setOnClickListener {
            openSettings()
        }
        headerMineLayout.setOnClickHandler(object : HeaderMineLayout.OnClickHandler {
            override fun onClick(view: View) {
                handleViewClick(view)
            }
        })
        // The title bar starts fully transparent and only becomes visible through the scroll
        // listener.
        topTitle.alpha = 0f
        mScrollView.setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

                if (need_caculate) {
                    // Measures the single direct child of the NestedScrollView. Example: a child
                    // of 1500px in an 800px view gives maxScrollDistance 700.
                    val view: View = mScrollView.getChildAt(0)
                    maxScrollDistance = view.measuredHeight.absoluteValue.minus(mScrollView.measuredHeight.toFloat()).absoluteValue
                    need_caculate = false
                }

                // Integer division: with a 160px title bar the threshold is 40, so content that
                // scrolls less than 40px never fades the title or hides the header icons.
                if (maxScrollDistance >= titleBarHeight / 4) {
                    // Past 10px of scroll the header icons become INVISIBLE, which keeps their
                    // layout space, and they come back near the top.
                    if (scrollY > 10) {
                        visible_hide_byscoll(false)
                    } else {
                        visible_hide_byscoll(true)
                    }
                    // Alpha grows linearly with scroll. With a range of 700, scrollY 350 gives
                    // 0.5, and any scrollY of 700 or more is clamped to 1.
                    val percent = scrollY / maxScrollDistance
                    if (scrollY < maxScrollDistance) {
                        topTitle.alpha = percent
                    } else {
                        topTitle.alpha = 1f
                    }
                }
            }

        })

    }

    fun visible_hide_byscoll(show: Boolean) {
        ivSetting.visibility = if (show) VISIBLE else INVISIBLE
        ivScan.visibility = if (show) VISIBLE else INVISIBLE
    }


    /**
     * Dispatches header clicks by view id; ids that match no branch do nothing.
     */
    private fun handleViewClick(view: View) {
        if (view.id == R.id.iv_avatar_mineFrg) {
            ToolUtil.linkUrlHostIsRouter(mContext, "/view/mobile/teacher/teacher_avatar")
            SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的设置", "修改头像")
        } else if (view.id == R.id.tv_clazz_num_mineFrg || view.id == R.id.tv_clazz_mineFrg) {
            SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "辅助信息", "班级")

            // Reads ktwelve and the comma-joined subjects from the shared TeacherInfoData
            // singleton, not from the teacherInfo field.
            val ktwelve: String? = TeacherInfoData.getInstance().teacherInfoItem.ktwelve
            val subjectInfo: String = TeacherInfoData.getInstance().teacherInfoItem.getAllSubjectInfo(",")
            TeacherStatisticsManager.onEventInfo("m_2bLy3bla", "myclass_click", subjectInfo, ktwelve)
            val postcard = YQRouter.getIntance().build("yq_group_list")
            postcard.navigation(mContext)
        } else if (view.id == R.id.tv_score_mineFrg || view.id == R.id.tv_learn_bean_mineFrg) {
            ToolUtil.linkUrlHostIsRouter(mContext, rewardUrl)
            // If teacherInfo is null, toString on the nullable integral yields "null".
            SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "辅助信息",teacherInfo?.integral.toString())

        } else if (view.id == R.id.tv_name_mineFrg||view.id==R.id.tv_id_mineFrg ||view.id==R.id.iv_back_mine_header) {
            openProfile()
            SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的信息", "个人信息")
        }
    }

    private fun startScan() {
        // With camera permission already granted the scanner opens directly; otherwise an
        // explanation dialog is shown first, and its confirm button requests the permission.
        if (MixPermission.with(mContext).checker().hasPermissions(Manifest.permission.CAMERA)) {
            SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的设置", "扫描")
            val intent = Intent(context, TeacherQRCodeScanActivity::class.java)
            mContext.startActivity(intent)
        } else {
            val dialog = BaseCustomDialog.getAlertDialog(context, "相机权限", "我们需要获取相机权限，用于拍摄二维码查看试卷。",
                { requestScanPermission() },
                DialogFactory.DialogOnClickListener { },
                false,
                "确定",
                "取消")
            dialog.show()
        }
    }

    /**
     * The scanner activity is started only from the granted callback; a denial shows guidance
     * only.
     */
    private fun requestScanPermission() {
        SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的设置", "扫描")
        MixPermission.with(mContext)
            .runtime()
            .permission(Manifest.permission.CAMERA)
            .onGranted(object : Action<List<String>> {
                override fun onAction(data: List<String>) {
                    val intent = Intent(context, TeacherQRCodeScanActivity::class.java)
                    mContext.startActivity(intent)
                }
            }).onDenied(object : Action<List<String>> {
                override fun onAction(
                    data: List<String>
                ) {
                    // The guidance dialog needs the activity set through attachActivity; without
                    // it a denial is silently ignored.
                    if (mActivity != null && context != null) {
                        // The manual-settings instructions are shown only when this helper returns
                        // false for the camera permission.
                        if (!PermissionUtils.checkAndApplyfPermissionActivity(mActivity, arrayOf<String>(Manifest.permission.CAMERA), 1)) {
                            BaseCustomDialog.getAlertDialog(context, "没有相机权限",
                                "请尝试以下方法开启:\n\n"
                                        + "方法一：手机的【设置】-【应用管理】-【示例应用】-【权限管理】中，点击允许相机权限\n\n"
                                        + "方法二：【软件管理】-【权限管理】中，允许示例应用获取相机权限",
                                { SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("知道了") }, null, false, "我知道了", "").show()
                        }
                    }
                }
            }).start()
    }

    /**
     * With an observer, the profile action becomes message 299 to it; without one, navigation goes
     * to the "user_info" route.
     */
    private fun openProfile() {
        if (observer != null) {
            SensorsDataAPIManager.online_PersonalCenter_Click(teacherInfo?.subject, "我的设置", "编辑资料")
            observer!!.handleMessage(299, null, null)
            Click.statisticMessage(observer, "m_profile")
        } else {
            val ktwelve: String? = TeacherInfoData.getInstance().teacherInfoItem.ktwelve
            val subjectInfo: String = TeacherInfoData.getInstance().teacherInfoItem.getAllSubjectInfo(",")
            TeacherStatisticsManager.onEventInfo("m_2bLy3bla", "about_click", subjectInfo, ktwelve)
            val postcard = YQRouter.getIntance().build("user_info")
            postcard.navigation(mContext)
        }
    }

    /**
     * With an observer, settings becomes message 8001; without one, it opens the "setting" route
     * and logs "英语" as the subject.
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
     * Switches the profile and settings actions to the observer path and makes the header show the
     * math subject.
     */
    fun mathInit(observer: IObserver) {
        this.observer = observer
        headerMineLayout.showSubject("数学")
    }

    /**
     * Success updates the header, the settings margin, the stored teacherInfo and the title;
     * errors are ignored and earlier values stay.
     */
    fun netPersonInfo() {
        RefreshTeacherInfoData.getInstance().request(object : RefreshTeacherInfoData.onFreshTeacherInfoFinishListener {
            override fun onFreshTeacherInfo(teacherInfo: TeacherInfo?) {
                headerMineLayout.setPersonInfo(teacherInfo)
                // Kotlin's nullable equals returns false for a null teacherInfo or name, so the
                // non-English margin is used.
                val isEnglish = teacherInfo?.subject_name.equals("英语")
                adjustSettingMargins(isEnglish)
                this@MineLayout.teacherInfo = teacherInfo
                setTopTitle(teacherInfo?.real_name)
            }

            override fun onFreshTeacherError(errorCode: Int, errorMsg: String) {}
        })
    }


    fun netTaskInfo() {
        // Set before the request as well as on success, so a scroll during loading also
        // re-measures.
        need_caculate = true
        val vestaService = BaseApiHelper.getVestaService()
        val personInfo = vestaService.personInfo
        personInfo.compose(Transformer.switchSchedulers<PersonEntity>())
            .subscribe(object : CommonObserver<PersonEntity>() {
                override fun onFailure(message: String) {
                    YQZYToast.getCustomToast(message).show()
                }

                override fun onSuccess(t: PersonEntity?) {
                    personEntity = t
                    // The header is re-added first, so it always stays at the top of the rebuilt
                    // list.
                    mLinearLayout.removeAllViews()
                    mLinearLayout.addView(headerMineLayout)
                    if (personEntity != null) {
                        val data = personEntity!!.data
                        if (data != null) {
                            for (PersonInfo in data) {
                                // Only "HOME_ICON_ITEM" templates with a non-empty list create a
                                // section; other types and empty lists are skipped, and order
                                // follows the response.
                                when (PersonInfo.templateType) {
                                    "HOME_ICON_ITEM" -> {
                                        if (!PersonInfo.list.isNullOrEmpty()) {
                                            val mineMoreLayout = MineMoreLayout(mContext)
                                            mineMoreLayout.refrushData(PersonInfo.list)
                                            mineMoreLayout.setTitle(PersonInfo.title)
                                            mineMoreLayout.setLearnMore(PersonInfo.action)
                                            mLinearLayout.addView(mineMoreLayout)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //添加底部标识
                    val mBottomLabel = BottomYQLabelView(context)
                    // The bottom label is added after every success, even when the data is null,
                    // so it always ends the list.
                    mLinearLayout.addView(mBottomLabel)
                    // The content height has just changed, so the next scroll event must measure
                    // the range again.
                    need_caculate = true
                }
            })
    }


    val smartLayout: SmartRefreshLayout
        get() = smartRefreshLayout

    val topTitle: ConstraintLayout
        get() = mTitleContainer

    fun setTopTitle(title: String?) {
        // A null title leaves the previous text in place.
        if (title != null) {
            tvTitle.text = title
        }
    }


}
