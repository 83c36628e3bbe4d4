package com.sybelio.library_teacher_papertake.action

import com.sybelio.library_teacher_papertake.bean.ImageImp

class UpperLimitAction:BasicAction() {
    override fun action(
        list: List<ImageImp>,
        pageNo: Int,
        upLimitMap: HashMap<Int, Int>,
        imp: ImageImp
    ): ImageImp {
        // A page with no entry has no uploads yet, so it is under the limit. A count of zero or
        // below sets state 5.
        val cnt = upLimitMap[pageNo] ?: return imp
        if (cnt > 0) {
        } else {
            imp.check_qr_state = 5
        }
        return imp
    }
}
