/*
 * Uploads the file named by imp.path under imp.id and stores the returned oss_id. The string error
 * is still stored and also sets state 7.
 */
package com.sybelio.library_teacher_papertake.action

import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade
import com.sybelio.library_teacher_papertake.oss.UploadService

class UploadAction:BasicAction() {
    override fun action(paperFacade: PaperFacade, path: String, imp: ImageImp): ImageImp {
        imp.oss_id = UploadService.getsInstance().uploadStudentAnswer(imp.id,imp.path)
        if (imp.oss_id.equals("error")) {
            imp.check_qr_state = 7
        }

        return imp
    }
}
