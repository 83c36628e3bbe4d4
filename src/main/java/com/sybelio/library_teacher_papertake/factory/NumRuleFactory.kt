/*
 * Handles a page in two phases: operate runs position detection, bar-code detection, then
 * recognition and upload, stopping at the first nonzero check_qr_state. doLast later checks the
 * result against the other images and the student list.
 */
package com.sybelio.library_teacher_papertake.factory

import com.sybelio.library_teacher_papertake.action.BarDetectAction
import com.sybelio.library_teacher_papertake.action.FilterStuAction
import com.sybelio.library_teacher_papertake.action.HasSubmitAction
import com.sybelio.library_teacher_papertake.action.PosDetectAction
import com.sybelio.library_teacher_papertake.action.RepeatStateAction
import com.sybelio.library_teacher_papertake.action.UploadAction
import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade

class NumRuleFactory(var paperFacade: PaperFacade) : AbstractRuleFactory() {
    override fun operate(
        imageImp: ImageImp,
        list: List<ImageImp>,
        path: String,
        paperId: String
    ): ImageImp {
        // Shadows the parameter so that each step's result replaces the working value.
        var imageImp = PosDetectAction().action(paperFacade, path, imageImp)
        if (imageImp.check_qr_state != 0) return imageImp

        //切边 二维码页码识别 校正
        imageImp = BarDetectAction(paperId)
            .action(paperFacade, path, imageImp)
        if (imageImp.check_qr_state != 0) return imageImp

        //识别图片 并上传
        imageImp = UploadAction().action(paperFacade, imageImp.path, imageImp)
        if (imageImp.check_qr_state != 0) return imageImp
        return imageImp
    }

    override fun doLast(
        imageImp: ImageImp,
        list: List<ImageImp>,
        studentList: List<AdmissionInfoEntity.DataBean.Student>
    ): ImageImp {
        var imageImp = imageImp
        imageImp = RepeatStateAction().action(paperFacade, list, imageImp)
        // For subject 1, any nonzero repeat-check state ends doLast. For other subjects, state 2
        // becomes 10 and processing goes on.
        if (paperFacade.paperOperate.subject == 1) {
            if (imageImp.check_qr_state != 0) return imageImp
        } else {
            if (imageImp.check_qr_state == 2) {
                imageImp.check_qr_state = 10
            }
        }

        imageImp = HasSubmitAction().action(studentList, imageImp)
        // Only states 0 and 10 go on to student filtering, so a repeat marked 10 is still
        // filtered.
        if ((imageImp.check_qr_state != 0) && (imageImp.check_qr_state != 10)) return imageImp

        imageImp = FilterStuAction().action(studentList, imageImp)
        return imageImp
    }
}
