/*
 * Declares a presenter for choosing duty classes whose only own method takes a Bundle in initData.
 * Its View adds nothing to BaseView.
 */
package com.sybelio.teacher.homework.normal.set.contract

import android.os.Bundle
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter
import com.sybelio.library.teacher_base_library.mvp.view.BaseView

class TeacherSelectDutyClazzContract {

    interface Presenter : BasePresenter<View> {
        fun initData(bundle: Bundle)

    }

    interface View : BaseView {

    }

}
