/*
 * Reads the barcode from an image file and checks it against the paper. A seven-character code is
 * split into an optional version, a subject and a page field. The subject part is compared with
 * the tail of paperId, and the page, paperId and version are then written onto the image. Each
 * failure sets check_qr_state and returns early, while success leaves the state as it was.
 */
package com.sybelio.library_teacher_papertake.action

import android.text.TextUtils
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade

class BarDetectAction(private val paperId: String): BasicAction(){
    override fun action(paperFacade: PaperFacade, path: String, imp: ImageImp): ImageImp {
        val res = paperFacade.paperOperate.getQrResult(path)
        // The raw result is stored even when the checks below reject it.
        imp.qr_result = res
        val re = imp
        //扫描出来的条形码为空
        if (TextUtils.isEmpty(res)) {
            imp.check_qr_state = 1
            return re
        }
        val resultCharArray = res.toCharArray()
        //识别二维码错误
        if (resultCharArray.size != 7) {
            imp.check_qr_state = 1
            return re
        }
        val paperSubject = paperFacade.paperOperate.subject
        // Subject 1 example: code 1234503 with a paperId ending in 12345 gives page 3.
        if (paperSubject == 1) {
            val subject = res.substring(0, 5)
            val e = paperId.length
            val realPaperId = paperId.substring(e - 5, e)
            if (subject != realPaperId) {
                imp.check_qr_state = 3
                return re
            }
            //页码
            val page = res.substring(5, 7)
            val pageNo = page.toIntOrNull()
            if (pageNo == null) {
                imp.check_qr_state = 1
                return re
            }
            re.pageNo = pageNo
            re.paperId = realPaperId
        } else {
            // Other subjects: code 0112304 with a paperId ending in 123 gives version 1 and page
            // 4.
            val version = res.substring(0, 2)
            val subject = res.substring(2, 5)
            val e = paperId.length
            val realPaperId = paperId.substring(e - 3, e)
            if (subject != realPaperId) {
                imp.check_qr_state = 3
                return re
            }
            //页码
            val page = res.substring(5, 7)
            val pageNo = page.toIntOrNull()
            val versionNo = version.toIntOrNull()
            if (pageNo == null || versionNo == null) {
                imp.check_qr_state = 1
                return re
            }
            re.pageNo = pageNo
            re.paperId = realPaperId
            re.version = versionNo
        }
        return re
    }
}
