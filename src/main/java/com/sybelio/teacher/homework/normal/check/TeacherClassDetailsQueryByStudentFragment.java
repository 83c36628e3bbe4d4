/*
 * Lists each student's submission state for one homework and shows the student teams in a header
 * row. refresh stores the homework parameters and then asks the presenter to load by homework id.
 * The presenter drives the error view through showLoading, loadSuccess and loadError, and delivers
 * rows to refreshView. refreshView also reads the team list from the presenter's latest result
 * object. PaperAdapter renders each row from its status, checkMode and is_redo, and tapping a
 * submitted student opens the answer detail screen with the stored parameters. refresh must follow
 * onViewCreated, because the views and the adapter are created there.
 */
package com.sybelio.teacher.homework.normal.check;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherHomeworkStudentInfoItem;
import com.sybelio.teacher.homework.normal.check.contract.ClassDetailsSeeStudentTypeContract;
import com.sybelio.teacher.homework.normal.check.presenter.ClassDetailsSeeStudentTypePresenter;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherClassDetailsQueryByStudentFragment extends MVPFragment<ClassDetailsSeeStudentTypeContract.Presenter, ClassDetailsSeeStudentTypeContract.View> implements ClassDetailsSeeStudentTypeContract.View {
    /**
     * Header text views; they are assigned in createHeaderView, not in initViews.
     */
    TextView descTextView;
    private RecyclerView recyclerView;
    private PaperAdapter paperAdapter;
    private LinearLayoutManager layoutManager;
    private TextView teamListView;
    private TextView emptyTextView;
    private CustomErrorView errorView;

    //参数
    private String homeworkId;
    /**
     * Read by PaperAdapter. With 1, a submitted item waiting for correction shows a pending label
     * instead of a score. With 0, the red badge may show.
     */
    private int checkMode;
    private int subjectId;
    private int classId;
    /**
     * Not used for display; it is only forwarded to the answer detail screen.
     */
    private long delayTime;
    private String title;

    public static Fragment newInstance() {
        Fragment fragment = new TeacherClassDetailsQueryByStudentFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void loadError(String msg) {
        // The error view may be absent, so every state change is null-checked. Retry reloads with
        // the homeworkId last stored by refresh.
        if (null != errorView) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            errorView.setErrorInfo(msg);
            errorView.setErrorClick( new View.OnClickListener() {
                @Override
                public void onClick( View view )
                {
                    presenter.loadData( homeworkId );
                }
            } );
        }
    }

    @Override
    public void loadSuccess() {
        if (null != errorView) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * All fields are stored before loadData, so rows delivered later and taps on them use these
     * new values.
     */
    public void refresh(String homeworkId, int checkMode, int subjectId, int classId, String title, long delayTime) {
        this.homeworkId = homeworkId;
        this.checkMode = checkMode;
        this.subjectId = subjectId;
        this.classId = classId;
        this.title = title;
        this.delayTime = delayTime;
        presenter.loadData(homeworkId);
    }

    @Override
    public void refreshView(List<TeacherHomeworkStudentInfoItem> list) {
        // The placeholder follows the list, but the adapter is given the list even when it is null
        // or empty.
        if (list == null || list.size() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        paperAdapter.setNewData(list);
        if (presenter.getmCheckResultByStudentInfo().teamList != null && presenter.getmCheckResultByStudentInfo().teamList.size() > 0) {
            final StringBuffer teamText = new StringBuffer();
            // One team gives "(A)"; several give "(A / B / C)", with the bracket opened before the
            // first name.
            if (presenter.getmCheckResultByStudentInfo().teamList.size() == 1) {
                teamText.append("(" + presenter.getmCheckResultByStudentInfo().teamList.get(0) + ")");
            } else {
                for (int i = 0; i < presenter.getmCheckResultByStudentInfo().teamList.size(); i++) {
                    if (i == 0) {
                        teamText.append("(" + presenter.getmCheckResultByStudentInfo().teamList.get(i));
                    } else {
                        // close the bracket only after the last team
                        teamText.append(" / " + presenter.getmCheckResultByStudentInfo().teamList.get(i)
                                + (i == presenter.getmCheckResultByStudentInfo().teamList.size() - 1 ? ")" : ""));
                    }
                }
            }
            teamListView.setText(teamText);
            // Posted so the check runs after layout, when getLayout and getWidth hold real values.
            teamListView.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = teamListView.getLayout();
                    if (layout != null) {
                        int lineCount = layout.getLineCount();
                        if (lineCount > 0) {
                            // If the last line is ellipsized, the text is re-ellipsized to the
                            // view width and its last four characters are replaced with "...)" to
                            // keep the closing bracket visible. For example, "(Alpha / Be…" (12
                            // chars) is cut to "(Alpha /" and becomes "(Alpha /...)".
                            int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                            if (ellipsisCount > 0) {
                                String text = TextUtils.ellipsize(teamText, teamListView.getPaint(), teamListView.getWidth(), TextUtils.TruncateAt.END).toString();
                                String substring = text.substring(0, text.length() - 4);
                                teamListView.setText(substring + "...)");
                            } else {
                                // Not truncated, so the full text is set again unchanged.
                                teamListView.setText(teamText);
                            }
                        }
                    }
                }
            });
        } else {
            // Clears the header so team names from an earlier result do not remain.
            teamListView.setText("");
        }
    }

    @Override
    public void showLoading() {
        if (null != errorView) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.class_details_see_question_type_fragment, container, false);
    }

    @Override
    @NonNull
    protected ClassDetailsSeeStudentTypeContract.Presenter getPresenter() {
        return new ClassDetailsSeeStudentTypePresenter(getActivity());
    }

    private void initViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        emptyTextView = contentView.findViewById(R.id.teacher_homework_no_studetn_alert);
        errorView = contentView.findViewById(R.id.teacher_common_error_view);
        // The adapter starts without data. The header is added after the adapter is attached, and
        // the header's click listener does nothing.
        paperAdapter = new PaperAdapter();
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(paperAdapter);
        // createHeaderView also assigns teamListView, which refreshView needs, so it must run
        // during view setup.
        View headerView = createHeaderView(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        paperAdapter.addHeaderView(headerView);
        paperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().get(position) instanceof TeacherHomeworkStudentInfoItem) {
                    TeacherHomeworkStudentInfoItem data = (TeacherHomeworkStudentInfoItem) adapter.getData().get(position);
                    // Statuses 0 and 3 are ignored on tap. Every other status opens the detail
                    // screen with the homeworkId, delayTime, subjectId and classId from the last
                    // refresh.
                    int status = data.status;
                    if (0 == status || 3 == status) {//未提交 退回未做
                    } else {//已提交
                        Intent intent = new Intent(getActivity(), TeacherAnswerDetailQueryByStudentActivity.class);
                        intent.putExtra("key_homework_id", homeworkId);
                        intent.putExtra("key_delay_time", delayTime);
                        if (data != null) {
                            intent.putExtra("key_is_redo", data.is_redo);
                            intent.putExtra("key_student_INFO", data.student);
                            // The reward extra carries the student's real name when integral is
                            // above zero, and an empty string otherwise.
                            intent.putExtra("select_student_list_is_reward", data.integral > 0 ? data.student.real_name : "");
                        }
                        intent.putExtra("key_subject_id", subjectId);
                        intent.putExtra("key_class_id", classId);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private View createHeaderView(int response, View.OnClickListener onClick) {
        // Inflated with the RecyclerView's parent for layout parameters only, without attaching
        // it.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.class_details_see_question_type_head_view, (ViewGroup) recyclerView.getParent(), false);
        teamListView = headerView.findViewById(R.id.tv_student_group_list);
        descTextView = headerView.findViewById(R.id.tv_desc);
        headerView.setOnClickListener(onClick);

        return headerView;
    }

    @NonNull
    @Override
    protected ClassDetailsSeeStudentTypeContract.View getMVPView() {
        return this;
    }

    class PaperAdapter extends BaseQuickAdapter<TeacherHomeworkStudentInfoItem, BaseViewHolder> {
        public PaperAdapter() {
            super(R.layout.class_details_see_question_type_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TeacherHomeworkStudentInfoItem item) {
            if (item != null) {
                int status = item.status;
                String costTime = "";
                Spannable stateText = null;
                boolean btnVisible = false;
                boolean redBadge = false;
                // Not-submitted rows show "--" for a zero duration and formatted minutes
                // otherwise. The label and its colour depend on is_redo, the name and time use the
                // auxiliary colour, and the button and badge stay off.
                if (0 == status || status == 3) {//未提交(退回未做的情况)
                    int duration = item.duration;
                    costTime = duration == 0 ? "--" : String.format("用时%s", DateUtil.getSecondFormatTimeToMinute(duration));
                    //未提交
                    String res = item.is_redo == 1 ? "退回未做" : "未提交";
                    stateText = new SpannableString(res);
                    stateText.setSpan(new AbsoluteSizeSpan(Utils.dip2px(14)), 0, res.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int colorRes = item.is_redo == 1 ? R.color.teacher_paper_examination_item_type_color : R.color.text_msg_auxiliary_tone_color;
                    stateText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorRes)), 0, res.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setTextColor(R.id.teacher_homework_cost_time, mContext.getResources().getColor(R.color.text_msg_auxiliary_tone_color));
                    helper.setTextColor(R.id.teacher_homework_student_name, mContext.getResources().getColor(R.color.text_msg_auxiliary_tone_color));
                } else {//已提交
                    // Submitted rows always show a duration, even when it is zero.
                    costTime = String.format("用时%s", DateUtil.getSecondFormatTimeToMinute(item.duration));
                    // The pending label takes precedence over the score only when checkMode is 1
                    // and the item waits for correction.
                    if (checkMode == 1
                            && item.is_wait_crt == 1) {
                        //待批改
                        stateText = new SpannableString("待批改");
                        stateText.setSpan(new AbsoluteSizeSpan(Utils.dip2px(14)), 0, "待批改".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stateText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.teacher_paper_examination_item_type_color)), 0, "待批改".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        String res = "";
                        if (item.is_redo == 1) {//重做已提交
                            // The last five characters are the parenthesised redo suffix. For a
                            // score of 85 the text has 8 characters: chars 0–3 get 14dp in the
                            // main colour and chars 3–8 get 12dp in the auxiliary colour.
                            res = String.format("%d分(已重做)", item.score);
                            stateText = new SpannableString(res);
                            stateText.setSpan(new AbsoluteSizeSpan(Utils.dip2px(14)), 0, res.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stateText.setSpan(new AbsoluteSizeSpan(Utils.dip2px(12)), res.length() - 5, res.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stateText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_msg_main_tone_color)), 0, res.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stateText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_msg_auxiliary_tone_color)), res.length() - 5, res.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            res = String.format("%d分", item.score);
                            stateText = new SpannableString(res);
                            stateText.setSpan(new AbsoluteSizeSpan(Utils.dip2px(14)), 0, res.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stateText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_msg_main_tone_color)), 0, res.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // The badge needs both badge == 1 and checkMode 0. Every submitted row shows
                    // the detail button.
                    redBadge = item.badge == 1 && checkMode == 0;
                    btnVisible = true;
                    helper.setTextColor(R.id.teacher_homework_cost_time, mContext.getResources().getColor(R.color.text_msg_main_tone_color));
                    helper.setTextColor(R.id.teacher_homework_student_name, mContext.getResources().getColor(R.color.text_msg_main_tone_color));
                }
                helper.setText(R.id.teacher_homework_student_name, item.student.real_name)
                        .setText(R.id.teacher_homework_cost_time, costTime)
                        .setText(R.id.teacher_homework_studnet_state, stateText)
                        .setVisible(R.id.teacher_homework_student_check_detail_btn, btnVisible)
                        .setVisible(R.id.red_badge, redBadge);
                // The delay tag is drawn right of the name with explicit bounds, which
                // setCompoundDrawables requires. The else branch clears it because rows are
                // recycled.
                if (item.is_delay) {
                    Drawable img_off = mContext.getResources().getDrawable(R.drawable.junior_teacher_homework_delay_tag);
                    img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                    ((TextView)helper.getView(R.id.teacher_homework_student_name)).setCompoundDrawablePadding(8);
                    ((TextView)helper.getView(R.id.teacher_homework_student_name)).setCompoundDrawables(null, null, img_off, null);
                } else {
                    ((TextView)helper.getView(R.id.teacher_homework_student_name)).setCompoundDrawables(null, null, null, null);
                }
                // Only submitted rows make the info area clickable, matching the button's
                // visibility.
                helper.getView(R.id.teacher_homework_student_info).setClickable(btnVisible);
            }
        }
    }
}
