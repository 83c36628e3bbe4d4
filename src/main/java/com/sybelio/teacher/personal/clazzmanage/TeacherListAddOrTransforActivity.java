/*
 * Lists teachers for one of two operations chosen by an intent extra: transferring a class's
 * students to another teacher, or adding a teacher. onCreate reads the extras, builds the
 * presenter and only then calls initView, because initView takes the list adapter from the
 * presenter. bindSubjectData decides whether the presenter's request runs at once or waits until a
 * transfer subject is chosen. Tapping a row tells the presenter and enables commit, and commit is
 * handed to the presenter. The presenter reports back through the interface methods for the error
 * view, the loading dialog, the invitation link and finishing.
 */
package com.sybelio.teacher.personal.clazzmanage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherSeleListAdapter;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.personal.clazzmanage.bridge.ITeacherListAddOrTransfor;
import com.sybelio.teacher.personal.clazzmanage.presenter.TeacherListAddOrTransforPresenter;
import com.sybelio.teacher.view.PrimarySelectSubjectView;
import com.sybelio.utils.Utils;

public class TeacherListAddOrTransforActivity extends MyBaseActivity implements ITeacherListAddOrTransfor, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {
    /**
     * Values for the "key_op_clazz_type" extra. Any other value gets no title and no list request.
     */
    public static final int TRANSFOR_CLAZZ = 1;
    public static final int TEACHER_ADD = 2;
    /**
     * Set in onCreate before initView, which reads it to choose the tips text.
     */
    int opType;
    private TeacherCommonHeaderView header;

    private CustomErrorView errorView;

    private RecyclerView recyclerView;

    private Button commitButton;

    private TeacherListAddOrTransforPresenter presenter;
    private Dialog loadingDialog;
    private PrimarySelectSubjectView subjectView;
    private View dividerView;
    /**
     * clazzName fills the transfer tips. subject is compared with "ENGLISH" when the invitation
     * link arrives.
     */
    String clazzName, subject;
    private TeacherClassDetail classDetail;
    private TextView tipsView;

    @Override
    public void setErrorViewLoading() {
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Relies on onCreate having set presenter, opType and clazzName first. The title is cleared
     * here and set by onCreate afterwards.
     */
    public void initView() {
        header = (TeacherCommonHeaderView) findViewById(R.id.teacher_add_transfor_clazz_title);
        header.setOnClickBackListener(this);
        header.setCenterText("");
        header.setOnClickBackListener(this);

        subjectView = (PrimarySelectSubjectView) findViewById(R.id.primary_select_subject);
        errorView = (CustomErrorView) findViewById(R.id.teacher_add_transfor_error_view);
        recyclerView = (RecyclerView) findViewById(R.id.list_teacher_classes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tipsView = (TextView) findViewById(R.id.tv_class_transfer_tips);
        if (opType == TRANSFOR_CLAZZ) {
            tipsView.setText("您可以将" + clazzName + "的学生转给下方的老师");
            tipsView.setVisibility(View.VISIBLE);
        } else if (opType == TEACHER_ADD) {
            tipsView.setVisibility(View.GONE);
        }
        commitButton = (Button) findViewById(R.id.btn_commite);
        // Commit stays disabled until a row is tapped, so the presenter is never asked to commit
        // before onListItemClick has run.
        commitButton.setEnabled(false);
        recyclerView.setAdapter(presenter.getAdapter());
        presenter.getAdapter().setOnItemClickListener(new TeacherSeleListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.onListItemClick(position);
                commitButton.setEnabled(true);
            }
        });
        // The dialog is built once here. The show and dismiss methods check for null in case the
        // presenter calls them before this runs.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
        commitButton.setOnClickListener(this);
        dividerView = findViewById(R.id.primary_teacher_line_1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commite) {
            presenter.commit();
        }
    }

