/*
 * Contract for rules that process one ImageImp against the whole image list, given a QR column, a
 * tag and optionally an integer map, plus a final pass that also receives the student list.
 */
package com.sybelio.library_teacher_papertake.factory;

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity;
import com.sybelio.library_teacher_papertake.bean.ImageImp;

import java.util.HashMap;
import java.util.List;

public interface RuleInterface {

    ImageImp operate(ImageImp data, List<ImageImp> all, String qr_column, String tag);


    ImageImp operate(ImageImp data, List<ImageImp> all, String qr_column, String tag, HashMap<Integer, Integer> ints);

    ImageImp doLast(ImageImp data, List<ImageImp> all, List<AdmissionInfoEntity.DataBean.Student> listStu);
}
