/*
 * A full-screen panel for publishing a holiday paper. The user picks a class or team and chooses
 * start and end times, and the bottom confirm button posts that selection to the IObserver given
 * at construction. The package-level fields groupIndex, teamIndex, startTime, endTime, pickTarget
 * and isArranging, and the time text views, are shared state that the listener classes
 * ArrangeHolidayPaperContentView$2 to $8 write and this class reads. initComponent,
 * enablePushButton, disablePushButton and convertClassItemData run their bodies through AspectJ
 * closures.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonBottomButton;
import com.galvevio.master.module.main.dialog.ArrangeHolidaySuccessDialog;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;
import com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.service.net.bean.ArrangeHolidayInfo;
import com.galvevio.master.utils.ColorUtil;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.dialog.MiddleTeacherTimeout90Dialog;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArrangeHolidayPaperContentView extends FrameLayout implements SszViewContract {
	public static final int NO_INDEX = -1;
	/**
	 * These are the values of pickTarget, and they choose which of startTime or endTime, and which
	 * text view, a chosen time goes to.
	 */
	public static final int TARGET_START = 1;
	public static final int TARGET_END = 2;

	private Context context;
	/**
	 * Receives message 2300 with a ResultData on confirm and 2303 on add-class.
	 */
	IObserver observer;

	private MiddleTeacherTimeout90Dialog timeoutDialog;
	private ArrangeHolidaySuccessDialog successDialog;

	private ScrollView mainView;
	private TextView paperTitleView;
	private TextView paperCountText;

	TextView startTimeText;
	TextView endTimeText;
	TextView tipsText;

	private ViewGroup startTimeRoot;
	private ViewGroup endTimeRoot;

	private SelectPopupWindow labelPopupWindow;
	private CommonBottomButton confirmButton;
	private ArrangeHomeworkClassSelectView classSelectView;

	/**
	 * Index order matters. Indexes 0 to 2 add 1, 2 or 7 days, index 3 opens the time picker, and
	 * index 4 clears the start time and shows the label itself.
	 */
	private String[] durationLabelsWithPublish = {"1天", "2天", "一周", "自选时间", "立即发布"};
	/**
	 * This is the same list without its last entry and is used for the end time.
	 */
	private String[] durationLabels = {"1天", "2天", "一周", "自选时间"};
	int pickTarget;//1:起始时间  2：结束时间

	/**
	 * Set by arrangingPaper and cleared only by reset. While it is set, a class click does not
	 * re-enable the confirm button.
	 */
	boolean isArranging = false;

	/**
	 * Selection sent on confirm. Indexes are decimal strings and times are millisecond strings,
	 * and null means nothing chosen or no explicit time.
	 */
	String groupIndex;
	String teamIndex;
	String startTime;
	String endTime;

	private ArrangeHolidayInfo arrangeInfo;

	public ArrangeHolidayPaperContentView(Context context, IObserver observer) {
		super(context);
		this.context = context;
		this.observer = observer;
		// initComponent must come first, because initListener dereferences the popup, button, time
		// rows and selector it creates. labelSelectListener is already set, because field
		// initializers run before this body.
		initComponent();
		initListener();
	}

	@Override
	public void initComponent() {
		try {
			JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			Object[] closureState = new Object[]{this, joinPoint};
			// The aspect reaches inflateComponents through
			// ArrangeHolidayPaperContentView$AjcClosure1.run.
			aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void initTheme() {

	}

	@Override
	public void initLanguage() {

	}

	@Override
	public void initListener() {
		labelPopupWindow.dismissCancelItem();
		labelPopupWindow.setOnItemSelectListener(labelSelectListener);

		confirmButton.setOnClickListener(new ArrangeHolidayPaperContentView$3(this));
		startTimeRoot.setOnClickListener(new ArrangeHolidayPaperContentView$4(this));
		endTimeRoot.setOnClickListener(new ArrangeHolidayPaperContentView$5(this));
		classSelectView.setOnItemClickedListener(new ArrangeHolidayPaperContentView$6(this));
	}

	/**
	 * Returns the panel to its starting state: no selection, both time rows visible, tip hidden,
	 * button disabled and isArranging cleared. Dropping arrangeInfo makes buildArrangedTip fall
	 * back to its default title.
	 */
	public void reset() {
		isArranging = false;
		classSelectView.unclickAllItem();
		tipsText.setVisibility(GONE);
		startTimeText.setText("立刻开始");
		endTimeText.setText("请选择时间");
		setTimePickViewVisibility(VISIBLE, VISIBLE);
		disablePushButton("确定发布");
		resetData();
		arrangeInfo = null;
	}

	public void resetData() {
		groupIndex = null;
		teamIndex = null;
		startTime = null;
		endTime = null;
	}

	static final void inflateComponents(ArrangeHolidayPaperContentView view, JoinPoint joinPoint) throws Throwable {
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Inflated with a null parent, so the layout root's own params are ignored, and addView
		// below gives it FrameLayout's default match-parent params.
		view.mainView = (ScrollView) LayoutInflater.from(view.context).inflate(R.layout.arrange_holiday_paper_mainview, null);

		view.paperTitleView = (TextView) view.mainView.findViewById(R.id.paper_title);
		view.startTimeText = (TextView) view.mainView.findViewById(R.id.arrange_holiday_work_start_time_text);
		view.endTimeText = (TextView) view.mainView.findViewById(R.id.arrange_holiday_work_end_time_text);
		view.classSelectView = (ArrangeHomeworkClassSelectView) view.mainView.findViewById(R.id.arrange_holiday_paper_class_view);
		view.tipsText = (TextView) view.mainView.findViewById(R.id.arranged_holiday_paper_tips);
		view.startTimeRoot = (ViewGroup) view.mainView.findViewById(R.id.arrange_holiday_work_start_time_root);
		view.endTimeRoot = (ViewGroup) view.mainView.findViewById(R.id.arrange_holiday_work_end_time_root);
		view.paperCountText = (TextView) view.mainView.findViewById(R.id.arrange_holiday_paper_count);

		// The button is built in code, 64.5dp high, with bottom gravity. Because it is added after
		// the scroll view, it draws over the bottom of it.
		view.confirmButton = new CommonBottomButton(view.context);
		view.confirmButton.setNormalButtonColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
		view.confirmButton.setPressedButtonColor(Color.parseColor(ColorUtil.calculateButtonPressedColor("#3A9AFF")));
		view.confirmButton.setText("确定发布");
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(64.5F));
		layoutParams.gravity = Gravity.BOTTOM;
		view.confirmButton.setLayoutParams(layoutParams);

		view.addView(view.mainView);
		view.addView(view.confirmButton);
		view.successDialog = new ArrangeHolidaySuccessDialog(view.context, view.observer);
		view.labelPopupWindow = new SelectPopupWindow(view.getContext());

		// reset must run last, since it touches the selector, the text views, the time rows and
		// the button assigned above.
		view.reset();
	}

	/**
	 * Payload of message 2300, filled from the owner's selection fields, so teamIndex, startTime
	 * and endTime may be null. extraValue and secondaryValue are left null by the constructor.
	 */
	public static final class ResultData {
		public String groupIndex;
		public String teamIndex;
		public String startTime;
		public String endTime;
		public Integer extraValue = null;
		public Integer secondaryValue = null;

		public ResultData(String groupIndex, String teamIndex, String startTime, String endTime) {
			this.groupIndex = groupIndex;
			this.teamIndex = teamIndex;
			this.startTime = startTime;
			this.endTime = endTime;
		}
	}

	public void showSucceedDialog() {
		successDialog.show();
	}

	public void showTimeoutDialog() {
		// Built once and cached. It cannot be cancelled by back or by an outside touch, and the
		// listener below dismisses it.
		if (timeoutDialog == null) {
			timeoutDialog = new MiddleTeacherTimeout90Dialog.Builder(context).setCancelable(false).setCanceledOnTouchOutside(false)
					.setPrefixTextViewString("每天发布的练习不能超过").setDialogListener(new MiddleTeacherTimeout90Dialog.DialogOnClickListener() {

				@Override
				public void click(MiddleTeacherTimeout90Dialog dialogPrams) {
					if (dialogPrams != null && dialogPrams.isShowing()) {
						dialogPrams.dismiss();
					}
				}
			}).build();
		}

		// Skips show while it is already visible, so repeated calls do not re-show it.
		if (!timeoutDialog.isShowing()) {
			timeoutDialog.show();
		}
	}

	public void updateArrangeTopView(StateCommonWeb.ArrangeHolidayInfo mData) {
		paperCountText.setText(buildPaperCountText(mData));
	}

	/**
	 * Keeps info for buildArrangedTip and hands the selector a converter whose covert builds the
	 * item lists. A null info only clears arrangeInfo.
	 */
	public void updateClassItemViews(final ArrangeHolidayInfo info) {
		this.arrangeInfo = info;
		if (info != null) {
			ArrangeHolidayInfo.DataBean data = info.getData();
			paperTitleView.setText(data != null ? data.getPaperTitle() : "");
			classSelectView.generate(new ArrangeHomeworkClassSelectView.IDataCovert() {
				@Override
				public List<List<ArrangeClassItemData>> covert() {
					return convertClassItemData(info);
				}
			});
		}
	}

	private void showLabelPopup(int timeTarget) {
		// Recorded before showing the popup, because the label and time-picker listeners read it
		// later to know which row to write.
		pickTarget = timeTarget;
		List<SelectPopupWindow.LabelModel> labelModels = new ArrayList<>();
		// TARGET_START gets five entries and any other target gets four. Each LabelModel carries
		// its array index, such as 3 for the entry that opens the time picker.
		if (timeTarget == TARGET_START) {
			for (int i = 0; i < durationLabelsWithPublish.length; i++) {
				labelModels.add(new SelectPopupWindow.LabelModel(i, durationLabelsWithPublish[i]));
			}
		} else {
			for (int i = 0; i < durationLabels.length; i++) {
				labelModels.add(new SelectPopupWindow.LabelModel(i, durationLabels[i]));
			}
		}
		labelPopupWindow.setSelectLabels(labelModels);
		labelPopupWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Package-level bridge that lets the separate listener classes call the private
	 * showLabelPopup.
	 */
	static void callShowLabelPopup(ArrangeHolidayPaperContentView view, int timeTarget) {
		view.showLabelPopup(timeTarget);
	}

	/**
	 * Created as a field initializer, before the constructor body runs, and attached in
	 * initListener.
	 */
	private SelectPopupWindow.OnItemSelectListener labelSelectListener = new ArrangeHolidayPaperContentView$2(this);

	/**
	 * Seeds the picker with the stored time for the current target. A startTime of "87400000"
	 * seeds 87,400,000, while null, empty or "0" gives 0 and is replaced by the current clock.
	 */
	final void showTimePicker() throws Throwable {
		final ThreeBottomSelectPopupWindow timePopupWindow = new ThreeBottomSelectPopupWindow(getContext());
		timePopupWindow.setOnConfirmListener(new ArrangeHolidayPaperContentView$8(this));
		long time = 0;
		if (pickTarget == TARGET_START) {
			time = Long.valueOf(TextUtils.isEmpty(startTime) ? "0" : startTime);
		} else if (pickTarget == TARGET_END) {
			time = Long.valueOf(TextUtils.isEmpty(endTime) ? "0" : endTime);
		}
		time = (time == 0) ? System.currentTimeMillis() : time;
		timePopupWindow.setTime(time);
		timePopupWindow.show(this);
	}

	/**
	 * Disables the button with a progress label and keeps class clicks from re-enabling it until
	 * reset.
	 */
	public void arrangingPaper() {
		disablePushButton("正在发布...");
		isArranging = true;
	}

	public void disablePushButton(String text) {
		try {
			JoinPoint joinPoint = Factory.makeJP(disablePushButtonJoinPoint, this, this, text);
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			Object[] closureState = new Object[]{this, text, joinPoint};
			aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$AjcClosure5(closureState)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Null or empty text keeps the current label. The button becomes white-text, half transparent
	 * and not clickable.
	 */
	static final void applyDisablePushButton(ArrangeHolidayPaperContentView view, String text, JoinPoint joinPoint) {
		if (!TextUtils.isEmpty(text)) {
			view.confirmButton.setText(text);
		}
		view.confirmButton.setTextColor(Color.WHITE);
		view.confirmButton.setAlpha(0.5F);
		view.confirmButton.setEnabled(false);
	}

	/**
	 * This declares throws Throwable rather than using rethrow, so callers such as
	 * applyClassItemClick must declare or catch it.
	 */
	public void enablePushButton(String text) throws Throwable {
		JoinPoint joinPoint = Factory.makeJP(enablePushButtonJoinPoint, this, this, text);
		SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
		Object[] closureState = new Object[]{this, text, joinPoint};
		aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$AjcClosure3(closureState)).linkClosureAndJoinPoint(69648));
	}

	static final void applyEnablePushButton(ArrangeHolidayPaperContentView view, String text, JoinPoint joinPoint) {
		if (!TextUtils.isEmpty(text)) {
			view.confirmButton.setText(text);
		}
		view.confirmButton.setTextColor(Color.WHITE);
		view.confirmButton.setAlpha(1F);
		view.confirmButton.setEnabled(true);
	}

	public void setTimePickViewVisibility(int startVisibility, int endVisibility) {
		startTimeRoot.setVisibility(startVisibility);
		endTimeRoot.setVisibility(endVisibility);
	}

	/**
	 * The title comes from arrangeInfo, or from a fixed default before updateClassItemViews or
	 * after reset. applyClassItemClick passes true for hasPublished once the item's expiry has
	 * passed.
	 */
	private String buildArrangedTip(String className, boolean hasPublished) {
		String paperTitle;
		if (arrangeInfo != null && arrangeInfo.getData() != null) {
			paperTitle = arrangeInfo.getData().getPaperTitle();
		} else {
			paperTitle = "假期练习";
		}
		if (hasPublished) {
			return className + ",已发布过" + paperTitle + "，开始时间不可更改，继续发布，需要设置结束时间，试卷将合并到原来的练习中";
		} else {
			return className + "，已发布过" + paperTitle + "，时间不能更改。\n" +
					"继续发布后，试卷将合并到原来的练习中。";
		}
	}

	static String callBuildArrangedTip(ArrangeHolidayPaperContentView view, String className, boolean hasPublished) {
		return view.buildArrangedTip(className, hasPublished);
	}

	/**
	 * The size of getPaperList fills %d, so three papers put 3 into the text and a null info puts
	 * 0.
	 */
	private String buildPaperCountText(StateCommonWeb.ArrangeHolidayInfo info) {
		return String.format("共%d张试卷", info != null ? info.getPaperList().size() : 0);
	}

	/**
	 * Reached through the IDataCovert converter. The aspect returns Object, so the value from
	 * ArrangeHolidayPaperContentView$AjcClosure7.run must be this list.
	 */
	private List<List<ArrangeClassItemData>> convertClassItemData(final ArrangeHolidayInfo classInfoBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(convertClassItemDataJoinPoint, this, this, classInfoBean);
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			Object[] closureState = new Object[]{this, classInfoBean, joinPoint};
			return (List) aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$AjcClosure7(closureState)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds one inner list per group, with the group's own item first and then one item per team
	 * when getCanArrangeTeams is 1. Two groups, the first with teams A and B, give [[group0, A,
	 * B], [group1]]. Otherwise every inner list has one element, and missing data or groups give
	 * an empty outer list.
	 */
	static final List<List<ArrangeClassItemData>> buildClassItemData(ArrangeHolidayPaperContentView view, final ArrangeHolidayInfo classInfoBean, JoinPoint joinPoint) {
		List<List<ArrangeClassItemData>> classItemDataList = new ArrayList<>();
		if (classInfoBean.getData() != null) {

			boolean containChild = classInfoBean.getData().getCanArrangeTeams() == 1;

			List<ArrangeHolidayInfo.DataBean.GroupsBean> classList = classInfoBean.getData().getGroups();
			if (classList != null) {
				for (int classIndex = 0; classIndex < classList.size(); classIndex++) {//循环班级个数
					List<ArrangeClassItemData> itemDataList = new ArrayList<>();
					ArrangeHolidayInfo.DataBean.GroupsBean classListBean = classList.get(classIndex);
					ArrangeClassItemData itemData = new ArrangeClassItemData();

					itemData.child = false;
					itemData.className = classListBean.getFullName();
					itemData.arranged = classListBean.getArranged() == 1;//0表示未排考，1表示已排考
					ArrangeHolidayInfo.DataBean.GroupsBean.ArrangedPaperBean paperBean = classListBean.getArrangedPaper();
					// Without an arranged paper, expiredTime stays null. With one, it holds the
					// millisecond value from getTimeMilliSecondFromUTC as a string.
					if (paperBean != null) {
						itemData.expiredTime = String.valueOf(TimeUtil.getTimeMilliSecondFromUTC(paperBean.getExpired_time()));
					}
					itemDataList.add(itemData);

					if (containChild) {
						List<ArrangeHolidayInfo.DataBean.GroupsBean.TeamsBean> childList = classListBean.getTeams();
						if (childList != null) {
							for (int childIndex = 0; childIndex < childList.size(); childIndex++) {//循环小组个数
								ArrangeHolidayInfo.DataBean.GroupsBean.TeamsBean childListBean = childList.get(childIndex);
								ArrangeClassItemData childItemData = new ArrangeClassItemData();
								childItemData.child = true;
								childItemData.className = childListBean.getTeamName();
								childItemData.arranged = childListBean.getArranged() == 1;
								ArrangeHolidayInfo.DataBean.GroupsBean.ArrangedPaperBean arrangedPaperBean = childListBean.getArrangedPaper();
								if (arrangedPaperBean != null) {
									childItemData.expiredTime = String.valueOf(TimeUtil.getTimeMilliSecondFromUTC(arrangedPaperBean.getExpired_time()));
								}

								itemDataList.add(childItemData);
							}
						}
					}

					classItemDataList.add(itemDataList);
				}
			}
		}

		return classItemDataList;
	}

	/**
	 * One selectable entry, where child marks a team rather than a group. The private constructor
	 * limits creation to code inside ArrangeHolidayPaperContentView.
	 */
	static final class ArrangeClassItemData extends ArrangeHomeworkClassSelectView.ItemData {
		public boolean arranged;
		public String expiredTime;

		private ArrangeClassItemData() {
		}
	}

	/**
	 * These fields have no initializers of their own, so the values the static block assigns stay
	 * in place before any instance method builds a join point.
	 */
	private static JoinPoint.StaticPart initComponentJoinPoint;
	private static JoinPoint.StaticPart enablePushButtonJoinPoint;
	private static JoinPoint.StaticPart disablePushButtonJoinPoint;
	private static JoinPoint.StaticPart convertClassItemDataJoinPoint;

	/**
	 * AJC generated methods
	 **/
	private static void initJoinPoints() {
		// Each static part records the kind and signature of one wrapped method, where "1" and "2"
		// are the public and private modifier bits.
		Factory factory = new Factory("ArrangeHolidayPaperContentView.java", ArrangeHolidayPaperContentView.class);
		initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent",
				"com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView", "", "", "", "void"), 98);
		enablePushButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enablePushButton",
				"com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView", "java.lang.String", "text", "",
				"void"), 306);
		disablePushButtonJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "disablePushButton", "com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView",
						"java.lang.String", "text", "", "void"), 316);
		convertClassItemDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "convertClassItemData",
				"com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView",
				"com.galvevio.master.service.net.bean.ArrangeHolidayInfo", "classInfoBean", "",
				"java.util.List"), 412);
	}

	static {
		initJoinPoints();
	}

	/**
	 * T becomes RuntimeException at each call site and the cast is erased, so any Throwable from
	 * the aspect or a body propagates unchanged without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
