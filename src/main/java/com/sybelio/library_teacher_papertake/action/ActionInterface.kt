/*
 * Defines the step contract for checking a captured paper image: each overload receives an
 * ImageImp, may update its fields, and returns that same image to the caller for the next step.
 */
package com.sybelio.library_teacher_papertake.action

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade

interface ActionInterface {
    fun action(paperFacade: PaperFacade, path: String, imp: ImageImp):ImageImp
    fun action(paperFacade: PaperFacade, list: List<ImageImp>, imp: ImageImp):ImageImp
    fun action(list: List<ImageImp>, pageNo: Int, upLimit: HashMap<Int, Int>, imp: ImageImp):ImageImp
    fun action(list: List<AdmissionInfoEntity.DataBean.Student>, imp: ImageImp):ImageImp

}
