/*
 * Fetches the classes tied to a paper and lets the teacher pick one before going on to photo
 * upload. onCreate runs initView first because it stores the error view that the request callbacks
 * update. initData then reads the paper id from the intent and requests the class list. A
 * successful response builds a SelectClassAdapter in which tapping a row selects that class. The
 * next button reads the selection back from the adapter and routes to upload_paper_picture_en with
 * the paper id, the class's hasNo flag and its group id.
 */
package com.sybelio.teacher.homework.normal.paipi

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.library.teacher_base_library.view.CustomErrorView
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.teacher.R
import com.sybelio.teacher.api.request.MainApiHelper
import com.sybelio.teacher.bean.ClazzListResult
import com.sybelio.teacher.homework.normal.paipi.adapter.SelectClassAdapter

class PaperTestSelectClassActivity : BaseActivity(), TeacherCommonHeaderView.OnClickBackListener {

    /**
     * Null until the class list loads, and replaced by a new adapter on each successful response,
     * so the next button does nothing before then.
     */
    private var adapter: SelectClassAdapter? = null
    private var errorInfoView: CustomErrorView? = null
    /**
     * Set from the paper_id extra in initData and read with !! when navigating, so the next button
     * relies on that extra having been present.
     */
    private  var paperId: String? = null
    private var loadingDialog: Dialog? = null

    /**
     * Despite its name, returns this screen's layout resource id, whose views are looked up with
     * findViewById right after super.onCreate.
     */
    override fun initStatusBarHeight(): Int {
        return R.layout.activity_paper_test_select_class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindNextClick()
        initData()
    }

    private fun bindNextClick() {
        findViewById<TextView>(R.id.tvPaperTestSelectClassNext).setOnClickListener {
            // If getSelectClazz returns null, as when no row has been tapped or the list has not
            // loaded, the tap has no effect.
            adapter?.getSelectClazz()?.let {
                YQRouter.getIntance()
                    .build("upload_paper_picture_en")
                    .withString("paperId", paperId!!)
                    .withBoolean("hasNo", it.hasNo)
                    .withLong("groupId", it.groupId)
                    .navigation(this@PaperTestSelectClassActivity)
            }

        }
    }

    private fun initData() {
        if (intent == null) return
        paperId = intent.getStringExtra("paper_id")
        errorInfoView?.setState(CustomErrorView.ErrorViewState.LOADING, "")
        MainApiHelper.getZxPApiService().clazzList(paperId)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<ClazzListResult>() {
                override fun onSuccess(t: ClazzListResult?) {
                    // All result handling sits inside this let, so nothing is shown if the error
                    // view was not found. A null body or null data falls through to the ERROR
                    // state below.
                    errorInfoView?.let { errorView ->
                        t?.data?.let {
                            findViewById<TextView>(R.id.tvPaperTestSelectClassPaperName).text = "试卷信息：${it.paperName}"
                            adapter = SelectClassAdapter(it.list)
                            adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                                override fun onItemClick(
                                    adapter: BaseQuickAdapter<*, *>?,
                                    view: View?,
                                    position: Int
                                ) {
                                    // Qualified with the activity because the callback parameter
                                    // named adapter shadows the field.
                                    this@PaperTestSelectClassActivity.adapter!!.selectItem(position)
                                }

                            })
                            findViewById<RecyclerView>(R.id.rvPaperTestSelectClassContent).adapter = adapter
                            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS)
                            // Leaves onSuccess, so the ERROR state below is reached only when data
                            // is null.
                            return
                        }
                        errorView.setState(CustomErrorView.ErrorViewState.ERROR)
                    }
                }

                override fun onFailure(msg: String) {
                    errorInfoView?.setState(CustomErrorView.ErrorViewState.ERROR, msg)
                }

            })
    }


    private fun initView() {
        val headerView = findViewById<TeacherCommonHeaderView>(R.id.paperTestSelectClassTitleBar)
        errorInfoView = findViewById(R.id.paperTestSelectClassErrorView)
        headerView.setCenterText("选择班级")
        headerView.setSegmentViewVisible(false)
        headerView.setOnClickBackListener(this)
        findViewById<RecyclerView>(R.id.rvPaperTestSelectClassContent).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvPaperTestSelectClassContent).addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中,请稍等...")

    }

    /**
     * Only type 0 closes the screen; other header actions are ignored here.
     */
    override fun onClickBackListener(type: Int) {
        if (type == 0) {
            finish()
        }
    }
}
