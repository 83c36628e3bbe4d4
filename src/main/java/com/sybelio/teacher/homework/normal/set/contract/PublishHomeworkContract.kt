/*
 * Pairs a View and a Presenter for publishing homework. The View receives the group list,
 * other-class list, deadline times, dialog prompts and submit results. The Presenter, bound to the
 * View through BasePresenter, takes a Bundle in initData, fetches with loadData and sends the
 * teacher's choices in submitData. It also keeps the group list, source, save bean and other-class
 * list, which the View can read back through its getters.
 */
package com.sybelio.teacher.homework.normal.set.contract

import android.os.Bundle
import com.sybelio.library.teacher_base_library.bean.OtherClazzResult
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter
import com.sybelio.library.teacher_base_library.mvp.view.BaseView
import com.sybelio.teacher.bean.GradeRequestBean
import com.sybelio.teacher.bean.GroupDrutionBean
import com.sybelio.teacher.bean.TeacherHomeSaveBean
import com.sybelio.teacher.view.PublishHomeworkSelectView

class PublishHomeworkContract {

    interface View : BaseView {
        fun refreshView(list : List<GroupDrutionBean>)

        fun loadError(eroMsg : String?)

        fun loadSuccess()

        fun allArranged(source : String, bookName: String)

        fun setSource(source: String)

        fun refreshOtherClazzView(otherGroupDurationBeenList : ArrayList<OtherClazzResult.GroupListBean>?)

        fun sensorsData(startTime: Long?, endTime: Long?,content: String?, is_layer: Boolean)

        fun refreshDeadlineTime(startTime: Long, endTime: Long)

        fun showGradeRequest()

        fun closeSubmitDialog()

        fun showBasicView(cartTime : Int)

        fun showLoading()

        fun showSubmitDialog()

        fun showGradeLoadingDialog()

        fun submitSuccess(cartType: String?,isContinue: Boolean)

        fun showGradeRequestDialog(gradeRequestBean : GradeRequestBean)
    }

    interface Presenter : BasePresenter<View> {

        /**
         * Replaces the stored group list. A null is accepted, and getGroupDrutionBeans may then
         * return null.
         */
        fun setGroupDrutionBeans(groupDrutionBeans : List<GroupDrutionBean>?)

        fun getGroupDrutionBeans() : List<GroupDrutionBean>?

        fun getSource() : String?

        fun initData(bundle: Bundle)

        fun getTeacherHomeSaveBean(): TeacherHomeSaveBean?

        fun getOtherClazz() : ArrayList<OtherClazzResult.GroupListBean>?

        fun getGradeRequest()

        fun loadData()

        /**
         * Class list and assign range arrive as already-serialized JSON strings. The select view
         * itself is passed alongside the layer flag and the level and time ids.
         */
        fun submitData(mConfirmTime : PublishHomeworkSelectView,clazzListJson : String,
                       assignRangeJson: String,
                        is_layer: Boolean,
                        level_id: Int,
                        time_id: Int)

        /**
         * Returns the ids as strings, not the bean lists that the other getters hand back.
         */
        fun selectClassIdList() : List<String>

    }

}
