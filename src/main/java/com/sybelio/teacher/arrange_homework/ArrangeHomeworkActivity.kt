/*
 * Shows the homework-assignment screen: a vertical list of assignment entries ending in a footer
 * label, plus an optional notice that the user can dismiss. onCreate first sets up the header and
 * RecyclerView, then creates ArrangeHomeworkPresenter and asks it for data. Logged-in users get
 * loadData and guests get loadLocalData. The presenter reports back through the
 * ArrangeHomeworkContact.View callbacks showData, showNotice, showLoading and dismissLoading.
 * Tapping an entry logs an analytics click, then either routes a logged-in user to the entry's
 * link or shows a guest a login prompt.
 */
package com.sybelio.teacher.arrange_homework

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.bean.ArrangeHomeworkResult
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.manager.UserInfoManager
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.teacher.R
import com.sybelio.teacher.arrange_homework.adapter.ArrangeHomeworkAdapter
import com.sybelio.teacher.arrange_homework.bean.ArrangeHomeworkItem
import com.sybelio.teacher.arrange_homework.contract.ArrangeHomeworkContact
import com.sybelio.teacher.arrange_homework.presenter.ArrangeHomeworkPresenter
import com.sybelio.teacher.utils.MiddleUserSharedPreferenceUtils

import kotlinx.android.synthetic.main.activity_arrange_homework.*

/**
 * 布置作业页面
 */
class ArrangeHomeworkActivity : BaseActivity(), ArrangeHomeworkContact.View, TeacherCommonHeaderView.OnClickBackListener {
    private var recyclerView: RecyclerView? = null
    private var headerView: TeacherCommonHeaderView? = null
    private var presenter: ArrangeHomeworkContact.Presenter? = null
    private var adapter: ArrangeHomeworkAdapter? = null

    private var loadingDialog: Dialog? = null

    // Despite its name, this returns the layout resource rather than a height; the views found in
    // initView and the synthetic notice views all come from this layout.
    override fun initStatusBarHeight(): Int {
        return R.layout.activity_arrange_homework
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: headerView stays null until initView finds it, so binding first would
        // make the safe call skip the listener without any error, and initData runs last so the
        // list is ready for the presenter's results.
        initView()
        bindHeaderListener()
        initData()
    }

    private fun bindHeaderListener() {
        headerView?.setOnClickBackListener(this)
    }

    override fun onClickBackListener(type: Int) {
        // Only type 0 closes the screen; any other header click type is ignored.
        if (type == 0) {
            finish()
        }
    }

    private fun initData() {
        presenter = ArrangeHomeworkPresenter(this)
        // The choice between loadData and loadLocalData is made once, from the login state at
        // creation time.
        if (UserInfoManager.isLogin()) {
            presenter!!.loadData()
        } else {
            presenter!!.loadLocalData()
        }
    }

    private fun initView() {
        headerView = findViewById(R.id.v_header_arrange_homework)
        headerView?.setCenterText("布置")
        recyclerView = findViewById(R.id.rv_arrange_homework)
        // Uses a vertical, non-reversed layout; the adapter is attached later, in showData.
        recyclerView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun showLoading() {
        // Any dialog still showing is dismissed before the reference is replaced, so repeated
        // calls never leave an earlier loading dialog on screen.
        dismissLoading()
        loadingDialog = BaseCustomDialog.getLoadingDialog(
            getContext(),
            "正在提交数据..."
        )
        loadingDialog!!.show()
    }

    override fun dismissLoading() {
        // Does nothing when no dialog has been created or it is already hidden; the reference is
        // kept rather than cleared.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showData(data: List<ArrangeHomeworkItem>) {
        // The first call builds the adapter, its click listener and the footer; later calls only
        // swap the list through setNewData. For example, a reload after the first showData goes
        // straight to setNewData, so the listener and footer are set up only once.
        if (adapter == null) {
            adapter = ArrangeHomeworkAdapter(data)
            adapter!!.listener = object : ArrangeHomeworkAdapter.ClickListener {
                override fun clickListener(adapter: BaseQuickAdapter<*, *>?, item: ArrangeHomeworkResult.DataBean.ArrangeHomework?, position: Int) {
                    if (item != null) {
                        // A null item is ignored; the analytics click is logged before the login
                        // check, so taps by guests are counted too.
                        SensorsDataAPIManager.onlineEn_homeworkClassify_Click(item.moduleName, item.name)
                        if (UserInfoManager.isLogin()) {
                            // For a logged-in user, an entry whose link is null or empty does
                            // nothing when tapped.
                            if (!item.link.isNullOrEmpty()) {
                                YQRouter.getIntance().build(item.link).navigation()
                            }
                        } else {
                            showLoginDialog()
                        }
                    }
                }
            }
            val bottomLabel =
                LayoutInflater.from(this).inflate(R.layout.item_arrange_homework_bottom_label_layout, recyclerView!!, false)
            adapter!!.setFooterView(bottomLabel)
            recyclerView?.adapter = adapter
        } else {
            adapter!!.setNewData(data)
        }
    }

    override fun showNotice(topTips: ArrangeHomeworkResult.TopTips?) {
        // The notice shows only when all of these hold: topTips is non-null, the
        // isShowArrangeNotice preference is still true (its default), type is 1 and the title is
        // not empty. For example, type 2 with a title stays hidden.
        if (topTips != null && MiddleUserSharedPreferenceUtils.getBoolean("isShowArrangeNotice", true) && topTips.type == 1 && !TextUtils.isEmpty(
                topTips.title
            )) {
            llArrangeHomeworkNotice.visibility = View.VISIBLE
            tvArrangeHomeworkNotice.text = topTips.title
            ivArrangeHomeworkNoticeClose.setOnClickListener {
                // Storing false makes the dismissal persist, so later showNotice calls skip the
                // notice.
                MiddleUserSharedPreferenceUtils.putBoolean("isShowArrangeNotice", false)
                llArrangeHomeworkNotice.visibility = View.GONE
                SensorsDataAPIManager.onlineEn_notice_Click("关闭")
            }
            // Without a uri, the notice text gets no click listener.
            if (!TextUtils.isEmpty(topTips.uri)) {
                tvArrangeHomeworkNotice.setOnClickListener {
                    YQRouter.getIntance().build(topTips.uri).navigation()
                }
            }
            // Logged with an empty label each time the notice is shown, unlike the close event,
            // which uses its own label.
            SensorsDataAPIManager.onlineEn_notice_Click("")
        }
    }

    // Left empty, so an empty result leaves the screen as it is.
    override fun showEmpty() {

    }

    override fun getContext(): Context {
        // Returns the activity itself, which showLoading uses to build its dialog.
        return this
    }

    // Confirming routes to teacher_protocol with key_from_visitor set to true and then finishes
    // this screen; the cancel listener does nothing.
    private fun showLoginDialog() {
        BaseCustomDialog.getAlertDialog(this, "登录/注册后体验完整功能", null, object : DialogFactory.DialogOnClickListener {
            override fun onClick() {
                YQRouter.getIntance().build("teacher_protocol").withBoolean("key_from_visitor", true).navigation(this@ArrangeHomeworkActivity)
                finish()
            }
        }, DialogFactory.DialogOnClickListener {  }, true, "登录/注册", "取消").show()
    }
}
