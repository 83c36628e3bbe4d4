/*
 * Gives every ActionInterface overload a default that returns the image untouched. Each concrete
 * step overrides only the overload it needs, so calling any other overload on it does nothing.
 */
package com.sybelio.library_teacher_papertake.action

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade

open class BasicAction:ActionInterface {
    override fun action(paperFacade: PaperFacade, path: String, imp: ImageImp):ImageImp{
        return imp;
    }

    override fun action(paperFacade: PaperFacade, list: List<ImageImp>, imp: ImageImp):ImageImp{
        return imp
    }

    override fun action(list: List<ImageImp>, pageNo: Int, upLimitMap: HashMap<Int, Int>, imp: ImageImp):ImageImp{
        return imp
    }

    override fun action(list: List<AdmissionInfoEntity.DataBean.Student>, imp: ImageImp):ImageImp{
        return imp
    }
}
