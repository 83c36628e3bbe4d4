/*
 * Runs the registration screen where a teacher enters a name, an optional inviter id, a school
 * level, a subject and a school, acting as the MVP view for TeacherSchoolLevelPresenter. Text
 * edits, level checks and subject taps are pushed to the presenter, which calls back through
 * setSchoolLevels, setSubjects, showSchoolName, setLoading, setGoNextEnable, showCompleteTips and
 * registerCompleteAction. initView2 must build the views before asking for school levels, because
 * those callbacks write into them. The fields allSubjects and displaySubjects, with the flags
 * firstLevelSelection and otherSubjectShown, decide whether the grid shows three subjects or all
 * of them. Submitting takes the next button, then the confirm button of a dialog, and ends by
 * opening class creation.
 */
package com.sybelio.teacher.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.RegistCompInfoSubjectAdapter;
import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.teacher.register.contract.TeacherRegisterCompleteInfoContract;
import com.sybelio.teacher.register.data.SchoolLevel;
import com.sybelio.teacher.register.presenter.TeacherSchoolLevelPresenter;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.library.teacher_base_library.view.SoftKeyBoardSatusView;
import com.sybelio.teacher.view.decoration.GridLayoutItemDecoration;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * Serves as its own MVP view (createView returns this), as the click listener for the school text,
 * the next button and the other-subjects text, and as the header back listener.
 */
