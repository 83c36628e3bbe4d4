/*
 * Lets a teacher pick one file from tabbed lists and start its upload. onCreate looks up views,
 * then asks a FileChoosePresenter to load pages while the error view shows loading, then binds
 * listeners. The presenter answers through showData or showEmpty, and showData builds one page and
 * one tab per PageData. A FileChooseDetailFragment enables the upload button when a file is
 * picked. Tapping upload checks the file's size and opens ExamPaperPreviewActivity; when that
 * preview reports RESULT_OK, this screen passes RESULT_OK to its own caller and closes. Switching
 * pages clears the selection and disables upload again.
 */
package com.sybelio.teacher.question_bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.util.ScreenUtil;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.question_bank.adapter.FileChoosePageAdapter;
import com.sybelio.teacher.question_bank.bean.FileData;
import com.sybelio.teacher.question_bank.bean.PageData;
import com.sybelio.teacher.question_bank.contract.FileChooseContact;
import com.sybelio.teacher.question_bank.presenter.FileChoosePresenter;
import com.sybelio.teacher.view.TeacherSlidingTabView;
import com.sybelio.view.toast.YQZYToast;

import java.util.List;

public class FileChooseActivity extends BaseActivity implements FileChooseContact.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    private TeacherCommonHeaderView headerView;      // 顶部 标题栏
    private CustomErrorView errorView;              // 错误视图
    private ViewPager viewPager;
    private TeacherSlidingTabView tabView;
    private View commitButton;
    private FileChooseContact.Presenter presenter;
    private FileChoosePageAdapter pageAdapter;
    /**
     * Last selected page index; showData reselects it when tabs are rebuilt, and it starts at 0.
     */
    private int currentPage;
    /**
     * Request code matched in onActivityResult to recognise the preview's answer.
     */
    private final int REQUEST_PREVIEW = 1000;

    private void bindListeners() {
        commitButton.setOnClickListener(this);
        headerView.setOnClickBackListener(this);
        tabView.setOnPageChangeListener(this);
    }

    private void initData() {
        // The loading state stays up until the presenter calls showData or showEmpty.
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        presenter = new FileChoosePresenter(this);
        presenter.loadData();
    }

    private void initView() {
        headerView = findViewById(R.id.v_header_file_choose);
        headerView.setCenterText("选择文件");
        headerView.setSegmentViewVisible(false);
        commitButton = findViewById(R.id.tv_file_choose_upload);
        // Upload stays disabled until a fragment reports a selected file of acceptable size.
        commitButton.setEnabled(false);
        viewPager = findViewById(R.id.vp_file_choose_content);
        errorView = findViewById(R.id.v_error_view);
        tabView = findViewById(R.id.v_file_choose_tab_view);
        // The tab view is tied to the pager here, before any adapter exists; showData attaches the
        // adapter later.
        tabView.setDisableViewPager(false);
        tabView.setViewPager(viewPager);

    }

    public void changeCommitState(boolean commitEnable) {
        commitButton.setEnabled(commitEnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the preview, leaves this screen open with its
        // current selection.
        if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            FileChooseActivity.this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_file_choose_upload:
                // 跳转到 预览 界面
                if (pageAdapter != null) {
                    // Nothing happens when there is no adapter yet, no selected file, or the
                    // current page is not a file list.
                    Fragment fragment = pageAdapter.getCurrentFragment();
                    if (fragment instanceof FileChooseDetailFragment) {
                        FileData fileData = ((FileChooseDetailFragment) fragment).getSelectFile();
                        if (fileData != null) {
                            long fileSize = fileData.fileSize;
                            // The fragment enables upload for empty files too, so zero size is
                            // rejected here with a toast.
                            if (fileSize == 0) {
                                YQZYToast.getCustomToast("空文件不支持上传，请重新选择").show();
                            } else {
                                // The limit is 10 * 1024 * 1024 = 10485760 bytes; a file of
                                // exactly 10485760 bytes passes, while one byte more shows the
                                // alert, whose button handler does nothing further.
                                if (fileSize > 10 * 1024 * 1024) {
                                    BaseCustomDialog.getAlertDialog(this, "文件大小不超过10M",
                                            "",
                                            new DialogFactory.DialogOnClickListener() {
                                                @Override
                                                public void onClick() {
                                                }
                                            }, null, true, "返回重选", null)
                                            .show();
                                } else {
                                    Intent intent = new Intent(this, ExamPaperPreviewActivity.class);
                                    intent.putExtra("data", fileData);
                                    // Started for a result so that onActivityResult can close this
                                    // screen once the preview succeeds.
                                    startActivityForResult(intent, REQUEST_PREVIEW);
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Every click is reported to analytics after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only direction 0, the back action, is handled; any other value is ignored.
     */
    @Override
    public void onClickBackListener(int direct) {
        switch (direct) {
            // 返回
            case 0:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because initData puts the error view it finds into the loading
        // state, and listeners are bound last onto the views found.
        initView();
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter once; the null check keeps a repeated destroy from calling it
        // again.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Remembered so a later showData reopens the same tab.
        currentPage = position;
        if (pageAdapter != null) {
            // Clears whatever the adapter's current fragment had selected, so a file chosen on one
            // tab cannot be uploaded from another.
            Fragment fragment = pageAdapter.getCurrentFragment();
            if (fragment instanceof FileChooseDetailFragment) {
                ((FileChooseDetailFragment) fragment).refreshView();
            }

            // 重置上传按钮状态
            changeCommitState(false);
        }
    }

    @Override
    public void showData(List<PageData> pages) {
        // Each call replaces the adapter and rebuilds all tabs from the new page list.
        pageAdapter = new FileChoosePageAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(pageAdapter);
        // Tabs from any earlier load are cleared before the factory adds the new set.
        tabView.reset();
        tabView.setTabViewFactory(new TeacherSlidingTabView.TabViewFactory() {
            @Override
            public void addTabs(ViewGroup tabViewGroup, int i) {
                // The index argument is unused; one tab per page is inflated in page order, each
                // 49dp tall and as wide as its label.
                int size = pages.size();
                for (int j = 0; j < size; j++) {
                    String name = pages.get(j).pageName;
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_file_choose_tab_layout, null, false);
                    TextView textView = view.findViewById(R.id.file_choose_tab_name);
                    textView.setText(name);

                    tabViewGroup.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dp2px(getContext(), 49)));
                }

                // Keeps the previously selected page after a reload; on first load this is page 0.
                tabView.selectedTab(currentPage);
                viewPager.setCurrentItem(currentPage, true);

            }
        });
        // Hides the loading state only after the pager and tabs are ready.
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    public void showEmpty() {
        // An empty result is shown with the same error state as a failure.
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
    }

    /**
     * Returns this screen's layout resource for the base class.
     */
    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_file_choose;
    }

    /**
     * Used when inflating tabs in showData.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