    @Override
    public void onClickBackListener(int tag) {
        switch (tag) {
            // 左侧返回按钮
            case 0:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_add_or_transfor_class);
        clazzName = getIntent().getStringExtra("key_clazz_name");
        // A missing type extra means transfer, and a missing group id becomes 0.
        opType = getIntent().getIntExtra("key_op_clazz_type", TRANSFOR_CLAZZ);
        long groupID = getIntent().getLongExtra("group_id", 0);
        subject = getIntent().getStringExtra("key_subject");
        classDetail = (TeacherClassDetail) getIntent().getSerializableExtra("key_clazz_detail");
        String title = "";
        if (opType == TRANSFOR_CLAZZ) {
            title = getString(R.string.teacher_clazz_transfor);
        } else if (opType == TEACHER_ADD) {
            title = getIntent().getStringExtra("key_title");
            // For adding a teacher, an empty "key_title" extra falls back to the default
            // add-teacher string.
            if (Utils.isStringEmpty(title)) {
                title = getString(R.string.teacher_clazz_add_teacher);
            }
        }
        presenter = new TeacherListAddOrTransforPresenter(this, opType, groupID, subject, clazzName);
        presenter.setmInterface(this);
        initView();
        // The title is set after initView because the header only exists from that point.
        header.setCenterText(title);
        bindSubjectData();
    }

    /**
     * For a transfer with more than one subject, a hint replaces the list and the request waits
     * for the user to choose. With exactly one subject, the request also runs from the selection
     * listener. With no subjects, and always when adding a teacher, the request runs at once with
     * the subject from the intent.
     */
    private void bindSubjectData() {
        if (presenter.getType() == TeacherListAddOrTransforActivity.TRANSFOR_CLAZZ) {
            subjectView.setTitle("选择转出学科");
            if (classDetail != null && classDetail.subjectList != null && classDetail.subjectList.size() > 0) {
                dividerView.setVisibility(View.VISIBLE);
                subjectView.setVisibility(View.VISIBLE);
                if (classDetail.subjectList.size() > 1) {
                    showSelectSubjectHint();
                    subjectView.setViewData(classDetail.subjectList, false, new PrimarySelectSubjectView.OnSubjectSelectListener() {
                        @Override
                        public void selectSubject(SubjectItem item) {
                            presenter.setSubject(item.subject);
                            presenter.request();
                        }
                    });
                } else {
                    subjectView.setViewData(classDetail.subjectList, false, true, new PrimarySelectSubjectView.OnSubjectSelectListener() {
                        @Override
                        public void selectSubject(SubjectItem item) {
                            presenter.setSubject(item.subject);
                            presenter.request();
                        }
                    });
                }
            } else {
                dividerView.setVisibility(View.GONE);
                subjectView.setVisibility(View.GONE);
                presenter.request();
            }
        } else if (presenter.getType() == TeacherListAddOrTransforActivity.TEACHER_ADD) {
            dividerView.setVisibility(View.GONE);
            subjectView.setVisibility(View.GONE);
            presenter.request();
        }
    }

    private void showSelectSubjectHint() {
        // Uses the error view in its error state as a prompt, with a custom icon and text and the
        // title hidden.
        errorView.setErrorIcon(R.drawable.teacher_set_book_null);
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.getCustomErrorInfo().setText("请先选择转出学科");
        errorView.getCustomErrorTitle().setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showErrorView(boolean isShowSwipeRefresh, String desc, boolean isRequestError) {
        if (isShowSwipeRefresh) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    presenter.request();
                }
            });

            if (isRequestError) {
                errorView.setAllErrorMsg(CustomErrorView.ErrorViewState.ERROR, "", desc);
                errorView.setErrorIcon(R.drawable.teacher_exception_image_0);
            } else {
                errorView.setState(CustomErrorView.ErrorViewState.ERROR, desc);
                errorView.setErrorIcon(R.drawable.teacher_custom_error_info_icon);
            }
        }
    }

    @Override
    public void showInvitationUrl(String invitationUrl) {
        // The link is shown only when the intent subject equals "ENGLISH" and the URL is not
        // empty. A tap opens the URL the presenter currently holds, not this parameter.
        if (Utils.isStringEquals(subject, "ENGLISH") && !Utils.isStringEmpty(invitationUrl)) {
            TextView tvInvite = (TextView) findViewById(R.id.tv_invite);
            tvInvite.setVisibility(View.VISIBLE);
            tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToolUtil.linkUrlHostIsRouter(TeacherListAddOrTransforActivity.this, presenter.getInvitation_url());
                }
            });
        }
    }

    @Override
    public void showLoadingProgressDialog() {
        // Both dialog methods check the current showing state first, so repeated calls neither
        // show it twice nor dismiss it twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
