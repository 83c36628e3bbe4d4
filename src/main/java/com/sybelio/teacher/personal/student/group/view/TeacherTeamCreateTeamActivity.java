/*
 * Creates a new team inside a class group from a typed name and a set of checked students. Setup
 * wires the header and a name field capped at maxNameLength characters, whose live counter shows
 * only while the field is focused, then asks the presenter for the class's students by the
 * clazz_group_id extra. The list result fills a non-scrolling RecyclerView whose row clicks toggle
 * the adapter's static checkedMap, keep selectedStudents in step and show the count on the
 * header's right button. Tapping that button validates the name and selection before sending them
 * to the presenter, whose success posts an event and closes the screen. Load errors show a retry
 * view through setState, and touches outside the focused field hide the keyboard.
 */
package com.sybelio.teacher.personal.student.group.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;
import com.sybelio.teacher.personal.student.group.adapter.TeacherTeamCreateTeamMultiAdapter;
import com.sybelio.teacher.personal.student.group.bean.CreateTeamBean;
import com.sybelio.teacher.personal.student.group.bean.LeftClazzStudentListBean;
import com.sybelio.teacher.personal.student.group.contract.TeacherCreateTeamContract;
import com.sybelio.teacher.personal.student.group.presenter.TeacherCreateTeamPresenter;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

public class TeacherTeamCreateTeamActivity extends MVPActivity<TeacherCreateTeamContract.Presenter, TeacherCreateTeamContract.View> implements TeacherCommonHeaderView.OnClickBackListener, TeacherCreateTeamContract.View {
    private TeacherCommonHeaderView headerView;
    private CustomErrorView infoErrorView;
    private EditText nameEditText;
    private TextView wordCountText;
    private RecyclerView studentRecyclerView;
    private Dialog loadingDialog;
    List<LeftClazzStudentListBean.ListBean> students;
    private TeacherTeamCreateTeamMultiAdapter studentAdapter;
    private long clazzGroupId;
    /**
     * Students currently checked, in click order; confirm turns them into selectedStudentIds.
     */
    private final List<LeftClazzStudentListBean.ListBean> selectedStudents = new ArrayList<>();
    private final List<String> selectedStudentIds = new ArrayList<>();
    private LinearLayout noDataLayout;
    private NestedScrollView scrollContent;
    private LinearLayout contentLayout;
    /**
     * Caps the team name and is the second number in the counter text.
     */
    private static final int maxNameLength = 8;
    private CustomErrorView stateErrorView;
    /**
     * Last EditText seen focused by isShouldHideInput; dispatchTouchEvent clears its focus when
     * hiding the keyboard.
     */
    EditText lastFocusedEditText = null;

