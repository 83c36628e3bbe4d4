/*
 * Contract for the ssz module: opening its main activity and querying or updating student numbers.
 */
package com.sybelio.library.teacher_base_library.service;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.listener.NetCallBack;
import com.sybelio.service.IService;

public interface ISszService extends IService {
    void goMainActivity(Context context);

    /**
     * Outcome is reported through NetCallBack.
     */
    void selectStudentNo(Bundle params, NetCallBack callBack);

    void updateStudentNo(Bundle params, NetCallBack callBack);

    Class<?> getMainActivityClazz();

    void goMainActivity(Context context, Bundle bundle);
}
