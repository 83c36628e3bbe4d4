package com.sybelio.teacher.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.mvp.fragment.BaseFragment
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.teacher.R
import com.sybelio.teacher.view.TeacherPullToRefreshListener

/**
 * 描       述 : 游客模式的 我的界面
 */
class TeacherVisitorPersonalFragmentKT : BaseFragment(), TeacherPullToRefreshListener, View.OnClickListener {

    /**
     * Null until initView runs from onViewCreated, hence the safe call in onDestroy.
     */
    private var statusBarUtil: StatusBarUtil? = null

    private fun initView() {
        statusBarUtil = StatusBarUtil.with(requireActivity())
        statusBarUtil!!.statusBarDarkFont(true).fitsSystemWindows(false).navigationBarEnable(false).init()
    }

    /**
     * The !! means inflater must not be null, or a NullPointerException is thrown.
     */
    override fun createContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater?.inflate(R.layout.fragment_mine_visitor_layout, container, false)!!

    override fun onClick(v: View?) {
        // A null view gives a null id and ends in the empty else branch.
        when (v?.id) {
            R.id.iv_setting -> {
                YQRouter.getIntance().build("setting").navigation(context)
            }
            R.id.tv_to_login -> {
                val intent = YQRouter.getIntance().build("teacher_protocol").withBoolean("key_from_visitor", true)
                intent.navigation(activity)
                // The visitor activity is finished after starting the protocol screen, so back
                // navigation does not return here.
                requireActivity().finish()
            }
            // The three rows differ only in which MiddleTeacherConfig scheme URL is passed to
            // ToolUtil.
            R.id.ll_eye -> {
                ToolUtil.linkUrlHostIsRouter(context, MiddleTeacherConfig.eyeStrategySchemeUrl)
            }
            R.id.ll_copyright -> {
                ToolUtil.linkUrlHostIsRouter(context, MiddleTeacherConfig.copyrightSchemeUrl)
            }
            R.id.ll_help -> {
                ToolUtil.linkUrlHostIsRouter(context, MiddleTeacherConfig.helpListSchemeUrl)
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        statusBarUtil?.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar is configured before the listeners are bound.
        initView()
        bindClickListeners()
    }

    /**
     * Relies on the fragment's view being set by the time onViewCreated runs, since requireView
     * throws IllegalStateException otherwise. Each id must be present in
     * fragment_mine_visitor_layout.
     */
    private fun bindClickListeners() {
        requireView().findViewById<ImageView>(R.id.iv_setting).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_to_login).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_eye).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_copyright).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_help).setOnClickListener(this)
    }

    /**
     * Both arguments are ignored, so refresh requests have no effect on this page.
     */
    override fun onRefresh(fromType: Int, type: Int) {
        //游客模式 不需要刷新我的页面
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
