/*
 * Lets a teacher choose who receives a homework item: either the whole class or one or more groups
 * from a list. The activity builds its views, sets up the adapter, passes the intent extras to the
 * presenter and then wires its listeners. The presenter owns the assignment range and the group
 * list, and each click writes its change back through setTeamBeans. On confirm, the edited range
 * and the row position are returned to the caller as the activity result.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherSelectClassGroupAdapter;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.homework.normal.set.contract.ReleaseScopeContract;
import com.sybelio.teacher.homework.normal.set.presenter.ReleaseScopePresenter;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseScopeActivity extends MVPActivity<ReleaseScopeContract.Presenter,ReleaseScopeContract.View> implements ReleaseScopeContract.View {

  private TeacherCommonHeaderView headerView;

  private CustomErrorView errorView;

  private LinearLayout allStudentLayout;

  private ImageView allStudentIcon;

  private ListView groupListView;

  private LinearLayout noGroupLayout;

  private TextView confirmText;

  private Context context;

  /**
   * Mirrors the whole-class checkbox; refreshAllSelectBtn is the only code that writes it.
   */
  private boolean allSelected;

  private TeacherSelectClassGroupAdapter adapter;

  List<GroupListBean.GroupInfo> groups;

  /**
   * Must run after initView, because the list view is attached here, and before bindListeners,
   * which registers on the adapter.
   */
  private void initData(){
    adapter = new TeacherSelectClassGroupAdapter(this);
    groupListView.setAdapter(adapter);

    presenter.initData(getIntent().getExtras());
  }

  private void initView(){
    headerView =
      (TeacherCommonHeaderView) findViewById(R.id.release_scope_title);
    headerView.setCenterText("选择发布范围");
    headerView.setLeftText("取消");
    headerView.setLeftTextColor(Color.BLACK);
    headerView.setDrawableLeft(null);
    headerView.setSegmentViewVisible(true);

    errorView = (CustomErrorView) findViewById(R.id.teacher_common_error_view);

    allStudentLayout = (LinearLayout) getView(R.id.ll_all_student);
    allStudentIcon = (ImageView) getView(R.id.iv_all_student);
    groupListView = (ListView) getView(R.id.list_view_groups);
    noGroupLayout = (LinearLayout) getView(R.id.li_class_no_group);
    confirmText = (TextView) getView(R.id.tv_confirm);

  }

  /**
   * The retry click ticks the whole-class option again before it asks the presenter to reload.
   */
  @Override
  public void loadError(String errorInfo) {
    errorView.setState(CustomErrorView.ErrorViewState.ERROR);
    errorView.setErrorInfo(errorInfo);
    errorView.setErrorClick(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        refreshAllSelectBtn(true);
        presenter.loadData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
  }

  @Override
  public void loadSuccess() {
    if(isFinishing()) return;
    errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
  }

  @Override
  public void refreshAllSelectBtn(boolean isSelected) {
    allSelected=isSelected;
    if(isSelected){
      allStudentIcon.setBackgroundResource(R.drawable.icon_cb_general_checked);
    }else{
      allStudentIcon.setBackgroundResource(R.drawable.icon_cb_general_uncheck);
    }
  }

  /**
   * Whole class unticked with an empty team_list shows a toast and keeps the screen open.
   * Otherwise the range is returned whether or not it changed. The "changed" toast compares the
   * current bean's JSON with the JSON the presenter kept at start, so only a difference in
   * serialized content counts as a change.
   */
  public void saveSelectGroups() {
    // Either the whole class or at least one group must be chosen
    if (!allSelected && presenter.getAssignRangeBean().detail.team_list.size() == 0) {
      TeacherToast.getCustomToast("请选择分组");
      return;
    }
    if (!Utils.isStringEquals(GsonUtils.getGsson().toJson(presenter.getAssignRangeBean()), presenter.getOldAssignJson())){
      TeacherToast.getCustomToast("修改成功");
    }

    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putInt("position", presenter.getPosition());
    bundle.putParcelable("assign_range", presenter.getAssignRangeBean());
    intent.putExtras(bundle);
    // The caller receives the row position together with the edited range.
    setResult(RESULT_OK,intent);
    finish();
  }

  @Override
  public void showGroupList(List<GroupListBean.GroupInfo> groups) {


    // A null or empty list still goes to the adapter, and the no-group placeholder is shown in its
    // place.
    this.groups=groups;
    adapter.setItems(groups);
    adapter.notifyDataSetChanged();
    if (groups==null||groups.size()==0){
      noGroupLayout.setVisibility(View.VISIBLE);
    }else {
      noGroupLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void showLoading() {
    if(isFinishing()) return;
    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
  }

  /**
   * Each group click, expansion toggle and whole-class toggle sends the list back to the presenter
   * and refreshes the adapter, so the presenter and the rows stay in step.
   */
  private void bindListeners() {
    headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

      @Override
      public void onClickBackListener(int type) {
        // 0 is the left header button
        if (type == 0) {
          finish();
        }
      }
    });

    allStudentLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        // Both ticking and unticking the whole class clear every group's flag. The two choices
        // therefore exclude each other, and unticking here leaves nothing chosen until a group is
        // picked.
        refreshAllSelectBtn(!allSelected);
        List<GroupListBean.GroupInfo> teamBeans = new ArrayList<>();
        for (int i = 0; i < presenter.getTeamBeans().size(); i++) {
          GroupListBean.GroupInfo teamBeaninner =
            presenter.getTeamBeans().get(i);
          // Clears the flag on the existing objects, so the adapter's rows show the change once
          // notified.
          teamBeaninner.selected = false;
          teamBeans.add(teamBeaninner);
        }
        presenter.setTeamBeans(teamBeans);
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


      @Override
      @SensorsDataInstrumented
      public void onItemClick(AdapterView<?> parent, View view, int position,
                              long id) {
        GroupListBean.GroupInfo groupInfo = adapter.getItem(position);
        // A null row is ignored, but the click is still tracked.
        if (groupInfo == null) {
          SensorsDataAutoTrackHelper.trackListView(parent, view, position);
          return;
        }

        // Picking any group drops the whole-class choice, for example whole class on, then tapping
        // group 2, leaves only group 2 selected.
        refreshAllSelectBtn(false);
        groupInfo.selected=!groupInfo.selected;
        presenter.setTeamBeans(adapter.getmItems());
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);

      }
    });

    confirmText.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        saveSelectGroups();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    adapter.setOnExpansionClickListener(
      new TeacherSelectClassGroupAdapter.OnExpansionClickListener() {
        @Override
        public void onIsExpansion(int position, boolean is_expansion) {

          GroupListBean.GroupInfo item=adapter.getItem(position);
          // Only the row's expanded state changes here, and its selection is left untouched.
          item.isExpansion = is_expansion;
          presenter.setTeamBeans(adapter.getmItems());
          adapter.notifyDataSetChanged();
        }
      });

  }

  @Override
  protected int initStatusBarHeight() {
    // Supplies the layout resource id for this screen.
    return R.layout.release_scope_activiy;
  }

  @Override
  protected void initView2() {
    super.initView2();
    this.context=this;
    initView();
    initData();
    bindListeners();
  }

  @Override
  protected @NonNull ReleaseScopeContract.Presenter createPresenter() {
    return new ReleaseScopePresenter(this);
  }

  @Override
  protected @NonNull ReleaseScopeContract.View createView() {
    return this;
  }
}
