/*
 * Builds a single-choice dialog entirely in code. The dialog has a title, a vertical list of rows
 * and a bottom button, separated by dividers inside a rounded white panel. Callers supply rows
 * through setSelectDatas. Each row is a SingleSelectView that shows an ItemBean, and
 * SingleSelectGroupView remembers the chosen item. A row click goes from the row's listener to the
 * group's listener, which stores the item and leaves only that row checked. The bottom button
 * dismisses the dialog and hands the stored item to OnSelectedListener. Layout building, the
 * button text setter and the ItemBean second-text accessors run through SafeAspectJ by way of
 * closures. Their real work sits in static methods that take the object and a join point.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.DrawableUtil;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 通用的单选对话框
 */
public class CommonSingleSelectDialog extends Dialog {
	/**
	 * Static parts for the two dialog methods routed through the aspect, built once in the static
	 * initializer.
	 */
	private static JoinPoint.StaticPart initComponentPart = null;
	private static JoinPoint.StaticPart setBottomButtonTextPart = null;
	private LinearLayout contentLayout;
	private TextView titleView;
	/**
	 * Package-private so the bottom-button listener can read the selection from it.
	 */
	SingleSelectGroupView selectGroup;
	private TextView     bottomButton;

	/**
	 * Null until setOnSelectedListener is called; while null, the bottom button only dismisses.
	 */
	OnSelectedListener selectedListener;

	static {
		initJoinPoints();
	}

