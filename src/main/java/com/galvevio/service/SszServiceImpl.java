package com.galvevio.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvevio.master.module.main.activity.MainActivity;
import com.galvevio.master.service.net.NetService;
import com.sybelio.library.teacher_base_library.listener.NetCallBack;
import com.sybelio.library.teacher_base_library.service.ISszService;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;

/**
 * The Math module's service, registered as "ssz_module": opens the Math MainActivity and reads or
 * changes a student's number in a class for the general side. The overrides with empty bodies do
 * nothing.
 */
public class SszServiceImpl implements ISszService {

    @Override
    public void openActivity(Context context, PostMan postMan) {

    }

    @Override
    public void revokeMethod(PostMethodParams params) {

    }

    @Override
    public void goMainActivity(Context context) {
        goMainActivity(context, null);
    }

    @Override
    public void goMainActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public Class<?> getMainActivityClazz() {
        return MainActivity.class;
    }

    /**
     * params holds "student_id" and "group_id"; the callback gets a map with "student_no".
     */
    @Override
    public void selectStudentNo(Bundle params, NetCallBack callBack) {
        NetService.getsInstance().selectStudentNo(params.getString("student_id"), params.getString("group_id"), callBack);
    }

    /**
     * params holds "student_id", "group_id", "student_no" and "student_name" of a student of the
     * general side.
     */
    @Override
    public void updateStudentNo(Bundle params, NetCallBack callBack) {
        NetService.getsInstance().update17StudentNo(params.getString("student_id"), params.getString("group_id"),
                params.getString("student_no"), params.getString("student_name"), callBack);
    }
}
