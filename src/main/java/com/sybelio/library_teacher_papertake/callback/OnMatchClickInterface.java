/*
 * Single-method callback that passes one admission-info student record to whatever handles a match
 * click.
 */
package com.sybelio.library_teacher_papertake.callback;

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity;

public interface OnMatchClickInterface {

    void onMatchClick( AdmissionInfoEntity.DataBean.Student student);
}
