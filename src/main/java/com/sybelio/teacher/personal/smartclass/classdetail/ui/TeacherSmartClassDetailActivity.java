/*
 * Runs the class reward screen as the view half of an MVP pair. It wires up the layout, passes the
 * class id from the launching intent to the presenter and starts loading. The presenter then calls
 * back to show subjects as tabs, students in a grid, the class integral, errors, tips and a
 * loading dialog. Checking a student flows from the adapter through onCheckedChange to the
 * presenter, which reports the count back so the reward button is enabled only while something is
 * selected. The reward button and the exchange link go to the presenter, which reads the chosen
 * amount through getRewardIntegralCount or the exchange dialog's callback.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherJxtClazzListMainData;
import com.sybelio.teacher.personal.smartclass.classdetail.constract.TeacherSmartClassDetailContract;
import com.sybelio.teacher.personal.smartclass.classdetail.data.StudentList;
import com.sybelio.teacher.personal.smartclass.classdetail.presenter.TeacherSmartClassDetailPresenter;
import com.sybelio.teacher.view.IncrementView;
import com.sybelio.teacher.view.PagerSlidingTabStrip;

import java.util.List;

public class TeacherSmartClassDetailActivity
        extends MVPActivity<TeacherSmartClassDetailContract.Presenter, TeacherSmartClassDetailContract.View>
        implements TeacherCommonHeaderView.OnClickBackListener, OnCheckedChangeListener,
        TeacherSmartClassDetailContract.View, View.OnClickListener {

    private TextView selectedText;
    private IncrementView rewardIncrement;
    private Button rewardButton;
    private GridView studentGrid;
    private StudentListAdapter studentAdapter;
    private TextView clazzIntegralText;
    private CustomErrorView errorView;
    private IntegralExchangeDialog exchangeDialog;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager pager;
    private Dialog loadingDialog;

    @Override
    public void activeLoading(boolean isActive) {
        if (isActive) {
            if (loadingDialog == null) {
                loadingDialog = BaseCustomDialog.getLoadingDialog(this, getResources()
                        .getString(R.string.chat_group_reward_integral_exchanging));
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public int getRewardIntegralCount() {
        // Returns 0 if called before the views are bound.
        return rewardIncrement != null ? rewardIncrement.getMiddleNum() : 0;
    }

    @Override
    public void onCheckedChange(StudentList data) {
        presenter.updateChecked(data);
    }

    @Override
    protected int initStatusBarHeight() {
        // Returns the layout resource id for the screen.
        return R.layout.activity_class_detail;
    }

    @Override
    protected void initView2() {
        errorView = (CustomErrorView) getView(R.id.teacher_select_array_common_error);
        tabStrip = (PagerSlidingTabStrip) getView(R.id.tab_view);
        pager = (ViewPager) getView(R.id.pager_view);
        selectedText = (TextView) getView(R.id.tv_reward_student_selected);
        rewardIncrement = (IncrementView) getView(R.id.increment_view);
        studentGrid = (GridView) getView(R.id.gv_chat_group_list);
        rewardButton = (Button) getView(R.id.btn_reward_integral);
        clazzIntegralText = (TextView) getView(R.id.tv_rewards_clazz_integral);
        getView(R.id.tv_rewards_integral_exchange).setOnClickListener(this);

        // Starts with no selection, which also disables the reward button.
        setSelectedInfo(0);
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) getView(R.id.layout_title);
        headerView.setOnClickBackListener(this);
        // The intent must carry class info under chat_group; without it the lines below throw
        // NullPointerException.
        TeacherJxtClazzListMainData.TeacherJxtClassInfo class_info = (TeacherJxtClazzListMainData.TeacherJxtClassInfo) getIntent().getSerializableExtra("chat_group");
        headerView.setCenterText(String.format(getString(R.string.chat_group_class_detail_name), class_info.clazzName));
        long clazzId = class_info.clazzId;
        presenter.shareClassId(clazzId);
        presenter.start();

        rewardIncrement.setMiddleNum(1);
        rewardButton.setOnClickListener(this);

        TeacherStatisticsManager.onEvent("m_auqgYe72", "ClassReward_load");

    }

    @NonNull
    @Override
    protected TeacherSmartClassDetailContract.Presenter createPresenter() {
        return new TeacherSmartClassDetailPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherSmartClassDetailContract.View createView() {
        return this;
    }

    @Override
    public void setPresenter(TeacherSmartClassDetailContract.Presenter presenter) {

    }

    @Override
    public void onClickBackListener(int type) {
        // Only header type 0 closes the screen; other types are ignored.
        switch (type) {
            case 0:
                finish();
                break;
        }
    }

    @Override
    public void setErrorView(CustomErrorView.ErrorViewState state, String... args) {
        // For ERROR the state is set a second time with args[0], so callers must pass at least one
        // argument. Its click listener retries by calling start() again, and SUCCESS removes that
        // listener.
        errorView.setState(state);
        if (state == CustomErrorView.ErrorViewState.SUCCESS) {
            errorView.setOnClickListener(null);
        } else if (state == CustomErrorView.ErrorViewState.ERROR) {
            errorView.setState(state, args[0]);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    presenter.start();
                }
            });
        }
    }

    @Override
    public void setExchangeResult(String tips) {
        // The tips text is not shown here. This only closes an open exchange dialog, which is how
        // the dialog gets closed after a confirm.
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
    }

    @Override
    public void setIntegral(int integral) {
        clazzIntegralText.setText(String.format(getString(R.string.chat_group_reward_clazz_integral), integral));
    }

    @Override
    public void updateSelectedMsg(int count) {
        setSelectedInfo(count);
    }

    public void setSelectedInfo(int selectedCount) {
        selectedText.setText(String.format(getString(R.string.chat_group_reward_student_selected), selectedCount));
        // The button is enabled only while at least one student is selected.
        rewardButton.setEnabled((selectedCount > 0));
    }

    @Override
    public void showExchangeIntegral(int integral) {
        // A new dialog is built on each request with step 5, default 100 and rate 5, so it opens
        // showing 100 converted to 20. The chosen amount is passed to the presenter.
        exchangeDialog = new IntegralExchangeDialog.Builder(this)
                .setTitle("园丁豆兑换学豆")
                .setIntegral(integral)
                .setIncrementStep(5)
                .setDefaultNum(100)
                .setExchangeRate(5)
                .setListener(null, new IntegralExchangeDialog.OnClickListener() {
                    @Override
                    public void onClick(int middleNum) {
                        presenter.exchangeIntegral(middleNum);
                    }
                })
                .build();
        exchangeDialog.show();
    }

    @Override
    public void showNoAuthDialog() {
        BaseCustomDialog.getAlertDialog(this,
                getString(R.string.chat_group_no_auth_title),
                getString(R.string.chat_group_no_auth_content),
                new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }, null, true,
                getString(R.string.chat_group_i_known), null).show();
    }


    @Override
    public void showStudents(List<StudentList> data) {
        // The adapter is created and attached once; later calls only replace its data.
        if (studentAdapter == null) {
            studentAdapter = new StudentListAdapter(this);
            studentGrid.setAdapter(studentAdapter);
        }
        studentAdapter.setData(data);
        studentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubjects(List<SubjectItem> subjects, String subjectId) {
        // The presenter receives the initial subject id before the empty check, so it is set even
        // when no tabs are shown.
        presenter.changeSubject(subjectId);

        if (subjects == null || subjects.size() == 0) {
            tabStrip.setVisibility(View.GONE);
            return;
        } else if (subjects.size() == 1) {
            tabStrip.setVisibility(View.GONE);
        }
        SubjectPagerAdapter adapter = new SubjectPagerAdapter(getSupportFragmentManager(), subjects);
        pager.setAdapter(adapter);
        tabStrip.setViewPager(pager);
        tabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching tabs changes the subject and reloads through start().
                presenter.changeSubject(subjects.get(position));
                presenter.start();
            }
        });
        // Selects the tab whose subject field equals subjectId.
        for (SubjectItem item : subjects) {
            if (item.subject.equals(subjectId)) {
                int postion = subjects.indexOf(item);
                pager.setCurrentItem(postion);
            }
        }
    }


    @Override
    public void showTips(String tips) {
        TeacherToast.getCustomToast(tips);
    }

    @Override
    public void onClick(View v) {
        // Both buttons log an analytics event first and then hand the action to the presenter.
        if (v.getId() == R.id.tv_rewards_integral_exchange) {
            TeacherStatisticsManager.onEvent("m_auqgYe72", "ClassReward_BeanExchange_click");
            presenter.showExchangeIntegral();
        } else if (v.getId() == R.id.btn_reward_integral) {
            TeacherStatisticsManager.onEvent("m_auqgYe72", "ClassReward_GivingReward_click");
            presenter.rewardIntegral();
        }
    }
}
