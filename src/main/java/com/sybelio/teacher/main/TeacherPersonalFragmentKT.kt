/*
 * Hosts the signed-in "mine" page, whose content is a MineLayout looked up by id
 * person_layout_mine on each use. onViewCreated sets up the status bar, hands the layout the host
 * activity and starts its autoRefresh. onActivityCreated and onRefresh hand it the activity again,
 * and onRefresh also starts autoRefresh. Showing the fragment again after it was hidden calls
 * netPersonInfo. The status bar helper is created in onViewCreated and destroyed in onDestroy.
 */
package com.sybelio.teacher.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvevio.master.module.refactor.view.MineLayout
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.teacher_base_library.mvp.fragment.BaseFragment
import com.sybelio.teacher.R
import com.sybelio.teacher.view.TeacherPullToRefreshListener

/**
 * 描       述 : 登录后的我的页面
 */
class TeacherPersonalFragmentKT : BaseFragment(), TeacherPullToRefreshListener {
    override fun createContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater?.inflate(R.layout.fragment_mine_layout, container, false)!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            requireView().findViewById<MineLayout>(R.id.person_layout_mine).attachActivity(requireActivity())
        }
    }

    /**
     * Stays null until initView runs, which is why onDestroy uses a safe call on it.
     */
    private var statusBarUtil: StatusBarUtil? = null

    private fun initView() {
        statusBarUtil = StatusBarUtil.with(requireActivity())
        statusBarUtil!!.statusBarDarkFont(true).fitsSystemWindows(false).navigationBarEnable(false).init()
    }

    override fun onDestroy() {
        statusBarUtil?.destroy()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the switch from hidden to shown reloads person info; hiding the fragment does
        // nothing extra.
        if (!hidden) {
            requireView().findViewById<MineLayout>(R.id.person_layout_mine).netPersonInfo()
        }
    }

    override fun onRefresh(fromType: Int, type: Int) {
        val activity = getActivity()
        // A finishing activity is skipped, so the layout is never attached to an activity that is
        // closing.
        if (activity != null && !activity.isFinishing) {
            requireView().findViewById<MineLayout>(R.id.person_layout_mine).attachActivity(activity)
            requireView().findViewById<MineLayout>(R.id.person_layout_mine).smartLayout.autoRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before anything touches the layout, so the status bar is configured first.
        initView()
        if (activity != null) {
            requireView().findViewById<MineLayout>(R.id.person_layout_mine).attachActivity(requireActivity())
        }
        // Unlike the attach above, this runs even when activity is null.
        requireView().findViewById<MineLayout>(R.id.person_layout_mine).smartLayout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
