/*
 * Shows a class test report screen. It stacks a three-tab pager, a bottom button bar, a
 * RecyclerView list and a publish header in one vertical layout, and update() decides which of the
 * pager, list or header is visible. Papers that pass PaperTypeUtil.isType9 and carry exam detail
 * use the list: a top row followed by student or school rows. Other papers show the header while
 * their begin time is still ahead, and the tabs otherwise. Time popups write into the header and
 * report to the observer whether the times differ from those loaded in bindHeader. The top row and
 * the outer view share countdownSeconds and countdownSubscription, so turnOffCountdown can stop a
 * countdown started from the list.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.component.tabpager.TabPager;
import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.CustomButton;
import com.galvevio.master.manager.PaperTypeManager;
import com.galvevio.master.module.main.component.FoldableTextView;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.dialog.CommonEditDialog;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;
import com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow;
import com.galvevio.master.module.main.screen.main.arrange.PowerRecyclerView;
import com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean.DataBean;
import com.galvevio.master.service.net.bean.arrange.PaperStudentScoreProfileBean;
import com.galvevio.master.service.net.bean.arrange.TimeInfoBean;
import com.galvevio.master.utils.PaperTypeUtil;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each tab item is built with this view as its observer, so their messages pass through
 * handleMessage below before reaching the outer observer.
 */
public class ClassTestReportScreenContentView extends FrameLayout implements IObserver, ReturnTopComponent, SszResetContract {
    /**
     * View modes for switchView: STATE_TABS shows the tab pager, STATE_LIST the recycler and
     * STATE_HEADER the publish header; any value other than LIST or HEADER takes the tabs branch.
     */
    private static final int STATE_TABS = 1;
    private static final int STATE_LIST = 2;
    private static final int STATE_HEADER = 3;
    // 屏幕内容区域
    private LinearLayout contentLayout;


	/**
	 * Lives inside contentLayout with weight 1, so it takes the vertical space its siblings leave.
	 */
	private TabPager tabPager;
    private PowerRecyclerView recyclerView;
	/**
	 * Its start and end times are the values read back by getNewBeginTimeLong and
	 * getNewExpiredTimeLong.
	 */
	PublishScreenHeaderView headerView;
    MyAdapter adapter;

    /**
     * Stored in timeSelectType to tell the shared popup listener and the time picker which header
     * field to change.
     */
    public static final int START_TIME_TYPE = 1;
    public static final int END_TIME_TYPE = 2;

    private LayoutInflater inflater;
    /**
     * Receives every message that handleMessage does not consume, plus the report, title and
     * time-change messages sent from this view.
     */
    IObserver observer;

    private TabPagerItemClassScore classScoreItem;

    private TabPagerItemAnswerCondition answerConditionItem;

    private TabPagerItemWeakKnowledgePoint weakPointItem;

    private SelectPopupWindow selectPopupWindow;

    CommonEditDialog editDialog;
    ConfirmDialog submitTipDialog;
    ConfirmDialog redoTipDialog;

    /**
     * Used only in the leave-message dialog title; if it is still null, string concatenation puts
     * the text "null" into that title.
     */
    private String className;

    /**
     * A value of "-1" shows the publish button; TopViewHolder also looks this id up in the apply
     * message's class ids to choose between joined and sign-up.
     */
    private String groupId;

    private CustomButton publishButton;

	/**
	 * Holds at most one running tick stream, because startCountdown cancels the previous one
	 * before it subscribes again.
	 */
	private Subscription countdownSubscription = null;

    /**
     * Remaining seconds, set by applyJoinState and decremented once per tick by the startCountdown
     * subscriber.
     */
    int countdownSeconds = 0;

    /**
     * When true, the next isModifyLimitTime call returns false and clears the flag, so exactly one
     * check is skipped.
     */
    boolean ignoreModifyCheck = false;

    /**
     * Baseline begin time in milliseconds. bindHeader loads it from the report, resetState sets it
     * to 0, and isModifyLimitTime compares the header's start time against it.
     */
    private long beginTimeMillis ;

    /**
     * Baseline expiry time in milliseconds, loaded and reset together with beginTimeMillis.
     */
    private long expiredTimeMillis ;

	/**
	 * Created at most once per instance by showTipsPopup; hideTips dismisses it but keeps the
	 * reference.
	 */
	PopupWindow tipsPopupWindow;

	BottomButtonLayout bottomLayout;

	/**
	 * The last DataBean passed to update, possibly null.
	 */
	GetPaperGroupReportResultBean.DataBean reportData;

	/**
	 * Set by showTimeOptions before its popup appears, and read later by itemSelectListener and
	 * showTimePicker.
	 */
	int timeSelectType;


    /**
     * Array indexes match the cases in itemSelectListener. Indexes 0 to 2 add 1, 2 or 7 days,
     * index 3 opens the picker and index 4 sets the start to now. The end list stops at the picker
     * option.
     */
    private String[] startTimeOptions = {"1天", "2天", "一周", "自选时间", "立即发布"};
    private String[] endTimeOptions = {"1天", "2天", "一周", "自选时间"};
	/**
	 * Stays null until showActionMenu fills it; the action menu listener uses its length to find
	 * the last item.
	 */
	private String[] actionLabels = null;

	/**
	 * Decides whether the action menu has two or three items and which suffix buildReportTitle
	 * uses.
	 */
	boolean isChapterTest = false;

	/**
	 * Stays -1 until update receives non-null data; it is passed to every tab's updateData.
	 */
	private int moduleType = -1;

    public ClassTestReportScreenContentView(Context context,
                                            IObserver observer) {
        // initComponent must run before bindListeners, because the listeners attach to
        // selectPopupWindow, editDialog and publishButton, which are created there.
        super(context);
        inflater = LayoutInflater.from(context);
        this.observer = observer;
        initComponent();
        bindListeners();
    }

