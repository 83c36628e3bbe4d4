/*
 * Lets the user choose the subject for which a teacher is added to a class. The intent supplies
 * the subject list, the current subject, the group id and the class name. initData reorders the
 * list and moves English into its own header row, unless the current subject is English or English
 * is the only entry. Tapping an addable subject opens TeacherListAddOrTransforActivity. initView
 * must run before initData because it attaches the adapter that initData fills. The activity
 * listens for event 1020 from initStatusBarHeight until onDestroy and finishes when that event
 * arrives.
 */
package com.sybelio.teacher.personal.classinfo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.manager.EventCenterManager
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.SubjectAdapter
import com.sybelio.teacher.bean.ClazzTeacherItem
import com.sybelio.teacher.personal.clazzmanage.TeacherListAddOrTransforActivity
import com.sybelio.teacher.utils.ListUtilKT

class TeacherSelectSubjectActivity : MyBaseFragmentActivity() {
    private var subjectAdapter: SubjectAdapter = SubjectAdapter()
    private lateinit var headView: TeacherCommonHeaderView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.teacher_activity_select_subject)
        initView()
        initStatusBarHeight()
        initData()
    }


    /**
     * 把已有老师且不可添加的学科移到列表末尾，其中当前班级学科直接移除
     * [subjectList]动态列表
     * [currentSubject]当前班级科目
     * */
    private fun reorderSubjects(subjectList: ArrayList<ClazzTeacherItem>, currentSubject: String): ArrayList<ClazzTeacherItem> {
        // Caps the loop at the original size, so a list whose entries all have a teacher and
        // cannot be added rotates once fully instead of looping forever; for [A, B], A moves to
        // the end, then B does, and the order is [A, B] again.
        var remaining = subjectList.size
        // Only the leading run of entries that have a teacher and are not addable is processed;
        // the first entry with no teacher or with could_add stops the loop, and later entries stay
        // where they are. With current subject B, [A, B, C(no teacher)] becomes [B, C, A] and then
        // [C, A].
        while (remaining-- > 0 && subjectList.isNotEmpty() && !TextUtils.isEmpty(subjectList[0].teacher_id) && !subjectList[0].could_add) {
            if (currentSubject == subjectList[0].subject) {
                subjectList.removeAt(0)
            } else {
                subjectList.add(subjectList.removeAt(0))
            }
        }
        return subjectList
    }

    private fun initStatusBarHeight() {
        // Registers for event 1020; onDestroy removes this same registration.
        EventCenterManager.addEventListener(1020, this)
    }

    private fun initData() {
        val currentSubject = intent.getStringExtra(CURRENT_SUBJECT)
        val groupId = intent.getLongExtra(GROUP_ID, 0)
        val className = intent.getStringExtra(CLASS_NAME)
        // The list is reordered in place, and the !! requires the CURRENT_SUBJECT extra to be
        // present.
        val subjectList = reorderSubjects(intent.getSerializableExtra(SUBJECT_LIST) as ArrayList<ClazzTeacherItem>, currentSubject!!)
        // The separate English row is hidden when the class itself teaches English or when English
        // is the only subject left.
        if (currentSubject == "ENGLISH" || (ListUtilKT.getSize(subjectList) == 1 && subjectList[0].subject == "ENGLISH")) {
            findViewById<RelativeLayout>(R.id.rl_english).visibility = View.GONE
            subjectAdapter.setNewData(subjectList)
        } else {
            findViewById<RelativeLayout>(R.id.rl_english).visibility = View.VISIBLE
            // Records where English sits so it can be removed after the loop, since removing it
            // inside forEachIndexed would change the list during iteration.
            var englishIndex = -1
            subjectList.forEachIndexed { index, item ->
                if (item.subject == "ENGLISH") {
                    // An English entry that has a teacher and cannot be added is shown as already
                    // added and gets no click listener.
                    if (!TextUtils.isEmpty(item.teacher_id) && !item.could_add) {
                        findViewById<TextView>(R.id.tv_subject_english).isActivated = true
                        findViewById<ImageView>(R.id.iv_subject_english).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_subject_english_added).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_english_item).setOnClickListener { openAddTeacher(item, groupId, className!!) }
                    }
                    englishIndex = index
                }
            }
            if (englishIndex >= 0) {
                subjectList.removeAt(englishIndex)
            }
            subjectAdapter.setNewData(subjectList)
        }
        // position indexes the adapter data, which no longer contains English in the header-row
        // case; taps on subjects that have a teacher and cannot be added are ignored.
        subjectAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val subject = subjectAdapter.data[position] as ClazzTeacherItem
                if (TextUtils.isEmpty(subject.teacher_id) || subject.could_add) {
                    openAddTeacher(subject, groupId, className!!)
                }
            }
        }

    }

    private fun initView() {
        headView = findViewById(R.id.teacher_title_view)
        headView.setCenterText("选择老师学科")
        headView.setOnClickBackListener(object : TeacherCommonHeaderView.OnClickBackListener {
            override fun onClickBackListener(id: Int) {
                finish()
            }

        })
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_subject)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = subjectAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventCenterManager.deleteEventListener(1020, this)
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage?) {
        super.onHandleEvent(eventMessage)
        // Any event 1020 closes this screen.
        if (eventMessage?.mEvent == 1020) {
            finish()
        }
    }


    /**
     * type 2, the title, the subject code, the group id under GROUP_ID, and the class name are the
     * extras the next screen receives.
     */
    private fun openAddTeacher(subject: ClazzTeacherItem, groupId: Long, className: String) {
        startActivity(Intent(this, TeacherListAddOrTransforActivity::class.java).apply {
            putExtra("key_op_clazz_type", 2)
            putExtra("key_title", "添加${subject.subject_name}老师")
            putExtra("key_subject", subject.subject)
            putExtra(GROUP_ID, groupId)
            putExtra("key_clazz_name", className)
        })
    }

    companion object {
        /**
         * Extra keys that callers use to fill this activity's intent; GROUP_ID is also used when
         * forwarding the id to the next screen.
         */
        const val GROUP_ID = "group_id"
        const val CLASS_NAME = "class_name"
        const val SUBJECT_LIST = "subject_list"
        const val CURRENT_SUBJECT = "current_subject"
    }
}
