/*
 * Shows a vertical list of extra report entries read from the cached ReportOtherListBean in
 * StaticResourceManager. Data does not come through the presenter. Tapping an entry opens its link
 * through ToolUtil, or shows a toast when the link is empty, and then logs the tap with the entry
 * name. The presenter is an OtherReportPresenter built with the host activity as its context.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.other_report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybelio.library.teacher_base_library.bean.ReportOtherListBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.StaticResourceManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.R;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.List;

public class OtherReportFragment extends MVPFragment<OtherReportContact.Presenter, OtherReportContact.View> {

    private OtherReportAdapter adapter;

    private TeacherPullToRefrushFrameLayout pullToRefreshLayout;

    public static OtherReportFragment getInstance() {
        return new OtherReportFragment();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false inflates with the container's layout params but leaves attaching to the
        // fragment machinery.
        return inflater.inflate(R.layout.teacher_fragment_layout_homework_other_report, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is built once per view creation from whatever the cache holds at that moment.
        setupRecyclerView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private RecyclerView recyclerView;

    private void setupRecyclerView(View rootview) {
        recyclerView = (RecyclerView) rootview.findViewById(R.id.rv_other_report);
        ReportOtherListBean reportOtherListBean = StaticResourceManager.getInstance().getReportOtherListBean();
        // Without cached data no layout manager or adapter is set, so the list stays empty.
        if (reportOtherListBean != null) {
            List<ReportOtherListBean.ListXX> mList = reportOtherListBean.getList();
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new OtherReportAdapter(R.layout.teacher_item_check_other_report, mList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                    // The item is read from the adapter's own data at the tapped position, so it
                    // matches the rows as displayed.
                    ReportOtherListBean.ListXX item = (ReportOtherListBean.ListXX) adapter.getData().get(position);
                    if(item!=null){
                        if(!Utils.isStringEmpty(item.getLink())){
                            ToolUtil.linkUrlHostIsRouter(getActivity(),item.getLink());
                        }else{
                            YQZYToast.getCustomToast("加载地址不能为空",true).show();
                        }
                        // The tap is logged even when the link is empty.
                        SensorsDataAPIManager.onlineEn_OtherReportList_ClickFunction(item.getName());
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    protected OtherReportContact.Presenter getPresenter() {
        // The host activity becomes the presenter's context.
        return new OtherReportPresenter(activity);
    }

    @NonNull
    @Override
    protected OtherReportContact.View getMVPView() {
        return null;
    }


}
