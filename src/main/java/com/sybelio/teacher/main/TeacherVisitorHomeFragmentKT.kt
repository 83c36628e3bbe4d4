/*
 * Shows the home page in visitor mode, where most actions only lead to a login prompt.
 * onViewCreated calls bindViews, which hides the message icon, configures the status bar and
 * registers this fragment as the click listener for eight views. onClick then picks the action by
 * view id. cl_set opens the "arrange_homework" route and rl2 opens
 * MiddleTeacherConfig.yktSchemeUrl. Every other bound id shows the login dialog. Confirming that
 * dialog opens "teacher_protocol" with key_from_visitor set to true and finishes the current
 * activity.
 */
package com.sybelio.teacher.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.mvp.fragment.BaseFragment
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.teacher.R
import com.sybelio.teacher.view.HomePageTitleBar

/**
 * 描       述 : 游客模式的首页
 */
class TeacherVisitorHomeFragmentKT : BaseFragment(), View.OnClickListener {

    /**
     * Both lateinit fields are set only in bindViews, so reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleBar: HomePageTitleBar
    private lateinit var messageIcon: ImageView

    /**
     * Null until bindViews runs; onDestroy destroys it only when it was created.
     */
    private var statusBarUtil: StatusBarUtil? = null

    /**
     * Ignores the inflater argument and inflates with the activity's layoutInflater, so the
     * fragment must already be attached or requireActivity throws. Passing false means container
     * only supplies layout parameters and the view is not added to it here.
     */
    override fun createContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireActivity().layoutInflater.inflate(R.layout.fragment_teacher_home_page_visitor, container, false)

    override fun onClick(v: View?) {
        // A null view yields a null id, which falls through to the empty else branch.
        when (v?.id) {
            R.id.cl_set -> {
                YQRouter.getIntance().build("arrange_homework").navigation(context)
            }
            // cl_check, rl1, rl3, rl4, rl5 and tv_login_or_regist all end in the same login
            // dialog.
            R.id.cl_check -> {
                showLoginDialog()
            }
            R.id.rl1 -> {
                showLoginDialog()
            }
            R.id.rl2 -> {
                // rl2 is the only row that opens a page a visitor can reach without logging in.
                ToolUtil.linkUrlHostIsRouter(context, MiddleTeacherConfig.yktSchemeUrl)
            }
            R.id.rl3 -> {
                showLoginDialog()
            }
            R.id.rl4 -> {
                showLoginDialog()
            }
            R.id.rl5 -> {
                showLoginDialog()
            }
            R.id.tv_login_or_regist -> {
                showLoginDialog()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        statusBarUtil?.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        initData()
    }

    private fun bindViews(view: View) {
        titleBar = getView(view, R.id.home_page_title_bar)
        messageIcon = getView(view, R.id.red_message_iv_title)
        // Nothing in this class sets the message icon visible again, so it stays hidden on this
        // page.
        messageIcon.visibility = View.GONE
        statusBarUtil = StatusBarUtil.with(requireActivity())
        // Uses dark status-bar text, does not fit system windows and leaves the navigation bar out
        // of the setup.
        statusBarUtil!!.statusBarDarkFont(true).fitsSystemWindows(false).navigationBarEnable(false).init()
        // Every view bound here must exist in fragment_teacher_home_page_visitor; a missing id
        // makes findViewById return null and the call throws.
        view.findViewById<ConstraintLayout>(R.id.cl_set).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_check).setOnClickListener(this)

        view.findViewById<RelativeLayout>(R.id.rl1).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.rl2).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.rl3).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.rl4).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.rl5).setOnClickListener(this)

        view.findViewById<TextView>(R.id.tv_login_or_regist).setOnClickListener(this)
    }

    /**
     * Builds the prompt with one listener that routes to the protocol screen and a second listener
     * that is empty.
     */
    private fun showLoginDialog() {
        val dialog = BaseCustomDialog.getAlertDialog(
            activity, "登录/注册后体验完整功能", null,
            DialogFactory.DialogOnClickListener {
                val intent = YQRouter.getIntance().build("teacher_protocol").withBoolean("key_from_visitor", true)
                intent.navigation(activity)
                // The activity is finished right after navigating, so going back does not return
                // to the visitor screen; requireActivity throws if the fragment is already
                // detached.
                requireActivity().finish()
            }, DialogFactory.DialogOnClickListener { }, true, "登录/注册", "取消"
        )
        dialog.show()
    }

    private fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
