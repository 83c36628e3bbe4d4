/*
 * Drives the smart class detail screen by reading class detail, checked students and integral
 * values from the shared TeacherSmartClassDetailRepository and pushing them to the view.
 * shareClassId should run before start, since every request sends the current classId field, which
 * is 0 until then. The selected subject is kept in a field and sent with each detail load,
 * exchange and reward. Exchange and reward both turn the view's loading indicator on, turn it off
 * in either callback, and re-read integrals from the repository after success. detach releases the
 * repository and then calls destroyInstance.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.personal.smartclass.classdetail.constract.TeacherSmartClassDetailContract;
import com.sybelio.teacher.personal.smartclass.classdetail.data.StudentList;
import com.sybelio.teacher.personal.smartclass.classdetail.data.TeacherSmartClassDetail;
import com.sybelio.teacher.personal.smartclass.classdetail.data.TeacherSmartClassDetailDataSource;
import com.sybelio.teacher.personal.smartclass.classdetail.data.TeacherSmartClassDetailRepository;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TeacherSmartClassDetailPresenter extends SimpleBasePresenter<TeacherSmartClassDetailContract.View>
        implements TeacherSmartClassDetailContract.Presenter {
    /**
     * Set only by shareClassId and read when each request is built.
     */
    private long classId;
    /**
     * Starts empty and is replaced by changeSubject; the value is sent as-is with every request.
     */
    private String subject = "";
    /**
     * Stays true until the first successful detail load, and decides whether the subject list is
     * shown.
     */
    private final AtomicBoolean firstLoad = new AtomicBoolean(true);

    private final TeacherSmartClassDetailRepository repository;

    public TeacherSmartClassDetailPresenter(Context context) {
        super(context);
        // The repository is fetched once here, and detach later tears down that shared instance.
        repository = TeacherSmartClassDetailRepository.getInstance();
    }

    @Override
    public void changeSubject(String subjectItem) {
        // Wraps a bare subject name in a SubjectItem with only its subject set, then follows the
        // same path as a picked item.
        SubjectItem item = new SubjectItem();
        item.subject = subjectItem;
        changeSubject(item);
    }

    @Override
    public void changeSubject(SubjectItem selectedItem) {
        // The field is updated first, so any request sent after this uses the new subject.
        subject = selectedItem.subject;
        repository.changeSubject(selectedItem);
        // The count is read back after the repository has applied the subject change, so it
        // matches the new subject's checked list.
        view.updateSelectedMsg(repository.getCheckedStudentList().size());
    }

    @Override
    public void detach() {
        super.detach();
        // The repository is released before its shared instance is destroyed.
        repository.release();
        TeacherSmartClassDetailRepository.destroyInstance();
    }

    @Override
    public void exchangeIntegral(int exchangeCount) {
        if (view != null) {
            // The loading indicator stays on until one of the two callbacks below clears it.
            view.activeLoading(true);
        }
        repository.exchangeIntegral(classId, exchangeCount, subject, new TeacherSmartClassDetailDataSource.OnIntegralExchangeCallBack() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view != null) {
                    view.activeLoading(false);
                    view.showTips(errorMessage);
                }
            }

            @Override
            public void onExchange(String result) {
                if (view != null) {
                    view.activeLoading(false);
                    view.setExchangeResult(result);
                    view.showTips("兑换成功");
                    // The integral is re-read from the repository rather than taken from result.
                    view.setIntegral(repository.getClazzIntegral());
                }
            }
        });
    }

    @Override
    public void rewardIntegral() {
        // Without auth, only the dialog is shown, and neither the loading indicator nor a request
        // is started.
        if (!repository.getAuthState()) {
            if (view != null) {
                view.showNoAuthDialog();
            }
            return;
        }
        if (view != null) {
            view.activeLoading(true);
        }
        // Joins the checked user ids; for example, ids 12 and 34 become "12,34," and the trailing
        // comma is removed below to give "12,34".
        StringBuilder stringBuilder = new StringBuilder();
        List<StudentList> checkedStudentList = repository.getCheckedStudentList();
        for (StudentList student : checkedStudentList) {
            stringBuilder.append(student.userId);
            stringBuilder.append(",");
        }
        // An empty builder means no student is checked, so no request is sent and the loading
        // indicator is cleared.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            // The reward amount is read from the view at the moment the request is sent.
            repository.rewardIntegral(classId, view.getRewardIntegralCount(), stringBuilder.toString(), subject, new TeacherSmartClassDetailDataSource.OnRewardIntegralCallBack() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (view != null) {
                        view.activeLoading(false);
                        view.showTips(errorMessage);
                    }
                }

                @Override
                public void onRewardIntegral(String result) {
                    if (view != null) {
                        view.activeLoading(false);
                        view.showTips(context.getString(R.string.chat_group_reward_success));
                        // After a reward, the integral, the student list and the selected count
                        // are all refreshed from the repository.
                        view.setIntegral(repository.getClazzIntegral());
                        view.showStudents(repository.getStudentList());
                        view.updateSelectedMsg(repository.getCheckedStudentList().size());
                    }
                }
            });
        } else if (view != null) {
            view.activeLoading(false);
        }
    }

    @Override
    public void shareClassId(long classId) {
        this.classId = classId;
    }

    @Override
    public void showExchangeIntegral() {
        // Uses the same auth gate as rewardIntegral; an authorised view receives the teacher's
        // integral for the exchange dialog.
        if (!repository.getAuthState()) {
            if (view != null) {
                view.showNoAuthDialog();
            }
        } else {
            view.showExchangeIntegral(repository.getTeacherIntegral());
        }
    }

    @Override
    public void start() {
        // Each start reloads with the loading state shown, and firstLoad decides whether subjects
        // are shown.
        loadDetail(firstLoad, true);
    }

    @Override
    public void updateChecked(StudentList student) {
        // The repository holds the checked state, and the presenter only reports the new count to
        // the view.
        repository.updateCheckedStudentList(student);
        if (view != null) {
            view.updateSelectedMsg(repository.getCheckedStudentList().size());
        }
    }

    private void loadDetail(final AtomicBoolean isFirstLoad, boolean active) {
        // When active is true, the loading state is shown before the request goes out.
        if (active) {
            view.setErrorView(CustomErrorView.ErrorViewState.LOADING);
        }

        repository.loadClassDetail(classId, subject, new TeacherSmartClassDetailDataSource.OnDetailCallBack() {

            @Override
            public void onDataError(int errorCode, String errorMessage) {
                if (view != null) {
                    // CommonRequestErrorUtil turns the raw code and message into the error text
                    // shown to the user.
                    String error = CommonRequestErrorUtil.getApiError(context, errorCode, errorMessage);
                    view.setErrorView(CustomErrorView.ErrorViewState.ERROR, error);
                }
            }

            @Override
            public void onLoadDetail(TeacherSmartClassDetail detail) {
                if (view != null) {
                    view.setErrorView(CustomErrorView.ErrorViewState.SUCCESS);
                    // The student list and class integral are shown from the loaded detail on
                    // every successful load.
                    List<StudentList> students = detail.studentList;
                    view.showStudents(students);
                    view.setIntegral(detail.clazzIntegral);
                    // Subjects are only shown on the first successful load
                    if (firstLoad.get()) {
                        view.showSubjects(detail.subjectList, detail.currentSubject);
                    }
                }
                // This is cleared even when the view is gone, so a load that succeeds after detach
                // still ends the first-load state.
                firstLoad.set(false);
            }
        });
    }

}
