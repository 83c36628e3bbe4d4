/*
 * Lets a teacher rename a class group. The page reads the group's id and current name from the
 * launching Intent and prefills an EditText. As the user types, it keeps a character counter and
 * the header's save action in step. Tapping save hands the trimmed name, group id and class group
 * id to the presenter. onSuccess then either posts an event carrying the response and closes the
 * page, or toasts the returned result and message. Setup in initView2 must run view lookup, then
 * data loading, then the text watcher, in that order.
 */
package com.sybelio.teacher.personal.student.group.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.personal.student.group.bean.EditBean;
import com.sybelio.teacher.personal.student.group.contract.TeacherTeamEditContract;
import com.sybelio.teacher.personal.student.group.presenter.TeacherTeamEditPresenter;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

/**
 * 编辑班圈名字的页面
 */
public class TeacherTeamEditActivity extends MVPActivity<TeacherTeamEditContract.Presenter, TeacherTeamEditContract.View> implements TeacherCommonHeaderView.OnClickBackListener, TeacherTeamEditContract.View, View.OnClickListener {
    /**
     * Read from the "clazz_group_id" extra, defaulting to 0 when absent, and sent with every save
     * request.
     */
    private long classGroupId;
    private Context context;
    private TeacherCommonHeaderView headerView;
    private EditText teamNameEdit;
    /**
     * Copied from groupInfo.id; stays null when no group info was passed, and is then sent as null
     * on save.
     */
    private String groupId;
    private GroupListBean.GroupInfo groupInfo;
    private TextView wordCountView;
    private Dialog loadingDialog;
    private CustomErrorView errorView;
    private CustomErrorView againErrorView;
    private Dialog saveDialog;
    private TeacherBaseDialog baseDialog;
    /**
     * Cap on the name length; the counter text hard-codes the same 8 in "%d/8".
     */
    private static final int MAX_NAME_LENGTH = 8;

    private void addNameWatcher() {
        teamNameEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;   //记录输入前的文字
            private int start;  //选中的文字开始
            private int end;  //选中的文字结束

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Without group info there is nothing to compare against, so the save action keeps
                // the disabled state set in initView.
                if (groupInfo != null) {
                    String editNameString = teamNameEdit.getText().toString().trim();
                    // Save is enabled only when the trimmed text is non-empty and differs from the
                    // original name; for example, an original name "一班" retyped as " 一班 " trims
                    // back to "一班" and keeps save disabled.
                    if(Utils.isStringEmpty(editNameString)||editNameString.equals(groupInfo.name)){
                        headerView.setRightTextColor(0xe7add4ff);
                        headerView.setRightTextEnable(false);
                    }else{
                        headerView.setRightTextColor(0xe7007aff);
                        headerView.setRightTextEnable(true);
                    }
                }

                // Counts the untrimmed text, so leading or trailing spaces count toward the shown
                // total.
                wordCountView.setText(String.format("%d/8", charSequence.length()));
            }


