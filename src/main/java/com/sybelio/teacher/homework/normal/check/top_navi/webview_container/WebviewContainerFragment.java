/*
 * Shows a web page by nesting a TeacherCommonWebViewFragment inside this fragment's layout. The
 * one-argument constructor stores the report item and puts its H5 address into the arguments under
 * "load_url". onViewCreated reads that address back and passes it to the child fragment along with
 * the title bar option. The MVP base class gets its presenter and view from getPresenter and
 * getMVPView.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.webview_container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.library.teacher_base_library.bean.ReportListBean;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.teacher.R;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;

public class WebviewContainerFragment extends MVPFragment<WebviewContainerContact.Presenter, WebviewContainerContact.View> implements WebviewContainerContact.View {
    private final ReportListBean.ListX reportItem;

    public WebviewContainerFragment() {
        this.reportItem = null;
    }

    /**
     * The address goes into the arguments rather than only the field because the framework
     * restores arguments when it recreates the fragment through the no-argument constructor, which
     * leaves reportItem null.
     */
    public WebviewContainerFragment(ReportListBean.ListX item) {
        this.reportItem = item;
        Bundle itemArgs = new Bundle();
        itemArgs.putString("load_url", item.getH5());
        setArguments(itemArgs);
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void error(String errorMessage) {

    }

    @Override
    public void success() {
        // Returns early once the fragment is detached, so nothing that touches the activity runs
        // afterwards.
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_fragment_layout_homework_webview_container, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips building the child page when the activity is already closing.
        if (getActivity().isFinishing()) {
            return;
        }
        // 用网页Fragment填充容器，不显示标题栏
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // The child is added through the child fragment manager, so its lifecycle follows this
        // fragment's lifecycle.
        Fragment mExchangeWebViewFragment = new TeacherCommonWebViewFragment();
        Bundle args = new Bundle();
        // 8 is the value of View.GONE.
        args.putInt("key_show_title", 8);
        args.putString("load_url", getArguments().getString("load_url"));
        mExchangeWebViewFragment.setArguments(args);
        // Replace rather than add, so a second call swaps out the page already in the container
        // instead of stacking another one.
        transaction.replace(R.id.frame_layout_webview_container, mExchangeWebViewFragment);
        transaction.commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @NonNull
    @Override
    protected WebviewContainerContact.Presenter getPresenter() {
        // The presenter gets the base class's activity as its context.
        return new WebviewContainerPresenter(activity);
    }

    @NonNull
    @Override
    protected WebviewContainerContact.View getMVPView() {
        return this;
    }


}
