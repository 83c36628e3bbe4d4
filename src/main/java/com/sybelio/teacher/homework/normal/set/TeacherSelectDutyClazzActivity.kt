/*
 * Screen where a teacher picks classes, starting from a list of GroupListBean passed in the intent
 * extra "data". Tapping a row or one of its child views flips that item's isSelect, and the
 * select-all control sets every item to one value. After either change, selectAll and its checkbox
 * icon are brought back in line with the items. Confirm returns the edited list under "data" and
 * the flag under "selectAll" with RESULT_OK. onCreate builds the views and adapter before binding
 * listeners and loading data, because both later steps use the lateinit fields.
 */
package com.sybelio.teacher.homework.normal.set

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.teacher_base_library.bean.OtherClazzResult.GroupListBean
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.teacher.MyBaseActivity
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.TeacherSelectDutyClazzAdapter
import java.io.Serializable

/**
 * 功能简述: 切换值日班级
 */

class TeacherSelectDutyClazzActivity : MyBaseActivity(), View.OnClickListener {

    private lateinit var commonHeader: TeacherCommonHeaderView

    private lateinit var mClazzAdapter: TeacherSelectDutyClazzAdapter

    /**
     * True only while every item in the adapter is selected; refreshSelectAllState recomputes it
     * from the items and the select-all click flips it.
     */
    private var selectAll: Boolean = false

    private fun bindListeners() {
        commonHeader.setOnClickBackListener(object : TeacherCommonHeaderView.OnClickBackListener {
            override fun onClickBackListener(index: Int) {
                // Only index 0 of the header callback is handled; other indexes are ignored.
                when (index) {
                    0 -> {
                        onBackPressed()
                    }
                }
            }

        })
        findViewById<LinearLayout>(R.id.ll_select_duty_confirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_select_duty_clazz_all).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_select_duty_clazz_all).setOnClickListener(this)

        mClazzAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                toggleItemSelect(adapter, position)
            }

        })

        mClazzAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                toggleItemSelect(adapter, position)
            }
        })
    }

    /**
     * Shared by row clicks and child clicks so both give the same toggle. The item is changed in
     * place, so the list returned on confirm carries the new state.
     */
    private fun toggleItemSelect(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        position: Int
    ) {
        val itemBean = adapter.getItem(position) as GroupListBean
        itemBean.isSelect = !itemBean.isSelect

        // Rechecking the whole list after each toggle keeps the icon right both when the last
        // unchecked item is ticked and when any item is unticked.
        val clazzList = adapter.data as ArrayList<GroupListBean>
        refreshSelectAllState(clazzList)

        mClazzAdapter.notifyDataSetChanged()
    }

    private fun readIntentData() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val clazzList =
                    bundle.getSerializable("data") as ArrayList<GroupListBean>?
                if (clazzList != null) {
                    // The isSelect states inside the passed list are kept as they are, and
                    // selectAll is derived from them before the adapter is filled.
                    refreshSelectAllState(clazzList)
                    mClazzAdapter.setNewData(clazzList)
                }
            }
        }
    }

    private fun refreshSelectAllState(clazzList: ArrayList<GroupListBean>) {
        // Starts true and is cleared by any unselected item: three items with two selected give
        // false, while an empty list gives true.
        var isSelectAll = true

        for (item in clazzList) {
            if (!item.isSelect) {
                isSelectAll = false
            }
        }
        selectAll = isSelectAll
        setSelectAllIcon()
    }

    private fun setSelectAllIcon() {
        if (selectAll) {
            findViewById<ImageView>(R.id.iv_select_duty_clazz_all).setImageResource(R.drawable.icon_cb_general_checked)
        } else {
            findViewById<ImageView>(R.id.iv_select_duty_clazz_all).setImageResource(R.drawable.icon_cb_general_uncheck)
        }
    }

    private fun initView() {
        commonHeader = findViewById(R.id.teacher_select_duty_header)
        commonHeader.setCenterText("选择其他班级")

        findViewById<RecyclerView>(R.id.lv_select_duty_clazz).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mClazzAdapter = TeacherSelectDutyClazzAdapter()
        findViewById<RecyclerView>(R.id.lv_select_duty_clazz).adapter = mClazzAdapter



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.teacher_select_duty_clazz)
        initView()
        bindListeners()
        readIntentData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_select_duty_confirm ->{
                val intent = Intent()
                val bundle = Bundle()
                // The adapter's own list, with the isSelect flags as edited here, is sent back
                // together with selectAll, so the caller need not recount.
                bundle.putSerializable("data", mClazzAdapter.data as Serializable)
                bundle.putBoolean("selectAll", selectAll)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }

            R.id.iv_select_duty_clazz_all, R.id.rl_select_duty_clazz_all ->{
                synchronized(this) {
                    // The flag is flipped first and then copied to each item, so a partly selected
                    // list (flag false) becomes fully selected on the first tap and fully cleared
                    // on the next.
                    selectAll = !selectAll
                    val clazzList = mClazzAdapter.data as List<GroupListBean>
                    for (item in clazzList) {
                        item.isSelect = selectAll
                    }
                    // The same list is handed back to the adapter so every row redraws with its
                    // new isSelect value.
                    mClazzAdapter.setNewData(clazzList)

                    setSelectAllIcon()
                }
            }
        }
    }
}
