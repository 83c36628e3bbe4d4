/*
 * Lets the user pick topic types from a two-level list, with group rows spanning the full width
 * and child rows placed two per line. initView2 binds the views, builds the adapter, starts the
 * presenter with the intent extras and subscribes to three event-center events, then wires the
 * click handlers. The presenter answers through the view methods: refreshView swaps in a new list,
 * loadSuccess and loadError switch the error view, and upDataCartView broadcasts the cart and
 * checks the practice-time limit. A tap on a child toggles that child, clears its siblings and
 * passes the change to the presenter.
 */
package com.sybelio.teacher.homework.normal.set;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddleTeacherTimeout90Dialog;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.homework.normal.set.adapter.ListenWriteSelectTopicTypeAdapter;
import com.sybelio.teacher.homework.normal.set.bean.LWExpandableLevel0;
import com.sybelio.teacher.homework.normal.set.bean.LWExpandableLevel1;
import com.sybelio.teacher.homework.normal.set.contract.ListenWriteSelectTopicTypeContract;
import com.sybelio.teacher.homework.normal.set.presenter.LWSelectTopicTypePresenter;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.utils.ClickUtils;
import com.sybelio.teacher.view.TeacherCartView;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class ListenWriteSelectTopicTypeActivity extends MVPActivity<ListenWriteSelectTopicTypeContract.Presenter, ListenWriteSelectTopicTypeContract.View>
		implements EventCenterManager.OnHandleEventListener, ListenWriteSelectTopicTypeContract.View {

	private TeacherCommonHeaderView headerView;
	private TeacherCartView cartView;
	private RecyclerView recyclerView;
	private Context context;
	private final ArrayList<MultiItemEntity> items = new ArrayList<>();
	private ListenWriteSelectTopicTypeAdapter adapter;
	private CustomErrorView errorView;
	private Dialog loadingDialog;
	private TextView mTvLimitTips;
	/**
	 * Built on the first setStrongRemind call and reused after that; onDestroy dismisses it.
	 */
	private MiddleTeacherTimeout90Dialog strongRemindDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_listen_write_select_topic_type;
	}

	@Override
	protected void initView2() {
		// Order matters: initView binds recyclerView before initData uses it, and initData creates
		// the adapter before initListeners attaches to it.
		super.initView2();
		context = this;
		initView();
		initData();
		initListeners();
	}

	@Override
	@NonNull
	protected ListenWriteSelectTopicTypeContract.Presenter createPresenter() {
		return new LWSelectTopicTypePresenter(this);
	}

	@Override
	@NonNull
	protected ListenWriteSelectTopicTypeContract.View createView() {
		return this;
	}

	private void initData() {
		adapter = new ListenWriteSelectTopicTypeAdapter(items);
		recyclerView.setAdapter(adapter);
		GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			public int getSpanSize(int position) {
				// items of view type 1 take one column, all others the full row
				return adapter.getItemViewType(position) == 1 ? 1 : layoutManager.getSpanCount();
			}
		});
		recyclerView.setLayoutManager(layoutManager);

		// Expands the groups of a list that is still empty; refreshView calls expandAll again for
		// each new list.
		adapter.expandAll();
		// Starts loading, and results come back through the view methods; the listeners added next
		// are removed in onDestroy.
		presenter.initData(getIntent().getExtras());
		EventCenterManager.addEventListener(1023, this);
		EventCenterManager.addEventListener(5036, this);
		EventCenterManager.addEventListener(1071, this);
	}

	private void initListeners() {
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					case R.id.tv_topic_type:
						// The selection logic runs only when isFastClick(500) returns true;
						// otherwise the tap is dropped.
						if (ClickUtils.isFastClick(500)) {
							if (adapter.getData().get(position) instanceof LWExpandableLevel1) {
								LWExpandableLevel1 selectedData = (LWExpandableLevel1) adapter.getData().get(position);
								// Finds the tapped child's group in the flat list; -1 means no
								// group was found, and the tap is then ignored.
								int parentPosition = ListenWriteSelectTopicTypeActivity.this.adapter.getParentPositionInAll(position);
								if (parentPosition != -1) {
									if (adapter.getData().get(parentPosition) instanceof LWExpandableLevel0) {
										LWExpandableLevel0 expandableLevel0 = (LWExpandableLevel0) adapter.getData().get(parentPosition);
										if (adapter.hasSubItems(expandableLevel0)) {
											LWExpandableLevel1 newList = null;
											LWExpandableLevel1 olderList = null;
											int newIndex = -1;//新数据下标
											int oldIndex = -1;//原数据下标
											// The sibling with the tapped id flips its flag, every
											// other sibling is cleared, and a previously selected
											// sibling is kept as the old entry. Example: with A
											// selected among A, B and C, a tap on B gives newIndex
											// 1 with B and oldIndex 0 with A; a tap on A instead
											// gives newIndex -1 and oldIndex 0.
											for (int i = 0; i < expandableLevel0.getSubItems().size(); i++) {
												LWExpandableLevel1 subTypeData = expandableLevel0.getSubItems().get(i);
												if (selectedData.sub_content_type_id == subTypeData.sub_content_type_id) {
													//如果选中的是当前数据
													if (!subTypeData.is_selected) {
														subTypeData.is_selected = true;
														newIndex = i;
														newList = subTypeData;
													} else {
														//取消选中
														oldIndex = i;
														subTypeData.is_selected = false;
														olderList = subTypeData;
													}
												} else {
													if (subTypeData.is_selected) {
														oldIndex = i;
														olderList = subTypeData;
													}
													subTypeData.is_selected = false;
												}
											}

											// The indices are positions within the group, not
											// within the adapter; -1 paired with null means there
											// is no child on that side.
											presenter.operationQuestions(newIndex, newList, oldIndex, olderList);
											// Writes the changed group back at its position, then
											// redraws every row so all sibling states update
											// together.
											ListenWriteSelectTopicTypeActivity.this.adapter.setData(parentPosition, expandableLevel0);
											ListenWriteSelectTopicTypeActivity.this.adapter.notifyDataSetChanged();
										}
									}
								}
							}
						}
						break;
				}
			}
		});

		headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
			@Override
			public void onClickBackListener(int pos) {
				// 点击事件
				if (pos == 0) {
					finish();
				}
			}
		});
	}

	private void initView() {
		headerView = (TeacherCommonHeaderView) getView(R.id.select_topic_title);
		headerView.setSegmentViewVisible(true);
		headerView.setCenterText("选题型");
		cartView = (TeacherCartView) getView(R.id.teacher_cart_view);
		errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);
		recyclerView = (RecyclerView) getView(R.id.recycle_view);
		mTvLimitTips = (TextView) getView(R.id.tv_limit_tips);
	}

	@Override
	public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
		super.onHandleEvent(eventMessage);
		// 1023 and 1071 both close the screen; 5036 hides the limit tip and reloads through the
		// presenter.
		switch (eventMessage.mEvent) {
			case 1023:
				finish();
				break;
			case 1071:
				finish();
				break;
			case 5036:
				mTvLimitTipsIsVisibility(View.GONE);
				presenter.loadData();
				break;
		}
	}

	@Override
	public void setStrongRemind() {
		// The rule time is read only when the dialog is first built. A dialog that is already
		// visible is not shown again, so repeated limit checks do not stack dialogs.
		if (strongRemindDialog == null) {
			strongRemindDialog = new MiddleTeacherTimeout90Dialog.Builder(this)
					.setCancelable(true)
					.setCanceledOnTouchOutside(false)
					.setStrongRemindInt(MiddleQuestionManager.getInstance().getRuleTime())
					.setPrefixTextViewString("每天发布的练习不能超过")
					.setDialogListener(new MiddleTeacherTimeout90Dialog.DialogOnClickListener() {
						@Override
						public void click(MiddleTeacherTimeout90Dialog dialog) {
							if (dialog != null && dialog.isShowing()) {
								dialog.dismiss();
							}
						}
					}).build();
		}

		if (!strongRemindDialog.isShowing()) {
			strongRemindDialog.show();
		}
	}

	@Override
	public void mTvLimitTipsIsVisibility(int gone) {
		if (mTvLimitTips != null) {
			mTvLimitTips.setVisibility(gone);
		}
	}

	@Override
	public void cartLimitTime() {
		try {
			String saveInfo = MiddleQuestionManager.getInstance().getCartInfo();
			Gson gson = GsonUtils.getGsson();
			CartItem cartItem = gson.fromJson(saveInfo, CartItem.class);
			// A null cart item or an empty duration leaves the tip as it was; only malformed JSON
			// is caught, and any other exception passes on.
			if (cartItem != null) {
				String mDuration = cartItem.mDuration;
				if (!Utils.isStringEmpty(mDuration)) {
					int mDurationInt = ToolUtil.cartNumStringToInt(mDuration);
					int ruleTime = MiddleQuestionManager.getInstance().getRuleTime();
					/* 没有配置规则 */
					if (ruleTime == 0) {
						mTvLimitTipsIsVisibility(View.GONE);
					} else {
						/*配置的规则 小于 30分钟*/
						if (ruleTime < 30) {
							/*当前练习时长大于配置规则*/
							if (mDurationInt > ruleTime) {
								/* 超过限制 */
								setStrongRemind();
							} else {
								mTvLimitTipsIsVisibility(View.GONE);
							}
						} else {  /*配置的规则 不小于 30分钟*/
							/*当前练习时长 小于 30*/
							if (mDurationInt < 30) {
								/*不展示文本*/
								mTvLimitTipsIsVisibility(View.GONE);
							} else {
								/*当前练习时长大于配置规则*/
								if (mDurationInt > ruleTime) {
									/* 超过限制 */
									setStrongRemind();
								} else {
									/*展示文本*/
									mTvLimitTipsIsVisibility(View.VISIBLE);
								}
							}
						}
					}
				}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadError(String errorMsg) {
		// Skipped while finishing. The retry click switches to the loading state before it
		// reloads.
		if (isFinishing()) {
			return;
		}
		errorView.setState(CustomErrorView.ErrorViewState.ERROR);
		errorView.setErrorInfo(errorMsg);
		errorView.setErrorClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showLoading();
				presenter.loadData();
			}
		});
	}

	@Override
	public void loadSuccess() {
		if (isFinishing()) {
			return;
		}
		errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
	}

	@Override
	public void refreshView(ArrayList<MultiItemEntity> list) {
		// setNewData replaces the rows, so the groups must be expanded again to show their
		// children.
		adapter.setNewData(list);
		adapter.expandAll();
	}

	@Override
	public void upDataCartView() {
		//数据加载完毕发送一次事件更新
		EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1007, MiddleQuestionManager.getInstance().getCartInfo()));
		cartLimitTime();
	}

	@Override
	public void showLoading() {
		if (isFinishing()) {
			return;
		}
		errorView.setState(CustomErrorView.ErrorViewState.LOADING);
	}

	@Override
	public void showQuestionsLoading(String message) {
		// Any dialog still showing is dismissed before the field is replaced, so
		// dismissQuestionsLoading always reaches the current dialog.
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
		loadingDialog = BaseCustomDialog.getLoadingDialog(context, message);
		loadingDialog.show();
	}

	@Override
	public void dismissQuestionsLoading() {
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Both dialogs are dismissed before super.onDestroy so no window stays attached to the
		// destroyed activity; removing the listeners stops further events from reaching it.
		dismissQuestionsLoading();
		if (strongRemindDialog != null && strongRemindDialog.isShowing()) {
			strongRemindDialog.dismiss();
		}
		super.onDestroy();
		EventCenterManager.deleteEventListener(1023, this);
		EventCenterManager.deleteEventListener(5036, this);
		EventCenterManager.deleteEventListener(1071, this);
	}
}