public class TeacherRegisterCompleteInfoActivity
        extends MVPActivity<TeacherRegisterCompleteInfoContract.Presenter, TeacherRegisterCompleteInfoContract.View>
        implements TeacherRegisterCompleteInfoContract.View,
        View.OnClickListener, TeacherCommonHeaderView.OnClickBackListener {

    private TextView nextButton;
    private ClearEditText nameEditText;//姓名
    private TextView schoolNameText;//就职学校
    private RecyclerView subjectRecyclerView;
    /**
     * Full subject list of the active level as last passed to setSubjects; subject taps clear and
     * set the selected flag on its elements.
     */
    private List<SchoolLevel.Subject> allSubjects;
    /**
     * At most the first three entries of allSubjects, taken as a subList view of the same list,
     * and shown until the other-subjects text is tapped.
     */
    private List<SchoolLevel.Subject> displaySubjects;
    private TextView otherSubjectText;

    private ScrollView scrollView;
    private Dialog loadingDialog;
    private RadioGroup levelRadioGroup;
    private ClearEditText inviterEditText;
    private LinearLayout inviterLayout;

    private RegistCompInfoSubjectAdapter subjectAdapter;
    /**
     * True until a level button is first checked; that first check shows the short list and the
     * other-subjects text, whatever otherSubjectShown holds.
     */
    boolean firstLevelSelection = true;
    /**
     * Set once the other-subjects text is tapped and never cleared here, so every later level
     * change shows the full list.
     */
    boolean otherSubjectShown = false;

    private void initView() {
        TeacherCommonHeaderView mHeaderView =
                (TeacherCommonHeaderView) findViewById(R.id.teacher_register_complete_info);
        mHeaderView.setImageVisible(View.VISIBLE, View.INVISIBLE);
        mHeaderView.setCenterText(getString(R.string.teacher_complete_info_centre_title));
        mHeaderView.setCenterTextSize(17);
        mHeaderView.setSegmentViewVisible(false);
        mHeaderView.setOnClickBackListener(this);
        // The extra defaults to true, so an intent without it logs the login event instead of the
        // register event.
        if (getIntent().getBooleanExtra("if_blocked", true)) {
            TeacherStatisticsManager.onEvent("login", "page_add_name_subject_school");
        } else {
            TeacherStatisticsManager.onEvent("register", "page_add_name_subject_school");
        }
        nameEditText = (ClearEditText) findViewById(R.id.teacher_complete_info_etx_name);
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the untrimmed text on every edit; getRegisterUserName returns the trimmed
                // form, which a subject tap sends later.
                presenter.setTeacherName(s.toString());
            }
        });

        inviterLayout = (LinearLayout) findViewById(R.id.inviter_layout);
        inviterEditText = (ClearEditText) findViewById(R.id.teacher_complete_info_etx_inviter);
        inviterEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.setInviterId(s.toString());
            }
        });


        levelRadioGroup = (RadioGroup) findViewById(R.id.teacher_complete_info_radio_group_level);
        nextButton = (TextView) findViewById(R.id.teacher_complete_info_btn_action);
        nextButton.setOnClickListener(this);
        schoolNameText = (TextView) findViewById(R.id.teacher_complete_info_school_tx);
        schoolNameText.setOnClickListener(this);
        otherSubjectText = (TextView) findViewById(R.id.tv_other_subject);
        otherSubjectText.setOnClickListener(this);

        subjectRecyclerView = findViewById(R.id.rv_subject);
        // The adapter's data is replaced later through setNewData by setSubjects, the level
        // listener and the other-subjects click.
        subjectAdapter = new RegistCompInfoSubjectAdapter(R.layout.item_regist_compinfo_subject, displaySubjects);

        // Three columns with 15dp spacing, so the short list of three subjects fills one row.
        subjectRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        subjectRecyclerView.addItemDecoration(new GridLayoutItemDecoration(3, Utils.dip2px(15), Utils.dip2px(15)));
        subjectRecyclerView.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection by clearing every subject before marking the tapped
                // one. The position indexes allSubjects even when the short list is shown, which
                // lines up because displaySubjects holds its first three entries; tapping position
                // 2 marks allSubjects index 2.
                for (SchoolLevel.Subject subject : allSubjects) {
                    subject.selected = false;
                }
                allSubjects.get(position).selected = true;
                subjectAdapter.notifyDataSetChanged();
                SchoolLevel.Subject item = (SchoolLevel.Subject) adapter.getData().get(position);
                presenter.activeSubject(item);
                // After activating the subject, sends the trimmed name and inviter id, so the
                // presenter holds values without surrounding spaces.
                presenter.setTeacherName(getRegisterUserName());
                presenter.setInviterId(getInviterId());
            }
        });

        scrollView = (ScrollView) findViewById(R.id.teacher_register_complete_scroll_view);
        SoftKeyBoardSatusView softKeyBoardSatusView = (SoftKeyBoardSatusView) findViewById(R.id.teacher_register_complete_listen_view);
        // All three keyboard callbacks are empty, so keyboard changes trigger nothing on this
        // screen.
        softKeyBoardSatusView.setSoftKeyBoardListener(new SoftKeyBoardSatusView.SoftkeyBoardListener() {
            @Override
            public void keyBoardInvisable(int height) {

            }

            @Override
            public void keyBoardStatus(int bottom, int old, int oldBottom, int screenHeight) {

            }

            @Override
            public void keyBoardVisable(int height) {

            }
        });

        // Prefills from stored teacher info when it exists; setText also fires the name watcher,
        // so the presenter receives a non-empty stored name twice.
        if (TeacherInfoData.getInstance().getTeacherInfoItem() != null) {
            String realName = TeacherInfoData.getInstance().getTeacherInfoItem().real_name;
            if (!Utils.isStringEmpty(realName)) {
                nameEditText.setText(realName);
                presenter.setTeacherName(realName);
            }

            String inviterId = TeacherInfoData.getInstance().getTeacherInfoItem().inviterId;
            // A non-empty stored inviter id hides the inviter row; otherwise the row is shown and
            // the stored value is written into the field and the presenter.
            if (!Utils.isStringEmpty(inviterId)){
                inviterLayout.setVisibility(View.GONE);
            }else {
                inviterLayout.setVisibility(View.VISIBLE);
                inviterEditText.setText(inviterId);
                presenter.setInviterId(inviterId);
            }
        }

    }

    @Override
    public String getInviterId() {

        // Trimmed, so an all-blank field yields an empty string.
        return inviterEditText.getText().toString().trim();
    }

    /**
     * 获取姓名
     */
    @Override
    public String getRegisterUserName() {
        return nameEditText.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result, including request code 100 from openNearSchoolPage, to the
        // presenter; nothing is handled in the activity itself.
        presenter.result(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.teacher_complete_info_school_tx) {
            //打开就职学校页面
            openNearSchoolPage();
        } else if (vId == R.id.teacher_complete_info_btn_action) {
            //提交
            hideKeyboard();
            // Submission runs in two steps here: completeRegister on this button, then
            // completeRegisterReal from the confirm button built in showCompleteTips.
            presenter.completeRegister();

        } else if (vId == R.id.tv_other_subject) {
            // Shows the full list and hides the link; the flag keeps the full list on later level
            // changes.
            otherSubjectShown = true;
            subjectAdapter.setNewData(allSubjects);
            otherSubjectText.setVisibility(View.GONE);
        }
        // Runs after every branch, so each click is reported to analytics, matched or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickBackListener(int clickTag) {
        // Only tag 0 closes the screen; other header tags are ignored.
        if (clickTag == 0) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 注册完成的动作
     *
     * @param schoolId 学校id
     */
    @Override
    public void registerCompleteAction(String schoolId) {
        // Passes the school id and a fixed page source onward, then finishes so this form leaves
        // the back stack.
        Intent intent = new Intent(TeacherRegisterCompleteInfoActivity.this, TeacherCreateClassActivity.class);
        intent.putExtra("school_id", schoolId);
        intent.putExtra("if_blocked", true);
        intent.putExtra("page_source", "注册");
        startActivity(intent);
        finish();
    }

    /**
     * 设置提交按钮是否可以被点击
     *
     * @param enabled
     */
    @Override
    public void setGoNextEnable(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /**
     * 是否显示加载框
     *
     * @param enabled
     */
    @Override
    public void setLoading(boolean enabled) {
        if (enabled) {
            // Created once on the first request and reused for every later loading state.
            if (loadingDialog == null) {
                loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
            }
            loadingDialog.show();
        } else {
            // Hiding before any show, or when already hidden, does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 设置学校级段
     *
     * @param schoolLevels
     */
    @Override
    public void setSchoolLevels(List<SchoolLevel> schoolLevels) {
        // Clears old buttons first, so a repeated call replaces the levels instead of adding to
        // them.
        levelRadioGroup.removeAllViews();
        int size = schoolLevels.size();
        for (int i = 0; i < size; i++) {
            SchoolLevel level = schoolLevels.get(i);
            String levelDesc = level.levelDesc;
            // The index sets both the button's position in the group and whether it gets a left
            // margin.
            RadioButton radioButton = createLevelRadioButton(levelRadioGroup, i, levelDesc);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Asks the presenter for this level's subjects; the setNewData calls below
                        // use whatever lists the fields hold at that moment.
                        presenter.loadSubjects(level);

                        // On the first check the short list and link are shown; later checks show
                        // the full list without the link if the link was tapped before, and
                        // otherwise the short list with the link.
                        if (firstLevelSelection) {
                            subjectAdapter.setNewData(displaySubjects);
                            otherSubjectText.setVisibility(View.VISIBLE);
                            firstLevelSelection = false;
                        } else {
                            if (otherSubjectShown) {
                                subjectAdapter.setNewData(allSubjects);
                                otherSubjectText.setVisibility(View.GONE);
                            } else {
                                subjectAdapter.setNewData(displaySubjects);
                                otherSubjectText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Runs on uncheck too, so switching levels hides the keyboard on both the old
                    // and the new button.
                    hideKeyboard();
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            // With exactly one level, the button is checked at once, which fires the listener
            // above and loads that level's subjects.
            if (size == 1) {
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * 设置科目
     *
     * @param subjects
     */
    @Override
    public void setSubjects(List<SchoolLevel.Subject> subjects) {
        // Keeps the caller's list itself; displaySubjects is a view of it, so both share the same
        // elements and selected flags.
        allSubjects = subjects;
        if (subjects.size() > 0) {
            // Shows at most the first three subjects, e.g. five subjects show the first three and
            // two show both. An empty list makes both displaySubjects and allSubjects empty.
            displaySubjects = subjects.subList(0, Math.min(3, subjects.size()));
        } else {
            displaySubjects = subjects;
        }
        // Resets the grid to the short list, even if the full list was showing.
        subjectAdapter.setNewData(displaySubjects);
    }

    /**
     * 提交资料提示
     */
    @Override
    public void showCompleteTips() {
        // Confirm calls completeRegisterReal and logs a submit event; cancel only logs its own
        // event.
        TeacherBaseDialog nextDialog = BaseCustomDialog.getAlertDialog(TeacherRegisterCompleteInfoActivity.this, "提交材料",
                getResources().getString(R.string.teacher_complete_info_next_btn_alert), new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        presenter.completeRegisterReal();
                        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "pefect_info_submit_button_click", "提交");

                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "pefect_info_submit_button_click", "取消");

                    }
                }, false, "提交", getResources().getString(R.string.teacher_complete_info_next_btn_alert_cancel));
        nextDialog.setmTvSingleMsgGravity(Gravity.CENTER);
        nextDialog.show();
    }

    /**
     * 提示异常
     *
     * @param msg
     */
    @Override
    public void showLoadingError(String msg) {
        TeacherToast.getCustomToast(msg);
    }

    /**
     * 提示的信息
     *
     * @param msg
     */
    @Override
    public void showPromptMsg(@StringRes int msg) {
        TeacherToast.getCustomToast(msg, true);
    }

    /**
     * 设置学校名称
     *
     * @param schoolName
     * @param schoolNameTextColor
     */
    @Override
    public void showSchoolName(String schoolName, int schoolNameTextColor) {
        // A null or empty name leaves the current text and color untouched.
        if (!Utils.isStringEmpty(schoolName)) {
            schoolNameText.setText(schoolName);
            schoolNameText.setTextColor(schoolNameTextColor);
        }
    }

    /**
     * 根据学校级段创建化按钮
     *
     * @param radioGroup 按钮组
     * @param index      级段索引
     * @param levelName  级段名字
     * @return
     */
    private RadioButton createLevelRadioButton(RadioGroup radioGroup, int index, String levelName) {
        RadioButton radioButton = new RadioButton(this);
        // A transparent button drawable replaces the radio mark, so the background and text color
        // selectors carry the look of each state.
        radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.teacher_transparent_bg));
        radioButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.teacher_radio_btn_bg_selector));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setText(levelName);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(Utils.dip2px(72), Utils.dip2px(30));
        // Each button is 72 by 30 dp; the first sits flush left and each later one gets a 15dp
        // left margin.
        if (index == 0) {
            layoutParams.leftMargin = 0;

        } else {
            layoutParams.leftMargin = Utils.dip2px(15);

        }
        radioButton.setTextColor(getResources().getColorStateList(R.color.teacher_radio_btn_color_selector));
        radioGroup.addView(radioButton, index, layoutParams);

        return radioButton;
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses both fields' window tokens, since either may hold focus.
        imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(inviterEditText.getWindowToken(), 0);

    }

    /**
     * 打开附近学校页面
     */
    private void openNearSchoolPage() {
        // Without an active level the school page is not opened, and a toast asks for the level
        // first.
        if(presenter.checkActiveSchoolLevel()==null){
            TeacherToast.getCustomToast(R.string.teacher_complete_info_choose_school_type_null_alert,true);
            return;
        }
        Intent intent = new Intent(TeacherRegisterCompleteInfoActivity.this, TeacherRegisterNearSchoolActivity.class);
        String levelName = presenter.checkActiveSchoolLevel().levelName;
        // Maps the level name through STAGE_MAP when it has a key for it, else passes the name
        // unchanged.
        String stages=MainConstantData.STAGE_MAP.containsKey(levelName)?MainConstantData.STAGE_MAP.get(levelName):levelName;
        intent.putExtra("ktwelve",stages);
        intent.putExtra("school_leve",presenter.checkActiveSchoolLevel().levelId);
        // The result for request code 100 reaches the presenter through onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    protected int initStatusBarHeight() {
        return R.layout.teacher_activity_register_completeinfo;
    }

    @Override
    protected void initView2() {
        // Logs the load event, builds views and listeners, then requests school levels; reversing
        // the last two steps would let level and subject callbacks reach views that are not set
        // up.
        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "pefect_info_load");
        initView();
        //加载级段数据
        presenter.loadSchoolLevels(false);

    }

    @NonNull
    @Override
    protected TeacherRegisterCompleteInfoContract.Presenter createPresenter() {
        // The presenter receives this activity, which also serves as the view returned by
        // createView.
        return new TeacherSchoolLevelPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherRegisterCompleteInfoContract.View createView() {
        return this;
    }

}
