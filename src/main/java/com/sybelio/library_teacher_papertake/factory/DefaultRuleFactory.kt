/*
 * Runs the five-argument operate as a chain of checks on one page image: position detection,
 * bar-code detection with paperId, then an upper-limit check for subject 1. A nonzero
 * check_qr_state stops the chain, and the four-argument operate and doLast stay inherited
 * pass-throughs.
 */
package com.sybelio.library_teacher_papertake.factory

import com.sybelio.library_teacher_papertake.action.BarDetectAction
import com.sybelio.library_teacher_papertake.action.PosDetectAction
import com.sybelio.library_teacher_papertake.action.UpperLimitAction
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade

class DefaultRuleFactory(var paperFacade: PaperFacade) : AbstractRuleFactory() {
        override fun operate(
        imageImp: ImageImp,
        list: List<ImageImp>,
        path: String,
        paperId: String,
        uplimit: HashMap<Int, Int>
    ): ImageImp {

        var tempImageImp = PosDetectAction().action(paperFacade, path, imageImp)
        // On failure the detection result is dropped and the imageImp passed in is returned.
        if (tempImageImp.check_qr_state != 0) return imageImp

        //切边 二维码页码识别 校正
        tempImageImp = BarDetectAction(paperId)
            .action(paperFacade, path, tempImageImp)
        if (tempImageImp.check_qr_state != 0) return imageImp


        if (paperFacade.paperOperate.subject == 1) {
            // Uses the page number found by bar detection, the limits map and the original input
            // imageImp.
            tempImageImp = UpperLimitAction()
                .action(list, tempImageImp.pageNo,uplimit,imageImp)
        }
        if (tempImageImp.check_qr_state != 0) return tempImageImp


        return tempImageImp
    }
}
