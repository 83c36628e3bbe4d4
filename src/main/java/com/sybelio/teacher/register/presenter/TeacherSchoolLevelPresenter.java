/*
 * Presenter for the teacher registration screen. It keeps the teacher name and the chosen school
 * level, subject and school in a shared repository instance, and re-checks after every change
 * whether the view may enable its next step. loadSchoolLevels and loadSubjects fetch lists through
 * repository callbacks, and choosing a level clears the subject and school. completeRegister
 * validates the input and asks the view to show its tips. completeRegisterReal then sends the
 * registration, updates and stores the cached teacher info, queries a teacher-app setting, saves
 * its flag as a preference, and finally tells the view registration is complete.
 */
package com.sybelio.teacher.register.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.api.BaseApiHelper;
import com.sybelio.library.teacher_base_library.bean.TeacherAppResult;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.SchoolItem;
import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.teacher.register.contract.TeacherRegisterCompleteInfoContract;
import com.sybelio.teacher.register.data.SchoolLevel;
import com.sybelio.teacher.register.data.source.TeacherRegisterDataSource;
import com.sybelio.teacher.register.data.source.TeacherRegisterRepository;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TeacherSchoolLevelPresenter extends SimpleBasePresenter<TeacherRegisterCompleteInfoContract.View> implements TeacherRegisterCompleteInfoContract.Presenter {

    /**
     * Obtained through getInstance and holding every selection this presenter reads back; it is
     * released and its instance destroyed in detach.
     */
    private final TeacherRegisterRepository repository;
    /**
     * Starts true so the first loadSchoolLevels call always forces a refresh; cleared after that
     * call.
     */
    private final AtomicBoolean                             firstLoad;

    public TeacherSchoolLevelPresenter(Context context) {
        super(context);
        this.repository = TeacherRegisterRepository.getInstance();
        this.firstLoad = new AtomicBoolean(true);
    }

    @Override
    public void activeSchoolItem(SchoolItem schoolItem) {
        repository.activeSchoolItem(schoolItem);
        // A null school clears the choice, so the label falls back to the choice prompt text; a
        // non-null school's name is shown by result before it gets here.
        if (schoolItem == null) {
            view.showSchoolName(context.getString(R.string.teacher_complete_info_choice_tip), -3618616);
        }
        // Every setter ends here, so the view's enabled state always reflects the latest
        // repository values.
        checkCanGoNext();
    }

    @Override
    public void activeSchoolLevel(SchoolLevel schoolLevel) {
        repository.activeSchoolLevel(schoolLevel);
        checkCanGoNext();
    }

    @Override
    public void activeSubject(SchoolLevel.Subject subject) {
        repository.activeSubject(subject);
        checkCanGoNext();
    }

    @Override
    public SchoolItem checkActiveSchoolItem() {
        return repository.getChoiceSchoolItem();
    }

    @Override
    public SchoolLevel checkActiveSchoolLevel() {
        return repository.getChoiceSchool();
    }

    @Override
    public SchoolLevel.Subject checkActiveSubject() {
        return repository.getChoiceSubject();
    }

    /**
     * Reads only the repository, not the view. All four parts are needed: with a name, level and
     * subject set but no school, canGoNext is false and the view disables its next step. The same
     * value is returned to the caller.
     */
    public boolean checkCanGoNext() {
        final boolean canGoNext = !Utils.isStringEmpty(repository.getTeacherName())
                && repository.getChoiceSchool() != null && repository.getChoiceSubject() != null
                && repository.getChoiceSchoolItem() != null;

        view.setGoNextEnable(canGoNext);
        return canGoNext;
    }

    @Override
    public void completeRegister() {
        // Checks run in the order name, level, subject, school, reading the name from the view
        // rather than the repository; only the first missing item's alert is shown before
        // returning.
        if (Utils.isStringEmpty(view.getRegisterUserName())) {
            view.showPromptMsg(R.string.teacher_complete_info_name_null_alert);
            return;
        }
        if (checkActiveSchoolLevel() == null) {
            view.showPromptMsg(R.string.teacher_complete_info_type_null_alert);
            return;
        }
        if (checkActiveSubject() == null) {
            view.showPromptMsg(R.string.teacher_complete_info_subject_null_alert);
            return;
        }
        if (checkActiveSchoolItem() == null) {
            view.showPromptMsg(R.string.teacher_complete_info_school_null_alert);
            return;
        }
        // Reached only when all four are present, which completeRegisterReal relies on because it
        // dereferences the subject and school without checks.
        view.showCompleteTips();
    }

    @Override
    public void completeRegisterReal(){
        // Loading is cleared in onError or once the teacher-app query finishes, not in onComplete
        // itself.
        view.setLoading(true);
        final SchoolLevel.Subject choiceSubject = checkActiveSubject();
        // Captured before the request so the final step uses the school chosen at submit time,
        // even if the selection changes while waiting.
        final SchoolItem choiceSchoolItem = checkActiveSchoolItem();
        final String registerUserName = view.getRegisterUserName();
        final String inviterNo = view.getInviterId();
        // The second argument is always an empty string; the subject is sent by name and the
        // school by id.
        repository.completeRegister(registerUserName, "",
                choiceSubject.subjectName, choiceSchoolItem.getSchool_id(), inviterNo,new TeacherRegisterDataSource.RegisterCompleteCallBack(){

                    @Override
                    public void onComplete() {
                        // Skips all work if the view has become null while the request was
                        // running.
                        if (view != null) {
                            TeacherInfo teacherInfoItem = TeacherInfoData.getInstance().getTeacherInfoItem();
                            TeacherInfoData.getInstance().getTeacherInfoItem().real_name = view.getRegisterUserName();

                            final String levelName = repository.getChoiceSchool().levelName;
                            // The level's name is mapped through STAGE_MAP to the value stored as
                            // ktwelve.
                            String stage = MainConstantData.STAGE_MAP.get(levelName);
                            TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve = stage;

                            SchoolLevel.Subject checkActiveSubject = checkActiveSubject();
                            TeacherInfoData.getInstance().getTeacherInfoItem().subject = checkActiveSubject.subjectName;
                            TeacherInfoData.getInstance().getTeacherInfoItem().subject_name = checkActiveSubject.subjectDesc;

                            // Serializes the item fetched at the start with Gson and stores it
                            // keyed by its user_id as text.
                            TeacherInfoData.getInstance().insertOrReplace(teacherInfoItem.user_id + "", GsonUtils.getGsson().toJson(teacherInfoItem));

                            // Completion is handed on to the teacher-app query, which clears
                            // loading and notifies the view.
                            fetchTeacherAppThenComplete(choiceSchoolItem);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            // The selections stay in the repository, so the user can submit again
                            // without choosing anew.
                            view.setLoading(false);
                            view.showLoadingError(msg);
                        }
                    }
                });
    }
    @Override
    public void detach() {
        // The base detach runs first, then the repository is released and its shared instance
        // destroyed.
        super.detach();
        repository.release();
        TeacherRegisterRepository.destroyInstance();
    }

    @Override
    public void loadSchoolLevels(boolean isForceRefresh) {
        // With the flag set, the first call refreshes even when isForceRefresh is false: first
        // call with false refreshes, a second call with false does not.
        requestSchoolLevels(isForceRefresh || firstLoad.get(), true);
        firstLoad.set(false);
    }

    @Override
    public void loadSubjects(SchoolLevel schoolLevel) {
        // Picking a level resets subject and school to null, so the next step is disabled and the
        // school label shows the prompt until both are chosen again.
        activeSchoolLevel(schoolLevel);
        activeSubject(null);
        activeSchoolItem(null);

        view.setLoading(true);
        repository.loadSubjects(schoolLevel, new TeacherRegisterDataSource.LoadSubjectCallBack() {
            @Override
            public void onDataLoadError(String errorMsg) {
                if (view != null) {
                    view.setLoading(false);
                    view.showLoadingError(errorMsg);
                }
            }

            @Override
            public void onSubjectLoaded(List<SchoolLevel.Subject> subjects) {
                if (view != null) {
                    // The list is set before loading is cleared.
                    view.setSubjects(subjects);
                    view.setLoading(false);
                }
            }
        });
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        // Only an OK result carrying data is handled; requestCode is not checked. The school
        // arrives as the serializable extra "school".
        if (resultCode == Activity.RESULT_OK && data != null) {
            SchoolItem schoolItem = (SchoolItem) data.getSerializableExtra("school");
            showSchoolName2(schoolItem.getSchool_name());
            activeSchoolItem(schoolItem);
        }
    }

    @Override
    public void setInviterId(String inviterId) {
    }

    @Override
    public void setTeacherName(String teacherName) {
        // Stored in the repository for checkCanGoNext, while completeRegister reads the name from
        // the view instead.
        repository.setTeacherName(teacherName);
        checkCanGoNext();
    }

    /**
     * showLoading governs both turning loading on and turning it off after success; an error
     * clears loading either way.
     */
    private void requestSchoolLevels(boolean isRefresh, boolean showLoading) {
        if (showLoading) {
            view.setLoading(true);
        }
        if (isRefresh) {
            // Set before loadSchoolLevels so this very request uses the forced update.
            repository.setForceUpdate();
        }

        repository.loadSchoolLevels(new TeacherRegisterDataSource.LoadSchoolLevelCallBack() {
            @Override
            public void onDataLoadError(String errorMsg) {
                if (view != null) {
                    view.setLoading(false);
                    view.showLoadingError(errorMsg);
                }
            }

            @Override
            public void onSchoolLevelLoaded(List<SchoolLevel> schoolLevels) {
                if (view != null) {
                    view.setSchoolLevels(schoolLevels);
                    if (showLoading) {
                        view.setLoading(false);
                    }
                }
            }
        });
    }

    private void showSchoolName2(String schoolName) {
        // Same view call as the null-school prompt, but with a different fixed second argument.
        view.showSchoolName(schoolName, -10987170);
    }

    /**
     * 查询教师端灰度配置后完成注册。
     */
    private void fetchTeacherAppThenComplete(SchoolItem choiceSchoolItem){
        // The request runs through Transformer.switchSchedulers, and its result arrives in one of
        // the two CommonObserver callbacks below.
        BaseApiHelper.getZxService()
                .teacherApp()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<TeacherAppResult>() {
                    @Override
                    protected void onFailure(String code) {
                        if (view != null) {
                            // On failure the stored flag is forced to false, and registration
                            // still completes for the view.
                            SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false);
                            view.setLoading(false);
                            view.registerCompleteAction(choiceSchoolItem.getSchool_id());
                        }
                    }

                    @Override
                    protected void onSuccess(TeacherAppResult baseResponseEntity) {
                        if (view != null) {
                            // The flag is written only for a successful response with non-null
                            // data; otherwise the previously stored value stays. Both outcomes
                            // then clear loading and pass the captured school id to the view.
                            if (baseResponseEntity != null && baseResponseEntity.success) {
                                TeacherAppResult.DataBean data = baseResponseEntity.data;
                                if (data != null) {
                                    SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", data.enRedirect);
                                }
                            }
                            view.setLoading(false);
                            view.registerCompleteAction(choiceSchoolItem.getSchool_id());
                        }
                    }
                });
    }
}
