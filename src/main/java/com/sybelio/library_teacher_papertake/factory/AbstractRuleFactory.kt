/*
 * Pass-through RuleInterface base: both operate overloads and doLast ignore their other arguments
 * and return the given imageImp unchanged. Subclasses override only the steps they need and
 * inherit these no-ops for the rest.
 */
package com.sybelio.library_teacher_papertake.factory

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp

open class AbstractRuleFactory : RuleInterface {
    override fun operate(
        imageImp: ImageImp,
        list: List<ImageImp>,
        path: String,
        paperId: String
    ): ImageImp = imageImp

    override fun operate(
        imageImp: ImageImp,
        list: List<ImageImp>,
        path: String,
        paperId: String,
        upLimit: HashMap<Int, Int>
    ): ImageImp = imageImp

    override fun doLast(
        imageImp: ImageImp,
        list: List<ImageImp>,
        studentList: List<AdmissionInfoEntity.DataBean.Student>
    ): ImageImp = imageImp
}
