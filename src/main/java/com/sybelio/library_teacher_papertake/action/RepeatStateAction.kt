/*
 * Sets state 2 when paperOperate reports the image as a repeat within the given list; otherwise
 * the existing state is kept.
 */
package com.sybelio.library_teacher_papertake.action

import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade

class RepeatStateAction:BasicAction() {
    override fun action(paperFacade: PaperFacade, list: List<ImageImp>, imp: ImageImp): ImageImp {
        if (paperFacade.paperOperate.isRepeat(list,imp)) {
            imp.check_qr_state = 2
        }
        return imp
    }
}
