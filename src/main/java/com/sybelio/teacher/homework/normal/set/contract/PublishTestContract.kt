/*
 * Pairs a View and a Presenter for publishing a test, with almost the same members as the homework
 * publishing contract. The View also gets setPublishTestData, which delivers a PublishTestBean,
 * and it takes its selections from a PublishTestSelectView. The Presenter keeps the group list,
 * source, save bean and other-class list for the View to read back. It offers two submitData
 * overloads: a base one and one that also carries grade and training types and a paper id.
 */
package com.sybelio.teacher.homework.normal.set.contract

import android.os.Bundle
import com.sybelio.library.teacher_base_library.bean.OtherClazzResult
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter
import com.sybelio.library.teacher_base_library.mvp.view.BaseView
import com.sybelio.teacher.bean.GradeRequestBean
import com.sybelio.teacher.bean.GroupDrutionBean
import com.sybelio.teacher.bean.TeacherHomeSaveBean
import com.sybelio.teacher.homework.normal.set.bean.publish.PublishTestBean
import com.sybelio.teacher.view.PublishTestSelectView

class PublishTestContract {

    interface View : BaseView {
        fun refreshView(list : List<GroupDrutionBean>)

        fun loadError(eroMsg : String?)

        fun loadSuccess()

        /**
         * This member is specific to the test flow and has no counterpart in the homework
         * contract's View.
         */
        fun setPublishTestData(publishTestBean: PublishTestBean)

        fun setSource(source: String)

        fun refreshOtherClazzView(otherGroupDurationBeenList : ArrayList<OtherClazzResult.GroupListBean>?)

        fun sensorsData(startTime: Long?, endTime: Long?,content: String?, is_layer: Boolean)

        fun refreshDeadlineTime(startTime: Long, endTime: Long)

        fun showGradeRequest()

        fun closeSubmitDialog()

        fun showBasicView(cartTime : Int)

        fun allArranged(source : String, bookName: String)

        fun showLoading()

        fun showSubmitDialog()

        fun showGradeLoadingDialog()

        fun submitSuccess(cartType: String?,isContinue: Boolean)

        fun showGradeRequestDialog(gradeRequestBean : GradeRequestBean)
    }

    interface Presenter : BasePresenter<View> {

        fun setGroupDrutionBeans(groupDrutionBeans : List<GroupDrutionBean>?)

        fun getGroupDrutionBeans() : List<GroupDrutionBean>?

        fun getSource() : String?

        fun initData(bundle: Bundle)

        fun getTeacherHomeSaveBean(): TeacherHomeSaveBean?

        fun getOtherClazz() : ArrayList<OtherClazzResult.GroupListBean>?

        fun getGradeRequest()

        fun loadData()

        /**
         * Base submit: class list and assign range as JSON strings, plus the layer flag and the
         * level and time ids.
         */
        fun submitData(
            mSelectView: PublishTestSelectView,
            clazzListJson : String,
            assignRangeJson: String,
                       is_layer: Boolean,
                       level_id: Int,
                       time_id: Int)

        /**
         * Same leading six arguments as the overload above, plus grade_type, training_type and
         * paper_id. Kotlin picks between the two by argument count, so an implementer must provide
         * both.
         */
        fun submitData(
                        mSelectView: PublishTestSelectView,
                        clazzListJson : String,
                        assignRangeJson: String,
                        is_layer: Boolean,
                        level_id: Int,
                        time_id: Int,
                        grade_type: Int,
                        training_type: Int,
                        paper_id: String)


        /**
         * Returns the selected class ids as strings.
         */
        fun selectClassIdList() : List<String>

    }

}
