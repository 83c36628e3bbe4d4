/*
 * Shows a class evaluation list with a class selector above a pull-to-refresh list, and passes
 * user actions to EvaluateClassPresenter. onViewCreated wires the selector, list, adapter and
 * swipe menu, resets state and asks the presenter for classes. The presenter then calls back
 * through the view methods to fill the selector and set refresh states. A swipe menu item
 * withdraws an evaluation after confirmation: it calls the delete API directly and removes the row
 * from the adapter obtained from the presenter.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.evaluate_class;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuCreator;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuItem;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherMockAdapter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.check.TeacherDeleteMockClassApiParameter;
import com.sybelio.teacher.api.check.TeacherDeleteMockClassApiResponseData;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.mock.bean.MockItemBean;
import com.sybelio.teacher.homework.mock.bean.check.MockClassExamListBean;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.teacher.view.ExamReportSelectViewKT;
import com.sybelio.teacher.view.TeacherCustomFooterLoadMoreView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * <p>Description: 测评页面
 */
public class EvaluateClassFragment extends MVPFragment<EvaluateClassContact.Presenter, EvaluateClassContact.View> implements EvaluateClassContact.View, TeacherPullToRefreshListener, AdapterView.OnItemClickListener, ExamReportSelectViewKT.JuniorHomeworkStateSelectListener, PullToRefreshListView.OnMenuItemClickListener {

    /**
     * Built in onViewCreated. It is shown when a withdrawal is confirmed and dismissed when the
     * delete request completes or fails.
     */
    private Dialog loadingDialog;
    private TeacherPullToRefrushFrameLayout pullRefreshLayout;
    /**
     * Index of the row being withdrawn, with -1 meaning none. onMenuItemClick sets it, and it is
     * read only when the delete reply arrives, to decide which adapter row to remove.
     */
    private int selectedPosition = -1;
    private ExamReportSelectViewKT examReportSelectView;
    List<MockClassExamListBean.DataBean.ContentBean> contentBeans;

    /**
     * The presenter's adapter cast to TeacherMockAdapter in onViewCreated. Its item list supplies
     * the row that a swipe acts on.
     */
    TeacherMockAdapter mockAdapter;

