/*
 * Drives the class-management screen by loading classes through the shared repository. It maps
 * success, empty and failed loads to the view's list and error states. Transfer and create reuse
 * what the last load left in the repository, the cached list for positions and the cached JSON for
 * creation, so both depend on an earlier successful getClassList. Accounts flagged fake are
 * stopped with a dialog before creating a class.
 */
package com.sybelio.teacher.personal.clazzmanage.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.personal.clazzmanage.contract.TeacherClassManageContract;
import com.sybelio.teacher.personal.clazzmanage.data.source.TeacherClassManageDataSource;
import com.sybelio.teacher.personal.clazzmanage.data.source.TeacherClassManageRepository;
import com.sybelio.view.toast.YQZYToast;

import java.util.List;

public class TeacherClazzManagePresenter extends SimpleBasePresenter<TeacherClassManageContract.View>
        implements TeacherClassManageContract.Presenter {

    private final TeacherClassManageRepository classManageRepository;


    /**
     * Passed as the cache ciphertext argument of every list request.
     */
    private final String placeholder = "";


    public TeacherClazzManagePresenter(@NonNull Context context) {
        super(context);
        classManageRepository = TeacherClassManageRepository.getInstance();
    }


    @Override
    public void getClassList() {
        // The loading state is shown before the request, so the view stays busy until one of the
        // callbacks replaces it.
        view.setErrorViewState(CustomErrorView.ErrorViewState.LOADING);
        classManageRepository.loadClassList(placeholder, new TeacherClassManageDataSource.LoadClassCallBack() {
            @Override
            public void onLoadClass(@NonNull List<TeacherClassDetail> teacherClassList) {
                // The view can be detached before the asynchronous reply arrives, so each callback
                // checks it.
                if (view != null) {
                    if (teacherClassList.size() > 0) {
                        view.showErrorView(true, "", false);
                        view.showClassList(teacherClassList);
                    } else {
                        // An empty list counts as a result, not an error, and the view gets a
                        // fixed no-class string.
                        view.showErrorView(false, context.getString(R.string.teacher_no_clazz_), true);
                    }
                }
            }

            @Override
            public void onLoadDataError(int code, String message) {
                if (view != null) {
                    // The code and server message are turned into display text by the shared error
                    // helper.
                    String errMsg = CommonRequestErrorUtil.getApiError(context, code, message);
                    view.showErrorView(false, errMsg, false);
                }
            }
        });
    }

    @Override
    public boolean isFake() {
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
            // Junior school teachers get a different message. Any other ktwelve value, including
            // null, falls through to the primary message.
            if (teacherInfo.is_fake) {
            String msg;
            if ("JUNIOR_SCHOOL".equalsIgnoreCase(TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve)) {
                msg = context.getResources().getString(R.string.junior_teacher_is_fake);
            } else {
                msg = context.getResources().getString(R.string.primary_teacher_is_fake);
            }
            if (view != null) {
                view.showFakeDialog(msg);
            }
        }
        return teacherInfo.is_fake;
    }

    @Override
    public void transferClass(int position) {
        if (view == null) {
            return;
        }
        if (position == -1) {
            return;
        }
        // Reads the repository cache, so position must index the list from the last successful
        // load.
        TeacherClassDetail classDetail = classManageRepository.getCacheTeacherClassDetails().get(position);
        // A class with zero students gets a toast and no transfer dialog.
        if(classDetail.clazz_size==0){
            YQZYToast.getCustomToast("班内没有学生，可直接退出此班").show();
            return;
        }
        // The title joins level and class names with no separator, e.g. "Grade 3" and "Class 2"
        // give "Grade 3Class 2".
        view.showTransferClass(classDetail.group_id, classDetail.clazz_level_name + classDetail.clazz_name, classDetail);
    }

    @Override
    public void createClass() {
        if (isFake()) {
            return;
        }
        String cacheJson = classManageRepository.getCacheJson();
        // A null JSON means there has been no successful load since the last error or release, and
        // then nothing happens.
        if (cacheJson != null) {
            if (view != null) {
                view.createClass(cacheJson);
            }
        }
    }

    @Override
    public void detach() {
        super.detach();
        // release runs first because it clears data through the current instance, which
        // destroyInstance then drops along with the remote source.
        classManageRepository.release();
        TeacherClassManageRepository.destroyInstance();
    }
}