    @SszTraceMethod
    private void initComponent() {
	    // 主内容区域
	    contentLayout = new LinearLayout(getContext());
	    // contentLayout fills this FrameLayout. Its children, in order, are tab pager, bottom bar,
	    // recycler and header, and switchView toggles all of them except the bar.
	    contentLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
	    contentLayout.setOrientation(LinearLayout.VERTICAL);

	    tabPager = new TabPager(getContext());
	    // A height of 0 with weight 1 makes the pager take whatever height the other children
	    // leave.
	    LinearLayout.LayoutParams tabPagerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
	    tabPagerParams.weight = 1;
	    tabPager.setLayoutParams(tabPagerParams);
	    contentLayout.addView(tabPager);

        //底部按钮
        bottomLayout = new BottomButtonLayout(getContext(), null, 0);
        contentLayout.addView(bottomLayout);

        // 选项弹窗
        selectPopupWindow = new SelectPopupWindow(getContext());

        // 留言编辑弹窗
        editDialog = new CommonEditDialog(getContext());

        // The list starts GONE and only appears through switchView(STATE_LIST) or updateNewBean.
        recyclerView = new PowerRecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LinearLayout.LayoutParams recyclerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Pull-to-refresh is turned off, but load-more stays enabled on the PowerRecyclerView.
        recyclerView.setRefreshEnabled(false);// 不可下拉刷新
        recyclerView.setLayoutParams(recyclerLayoutParams);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.screen_bg));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        contentLayout.addView(recyclerView);
        recyclerView.setVisibility(GONE);

        // INVISIBLE keeps the header's layout space; switchView and bindHeader later set it to
        // VISIBLE or GONE.
        headerView = new PublishScreenHeaderView(getContext());
        headerView.setVisibility(INVISIBLE);

        contentLayout.addView(headerView);

        // List order sets the tab indexes, so index 0, which sszReset selects, is the class score
        // tab. The lazy getters store each item in its field for later reuse.
        List<TabPagerItem> tabPagerItems = new ArrayList<>(3);
        tabPagerItems.add(getTabPagerItemClassScore());
        tabPagerItems.add(getTabPagerItemAnswerCondition());
        tabPagerItems.add(getTabPagerItemWeakKnowledgePoint());
        tabPager.setPagerItems(tabPagerItems);

        // "如何发布练习"按钮
        publishButton = new CustomButton(getContext());
        // Inside a FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams, so the
        // gravity places the button at the bottom center, 30 dp above the edge.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(40));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(30);
        publishButton.setLayoutParams(layoutParams);
        publishButton.setText("如何发布练习 >");
        publishButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));
        publishButton.setTextColor(Color.WHITE);
        publishButton.setGravity(Gravity.CENTER);
        final int textMargin = ResourcesManager.instance().dipToPx(24);
        publishButton.setPadding(textMargin, 0, textMargin, 0);
        publishButton.setRadius(ResourcesManager.instance().dipToPx(45));
        publishButton.setSolidColor(Color.parseColor("#FF8999"));
        // Hidden until updateButtonVisibility finds a groupId of "-1".
        publishButton.setVisibility(View.GONE);

        // publishButton is added after contentLayout so it draws over the content.
        addView(contentLayout);
        addView(publishButton);
    }

    private void bindListeners() {
        // Menu positions map to actions: 0 is the submit reminder, the last position is the leave
        // message, and any other position opens the redo dialog. With two labels, position 1
        // equals length - 1 and opens the leave message; with three labels, only position 1
        // reaches the redo dialog.
        selectPopupWindow.setOnItemSelectListener((pos, label)->{
            if (pos == 0) {
                getSubmitPaperTipDialog().show();
            } else if (pos == actionLabels.length - 1) {
                showLeaveMessageDialog();
            } else {
                getRedoPaperTipDialog().show();
            }
        });

        editDialog.setOnSelectListener(new ClassTestReportScreenContentView$5(this));

        //去发布按钮点击
        publishButton.setOnClickListener(new ClassTestReportScreenContentView$6(this));
    }

    /**
     * Hides the list, header and bottom bar but leaves the tab pager's visibility as it is.
     */
    public void dismissView(){
	    if(recyclerView != null){
            recyclerView.setVisibility(INVISIBLE);
        }
        if(headerView != null){
            headerView.setVisibility(INVISIBLE);
        }
        if(bottomLayout != null){
		    bottomLayout.setVisibility(GONE);
        }
    }

	/**
	 * Exactly one of list, header and pager ends up visible; the bottom bar and publish button are
	 * left alone.
	 */
	private void switchView(final int num){
		if (num == STATE_LIST){
			if(recyclerView != null){
				recyclerView.setVisibility(VISIBLE);
			}
			if(headerView != null){
				headerView.setVisibility(GONE);
			}
			if(tabPager != null){
				tabPager.setVisibility(GONE);
			}
		}else if (num == STATE_HEADER){
			if(recyclerView != null){
				recyclerView.setVisibility(GONE);
			}
			if(headerView != null){
				headerView.setVisibility(VISIBLE);
			}
			if(tabPager != null){
				tabPager.setVisibility(GONE);
			}
		}else {
			if(recyclerView != null){
				recyclerView.setVisibility(GONE);
			}
			if(headerView != null){
				headerView.setVisibility(GONE);
			}
			if(tabPager != null){
				tabPager.setVisibility(VISIBLE);
			}
		}
	}

    /**
     * Returns the header start time as a decimal string of milliseconds, or "0" when there is no
     * header.
     */
    public String getNewBeginTime(){
        return String.valueOf((getNewBeginTimeLong()));
    }

	public String getNewExpiredTime(){
		return String.valueOf(getNewExpiredTimeLong());
	}

	@SszTraceMethod
	private long getNewBeginTimeLong(){
		return headerView == null ? 0 : headerView.getLongStartTime();
	}

    @SszTraceMethod
    public long getNewExpiredTimeLong(){
	    return headerView == null ? 0 : headerView.getLongEndTime();
    }

    @Override
    public boolean handleMessage(int what, IContainer arg1, IContainer arg2) {
        // Message 399 opens the submit reminder and 459 opens the action menu. Both return true,
        // and because || short-circuits they never reach the outer observer; every other code is
        // forwarded and its result returned.
        boolean handled = false;
        switch (what) {
            case 399:
                getSubmitPaperTipDialog().show();
                handled = true;
                break;
            case 459:
                showActionMenu();
                handled = true;
                break;
            default:
                break;
        }
        return (handled || observer.handleMessage(what, arg1, arg2));
    }

	final void showLeaveMessageDialog(){
		// Button texts and title are set again on every show, but the typed content persists until
		// sszReset clears it.
		editDialog.setNoButtonText("取消");
		editDialog.setYesButtonText("确定");
		editDialog.setTitle(className + "的学生将收到留言");
		editDialog.show();
	}

	/**
	 * 提醒交卷弹框
	 */
	final ConfirmDialog getSubmitPaperTipDialog() {
		// Built once and reused; its click handlers are attached only when it is first created.
		if (submitTipDialog == null) {
			submitTipDialog = new ConfirmDialog(getContext());
			submitTipDialog.setTitle("所有未交卷的学生将收到提醒");
			submitTipDialog.setNoButtonText("取消");
			submitTipDialog.setYesButtonText("确定发送");
			submitTipDialog.setYesOnClickListener(new ClassTestReportScreenContentView$2(this));
			submitTipDialog.setNoOnClickListener(new ClassTestReportScreenContentView$3(this));
		}
		return submitTipDialog;
	}

	@Deprecated
	final ConfirmDialog getRedoPaperTipDialog() {
		// Created lazily like the submit dialog and reached from the action menu only through a
		// middle position.
		if (redoTipDialog == null) {
			redoTipDialog = new ConfirmDialog(getContext());
			redoTipDialog.setTitle("所有未完成重做的学生将收到提醒");
			redoTipDialog.setNoButtonText("取消");
			redoTipDialog.setYesButtonText("发送");
			redoTipDialog.setYesOnClickListener(new ClassTestReportScreenContentView$7(this));
			redoTipDialog.setNoOnClickListener(new ClassTestReportScreenContentView$8(this));
		}
		return redoTipDialog;
	}

	public void hideTips() {
		// Dismisses the popup but keeps tipsPopupWindow non-null, so showTipsPopup will not build
		// a second one.
		if (tipsPopupWindow != null && tipsPopupWindow.isShowing()) {
			tipsPopupWindow.dismiss();
		}
	}

	public boolean isModifyLimitTime(){
		// 跳过一次修改检查
		if(ignoreModifyCheck){
			ignoreModifyCheck = false;
			return false;
		}
		// True when either header time differs from the baseline. Example: bindHeader loaded a
		// begin time of 1000, the header now holds 2000, and the result is true.
		return getNewBeginTimeLong() != beginTimeMillis || getNewExpiredTimeLong() != expiredTimeMillis;
	}

    private TabPagerItemClassScore getTabPagerItemClassScore() {
        // initComponent calls each getter, so these fields are non-null from construction on and
        // later calls return the same instances.
        if (classScoreItem == null) {
            classScoreItem = new TabPagerItemClassScore(getContext(), this);
        }
        return classScoreItem;
    }

    @SszTraceMethod
    private TabPagerItemAnswerCondition getTabPagerItemAnswerCondition() {
        if (answerConditionItem == null) {
            answerConditionItem = new TabPagerItemAnswerCondition(getContext(), this);
        }
        return answerConditionItem;
    }

    private TabPagerItemWeakKnowledgePoint getTabPagerItemWeakKnowledgePoint() {
        if (weakPointItem == null) {
            weakPointItem = new TabPagerItemWeakKnowledgePoint(getContext(), this);
        }
        return weakPointItem;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setGroupId(String groupId) {
        // A null id keeps the previous value, but button visibility is still checked again.
        if (groupId != null) {
            this.groupId = groupId;
        }
        updateButtonVisibility();
    }

    public void setIsTeam(boolean isTeam) {
        getTabPagerItemClassScore().setIsTeam(isTeam);
        // Refreshes the tab bar after the class score item changes so its top bar reflects team
        // mode.
        tabPager.updateTopBar();
    }

    private void updateButtonVisibility() {
        // Comparing with "-1".equals avoids a NullPointerException while groupId is still unset.
        if ("-1".equals(groupId)) {
            publishButton.setVisibility(View.VISIBLE);
        } else {
            publishButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void sszReset() {
        // Order: close the tip, hide list, header and bar, select the first tab, reset each tab,
        // clear the leave-message text, then clear the time baselines, header and bar. A running
        // countdown is stopped only by turnOffCountdown.
        hideTips();
        dismissView();
        tabPager.setCurrentItem(0);
        if (classScoreItem != null) {
            classScoreItem.sszReset();
        }
        if (answerConditionItem != null) {
            answerConditionItem.sszReset();
        }
        if (weakPointItem != null) {
            weakPointItem.sszReset();
        }
        editDialog.setContent("");
		resetState();
    }
    private void resetState(){
	    // After this, isModifyLimitTime compares the header times against 0.
	    beginTimeMillis =  0;
	    expiredTimeMillis = 0;
	    if(headerView != null){
		    headerView.sszReset();
	    }
	    if(bottomLayout != null){
		    bottomLayout.reset();
	    }
    }

    public void turnOffCountdown() {
        // Safe to call with no countdown started; an already unsubscribed stream is left alone.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
    }

    final void showTimePicker() {
        // A new picker is built on each call. Its confirm callback uses timeSelectType as it is
        // when confirm fires, and passes a null label.
        ThreeBottomSelectPopupWindow timePicker = new ThreeBottomSelectPopupWindow(getContext());
        timePicker.setOnConfirmListener(newTimeLong -> {
            if (timeSelectType == START_TIME_TYPE) {
                confirmSetStartTime(newTimeLong, null);
            } else {
                confirmSetEndTime(newTimeLong, null);
            }
        });
        // The picker opens on the header's current value for the active type, or on the current
        // time when that value is 0 or the type matches neither constant.
        long timeLong = 0;
        if(timeSelectType == START_TIME_TYPE){
            timeLong = headerView.getLongStartTime();
        }else if(timeSelectType == END_TIME_TYPE){
            timeLong = headerView.getLongEndTime();
        }
        timePicker.setTime(timeLong == 0? System.currentTimeMillis():timeLong);
        timePicker.show(this);
    }

    /**
     * 显示班级测试报告提示弹窗，只显示一次
     */
    private synchronized void showTipsPopup() {
        // The preference defaults to true and is written false as soon as the popup is built, so
        // the tip shows once unless the preference is reset. The flag is cleared before the
        // delayed show runs.
        if (SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_class_test_report_tips", true)
                && tipsPopupWindow == null) {
            View tipsView = LayoutInflater.from(getContext()).inflate(R.layout.teacher_math_class_test_report_tips, null);
            tipsPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tipsPopupWindow.setContentView(tipsView);
            tipsPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            tipsPopupWindow.setClippingEnabled(true);
            // Waits 200 ms, then anchors to bottomLayout and uses its current height as the offset
            // from the bottom, which places the tip above the bar.
            bottomLayout.postDelayed(() -> {
                if (tipsPopupWindow != null) {
                    tipsPopupWindow.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, bottomLayout.getHeight());
                }
            }, 200L);
            tipsView.findViewById(R.id.iv_class_test_report_tips_close).setOnClickListener(v -> hideTips());
            SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_class_test_report_tips", false);
        }
    }


	/**
	 * Shared by every popup from showTimeOptions. A day is 86400000 ms, so position 1 with a
	 * current time of 0 gives 172800000. The label is formatted from the same sum, but each sum
	 * calls currentTimeMillis again.
	 */
	private SelectPopupWindow.OnItemSelectListener itemSelectListener = new SelectPopupWindow.OnItemSelectListener() {
        @Override
        public void onSelected(int pos, String label) {
            switch (timeSelectType) {
                case START_TIME_TYPE:
                    switch (pos) {
                        case 0:
                            // The l suffix keeps the day arithmetic in long, which the millisecond
                            // values passed to confirmSetStartTime need.
                            confirmSetStartTime(System.currentTimeMillis() + 86400000l, TimeUtil.getHMM_FORMAT_CHINA(System.currentTimeMillis() + 86400000l));
                            break;
                        case 1:
                            confirmSetStartTime(System.currentTimeMillis() + 86400000l * 2, TimeUtil.getHMM_FORMAT_CHINA(System.currentTimeMillis() + 86400000l * 2));
                            break;
                        case 2:
                            confirmSetStartTime(System.currentTimeMillis() + 86400000l * 7, TimeUtil.getHMM_FORMAT_CHINA(System.currentTimeMillis() + 86400000l * 7));
                            break;
                        case 3:
                            showTimePicker();
                            break;
                        case 4:
                            // Index 4 publishes immediately: the start becomes the current time
                            // with an empty label.
                            confirmSetStartTime(System.currentTimeMillis(), "");
                            break;
                        default:
                            break;
                    }
                    break;
                case END_TIME_TYPE:
                    switch (pos) {
                        case 0:
                            confirmSetEndTime(System.currentTimeMillis() + 86400000l, TimeUtil.getHMM_FORMAT_CHINA(System.currentTimeMillis() + 86400000l));
                            break;
                        case 1:
                            confirmSetEndTime(System.currentTimeMillis() + 86400000l * 2, TimeUtil.getHMM_FORMAT_CHINA(System.currentTimeMillis() + 86400000l * 2));
                            break;
                        case 2:
                            confirmSetEndTime(System.currentTimeMillis() + 86400000l * 7, TimeUtil.getHMM_FORMAT_CHINA(System.currentTimeMillis() + 86400000l * 7));
                            break;
                        case 3:
                            showTimePicker();
                            break;
                        default:
                            break;
                    }
                default:
                    break;
            }
        }
    };

    final void showTimeOptions(final int timeOption) {
        // A fresh popup without a cancel item on each call. timeSelectType is set here before the
        // popup can report a selection.
        SelectPopupWindow timePicker = new SelectPopupWindow(getContext());
        timePicker.dismissCancelItem();
        timePicker.setOnItemSelectListener(itemSelectListener);
        timeSelectType = timeOption;
        List<SelectPopupWindow.LabelModel> list = new ArrayList<>();
        // Any option other than START_TIME_TYPE builds the end-time list.
        if(timeOption == START_TIME_TYPE){
            for (int i = 0; i < startTimeOptions.length; i++) {
                list.add(new SelectPopupWindow.LabelModel(i, startTimeOptions[i]));
            }
        }else{
            for (int i = 0; i < endTimeOptions.length; i++) {
                list.add(new SelectPopupWindow.LabelModel(i, endTimeOptions[i]));
            }
        }
        timePicker.setSelectLabels(list);
        timePicker.showAtLocation(this, Gravity.BOTTOM, 0, 0);
    }

    private void showActionMenu() {
        // Labels are rebuilt on every open, so a change to isChapterTest between opens changes the
        // menu. Each LabelModel id equals its index, which the listener in bindListeners compares.
        if (isChapterTest) {
            actionLabels = new String[]{"提醒学生及时交卷", "我要留言"};
        } else {
            actionLabels = new String[]{"提醒学生及时交卷", "鼓励学生重做错题", "我要留言"};
        }
        List<SelectPopupWindow.LabelModel> list = new ArrayList<>();
        for (int i = 0; i < actionLabels.length; i++) {
            list.add(new SelectPopupWindow.LabelModel(i, actionLabels[i]));
        }
        selectPopupWindow.setSelectLabels(list);
        selectPopupWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
    }

	private void bindHeader(DataBean data){
		// The header becomes visible even when the data is incomplete, and the early return then
		// leaves its old content in place.
		if(headerView != null){
			headerView.setVisibility(VISIBLE);
		}
		if (headerView == null || data == null || data.getPaper() == null || data.getTimeInfo() == null){
			return;
		}
		headerView.setPaperTitle(data.getPaper().getTitle());
		headerView.setQuestionNum(data.getPaper().getQuestionCount());
		headerView.setStartNowLayoutVisible(true);
		// These baselines are what isModifyLimitTime later compares the edited header times
		// against.
		beginTimeMillis =  TimeUtil.getTimeMilliSecondFromUTC(data.getTimeInfo().getBeginTime());
		expiredTimeMillis = TimeUtil.getTimeMilliSecondFromUTC(data.getTimeInfo().getExpiredTime());
		SpannableStringBuilder text = new SpannableStringBuilder();
		StringBuilder countTimeBuilder = new StringBuilder();
		int timeSeconds = 0;
		int days = 0;
		int hour = 0;
		int min = 0;

		try {
			// Seconds until the begin time. The division happens in long before the cast to int.
			timeSeconds = (int) ((beginTimeMillis - System.currentTimeMillis()) / 1000);
		} catch (Exception e) {
		}
		// The largest nonzero unit wins. For 90000 s, days is 1 and the text is "1 天". For 5400 s,
		// hour is 1. For 125 s, min is 2 and timeSeconds is zeroed. For 45 s, the seconds are
		// shown. A begin time already past shows 0 seconds.
		if (timeSeconds > 0) {
			days = timeSeconds / (24 * 3600);
			if (days == 0) {
				hour = timeSeconds / 3600;
				if (hour == 0) {
					min = timeSeconds / 60;
					if (min != 0) {
						timeSeconds = 0;
					}
				}
			}
		} else {
			timeSeconds = 0;
		}

		// 自动发布
		if (days != 0) {
			countTimeBuilder.append(days).append(" 天");
		} else if (hour != 0) {
			countTimeBuilder.append(hour).append(" 小时");
		} else if (min != 0) {
			countTimeBuilder.append(min).append(" 分钟");
		} else {
			countTimeBuilder.append(timeSeconds).append(" 秒");
		}
		// The count is followed by a space and a unit. For "1 天" (length 3), subIndex is 1, so the
		// color and size spans cover only the digit.
		int subIndex = countTimeBuilder.length() - 2;
		countTimeBuilder.append("后自动发布");
		if (subIndex > 0) {
			SpannableString styledEnd = new SpannableString(countTimeBuilder.toString());
			styledEnd.setSpan(new ForegroundColorSpan(0xFF3A9AFF), 0, subIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			styledEnd.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(25)), 0, subIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			text.append(styledEnd);
			headerView.setHasTime(text);
		}

		// Both times go into the header with an empty label; the header formats them itself.
		headerView.setStartTime(beginTimeMillis, "");
		headerView.setEndTime(expiredTimeMillis, "");
		headerView.setAddClassVisible(false);
		headerView.setDivideBottom(false);
		// paperId is captured now, so "start now" starts the paper of this bind even if
		// reportData changes later.
		String paperId = data.getPaper().getPaperId();
		headerView.setItemClickListener(new ClassTestReportScreenContentView$9(this, paperId));
	}

	/**
	 * 更新数据
	 */
	public void update(DataBean dataBean) {
		// Stores the data, sets up the bottom buttons, chooses list, header or tabs from paper
		// type, report state and begin time, then sends the report title to the observer. Null
		// data only updates the tabs.
		reportData = dataBean;
		if(reportData != null){
            isChapterTest = PaperTypeManager.getInstance().isChapterTestVolume(this.reportData.getPaper());
			moduleType = PaperTypeManager.getInstance().get_module_type(dataBean.getPaper());
			headerView.setPublishAnswerTimeViewLayoutVisible(false);
			headerView.setSelectClassTitleLayoutVisible(false);
			// Stores the chapter-test flag in shared preferences, where code that gets no DataBean
			// can read it.
			SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_is_chapter_test_volume", isChapterTest);
            // LinkedHashMap keeps the buttons in the order added; a repeated label replaces the
            // earlier entry. buttonType ends at one less than the number of buttons added, from -1
            // for none to 2 for three.
            Map<String, OnClickListener> bottomButtons = new LinkedHashMap<>();
            int buttonType = -1;
			DataBean.CheckSelectQuestion checkSelectQuestion = dataBean.getCheckSelectQuestion();
			DataBean.FillQuestion checkFillQuestion = dataBean.getCheckFillQuestion();

			if (checkSelectQuestion != null && checkSelectQuestion.getShowbtn()) {
				buttonType += 1;
				// Each click sends ON_CLICK_REPORT with a cargo holding the button text under its
				// own key; the cargo is released after the handler call returns.
				bottomButtons.put(checkSelectQuestion.getShowtext(), v->{
                    Cargo cargo = Cargo.obtain();
                    cargo.put(SzReport.ArgumentKey.REPORT_TYPE_OBJECTIVE, checkSelectQuestion.getShowtext());
                    observer.handleMessage(SzMessage.Main.ON_CLICK_REPORT,cargo,null);
                    cargo.release();
                });
			}

			if (checkFillQuestion != null && checkFillQuestion.isShowBtn()) {
				buttonType += 1;
                bottomButtons.put(checkFillQuestion.getShowText(),v->{
						Cargo cargo = Cargo.obtain();
						cargo.put(SzReport.ArgumentKey.REPORT_TYPE_ANSWERCONDITION,checkFillQuestion.getShowText());
						observer.handleMessage(SzMessage.Main.ON_CLICK_REPORT,cargo,null);
						cargo.release();
					});
				// The one-time tip popup is considered only when the fill-question button is
				// present.
				showTipsPopup();
			}

			if(dataBean.isReportHasCorrectingStudentAnswer()){
				buttonType += 1;
                bottomButtons.put("批改解答题", v->{
                    Cargo cargo = Cargo.obtain();
                    cargo.put(SzReport.ArgumentKey.REPORT_TYPE_COMPOSITION,true);
                    observer.handleMessage(SzMessage.Main.ON_CLICK_REPORT,cargo,null);
                    cargo.release();
                });
			}

			// The bar is made visible here only; with no buttons it keeps its current visibility,
			// which dismissView can set to GONE.
			if(buttonType >= 0){
                bottomLayout.setVisibility(VISIBLE);
            }
            bottomLayout.setType(buttonType, bottomButtons);
			DataBean.PaperBean paperBean = dataBean.getPaper();
			// Defaults to an empty list, so the adapter always receives a non-null list even when
			// the rank data is missing.
			List<PaperStudentScoreProfileBean> studentBeans = new ArrayList<>();
			if(dataBean.getStudentScoreRank() != null && dataBean.getStudentScoreRank().getUnHandInList() != null){
				studentBeans = dataBean.getStudentScoreRank().getUnHandInList();
			}
			if(paperBean != null){
					// For type 9 papers without exam detail nothing is switched. Report state 3
					// shows the tabs. States 0 to 2 show the list, and state 2 makes the adapter
					// show its single empty row. Other states show the list without updating the
					// adapter.
					if(PaperTypeUtil.isType9(paperBean.getType())){
						DataBean.ExamDetailBean examDetailBean = dataBean.getExamDetail();
						if(examDetailBean != null){
							switchView(STATE_LIST);
							int examState = dataBean.getReportState();
							if(examState == 0){
								adapter.updateNewBean(examDetailBean,studentBeans,dataBean,examState);
							}else if(examState == 1){
								adapter.updateNewBean(examDetailBean,studentBeans,dataBean,examState);
							}else if(examState == 2){
								adapter.updateNewBean(examDetailBean,studentBeans,dataBean,examState);
							}else if(examState == 3){
								switchView(STATE_TABS);
								updateTabs(reportData, moduleType);
							}
						}
					}else{
						// A future begin time shows the publish header; a begin time already
						// reached, or missing time info, shows the tabs.
						TimeInfoBean timeInfoBean = dataBean.getTimeInfo();
						if(timeInfoBean != null){
							long beginTime = TimeUtil.getTimeMilliSecondFromUTC(timeInfoBean.getBeginTime());
							if(System.currentTimeMillis() < beginTime){
								switchView(STATE_HEADER);
								bindHeader(dataBean);
							}else{
								switchView(STATE_TABS);
								updateTabs(reportData, moduleType);
							}
						}else {
							switchView(STATE_TABS);
							updateTabs(reportData, moduleType);
						}
					}
			}
			// Sent for every non-null update as message 1705 with the title under key 137.
			String reportTitle = buildReportTitle(dataBean, isChapterTest);
			Cargo out = Cargo.obtain();
			out.put(137,reportTitle);
			observer.handleMessage(1705,out,null);
			out.release();
		}else{
            // With null data the tabs are cleared using the last known moduleType; visibility and
            // the bottom bar stay as they were.
            updateTabs(null, moduleType);
        }
    }

	private void updateTabs(DataBean dataBean, int moduleType){
		// All three tabs receive the same data and module type.
		getTabPagerItemClassScore().updateData(dataBean, moduleType) ;
		getTabPagerItemAnswerCondition().updateData(dataBean, moduleType) ;
		getTabPagerItemWeakKnowledgePoint().updateData(dataBean, moduleType);
	}

	@SszTraceMethod
	private void confirmSetStartTime(long timeNum, String time) {
		// Without a header nothing changes and the observer is not told.
		if (headerView != null) {
			headerView.setStartTime(timeNum, time);
			notifyTimeChanged();
		}
	}

	@SszTraceMethod
	private void confirmSetEndTime(long timeNum, String time) {
		if (headerView != null) {
			headerView.setEndTime(timeNum, time);
			notifyTimeChanged();
		}
	}

	private void notifyTimeChanged() {
	    // Message 1701 carries the isModifyLimitTime result under key 231; that call also consumes
	    // a pending ignoreModifyCheck.
	    Cargo cargo = Cargo.obtain();
	    cargo.put(231, isModifyLimitTime());
		observer.handleMessage(1701,cargo,null);
		cargo.release();
    }

    /**
     * Row 0 is the header. Rows 1 to n show filtered students while examStatus is 0 and schools
     * otherwise; showEmpty replaces everything with one empty row. Three students give a count of
     * 4, and row 3 is the last.
     */
    class MyAdapter extends RecyclerView.Adapter {

        private final static int VIEW_TYPE_HEADER = 0;
        private final static int VIEW_TYPE_ITEM = 1;
        private final static int VIEW_TYPE_SCHOOL_ITEM = 1;
        private final static int VIEW_TYPE_EMPTY = 2;

        List<PaperStudentScoreProfileBean> studentList = new ArrayList<>();
        private GetPaperGroupReportResultBean.DataBean.ExamDetailBean examDetail;

        private GetPaperGroupReportResultBean.DataBean reportData;
        private boolean showEmpty = false;

        public MyAdapter() {
        }

        @SszTraceMethod
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type that is neither empty nor header, the item type included, reaches the
            // default case and gets an item row.
            RecyclerView.ViewHolder holder;
            switch (viewType) {
                case VIEW_TYPE_EMPTY: {
                    View view = inflater.inflate(R.layout.mock_paper_info_empty,parent,false);
                    view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.MATCH_PARENT));
                    return new EmptyViewHolder(view);
                }
                default:{
                    View view = inflater.inflate(R.layout.mock_paper_info_item,parent,false);
                    return new ItemViewHolder(view);
                }
                case VIEW_TYPE_HEADER: {
                    View headerView = inflater.inflate(R.layout.mock_paper_info_header, parent, false);
                    return new TopViewHolder(headerView);
                }
            }
        }
        @SszTraceMethod
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder == null){
                return;
            }
            // The header binds only once examDetail is set; its row count argument is the filtered
            // student count.
            if(holder instanceof TopViewHolder){
                if(examDetail != null && studentList != null){
                    ((TopViewHolder)holder).bindContent(examDetail,reportData,studentList.size());
                }
            }else if(holder instanceof ItemViewHolder){
                if(examDetail != null){
                    if(studentList == null){
                        return;
                    }
                    // Position minus 1 skips the header row. isLast hides the divider on the final
                    // row, because position n maps to index n - 1.
                    if(examDetail.getExamStatus() == 0){
                        ((ItemViewHolder) holder).updateData(
                                studentList.get(position - 1), null, position == studentList.size() );
                    }else{
                        GetPaperGroupReportResultBean.DataBean.ExamDetailBean.School school = examDetail.getSchools().get(position - 1);
                        ((ItemViewHolder) holder).updateData(
                                null,school, position == examDetail.getSchools().size() );
                    }
                }
            }



        }

        @Override
        public int getItemCount() {
            if(showEmpty){
                return 1;
            }
            int size = 1;
            if(examDetail != null){
                if(examDetail.getExamStatus() == 0) {
                    if(studentList != null && studentList.size() > 0){
                        size += studentList.size();
                    }
                }else{
                    if(examDetail != null && examDetail.getSchools() != null && examDetail.getSchools().size() != 0){
                        size += examDetail.getSchools().size();
                    }
                }
            }
            return size;
        }
        @Override
        public int getItemViewType(int position) {
            // showEmpty takes priority, so the single row is always the empty type.
            if(showEmpty){
                return VIEW_TYPE_EMPTY;
            }
            if(position == 0){
                return VIEW_TYPE_HEADER;
            }else{
                return VIEW_TYPE_ITEM;
            }
        }
        /**
         * No notify here; updateNewBean calls notifyDataSetChanged after setting the flag.
         */
        public void setShowEmpty(boolean show){
            this.showEmpty = show;
        }
        /**
         * Shows the list, sets the empty flag from reportState == 2, replaces the student list and
         * refreshes all rows. The adapter field used here is this same adapter.
         */
        public void updateNewBean(GetPaperGroupReportResultBean.DataBean.ExamDetailBean examDetail,
                                  List<PaperStudentScoreProfileBean> studentBeans,
                                  GetPaperGroupReportResultBean.DataBean newBean,int reportState){
            if(recyclerView != null){
                recyclerView.setVisibility(VISIBLE);
            }
            if(reportState == 2){
                if(adapter != null){
                    adapter.setShowEmpty(true);
                }
            }else{
                if(adapter != null){
                    adapter.setShowEmpty(false);
                }
            }
            if (studentList != null) {
                studentList.clear();
            }
            if(studentBeans != null){
                for(int i = 0; i < studentBeans.size(); ++i){
                    PaperStudentScoreProfileBean profileBean = studentBeans.get(i);
                    // Keeps only non-null students whose status is 3 or more. Statuses 1, 3 and 4
                    // keep two rows.
                    if (profileBean != null && profileBean.getStatus() >= 3) {
						studentList.add(profileBean);
					}
                }
            }
            this.examDetail = examDetail;
            this.reportData = newBean;
            notifyDataSetChanged();
        }

    }

    /**
     * Holds the full-size empty layout created for VIEW_TYPE_EMPTY.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder{

	    public EmptyViewHolder(View itemView) {
		    super(itemView);
	    }

        public void updateEmpty(String type) {
        }
    }

    /**
     * Binds the header row of the exam list and runs the countdown that shares countdownSeconds
     * and countdownSubscription with the outer view. joinState records the last state applied.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {

		public final int STATE_JOINED = 0;
		public final int STATE_SIGNUP = 1;
		public final int STATE_COUNTDOWN = 2;
		public final int STATE_ENDED = 3;
	    public final int STATE_OUT_OF_RANGE = 4;

	    String pendingTitle;
	    String pendingSummary;
	    int joinState = STATE_SIGNUP;
        private TextView titleView;
        private TextView durationView;
        private FoldableTextView summaryView;
        private TextView startTimeView;
        private TextView countdownView;
        private Button joinButton;
        private TextView joinNumberView;
        private View dividerBottomView;
	    private View dividerBottom1View;
	    private View joinNumberLayout;
        private RelativeLayout countdownLayout;
	    private RelativeLayout countdownLayout1;

	    private TextView hourView;
	    private TextView minuteView;
	    private TextView secondView;

	    public TopViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.paper_title);
            durationView = (TextView) itemView.findViewById(R.id.paper_time_length);
            summaryView = (FoldableTextView) itemView.findViewById(R.id.paper_summary);
            // Folds the summary to one line, with a "更多" link to expand it.
            summaryView.setFolding(1, null);
            summaryView.setFoldText("...", "更多", true);
            summaryView.setLinkColor(getResources().getColor(R.color.finish_color));
            startTimeView = (TextView) itemView.findViewById(R.id.paper_start_time);
            countdownView = (TextView) itemView.findViewById(R.id.time_countdown);
            joinButton = (Button) itemView.findViewById(R.id.join_states);
            joinNumberView = (TextView) itemView.findViewById(R.id.join_number);
            dividerBottomView = itemView.findViewById(R.id.divide_bottom);
	        dividerBottom1View = itemView.findViewById(R.id.divide_bottom1);
	        joinNumberLayout = itemView.findViewById(R.id.join_number_layout);

            countdownLayout = (RelativeLayout)itemView.findViewById(R.id.time_countdown_layout);
	        countdownLayout1 = (RelativeLayout)itemView.findViewById(R.id.time_countdown_layout1);
	        hourView = (TextView)itemView.findViewById(R.id.hh);
	        minuteView = (TextView)itemView.findViewById(R.id.mm);
	        secondView = (TextView)itemView.findViewById(R.id.ss);

            // Only the sign-up and joined states send CLICK_CHECK_MOCK_PAPER; other states make
            // the click do nothing. Each message gets a new cargo that is released afterwards.
            joinButton.setOnClickListener(v -> {
				if(joinState == STATE_SIGNUP){
					Cargo cargo = Cargo.obtain();
					observer.handleMessage(SzMessage.Main.CLICK_CHECK_MOCK_PAPER,cargo,null);
					cargo.release();
				}else if(joinState == STATE_JOINED){
					Cargo cargo = Cargo.obtain();
					observer.handleMessage(SzMessage.Main.CLICK_CHECK_MOCK_PAPER,cargo,null);
					cargo.release();
				}
            });
        }
	    @SszTraceMethod
	    public void bindContent(GetPaperGroupReportResultBean.DataBean.ExamDetailBean dataBean,GetPaperGroupReportResultBean.DataBean data,int num) {
			// Each section is guarded on its own, so missing parts leave the related views with
			// their previous content.
			if(dataBean != null && dataBean.getPaperDetails() != null){
				GetPaperGroupReportResultBean.DataBean.ExamDetailBean.PaperDetailsBean detailsBean = dataBean.getPaperDetails();
				titleView.setText(detailsBean.getTitle());
				durationView.setText("练习时长：" + detailsBean.getDuration() + "分钟");
				summaryView.setText((String) detailsBean.getIntroduce());
				String start = TimeUtil.getYYYY_MM_DD_HH_MM_SS_CHINA((String) detailsBean.getBeginTime());
				String startTime = "";
				// Drops the first five characters of the formatted begin time; a result of six
				// characters or fewer leaves the label empty.
				if(start != null && start.length() > 6){
					startTime = start.substring(5);
				}
				startTimeView.setText("开练习卷：" + startTime);
			}

			if(dataBean != null && dataBean.getSchools() != null && dataBean.getApplyMsg() != null){
				int schoolCount = dataBean.getSchools().size();
				int applyCount = dataBean.getApplyMsg().getCount();
				// A school count of 0 hides the join number and both dividers, even when
				// applyCount is nonzero.
				if(schoolCount != 0){
					joinNumberView.setText(schoolCount+ "所学校，" + applyCount + "人已参加");
					joinNumberView.setVisibility(VISIBLE);
					dividerBottomView.setVisibility(VISIBLE);
					joinNumberLayout.setVisibility(VISIBLE);
					dividerBottom1View.setVisibility(VISIBLE);
				}else{
					joinNumberView.setVisibility(GONE);
					dividerBottomView.setVisibility(GONE);
					joinNumberLayout.setVisibility(GONE);
					dividerBottom1View.setVisibility(GONE);
				}
			}

			if(dataBean != null && dataBean.getRemainingTime() !=null){
				GetPaperGroupReportResultBean.DataBean.ExamDetailBean.RemainingTimeBean remainingTimeBean = dataBean.getRemainingTime();
				SpannableStringBuilder timeBuilder = new SpannableStringBuilder();
				StringBuilder builder = new StringBuilder();

				// The prefix is 8 characters, so the spans run from index 8 to length - 2 and
				// cover the number without the trailing unit characters. The try block leaves the
				// old text in place if a span throws.
				builder.append("离练习开始还有 ");
				if(remainingTimeBean.getDay() != 0){
					builder.append(remainingTimeBean.getDay()).append(" 天");
				}else if(remainingTimeBean.getHours() != 0){
					builder.append(remainingTimeBean.getHours()).append(" 小时");
				}else if(remainingTimeBean.getMin() != 0){
					builder.append(remainingTimeBean.getMin()).append(" 分钟");
				}else{
					builder.append(remainingTimeBean.getSecond()).append(" 秒");
				}
				try{
					SpannableString styledEnd = new SpannableString(builder.toString());
					styledEnd.setSpan(new ForegroundColorSpan(0xFF3A9AFF), 8, styledEnd.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					styledEnd.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(25)), 8, styledEnd.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					timeBuilder.append(styledEnd);
					countdownView.setText(timeBuilder);
				}catch (Exception e){

				}


			}

	        if(dataBean != null){
        	    // examStatus -1 chooses joined when groupId is among the apply message's class
        	    // ids, and sign-up otherwise; with no apply data no state is applied. 0 counts
        	    // down, and any other value shows ended.
        	    if(dataBean.getExamStatus() == -1){
                    if(dataBean.getApplyMsg() != null && dataBean.getApplyMsg().getMyClassIds() != null){
                        List<String> classIds = dataBean.getApplyMsg().getMyClassIds();
                        if(classIds != null && classIds.contains(groupId)){//已报名
	                        applyJoinState(STATE_JOINED,dataBean,data,num);
                        }else{//未报名
		                    applyJoinState(STATE_SIGNUP,dataBean,data,num);
                        }
                    }
                }else if(dataBean.getExamStatus() == 0){//考试中
		            applyJoinState(STATE_COUNTDOWN,dataBean,data,num);
                }else{//考试已经结束
		            applyJoinState(STATE_ENDED,dataBean,data,num);
                }
            }
        }

	    private void applyJoinState(int joinState,GetPaperGroupReportResultBean.DataBean.ExamDetailBean examDetailBean,GetPaperGroupReportResultBean.DataBean data ,int num) {
			// Resets to the normal countdown layout first; only the countdown state switches to
			// the second layout.
			this.joinState = joinState;
			countdownLayout.setVisibility(VISIBLE);
			countdownLayout1.setVisibility(GONE);
		    if (joinButton == null) {
			    return;
		    }

		    switch (joinState){
			    case STATE_JOINED:{
				    joinButton.setText("已报名");
				    joinButton.setBackgroundResource(R.drawable.bg_mock_exam_joined_button);
				    joinButton.setTextColor(getResources().getColor(R.color.colorWhite));
				    break;
			    }
				case STATE_SIGNUP:{
					joinButton.setText("报名");
					joinButton.setBackgroundResource(R.drawable.bg_mock_exam_join_button);
					joinButton.setTextColor(getResources().getColor(R.color.colorWhite));
					break;
				}
			    case STATE_COUNTDOWN:{
				    joinButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
				    joinButton.setAlpha(1.f);
				    countdownLayout.setVisibility(GONE);
				    countdownLayout1.setVisibility(VISIBLE);

				    if(examDetailBean != null && examDetailBean.getPaperDetails() != null){
				    	GetPaperGroupReportResultBean.DataBean.ExamDetailBean.PaperDetailsBean detailsBean = examDetailBean.getPaperDetails();
				    	long beginTime = TimeUtil.getTimeMilliSecondFromUTC((String) detailsBean.getBeginTime());
				    	// Remaining time is begin + duration minutes - now. A duration of 90 with
				    	// now 3600000 ms after the begin time leaves 1800000 ms, or 1800 s. The
				    	// countdown starts only when more than 1 second remains.
				    	long durationLong = detailsBean.getDuration()* 60 * 1000;
				    	long remainingTimeLong = beginTime + durationLong - System.currentTimeMillis();
				    	countdownSeconds = (int)(remainingTimeLong/1000);
					    if(countdownSeconds > 1){
						    updateCountdownText();
						    startCountdown();
					    }
				    }
				    if(data != null && data.getPaper() != null && data.getGroup() != null){
					   String className = data.getGroup().getFullName();
					   int totalNum = data.getGroup().getStudentCount();
					   // Shows the class name with submitted count over class size; num is the
					   // filtered student count passed from the adapter.
					   joinNumberView.setText(className + "，"+ num+"/"+totalNum + "人已交卷");
					    joinNumberView.setVisibility(VISIBLE);
					    dividerBottomView.setVisibility(VISIBLE);
					    joinNumberLayout.setVisibility(VISIBLE);
					    dividerBottom1View.setVisibility(VISIBLE);
				    }
				    break;
			    }
			    case STATE_ENDED:{
				    joinButton.setText("已结束");
				    joinButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
				    joinButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
				    break;
			    }
			    case STATE_OUT_OF_RANGE:{
				    joinButton.setText("不在范围内");
				    joinButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
				    joinButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
				    break;
			    }
			    default:{
				    joinButton.setText("报名");
				    joinButton.setBackgroundResource(R.drawable.bg_mock_exam_join_button);
				    joinButton.setTextColor(getResources().getColor(R.color.colorWhite));
				    break;
			    }
		    }
	    }

	    private void startCountdown() {
            // Cancels any earlier stream so only one decrements countdownSeconds. Ticks are timed
            // on the io scheduler and handled on the main thread.
            if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                countdownSubscription.unsubscribe();
            }
            countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        countdownSeconds--;
                        // When the count reaches 0 the stream unsubscribes itself and the join
                        // button text changes; updateCountdownText is not called for zero.
                        if(countdownSeconds > 0) {
                            updateCountdownText();
                        }else {
                            if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                                countdownSubscription.unsubscribe();
                            }
                            joinButton.setText("进入考试 >");
                        }
                    });
        }

	    final void updateCountdownText() {
		    // Splits the seconds into zero-padded hours, minutes and seconds. 3725 gives 01, 02
		    // and 05. Hours are not wrapped at 24, so 90000 gives 25.
		    if(hourView == null || minuteView == null || secondView == null){
			    return;
		    }
		    if(countdownSeconds <= 0){
			    return;
		    }

		    final int hour = countdownSeconds / (60 * 60);
		    int temp = countdownSeconds - hour * 60 * 60;

		    final int minute = temp / 60;
		    temp = temp - minute * 60;

		    final int second = temp;

		    if(hour <= 9){
			    hourView.setText("0" + hour);
		    }else{
			    hourView.setText(""+ hour);
		    }
		    if(minute <= 9){
			    minuteView.setText("0" + minute);
		    }else{
			    minuteView.setText(""+ minute);
		    }
		    if(second <= 9){
			    secondView.setText("0" + second);
		    }else{
			    secondView.setText(""+ second);
		    }
	    }
    }

	private String buildReportTitle(@NotNull DataBean data, boolean isChapterTest) {
		// Joins class name, team part and suffix. With teamInfo present but an empty name, the
		// team part is "其他分组"; with no teamInfo it is empty. The suffix is "测评报告" for chapter
		// tests and "作业报告" otherwise.
		return String.format("%s%s%s",
				data.getGroup() != null ? data.getGroup().getFullName() : "",
				data.getTeamInfo() != null ? Utils.isStringEmpty(data.getTeamInfo().getTeamName()) ? "其他分组":data.getTeamInfo().getTeamName()  : "",
				isChapterTest ? "测评报告" : "作业报告");
	}

	/**
	 * One item layout serves both row kinds: a student row shows name and submit time, a school
	 * row shows title and head count. A non-null profile takes priority.
	 */
	private class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView schoolNameView;
        private TextView studentNumberView;
        private View dividerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            schoolNameView = (TextView) itemView.findViewById(R.id.school_name);
            studentNumberView = (TextView) itemView.findViewById(R.id.student_number);
            dividerView = itemView.findViewById(R.id.divide);
        }

        public void updateData(PaperStudentScoreProfileBean profileBean, GetPaperGroupReportResultBean.DataBean.ExamDetailBean.School school, boolean isLast) {
            if(profileBean != null){
                schoolNameView.setText(profileBean.getName());
                String submitTime = "";
                try{
                    // Keeps the text after its first six characters; any exception, such as a
                    // short string, leaves the time empty and the row reads only "交卷".
                    submitTime = TimeUtil.getMM_DD_HH_MM_FORMAT_CHINA(profileBean.getSubmitTime()).substring(6);
                }catch (Exception e){

                }
                studentNumberView.setText(submitTime + "交卷");
                if(isLast){
                    dividerView.setVisibility(View.GONE);
                }else {
                    dividerView.setVisibility(View.VISIBLE);
                }
            }else if(school != null){
                schoolNameView.setText(school.getTitle());
                studentNumberView.setText(school.getCount() + "人");
                if(isLast){
                    dividerView.setVisibility(View.GONE);
                }else {
                    dividerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

	@SszTraceMethod
	@Override
	public void onReturnTop() {
		// Only the current tab can scroll back to the top; the list and header modes have no
		// handling here.
		TabPagerItem tabPagerItem = tabPager.getCurrentItem();
		if (tabPagerItem instanceof ReturnTopComponent) {
			((ReturnTopComponent) tabPagerItem).onReturnTop();
		}
	}
}