    @Override
    protected int initStatusBarHeight() {
        return R.layout.teacher_activity_team_create_team;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // initView must run first, because initData and bindListeners use the views it looks up.
        initView();
        initData();
        bindListeners();
    }

    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        nameEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                previousText = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Refreshes the counter on every change; for example, three characters show 3/8.
                wordCountText.setText(String.format("%d/%d", charSequence.length(), maxNameLength));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = nameEditText.getSelectionStart();
                selectionEnd = nameEditText.getSelectionEnd();
                // previousText holds the sequence handed to beforeTextChanged. When its length
                // exceeds maxNameLength, the text from just before the cursor up to the selection
                // end is deleted, the result is set back into the field and the cursor is placed
                // at the old selection end.
                if (previousText.length() > maxNameLength) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    nameEditText.setText(editable);
                    nameEditText.setSelection(tempSelection);
                }
            }
        });
        nameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The counter shows only while the name field has focus, so clearing focus in
                // dispatchTouchEvent also hides it.
                wordCountText.setVisibility(b?View.VISIBLE:View.GONE);
            }
        });
    }


    private void initData() {
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");
        if (getIntent() != null) {
            // Defaults to 0 when the extra is absent; the same id is reused for the retry in
            // setState and for creating the team.
            clazzGroupId = getIntent().getLongExtra("clazz_group_id", 0);
            presenter.getLeftClazzStudentListData(clazzGroupId);
        }
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can trigger hiding, so a gesture that starts inside the field keeps the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // imm is only checked for null; the hiding itself goes through hideSoftInput with
                // the focused view's window token. Clearing lastFocusedEditText's focus then also
                // hides the word counter through the focus listener.
                if (imm != null) {
                    hideSoftInput(v.getWindowToken());
                    if (lastFocusedEditText != null) {
                        lastFocusedEditText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the usual Activity path: window views first, then onTouchEvent if
        // none consumed the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @NonNull
    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the list from scrolling by itself, so its rows move only
                // with whatever contains it.
                return false;
            }
        };
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initView() {
        headerView = findViewById(R.id.teacher_create_team_titlebar);
        infoErrorView = getView(R.id.teacher_clazz_info_error_view);
        headerView.setLeftTextColor(0xE7171717);
        headerView.setLeftText(getString(R.string.teacher_student_groupinfo_cancel));
        headerView.setDrawableLeft(null);
        headerView.setLeftTextEnable(true);
        headerView.setCenterText(getString(R.string.teacher_student_groupinfo_create_team));
        headerView.setRightTextColor(0xE7007AFF);
        headerView.setRightText(getString(R.string.teacher_student_groupinfo_confirm));
        headerView.setRightTextEnable(true);
        // Header image 0 stays hidden until setState reports SUCCESS.
        headerView.setImageVisible(0, View.GONE);
        stateErrorView = findViewById(R.id.teacher_clazz_info_error_view);
        nameEditText = getView(R.id.et_team_name);
        wordCountText =getView(R.id.tv_words);
        studentRecyclerView = getView(R.id.rv_leftClazzStudentList);
        studentRecyclerView.setHasFixedSize(true);
        studentRecyclerView.setLayoutManager(createLayoutManager());
        scrollContent = getView(R.id.sv_content);
        contentLayout = getView(R.id.ll_content);
        noDataLayout = getView(R.id.tip_no_data);
    }

    // True when the focused view is an EditText and the touch lies outside its bounds
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean shouldHide;
        if (v != null && v instanceof EditText) {

            // Records the field as a side effect so dispatchTouchEvent can clear its focus
            // afterwards.
            lastFocusedEditText = (EditText) v;

            int[] leftTop = {0, 0};

            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count a touch exactly on the border as outside. Example: a field
            // at window position (40, 200) sized 300 by 50 keeps the keyboard for a touch at (100,
            // 220) but hides it for (100, 260), since the bottom is 250.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {

                shouldHide = false;
            } else {

                shouldHide = true;
            }
            return shouldHide;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Back, cancel and a successful create all leave through finishWithAnimation, so they
        // share one exit transition.
        finishWithAnimation();
    }

    @NonNull
    @Override
    protected TeacherCreateTeamContract.Presenter createPresenter() {
        return new TeacherCreateTeamPresenter(this);
    }


    @NonNull
    @Override
    protected TeacherCreateTeamContract.View createView() {
        return this;
    }

    @Override
    public void onClickBackListener(int which) {
        switch (which) {
            case 0:
                finish();
                finishWithAnimation();
                break;
            case 1:
                // The trimmed name is checked first, then the selection. Each failure shows its
                // own toast, reports a failed confirm click to SensorsDataAPIManager and returns
                // without calling the presenter.
                String trim = nameEditText.getText().toString().trim();
                if (Utils.isStringEmpty(trim)) {
                    YQZYToast.getCustomToast(getString(R.string.tips_team_input_team_name)).show();
                    SensorsDataAPIManager.onlineEn_layer_ClickConfirm("失败");
                    return;
                }
                // Cleared first so repeated confirms don't append the same ids again.
                selectedStudentIds.clear();
                for (int i = 0; i < selectedStudents.size(); i++) {
                    String student_id = selectedStudents.get(i).getStudent_id();
                    selectedStudentIds.add(student_id);
                }
                if (selectedStudentIds.size() <= 0) {
                    YQZYToast.getCustomToast(getString(R.string.tips_team_chose_student)).show();
                    SensorsDataAPIManager.onlineEn_layer_ClickConfirm("失败");
                    return;
                }
                // The result arrives in onSuccess(CreateTeamBean).
                presenter.getCreateTeamData(clazzGroupId, trim, selectedStudentIds);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String message) {
        // Skips the toast while the activity is finishing, for example when an error arrives after
        // the user has already left.
        if (isFinishing()) {
            return;
        }
        YQZYToast.getCustomToast(message).show();
    }

    @Override
    public void onSuccess(CreateTeamBean data) {
        // Any CreateTeamBean counts as success; its contents are not checked before the toast,
        // event 5021 and close.
        YQToast.showToastWithImg("创建成功", R.drawable.toast_success);
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5021));
        finish();
        finishWithAnimation();
    }

    private void finishWithAnimation() {
        // Called right after finish so this transition replaces the default exit.
        this.overridePendingTransition(R.anim.anim_avoid_black_screen2, R.anim.teacher_activity_push_bottom_out);
    }


    @Override
    public void onSuccess(LeftClazzStudentListBean data) {
        students = data.getList();
        // An empty list hides header image 0 and the content area, and shows the no-data tip.
        if (students.size() <= 0) {
            headerView.setImageVisible(0, View.GONE);
            contentLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            studentAdapter = new TeacherTeamCreateTeamMultiAdapter(this, students);
            studentRecyclerView.setAdapter(studentAdapter);
            // Each load builds a new adapter, so earlier picks are dropped here, such as those
            // made before a retry from the error view.
            selectedStudents.clear();
            studentAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Toggles the row in the adapter's static checkedMap keyed by position and
                    // redraws only that row. Unchecking removes the first equal element from
                    // selectedStudents.
                    if (!TeacherTeamCreateTeamMultiAdapter.checkedMap.get(position)) {
                        TeacherTeamCreateTeamMultiAdapter.checkedMap.put(position, true);
                        studentAdapter.notifyItemChanged(position);
                        selectedStudents.add(students.get(position));
                    } else {
                        TeacherTeamCreateTeamMultiAdapter.checkedMap.put(position, false);
                        studentAdapter.notifyItemChanged(position);
                        selectedStudents.remove(students.get(position));
                    }
                    // Example: two checked rows show 确定（2）, and with none the label returns to
                    // plain 确定.
                    if (selectedStudents.size() > 0) {
                        headerView.setRightText(String.format("确定（%d）", selectedStudents.size()));
                    } else {
                        headerView.setRightText("确定");
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

        }
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void setState(CustomErrorView.ErrorViewState state, String errorInfo) {
        // ERROR shows the message and installs a retry that requests the list again with the same
        // clazzGroupId, which comes back through onSuccess(LeftClazzStudentListBean).
        if (state == CustomErrorView.ErrorViewState.ERROR) {
            stateErrorView.setState(CustomErrorView.ErrorViewState.ERROR);
            stateErrorView.setErrorInfo(errorInfo);
            stateErrorView.setErrorClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    presenter.getLeftClazzStudentListData(clazzGroupId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        } else {
            stateErrorView.setState(state);
        }
        // SUCCESS re-shows header image 0, which initView hid.
        if (state == CustomErrorView.ErrorViewState.SUCCESS) {
            headerView.setImageVisible(0, View.VISIBLE);
        }

    }
}
