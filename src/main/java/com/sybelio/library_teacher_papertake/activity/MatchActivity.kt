/*
 * Shows the image's current number and name, and lets the user pick one student from an expandable
 * list to match with it. Both objects come from the launching intent and are read lazily.
 * initViews builds the list with the admission entity as the only parent and its students as
 * sub-items. An adapter click stores the chosen student and enables the confirm button. Confirming
 * copies that student's fields onto the image object, sends it as event 10005 and closes the
 * screen.
 */
package com.sybelio.library_teacher_papertake.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.papercalculaterecognition.dialog.CommonDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.adapter.MatchAdapter
import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.callback.OnMatchClickInterface
import com.sybelio.manager.EventCenterManager
import com.sybelio.view.toast.YQZYToast
import kotlinx.android.synthetic.main.activity_match.*

class MatchActivity : BaseActivity() {

    companion object {
        @JvmStatic
        var STU_INFO = "student_info"//录入学生信息
        @JvmStatic
        var STU_MATCH_IMAGEIMP = "stu_match_imageimp"//待匹配的拍照上传图片对象
    }

    // The unchecked cast throws if the extra is absent or of another type, on first access during
    // initViews.
    val admissionInfoBean by lazy { intent.getSerializableExtra(STU_INFO) as AdmissionInfoEntity }
    // The safe cast gives null when the extra is missing or not an ImageImp; the field writes on
    // confirm are then skipped, but the event is still sent with a null payload.
    val currentImageImp by lazy { intent.getParcelableExtra<Parcelable>(STU_MATCH_IMAGEIMP) as? ImageImp }
    lateinit var adapter: MatchAdapter
    // Set only by the adapter's click callback; while it is null the confirm button stays
    // disabled.
    var currentItem: AdmissionInfoEntity.DataBean.Student? = null
    lateinit var mCommonHeader: TeacherCommonHeaderView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBar.statusBarColor(R.color.color_value_3A9AFF)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init()
        setContentView(R.layout.activity_match)
        // Must run before bindListeners, because it assigns the lateinit adapter that
        // bindListeners registers on.
        initViews()
        bindListeners()
    }

    // Returns a one-element list; the students hang off that single parent as sub-items, so the
    // list's layout depends on expansion.
    private fun buildItemList(): ArrayList<AdmissionInfoEntity> {
        val itemList = ArrayList<AdmissionInfoEntity>()
        itemList.add(admissionInfoBean)
        admissionInfoBean.data.student_list.forEach {
            admissionInfoBean.addSubItem(it)
        }
        return itemList
    }

    private fun bindListeners() {
        adapter.setOnMatchClickListener(object : OnMatchClickInterface {
            override fun onMatchClick(student: AdmissionInfoEntity.DataBean.Student?) {
                currentItem = student
                tv_toMatch.isEnabled = currentItem != null
            }

        })
        tv_toMatch.setOnClickListener {
            // Guards the click even though the button is disabled while nothing is selected.
            if (currentItem == null) {
                YQZYToast.getCustomToast("请选择要匹配的学生").show()
                return@setOnClickListener
            }
            SensorsDataAPIManager.onlineMath_Match_students("确认匹配")
            // currentItem was checked above. The safe calls leave a null image untouched.
            currentImageImp?.studentNo = currentItem!!.idClazz
            currentImageImp?.name = currentItem!!.name
            currentImageImp?.id17 = currentItem!!.id17
            // Subscribers to event 10005 receive the updated image object before this screen
            // finishes.
            EventCenterManager.synSendEvent(EventCenterManager.EventMessage(10005, currentImageImp))
            finish()
        }
        tv_noMatch.setOnClickListener {
            SensorsDataAPIManager.onlineMath_Match_students("无匹配学生")
            showNoMatchTipDialog()
        }
        mCommonHeader = findViewById<View>(R.id.include_common_layout) as TeacherCommonHeaderView
        mCommonHeader.setBackgroundColor(resources.getColor(R.color.color_value_3A9AFF))
        mCommonHeader.setCenterText("匹配学生")
        mCommonHeader.setOnClickBackListener(object : TeacherCommonHeaderView.OnClickBackListener {
            override fun onClickBackListener(type: Int) {
                finish()
            }

        })
    }

    private fun initViews() {
        // Shows "--" when the number is null or empty, or when no image was passed.
        tvNumberMatch.text = if (currentImageImp?.studentNo.isNullOrEmpty()) "--" else
            currentImageImp?.studentNo.toString()
        tvNameMatch.text = if (currentImageImp?.name.isNullOrEmpty()) "--" else currentImageImp?.name
        tv_toMatch.isEnabled = currentItem != null
        adapter = MatchAdapter(buildItemList())
        rw_match.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(rw_match)
        // Expands position 0, the only parent, so the students appear without a tap.
        adapter.expand(0, true)
        adapter.notifyDataSetChanged()
    }

    private fun showNoMatchTipDialog() {
        // Confirming only records the analytics event; the screen stays open for another choice.
        CommonDialog.getSingleDialog(this, "",
                "班级学号信息未填写或填写错误，请提醒同学们填写正确的班级学号以免影响正常录入",
                object : DialogFactory.DialogOnClickListener {
                    override fun onClick() {
                        SensorsDataAPIManager.onlineMath_Match_students("提醒我知道了")
                    }
                }, false, "我知道了").show()
    }
}
