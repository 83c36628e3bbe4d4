/*
 * Marks an image with state 8 when its student already has an uploaded record, meaning up_status
 * is 1.
 */
package com.sybelio.library_teacher_papertake.action

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp

class HasSubmitAction:BasicAction() {
    override fun action(list: List<AdmissionInfoEntity.DataBean.Student>, imp: ImageImp): ImageImp {
        var fliterList = ArrayList<AdmissionInfoEntity.DataBean.Student>()
        //过滤得到已提交的学生
        for(item in list){
            if(item?.up_status == 1){
                fliterList.add(item)
            }
        }
        val isUploaded = fliterList.any { it?.idClazz == imp.studentNo }
        // Any state other than 10 is reset to 0 here. Failure states set by earlier steps are
        // therefore cleared unless the student is already uploaded, so the order of steps matters.
        if (isUploaded) {
            imp.check_qr_state = 8
        } else if (imp.check_qr_state == 10) {
            //状态10保持不变
        } else {
            imp.check_qr_state = 0
        }
        return imp
    }
}