	/**
	 * The views must exist before the listeners are bound. bindListeners dereferences bottomButton
	 * and selectGroup, which initComponent creates through buildLayout.
	 */
	public CommonSingleSelectDialog(Context context) {
		super(context);
		initComponent();
		bindListeners();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("CommonSingleSelectDialog.java", CommonSingleSelectDialog.class);
		initComponentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
				"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog", "", "", "", "void"), 51);
		setBottomButtonTextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBottomButtonText",
				"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog", "java.lang.String", "text", "", "void"),
				131);
	}

	/**
	 * Each listener keeps a reference to this dialog to reach its views and selectedListener.
	 */
	private void bindListeners() {
		bottomButton.setOnClickListener(new CommonSingleSelectDialog$1(this));
		selectGroup.setOnCheckedChangedListener(new CommonSingleSelectDialog$2(this));
		setOnKeyListener(new CommonSingleSelectDialog$3(this));
	}

	/**
	 * The text is written by applyBottomButtonText, reached through SetBottomButtonTextClosure.
	 * Until this is called, the button shows no text.
	 */
	public void setBottomButtonText(String text) {
		try {
			JoinPoint point = Factory.makeJP(setBottomButtonTextPart, this, this, text);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The array order matches the casts in SetBottomButtonTextClosure.run.
			Object[] args = {this, text, point};
			aspect.aroundJoinPoint(new CommonSingleSelectDialog$SetBottomButtonTextClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Replaces any earlier listener, and null turns notifications off.
	 */
	public void setOnSelectedListener(OnSelectedListener selectedListener) {
		this.selectedListener = selectedListener;
	}

	/**
	 * Delegates to the group, which rebuilds its rows from the list and derives the selection from
	 * each item's checked flag.
	 */
	public void setSelectDatas(List<SingleSelectGroupView.ItemBean> dataList) {
		selectGroup.setDatas(dataList);
	}

	/**
	 * This overload takes a String, so calls with a String write into titleView. Calls with
	 * another CharSequence still go to Dialog's own setTitle.
	 */
	public void setTitle(String title) {
		titleView.setText(title);
	}

	// 布局构建经由 SafeAspectJ 切面执行
	private void initComponent() {
		try {
			JoinPoint point = Factory.makeJP(initComponentPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new CommonSingleSelectDialog$InitComponentClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Body of initComponent, and it creates every view the dialog uses. The order of the addView
	 * calls fixes the layout top to bottom: title, divider, rows, divider, button.
	 * setCancelable(false) stops back presses and outside touches from closing the dialog, so it
	 * closes through dismiss calls such as the bottom button's.
	 */
	static final void buildLayout(CommonSingleSelectDialog dialog, JoinPoint point) {
		dialog.setCancelable(false);
		dialog.contentLayout = new LinearLayout(dialog.getContext());
		LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.contentLayout.setLayoutParams(contentLayoutParams);
		dialog.contentLayout.setOrientation(LinearLayout.VERTICAL);

		dialog.titleView = new TextView(dialog.getContext());
		LinearLayout.LayoutParams titleViewParams =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		titleViewParams.gravity = Gravity.CENTER_HORIZONTAL;
		titleViewParams.topMargin = titleViewParams.bottomMargin = ResourcesManager.instance().dipToPx(20f);
		titleViewParams.leftMargin = titleViewParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
		dialog.titleView.setLayoutParams(titleViewParams);
		dialog.titleView.setIncludeFontPadding(false);
		// The size is applied in raw pixels, so the value from spToPx is used as is, without
		// further scaling.
		dialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
		dialog.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

		// The group starts empty, and rows appear only after setSelectDatas.
		dialog.selectGroup = new SingleSelectGroupView(dialog.getContext());

		dialog.bottomButton = new TextView(dialog.getContext());
		LinearLayout.LayoutParams bottomButtonParams =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bottomButtonParams.gravity = Gravity.CENTER_HORIZONTAL;
		dialog.bottomButton.setLayoutParams(bottomButtonParams);
		dialog.bottomButton.setIncludeFontPadding(false);
		dialog.bottomButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
		dialog.bottomButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
		// The vertical and horizontal paddings are applied as left and right h, top and bottom
		// ver.
		int ver = ResourcesManager.instance().dipToPx(11f);
		int h = ResourcesManager.instance().dipToPx(15f);
		dialog.bottomButton.setPadding(h, ver, h, ver);
		dialog.bottomButton.setGravity(Gravity.CENTER);

		dialog.contentLayout.addView(dialog.titleView);
		dialog.contentLayout.addView(ViewUtil.getHDivideSpace(dialog.getContext(), 1));
		dialog.contentLayout.addView(dialog.selectGroup);
		dialog.contentLayout.addView(ViewUtil.getHDivideSpace(dialog.getContext(), 1));
		dialog.contentLayout.addView(dialog.bottomButton);

		// The width is fixed from dipToPx(280f) while the height wraps the content. The
		// transparent window background leaves only the panel's rounded drawable visible.
		dialog.setContentView(dialog.contentLayout);
		dialog.getWindow().setLayout(ResourcesManager.instance().dipToPx(280f), LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.contentLayout.setBackgroundDrawable(DrawableUtil.getCircleCornerDrawable(Color.WHITE,
				ResourcesManager.instance().dipToPx(4f)));
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}

	/**
	 * Body of setBottomButtonText. It needs buildLayout to have run first, because bottomButton is
	 * created there.
	 */
	static final void applyBottomButtonText(CommonSingleSelectDialog dialog, String text, JoinPoint point) {
		dialog.bottomButton.setText(text);
	}

	/**
	 * Receives the group's stored item when the bottom button is clicked. The item is null when no
	 * row was preset or clicked.
	 */
	public interface OnSelectedListener {
		void onSelected(SingleSelectGroupView.ItemBean itemBean);
	}

	/**
	 * Vertical list of rows that holds the current choice in selectedItem. A row click reaches
	 * selectItem, which sets selectedItem, calls checkChanged and then calls
	 * checkedChangedListener.
	 */
	public static class SingleSelectGroupView extends LinearLayout {

		OnCheckedChangedListener checkedChangedListener;
		ItemBean                 selectedItem;

		public SingleSelectGroupView(Context context) {
			super(context);
			setOrientation(VERTICAL);
			setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}

		/**
		 * Unchecks every child and then checks clickView, so among the children only clickView
		 * stays checked. Every child must be a SingleSelectView, or the cast fails. For example,
		 * with three rows and the middle one clicked, rows 0 and 2 end unchecked and row 1 ends
		 * checked.
		 */
		public void checkChanged(View clickView) {
			int childCount = getChildCount();
			for (int j = 0; j < childCount; j++) {
				((SingleSelectView) getChildAt(j)).setCheck(false);
			}
			((SingleSelectView) clickView).setCheck(true);
		}

		/**
		 * Returns the item last chosen by a click or preset by setDatas. It is null after setDatas
		 * with no checked item.
		 */
		public ItemBean getSelectedItemBean() {
			return selectedItem;
		}

		/**
		 * selectedItem is cleared first. If several items have checked set, each shows as
		 * checked and the last one becomes selectedItem.
		 */
		public void setDatas(List<ItemBean> datas) {
			// A null list leaves the current rows and selection as they are, while an empty list
			// clears both.
			if (datas == null) {
				return;
			}
			removeAllViews();
			selectedItem = null;
			for (int j = 0; j < datas.size(); j++) {
				ItemBean itemBean = datas.get(j);
				SingleSelectView itemView = new SingleSelectView(getContext());
				addView(itemView);
				itemView.update(itemBean);
				// For example, the items [A unchecked, B checked] give A the unchecked icon and B
				// the check icon, and selectedItem ends as B.
				if (itemBean.checked) {
					itemView.setCheck(true);
					selectedItem = itemBean;
				} else {
					itemView.setCheck(false);
				}
				// Each row gets its own listener instance, and all of them route back to this
				// group.
				itemView.setOnCheckListener(new CommonSingleSelectDialog$SingleSelectGroupView$1(this));
			}
		}

		public void setOnCheckedChangedListener(OnCheckedChangedListener checkedChangedListener) {
			this.checkedChangedListener = checkedChangedListener;
		}

		/**
		 * One row, made of a title that fills the width left over and a check icon on the right.
		 * The row keeps its ItemBean so a click can report it.
		 */
		public static class SingleSelectView extends LinearLayout {
			private static JoinPoint.StaticPart initComponentPart = null;

			/**
			 * Set by update. Until then it is null, and a click reports null.
			 */
			ItemBean      itemBean;
			private boolean checked;
			private TextView titleView;
			private ImageView checkIcon;

			/**
			 * Set by the group in setDatas. While it is null, notifyCheck skips the callback.
			 */
			OnCheckListener checkListener;

			static {
				initJoinPoints();
			}

			/**
			 * initComponent must run before setCheck or update, which use the checkIcon and
			 * titleView created in buildLayout.
			 */
			public SingleSelectView(Context context) {
				super(context);
				initComponent();
				bindClick();
			}

			private static void initJoinPoints() {
				Factory factory = new Factory("CommonSingleSelectDialog.java", SingleSelectView.class);
				initComponentPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("2", "initComponent",
						"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView",
						"", "", "", "void"), 237);
			}

			private void bindClick() {
				setOnClickListener(new CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1(this));
			}

			/**
			 * Swaps the icon between the checked and unchecked drawables. Passing the current
			 * state just sets the same drawable again.
			 */
			public void setCheck(boolean isCheck) {
				checked = isCheck;
				if (checked) {
					checkIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check));
				} else {
					checkIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check_no));
				}
			}

			public void setOnCheckListener(OnCheckListener checkListener) {
				this.checkListener = checkListener;
			}

			/**
			 * Stores the item and builds the title text from it once. Later changes to the item
			 * appear only after update is called again.
			 */
			public void update(ItemBean itemBean) {
				this.itemBean = itemBean;
				titleView.setText(buildText(itemBean));
			}

			private void initComponent() {
				try {
					JoinPoint point = Factory.makeJP(initComponentPart, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, point};
					aspect.aroundJoinPoint(new CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$InitComponentClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			/**
			 * Body of initComponent. With a weight sum of 1, and weight 1 at width 0 on the title,
			 * the title takes all the width the icon leaves, so long text wraps instead of pushing
			 * the icon out. The icon is square, with its side taken from spToPx(24f).
			 */
			static final void buildLayout(SingleSelectView view, JoinPoint point) {
				view.setWeightSum(1f);
				view.titleView = new TextView(view.getContext());
				LinearLayout.LayoutParams titleViewParams =
						new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				titleViewParams.gravity = Gravity.CENTER_VERTICAL;
				titleViewParams.weight = 1f;
				titleViewParams.topMargin = titleViewParams.bottomMargin = ResourcesManager.instance().dipToPx(14f);
				titleViewParams.leftMargin = titleViewParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
				view.titleView.setLayoutParams(titleViewParams);
				view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
				view.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

				view.checkIcon = new ImageView(view.getContext());
				int w = ResourcesManager.instance().spToPx(24f);
				LinearLayout.LayoutParams checkIconParams = new LinearLayout.LayoutParams(w, w);
				checkIconParams.gravity = Gravity.CENTER_VERTICAL;
				checkIconParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
				view.checkIcon.setLayoutParams(checkIconParams);

				view.addView(view.titleView);
				view.addView(view.checkIcon);
			}

			/**
			 * Builds the row label: the first text, then a line break and the second text, each
			 * with its own colour and AbsoluteSizeSpan pixel size. Null or empty parts are
			 * skipped. For example, first "A" and second "B" give A, newline, B, while only second
			 * "B" gives a leading line break before B. A null item gives empty text, and fields
			 * left at 0 give a fully transparent colour and a zero size.
			 */
			private SpannableStringBuilder buildText(ItemBean itemBean) {
				SpannableStringBuilder ssb = new SpannableStringBuilder();
				if (itemBean != null) {
					if (!TextUtils.isEmpty(itemBean.firstText)) {
						SpannableString first = new SpannableString(itemBean.firstText);
						first.setSpan(new ForegroundColorSpan(itemBean.firstTextColor), 0, first.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						first.setSpan(new AbsoluteSizeSpan(itemBean.firstTextSize), 0, first.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						ssb.append(first);
					}
					if (!TextUtils.isEmpty(itemBean.secondText)) {
						ssb.append("\n");
						SpannableString second = new SpannableString(itemBean.secondText);
						second.setSpan(new ForegroundColorSpan(itemBean.secondTextColor), 0, second.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						second.setSpan(new AbsoluteSizeSpan(itemBean.secondTextSize), 0, second.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						ssb.append(second);
					}
				}
				return ssb;
			}

			public interface OnCheckListener {
				void onCheck(View view, ItemBean itemBean);
			}
		}

		/**
		 * Data for one row: an id, a checked flag read by setDatas, and two text parts, each with
		 * a colour and a pixel size for buildText. The second-part accessors go through the aspect
		 * via closures. The first-part accessors, id and checked work on the fields directly.
		 */
		public static class ItemBean {
			private static JoinPoint.StaticPart getSecondTextPart = null;
			private static JoinPoint.StaticPart setSecondTextPart = null;
			private static JoinPoint.StaticPart getSecondTextColorPart = null;
			private static JoinPoint.StaticPart setSecondTextColorPart = null;
			private static JoinPoint.StaticPart getSecondTextSizePart = null;
			private static JoinPoint.StaticPart setSecondTextSizePart = null;

			int     id;
			/**
			 * Read only by setDatas to preset the selection, and clicks do not update it.
			 */
			boolean checked;

			String firstText;
			int    firstTextColor;
			int    firstTextSize;

			String secondText;
			int    secondTextColor;
			int    secondTextSize;

			static {
				initJoinPoints();
			}

			private static void initJoinPoints() {
				Factory factory = new Factory("CommonSingleSelectDialog.java", ItemBean.class);
				getSecondTextPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "getSecondText",
						"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean",
						"", "", "", "java.lang.String"), 366);
				setSecondTextPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "setSecondText",
						"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean",
						"java.lang.String", "secondText", "", "void"), 370);
				getSecondTextColorPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "getSecondTextColor",
						"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean",
						"", "", "", "int"), 374);
				setSecondTextColorPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "setSecondTextColor",
						"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean",
						"int", "secondTextColor", "", "void"), 378);
				getSecondTextSizePart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "getSecondTextSize",
						"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean",
						"", "", "", "int"), 382);
				setSecondTextSizePart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "setSecondTextSize",
						"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean",
						"int", "secondTextSize", "", "void"), 386);
			}

			static final int readSecondTextSize(ItemBean bean, JoinPoint point) {
				return bean.secondTextSize;
			}

			static final String readSecondText(ItemBean bean, JoinPoint point) {
				return bean.secondText;
			}

			public String getFirstText() {
				return firstText;
			}

			public int getFirstTextColor() {
				return firstTextColor;
			}

			public int getFirstTextSize() {
				return firstTextSize;
			}

			public int getId() {
				return id;
			}

			/**
			 * Returns whatever the aspect passes back from GetSecondTextClosure, which reads
			 * secondText.
			 */
			public String getSecondText() {
				try {
					JoinPoint point = Factory.makeJP(getSecondTextPart, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, point};
					return (String) aspect.aroundJoinPoint(new CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$GetSecondTextClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			/**
			 * The aspect returns the colour boxed, and Conversions.intValue unboxes it.
			 */
			public int getSecondTextColor() {
				try {
					JoinPoint point = Factory.makeJP(getSecondTextColorPart, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, point};
					return Conversions.intValue(aspect.aroundJoinPoint(new CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$GetSecondTextColorClosure(args)
							.linkClosureAndJoinPoint(69648)));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			public int getSecondTextSize() {
				try {
					JoinPoint point = Factory.makeJP(getSecondTextSizePart, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, point};
					return Conversions.intValue(aspect.aroundJoinPoint(new CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$GetSecondTextSizeClosure(args)
							.linkClosureAndJoinPoint(69648)));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			public boolean isChecked() {
				return checked;
			}

			public void setChecked(boolean checked) {
				this.checked = checked;
			}

			public void setFirstText(String firstText) {
				this.firstText = firstText;
			}

			public void setFirstTextColor(int firstTextColor) {
				this.firstTextColor = firstTextColor;
			}

			public void setFirstTextSize(int firstTextSize) {
				this.firstTextSize = firstTextSize;
			}

			public void setId(int id) {
				this.id = id;
			}

			/**
			 * Stores the text through SetSecondTextClosure. A row already showing this item keeps
			 * its old text until update is called again.
			 */
			public void setSecondText(String secondText) {
				try {
					JoinPoint point = Factory.makeJP(setSecondTextPart, this, this, secondText);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, secondText, point};
					aspect.aroundJoinPoint(new CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$SetSecondTextClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			/**
			 * The colour is boxed for both the join point arguments and the closure state.
			 */
			public void setSecondTextColor(int secondTextColor) {
				try {
					JoinPoint point = Factory.makeJP(setSecondTextColorPart, this, this, Conversions.intObject(secondTextColor));
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, Conversions.intObject(secondTextColor), point};
					aspect.aroundJoinPoint(new CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$SetSecondTextColorClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			/**
			 * The size is boxed for both the join point arguments and the closure state, and
			 * buildText reads it as pixels.
			 */
			public void setSecondTextSize(int secondTextSize) {
				try {
					JoinPoint point = Factory.makeJP(setSecondTextSizePart, this, this, Conversions.intObject(secondTextSize));
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, Conversions.intObject(secondTextSize), point};
					aspect.aroundJoinPoint(new CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$SetSecondTextSizeClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			static final void writeSecondText(ItemBean bean, String secondText, JoinPoint point) {
				bean.secondText = secondText;
			}

			static final void writeSecondTextSize(ItemBean bean, int secondTextSize, JoinPoint point) {
				bean.secondTextSize = secondTextSize;
			}

			static final int readSecondTextColor(ItemBean bean, JoinPoint point) {
				return bean.secondTextColor;
			}

			static final void writeSecondTextColor(ItemBean bean, int secondTextColor, JoinPoint point) {
				bean.secondTextColor = secondTextColor;
			}
		}

		/**
		 * Called after the group has updated selectedItem and the check icons.
		 */
		public interface OnCheckedChangedListener {
			void onCheckedChanged(SingleSelectView singleSelectView);
		}
	}

	/**
	 * Throws any Throwable unchanged through an unchecked generic cast, so checked exceptions pass
	 * out unwrapped. The return type only lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