            @Override
            public void afterTextChanged(Editable editable) {
                start = teamNameEdit.getSelectionStart();
                end = teamNameEdit.getSelectionEnd();
                //在删除之前做判断
                if (temp.length() > MAX_NAME_LENGTH) {
                    // When the text has grown past MAX_NAME_LENGTH, the character just before the
                    // cursor is removed and the shortened text is written back to the field.
                    editable.delete(start - 1, end);
                    int tempSelection = end;
                    teamNameEdit.setText(editable);
                    teamNameEdit.setSelection(tempSelection);
                }
            }
        });
    }

    private void initData() {
        // Created here, so showLoading and hideLoading may only be called after initData has run.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");
        if (getIntent() != null) {
            classGroupId = getIntent().getLongExtra("clazz_group_id", 0L);
            groupInfo = getIntent().getParcelableExtra("class_group_info");
            if (groupInfo != null) {
                groupId = groupInfo.id;
                // An empty or null name puts the placeholder "暂未设置" into the field as editable
                // text, while the counter below still reports 0 for it.
                teamNameEdit.setText(Utils.isStringEmpty(groupInfo.name) ? "暂未设置" : groupInfo.name);
                wordCountView.setText(String.format("%d/8", groupInfo.name == null ? 0 : groupInfo.name.length()));
            }

        }
    }

    @Override
    public void hideLoading() {
        // Guarded so that hiding when nothing is shown does nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initView() {
        context = this;
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_create_team_titlebar);
        headerView.setOnClickBackListener(this);
        headerView.setLeftTextColor(0xe7171717);
        headerView.setLeftText(getString(R.string.cancel));
        headerView.setDrawableLeft(null);
        headerView.setLeftTextEnable(true);
        headerView.setCenterText(getString(R.string.edit_team_name));
        headerView.setRightTextColor(0xe7add4ff);
        headerView.setRightText(getString(R.string.save));
        // Save starts disabled; only the text watcher can enable it, after the user changes the
        // name.
        headerView.setRightTextEnable(false);

        teamNameEdit = (EditText) getView(R.id.et_team_name);
        setViewOnClick(teamNameEdit, this);
        teamNameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        // Focuses the field and asks for the keyboard right away so the user can type without
        // tapping.
        showSoftInputFromWindow(teamNameEdit);

        wordCountView = (TextView) getView(R.id.tv_words);
    }

    /**
     * Leaves with the same exit animation as the header's cancel action.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        overridePendingTransition(R.anim.anim_avoid_black_screen, R.anim.teacher_activity_push_bottom_out2);
    }


    /**
     * Clicks only feed the analytics tracker; the field needs no other click handling.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onClickBackListener(int direct) {
        switch (direct) {
            // Direction 0 is the header's left cancel text set up in initView; direction 1 is the
            // right save text.
            case 0://退出
                this.finish();
                overridePendingTransition(R.anim.anim_avoid_black_screen, R.anim.teacher_activity_push_bottom_out2);
                break;
            case 1://保存编辑数据
                if (teamNameEdit != null) {
                    String teamNameString = teamNameEdit.getText().toString().trim();
                    // Sends the trimmed name, so surrounding spaces never reach the presenter.
                    presenter.getEditData(groupId, teamNameString, classGroupId);
                }
                break;
        }
    }

    @Override
    public void onError(String err) {
        YQZYToast.getCustomToast(err).show();
    }

    @Override
    public void onSuccess(EditBean editBean) {
        try {
            // Only the exact result string "success" counts as saved; any other result, including
            // null, falls to the error toast.
            if ("success".equals(editBean.getResult())) {
                YQToast.showToastWithImg("保存成功", R.drawable.toast_success);
                // The response is passed along with event code 5024 before the page closes.
                EventCenterManager.synSendEvent(new
                        EventCenterManager.EventMessage(5024,editBean
                ));
                finish();
            } else {
                // Result and message are joined with no separator.
                YQZYToast.getCustomToast(editBean.getResult() + editBean.getMessage()).show();
            }
        } catch (Exception e) {
            // A null editBean throws inside the try and is only printed, leaving the page open
            // with no toast.
            e.printStackTrace();
        }
    }


    /**
     * Returns the page's layout resource for the base class, not a height.
     */
    @Override
    protected int initStatusBarHeight() {
        return R.layout.teacher_activity_team_edit;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // The order matters: initData writes to the views initView looks up, and the watcher is
        // added last so the prefilled text does not run it and save stays disabled.
        initView();
        initData();
        addNameWatcher();
    }

    /**
     * The presenter receives this activity as its view.
     */
    @NonNull
    @Override
    protected TeacherTeamEditContract.Presenter createPresenter() {
        return new TeacherTeamEditPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherTeamEditContract.View createView() {
        return this;
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Focus is granted and requested before showSoftInput so the keyboard has a focused view to
     * attach to.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }
}
