/*
 * Decodes the image file and runs pattern detection on it. A nonzero result sets state 4 and zero
 * sets state 0, so this step overwrites any state set before it.
 */
package com.sybelio.library_teacher_papertake.action

import android.graphics.BitmapFactory
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade

class PosDetectAction:BasicAction() {
    override fun action(paperFacade: PaperFacade, path: String, imp: ImageImp): ImageImp {
        val bitmap = BitmapFactory.decodeFile(path)
        val detect_id = paperFacade.imageOperate.detectPattern(bitmap)
        if (detect_id != 0) {
            imp.check_qr_state = 4
        } else {
            imp.check_qr_state = 0
        }
        return imp
    }
}
