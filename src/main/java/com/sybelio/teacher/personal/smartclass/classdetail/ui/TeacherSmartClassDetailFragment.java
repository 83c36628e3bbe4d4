/*
 * Shows a class's students in a grid and lets the teacher tick them on and off. The fragment
 * builds its presenter from the host activity, and once the presenter is ready it reads the class
 * id and subject from the arguments and hands both to it. When the presenter delivers students
 * through showStudents, a fresh StudentListAdapter fills the grid. Each tap flips the checked flag
 * on the student item and on the holder together, then reports the item to the host context if
 * that context implements OnCheckedChangeListener.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.common.adapter.DefaultAdapter;
import com.sybelio.teacher.common.holder.BaseHolder;
import com.sybelio.teacher.personal.smartclass.classdetail.constract.TeacherSmartClassDetailContract;
import com.sybelio.teacher.personal.smartclass.classdetail.data.StudentList;
import com.sybelio.teacher.personal.smartclass.classdetail.presenter.TeacherSmartClassDetailPresenter;

import java.util.List;

/**
 * 班级详情页.
 */
public class TeacherSmartClassDetailFragment extends MVPFragment<TeacherSmartClassDetailContract.Presenter, TeacherSmartClassDetailContract.View> implements TeacherSmartClassDetailContract.View {
    /**
     * Read from the "subject" argument in onPresenterReady, then passed to the presenter.
     */
    private SubjectItem subject;
    private long classId;
    private GridView gridView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showStudents uses this grid, so students can only be shown after this method has run.
        gridView = view.findViewById(R.id.gv_chat_group_list);
    }

    @Override
    public void showTips(String msg) {

    }

    @Override
    public void updateSelectedMsg(int selectedCount) {

    }

    @Override
    public void showSubjects(List<SubjectItem> subjectItems, String subjectSelectType) {

    }

    @Override
    public void setExchangeResult(String msg) {

    }

    @Override
    public void setErrorView(CustomErrorView.ErrorViewState viewState, String... msg) {

    }

    @Override
    public void showNoAuthDialog() {

    }

    @Override
    public int getRewardIntegralCount() {
        return 0;
    }

    @Override
    public void showExchangeIntegral(int exchangeIntegral) {

    }

    @Override
    public void setIntegral(int integral) {

    }

    @Override
    public void activeLoading(boolean active) {

    }

    @Override
    public void showStudents(List<StudentList> studentLists) {
        // Each call builds a new adapter and replaces any earlier one, so the grid shows only the
        // latest list.
        StudentListAdapter studentListAdapter = new StudentListAdapter(activity);
        studentListAdapter.setData(studentLists);
        gridView.setAdapter(studentListAdapter);

    }


    /**
     * Reports selection changes to the host context, not to this fragment.
     */
    public class StudentListAdapter extends DefaultAdapter<StudentList> {
        public StudentListAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseHolder createHolder() {
            return new StudentHolder() {
                @Override
                protected void onCheckChanged(boolean checked) {
                    // A context that does not implement OnCheckedChangeListener is never told, and
                    // the tap only changes what the grid shows. The item passed is the holder's
                    // data field.
                    if (context != null && context instanceof OnCheckedChangeListener) {
                        ((OnCheckedChangeListener) context).onCheckedChange(data);
                    }
                }
            };
        }
    }

    /**
     * Keeps the holder's checked look in step with the bound StudentList item's checked flag.
     */
    private abstract class StudentHolder extends BaseHolder<StudentList> {

        private AutoDownloadImgView avatarView;
        private TextView nameView;
        private FrameLayout integralLayout;
        private TextView integralCountView;
        private View contentView3;
        private View checkedView;
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        /**
         * Unchecked sets background colour 0, which is fully transparent. Checked uses the checked
         * drawable, and the tick view shows only while checked.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
            if (!checked) {
                contentView3.setBackgroundColor(0);
            } else {
                contentView3.setBackgroundResource(R.drawable.chat_group_detail_bg_checked);
            }
            checkedView.setVisibility(checked ? View.VISIBLE : View.GONE);
        }

        /**
         * Flips the state first, then passes the new value to onCheckChanged.
         */
        public void toggle() {
            setChecked(!checked);
            onCheckChanged(checked);
        }

        protected abstract void onCheckChanged(boolean checked);

        @Override
        protected View createContentView() {
            View view = LayoutInflater.from(activity).inflate(R.layout.teacher_chat_group_class_detail_student_item, null);
            avatarView = (AutoDownloadImgView) view.findViewById(R.id.iv_student_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_student_name);
            integralLayout = (FrameLayout) view.findViewById(R.id.fl_student_integral);
            integralCountView = (TextView) view.findViewById(R.id.tv_student_integral_count);
            contentView3 = view.findViewById(R.id.rl_content);
            checkedView = view.findViewById(R.id.iv_student_checked);
            return view;
        }

        @Override
        protected void bindData(final StudentList data, int position) {
            avatarView.setUrl(data.avatarUrl);
            nameView.setText(data.realName);
            // An empty or null real name falls back to the user id. For example, realName "" with
            // userId 42 shows "42".
            if (TextUtils.isEmpty(data.realName)) {
                nameView.setText(String.valueOf(data.userId));
            }
            // The integral badge shows only for a positive count. Zero or a negative count hides
            // it.
            if (data.studentIntegral > 0) {
                integralLayout.setVisibility(View.VISIBLE);
                integralCountView.setText(String.format(getString(R.string.chat_group_reward_integral_count), data.studentIntegral));
            } else {
                integralLayout.setVisibility(View.GONE);
            }

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The flag is flipped on the item as well as on the holder, so the selection
                    // survives when a recycled holder is bound again.
                    data.checked = !data.checked;
                    toggle();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Applies the stored flag on every bind, so a reused holder does not keep the previous
            // item's checked look.
            setChecked(data.checked);
        }
    }

    public void start() {
        presenter.start();
    }


    @Override
    public void setPresenter(TeacherSmartClassDetailContract.Presenter presenter) {

    }

    @Override
    protected void onPresenterReady() {
        super.onPresenterReady();

        // The arguments must hold a "subject" serializable and a "classId" long. A missing
        // "classId" reads as 0.
        Bundle arguments = getArguments();
        subject = (SubjectItem) arguments.getSerializable("subject");
        classId = arguments.getLong("classId");
        presenter.shareClassId(classId);
        presenter.changeSubject(subject);
    }

    @NonNull
    @Override
    protected TeacherSmartClassDetailContract.Presenter getPresenter() {
        // The presenter is built from the host activity, not from this fragment.
        return new TeacherSmartClassDetailPresenter(activity);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_class_detail, container, false);
    }

    @NonNull
    @Override
    protected TeacherSmartClassDetailContract.View getMVPView() {
        return this;
    }
}
