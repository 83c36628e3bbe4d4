/*
 * Groups the model, view and presenter interfaces for the dubbing preview screen. The model offers
 * two detail requests, a plain one by id and an activity one by id, section and grade, and both
 * yield the same detail bean.
 */
package com.sybelio.teacher_dubbing.mvp.contract

import com.sybelio.teacher_dubbing.bean.TeacherDubbingDetailBean
import io.reactivex.Observable

interface DubbingPreviewContract {

    interface Model {
        fun getDubbingDetail(id: String): Observable<TeacherDubbingDetailBean>
        fun getDubbingActiveDetail(actId: String, section: Int, gradeId: Int): Observable<TeacherDubbingDetailBean>
    }

    interface View {
        fun refreshCart()
        fun refreshSelectState(msg: TeacherDubbingDetailBean)
        fun showDelConfirmDialog()
        fun showLoading()
        fun hideLoading()
        fun showError(msg: String?)
        fun showDetail(msg: TeacherDubbingDetailBean)
        fun showVideoLoadInfo(
            url: String,
            hint: String,
            operator: Int,
            btnText: String
        )

        fun showVideoLoadSuccess(url: String, localVideoUrl: String)

        fun handleCartLoading()

        fun handleCartResult(add: Boolean, success: Boolean, message: String)
    }

    interface Presenter {

        /**
         * The id is nullable here but non-null in both model requests, so implementations must
         * handle a null id before calling the model.
         */
        fun getDubbingDetail(id: String?, isActive: Boolean, section: Int, gradeId: Int)

    }
}
