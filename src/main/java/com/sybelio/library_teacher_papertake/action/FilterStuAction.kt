/*
 * Looks up the image's student in a roster by matching idClazz to studentNo. The first match in
 * list order supplies name and id17. No match sets state 6 and leaves the other fields as they
 * were.
 */
package com.sybelio.library_teacher_papertake.action

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp

/**
 * 过滤图片属性
 */
class FilterStuAction:BasicAction() {
    override fun action(list: List<AdmissionInfoEntity.DataBean.Student>, imp: ImageImp): ImageImp {
        var filterArrayList = ArrayList<AdmissionInfoEntity.DataBean.Student>()
        for(item in list){
            if(item.idClazz.equals(imp.studentNo)){
                filterArrayList.add(item)
            }
        }
        val filterList = filterArrayList.toList()
        if (filterList.isNotEmpty()) {
            imp.name = filterList[0].name
            imp.id17 = filterList[0].id17
        } else {
            imp.check_qr_state = 6
        }
        return imp
    }
}