    public static EvaluateClassFragment getInstance() {
        return new EvaluateClassFragment();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.teacher_fragment_layout_homework_report, container, false);
    }

    @NonNull
    @Override
    protected EvaluateClassContact.View getMVPView() {
        return this;
    }

    /**
     * Reports the title of the opened pop-up to analytics; the pop-up itself is handled by the
     * select view.
     */
    @Override
    public void clickOpenPopUp(String pupTitle) {
        SensorsDataAPIManager.onEventEnCheckClick(pupTitle);
    }

    /**
     * Stops if the fragment is no longer attached, since a late callback would touch views and
     * resources of a detached fragment.
     */
    @Override
    public void error(String message) {
        if (!this.isAdded()) {
            return;
        }
        pullRefreshLayout.setErrorIcon(R.drawable.icon_empty_no_data);
        pullRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR, message);
        // Tapping the error title restarts from the class list rather than the exam list, because
        // the class list failed or was empty.
        pullRefreshLayout.setCustomErrorTitleListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(android.view.View v) {
                presenter.requestClassList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the activity reference held by the select view before the fragment is destroyed.
        if (examReportSelectView != null) {
            examReportSelectView.setMActivity(null);
        }
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        // The presenter handles the tap first; the analytics call only records it.
        presenter.onItemClick(parent, view, position, id);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Looks up the swiped row, remembers its position and asks for confirmation. Any exception,
     * such as an out-of-range position, is caught and printed, so no dialog appears.
     */
    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        try {
            MockItemBean itemBean = mockAdapter.getmMockItemBeanList().get(position);
            selectedPosition = position;
            BaseCustomDialog.getAlertDialog(getActivity(), null, getString(R.string.teacher_homework_delete_mock), new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    SensorsDataAPIManager.onlineEn_DailyReportList_ClickFunction("撤回", false);
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    // The loading dialog is already showing at this point, so a null item returns
                    // with it still on screen.
                    if (itemBean == null) {
                        return;
                    }

                    TeacherRequestFactory.request(new TeacherDeleteMockClassApiParameter(itemBean.id), new TeacherApiListener() {
                        @Override
                        public void onApiCompleted(NetworkResponse response) {
                            // Parsing stores the result in static state, which the next call reads
                            // back.
                            TeacherDeleteMockClassApiResponseData.parseRawData(response.getData());
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // A reply without success only closes the dialog: no row is removed
                            // and no toast appears.
                            if (TeacherDeleteMockClassApiResponseData.getmMockClassDeleteBean().success) {
                                if (selectedPosition != -1) {
                                    mockAdapter.removeHomeworkData(selectedPosition);
                                    TeacherToast.getCustomToast(ContextProvider.getApplicationContext().getString(R.string.teacher_homework_delete_ok_mock));
                                    // For example, withdrawing the only remaining row leaves a
                                    // count of 0, so the exam list is requested again to show the
                                    // empty or next state.
                                    if (mockAdapter.getCount() == 0) {
                                        presenter.requestExamList();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onApiError(int errorCode, String message) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            TeacherToast.getCustomToast(message);
                        }

                        // Not used by this request; the result arrives through the NetworkResponse
                        // overload.
                        @Override
                        public void onApiCompleted(ApiResponseData data) {

                        }
                    });
                }
            }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            }, true, getString(R.string.teacher_rollback_btn_text), getString(R.string.teacher_cancel_btn_text)).show();
            // Sent when the dialog opens, before the user confirms or cancels.
            SensorsDataAPIManager.onlineEn_TestReport_ClickFunction("删除班级练习");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void onRefresh(int errorState, int loadMoreRsp) {
        // Pull-to-refresh and load-more both reach the presenter through this call.
        presenter.onRefresh(errorState, loadMoreRsp);
    }

    /**
     * Hides the selector until success() reports that classes loaded. Both resets run before
     * requestClassList, so the request starts from cleared state.
     */
    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        examReportSelectView = view.findViewById(R.id.exam_report_select_view);
        examReportSelectView.setmStateSelectListener(this);
        examReportSelectView.setMActivity(getActivity());
        examReportSelectView.setVisibility(android.view.View.GONE);
        pullRefreshLayout = view.findViewById(R.id.primary_teacher_homework_list);
        pullRefreshLayout.setPullToRefreshListener(this);
        mockAdapter = (TeacherMockAdapter) presenter.getAdapter();
        pullRefreshLayout.setAdapter(mockAdapter);
        pullRefreshLayout.addFooterView();
        pullRefreshLayout.setOnItemClickListener(this);
        loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(), "撤回中...");
        //-- 创建“撤回”菜单
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Only rows of view type 0 get the withdraw item; other row types get an empty
                // menu and cannot be swiped to withdraw.
                if (menu.getViewType() != 0) {
                    return;
                }

                SwipeMenuItem deleteItem = new SwipeMenuItem(ContextProvider.getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x5d, 0x5d)));
                // 80 dp converted to pixels for the device density.
                deleteItem.setWidth(Utils.dip2px(80));
                deleteItem.setTitle("撤回");
                deleteItem.setTitleSize(Utils.dip2px(5));
                deleteItem.setTitleColor(getResources().getColor(R.color.white));
                menu.addMenuItem(deleteItem);

            }
        };
        pullRefreshLayout.getmPullToRefreshListView().setMenuCreator(creator);
        pullRefreshLayout.getmPullToRefreshListView().setOnMenuItemClickListener(this);
        examReportSelectView.resetData();
        presenter.resetData();
        presenter.requestClassList();
    }

    /**
     * After the presenter stores the chosen class, a refresh from the start reloads the list for
     * that class.
     */
    @Override
    public void selectInfo(String name, int id) {
        presenter.selectInfo(name, id);
        pullRefreshLayout.onRefresh(null, Mode.PULL_FROM_START);
    }

    @Override
    public void setClazzList(List<NameAndId> clazzBeans) {
        if (!isAdded()) {
            return;
        }
        examReportSelectView.setmClassNameAndIdList(clazzBeans);
        // With one or more classes the selector title shows the first class, which matches the
        // default class the model picks; with no entries the title stays as it was.
        if (ListUtilKT.getSize(clazzBeans) > 0) {
            examReportSelectView.setTitleText(clazzBeans.get(0).getName());
        }
    }

    /**
     * Kept only to satisfy the contract; nothing is shown beyond the attachment check.
     */
    @Override
    public void setClazzTitle(String title) {
        if (!isAdded()) {
            return;
        }

    }

    /**
     * Hides the load-more footer once no further page is expected.
     */
    @Override
    public void setMoreFootViewHide() {
        if (!this.isAdded()) {
            return;
        }
        pullRefreshLayout.setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
    }

    @Override
    public void setRefreshState(CustomErrorView.ErrorViewState errorViewState, String message) {
        if (!this.isAdded()) {
            return;
        }
        // The state is applied first; SUCCESS then ends the refresh animation.
        pullRefreshLayout.setState(errorViewState, message);
        if (errorViewState == CustomErrorView.ErrorViewState.SUCCESS) {
            pullRefreshLayout.onRefreshComplete();
        } else {
            // Non-success states hide the error title and make the whole layout tappable to reload
            // the exam list, unlike error(), which reloads classes.
            pullRefreshLayout.setErrorIcon(R.drawable.icon_empty_no_data);
            pullRefreshLayout.setErrorTitle(false, "");
            pullRefreshLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(android.view.View v) {
                    presenter.requestExamList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void setRefreshing(Mode current) {
        // Has no attachment check, so it needs pullRefreshLayout to have been set in
        // onViewCreated.
        pullRefreshLayout.setRefreshing(current);
    }

    @Override
    public void setSubjectList(List<NameAndId> subjectBeans) {
        if (!isAdded()) {
            return;
        }

    }

    @Override
    public void setSubjectTitle(String title) {
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void startLoading() {
        // Has no attachment check and relies on pullRefreshLayout being set.
        pullRefreshLayout.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void success() {
        if (!this.isAdded()) {
            return;
        }
        // Shows the selector that onViewCreated hid, once the class list has loaded.
        examReportSelectView.setVisibility(android.view.View.VISIBLE);
    }

    @NonNull
    @Override
    protected EvaluateClassContact.Presenter getPresenter() {
        // A new presenter is built for each call, using the activity field inherited from
        // MVPFragment.
        return new EvaluateClassPresenter(activity);
    }

}
