/*
 * Presenter for the homework picture-correcting screen; its initData and loadData have empty
 * bodies, so it keeps no state of its own and never calls the view.
 */
package com.sybelio.teacher.homework.normal.check.presenter;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.homework.normal.check.contract.CorrectingPicturesContract;

/**
 * desc:  作业批改图片界面P层
 */

public class CorrectingPicturesPresenter extends SimpleBasePresenter<CorrectingPicturesContract.View> implements CorrectingPicturesContract.Presenter {

    public CorrectingPicturesPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void loadData() {

    }
}
