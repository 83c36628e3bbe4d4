/*
 * Hosts three tabs in one container. Tabs 1 and 2 are fragments the router returns for two Flutter
 * routes, and tab 3 is a web view fragment that loads the usage report path. initTabs fills
 * fragmentsById, keyed by the tab view ids, adds the first tab's fragment and highlights its tab.
 * After that, clicks go through selectTab for the highlight and switchFragment for the content,
 * which hides the current fragment and adds or shows the target. Saved fragment state is thrown
 * away, so each creation builds the tabs anew, and one event id is forwarded to a Flutter plugin.
 */
package com.sybelio.teacher.selfstudy

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sybelio.activity.BaseFragmentActivity
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.router.RouteType
import com.sybelio.library.router.YQRouter
import com.sybelio.manager.EventCenterManager
import com.sybelio.sync.extflutter.YQFlutterRouterInterceptImpl
import com.sybelio.teacher.R
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment
import com.yqflutter.yq_router.initFlutter.FlutterRouterManager

class SelfStudyMainActivity : BaseFragmentActivity(), View.OnClickListener,
    EventCenterManager.OnHandleEventListener {
    private lateinit var tab1View: TextView
    private lateinit var tab2View: TextView
    private lateinit var tab3View: TextView
    private var currentTabId = 0
    private var currentFragment: Fragment? = null
    private var selectedTab: View? = null
    private var statusBarUtil: StatusBarUtil? = null

    //题目列表
    private val questionListRoute = "flutter://teacherQuestionList"

    //学生列表
    private val studentListRoute = "flutter://teacherStudentList"

    //使用报告
    private val usageReportUrl = "swan/labrador/teacher/report/usage-report"

    /**
     * Maps each tab view id to its fragment. A route that returns null or a non-Fragment leaves no
     * entry, and get then yields null for that id.
     */
    private val fragmentsById = SparseArray<Fragment>()

    private fun initTabs() {
        // Clearing first means the map only holds fragments from this build.
        fragmentsById.clear()
        YQRouter.getIntance()
            .build(studentListRoute)
            .setTargetRouteType(RouteType.FRAGMENT)
            .navigation()?.let {
                if (it is Fragment) fragmentsById.put(R.id.tab1, it)
            }
        YQRouter.getIntance()
            .build(questionListRoute)
            .setTargetRouteType(RouteType.FRAGMENT)
            .navigation()?.let {
                if (it is Fragment) fragmentsById.put(R.id.tab2, it)
            }
        val teacherCommonWebViewFragment = TeacherCommonWebViewFragment()
        val bundle = Bundle()
        bundle.putString("load_url", usageReportUrl)
        bundle.putInt("key_show_title", 8)
        teacherCommonWebViewFragment.arguments = bundle
        fragmentsById.put(R.id.tab3, teacherCommonWebViewFragment)
        currentTabId = R.id.tab1
        // Requires the student-list route to yield a Fragment; otherwise get returns null here and
        // the !! below throws.
        currentFragment = fragmentsById.get(currentTabId)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, currentFragment!!, "" + currentTabId)
            .commitAllowingStateLoss()
        // Highlights the first tab from the start, so the highlight matches the fragment just
        // added.
        selectTab(findViewById(currentTabId))
    }

    /**
     * currentTabId must be set before switchFragment runs, because a fragment added for the first
     * time takes it as its tag.
     */
    override fun onClick(v: View?) {
        v?.let {
            selectTab(v)
            currentTabId = v.id
            val fragment = fragmentsById.get(currentTabId)
            switchFragment(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dropping the saved fragment state before super.onCreate stops the framework from
        // restoring old fragments, so only the ones initTabs adds end up in the container.
        savedInstanceState?.remove("android:support:fragments");
        super.onCreate(savedInstanceState)
        setContentView(R.layout.teacher_activity_studyself_main)
        tab1View = findViewById(R.id.tab1)
        tab1View.setOnClickListener(this)
        tab2View = findViewById(R.id.tab2)
        tab2View.setOnClickListener(this)
        tab3View = findViewById(R.id.tab3)
        tab3View.setOnClickListener(this)
        findViewById<View>(R.id.leftBtn).setOnClickListener {
            finish()
        }
        initTabs()
        // Removed under the same id in onDestroy.
        EventCenterManager.addEventListener(202204001, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventCenterManager.deleteEventListener(202204001, this)

        // This runs after the event listener is removed, so no event can reach the Flutter plugin
        // once the engine group is torn down.
        FlutterRouterManager.getInstance().destoryFlutterEngineGroup()
        statusBarUtil?.destroy()
    }

    /**
     * super is not called, so none of the activity's own state reaches outState either.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Fragment state is intentionally not saved
    }

    /**
     * Does nothing when the target is null, when no fragment is current yet, or when the target is
     * already current. A target shown for the first time is added under the current tab id as its
     * tag. One added before is only shown again, so hidden fragments keep their views and state
     * across switches.
     */
    private fun switchFragment(fragment: Fragment?) {
        if (fragment != null && currentFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment !== fragment) {
                if (!fragment.isAdded) {
                    transaction.hide(currentFragment!!).add(
                        R.id.fragmentContainer, fragment,
                        currentTabId.toString() + ""
                    ).show(fragment).commitAllowingStateLoss()
                } else {
                    transaction.hide(currentFragment!!).show(fragment)
                        .commitAllowingStateLoss()
                }
                currentFragment = fragment
            }
        }
    }

    /**
     * Ignores null and returns early when the already-selected tab is clicked again. Otherwise it
     * deselects the previous tab first, so at most one tab has isSelected true.
     */
    private fun selectTab(selectedView: View?) {
        if (selectedView != null) {
            if (selectedTab != null) {
                if (selectedTab == selectedView) {
                    return
                }
                selectedTab!!.isSelected = false
            }
            selectedView.isSelected = true
            selectedTab = selectedView
        }
    }

    /**
     * Acts only on the id registered in onCreate and passes no arguments to the Flutter side.
     */
    override fun onHandleEvent(event: EventCenterManager.EventMessage?) {
        event?.let {
            if (it.mEvent == 202204001) {
                YQFlutterRouterInterceptImpl.invokeFlutterMethod(
                    "personal_question_plugin",
                    "submitSuccess",
                    null
                )
            }
        }
    }


}
