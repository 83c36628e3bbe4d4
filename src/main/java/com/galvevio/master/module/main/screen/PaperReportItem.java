/*
 * Builds a white list row: a vertical text block with a title and a subtitle on the left, and an
 * outlined text button labeled 查看报告 on the right that can switch between an enabled and a disabled
 * look. Three methods route their work through SafeAspectJ's around advice: initComponent,
 * getmTextButton and setButtonEnable. Each builds a join point from a static part made at class
 * load and packs its arguments into a matching closure. That closure then calls the static worker
 * buildLayout, returnTextButton or applyButtonEnable. The constructor must build the views before
 * it styles them.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RoundBoxColorDrawable;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PaperReportItem extends LinearLayout {

	/**
	 * Filled once by initJoinPoints in the static initializer; each wrapped call builds its
	 * per-call join point from these.
	 */
	private static JoinPoint.StaticPart initComponentStaticPart = null;
	private static JoinPoint.StaticPart getTextButtonStaticPart = null;
	private static JoinPoint.StaticPart setButtonEnableStaticPart = null;

	protected LinearLayout container;


	protected TextView mTextViewTitle;
	protected TextView mTextViewSub;
	protected TextView mTextButton;

	protected String scoreLabel = "分数：";
	protected String accuracyLabel = "正确率：";

	static {
		initJoinPoints();
	}

	/**
	 * Declares Throwable because initComponent passes on whatever the advice throws.
	 */
	public PaperReportItem(Context context) {
		super(context);

		/**
		 * 初始化组件以及视图结构
		 */
		initComponent();
		// Must follow initComponent: applyStyles and setButtonText read mTextButton and the title
		// views, which stay null until the advice has run buildLayout.
		applyStyles();

		setButtonText();
	}

	// Static join points for the methods wrapped by the woven SafeAspectJ advice
	private static void initJoinPoints() {
		Factory factory = new Factory("PaperReportItem.java", PaperReportItem.class);
		initComponentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.PaperReportItem", "",
				"", "", "void"), 36);
		getTextButtonStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getmTextButton", "com.galvevio.master.module.main.screen.PaperReportItem", "",
				"", "", "android.widget.TextView"), 98);
		setButtonEnableStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setButtonEnable", "com.galvevio.master.module.main.screen.PaperReportItem",
				"boolean", "enable", "", "void"), 102);
	}

	private void initComponent() {
		try {
			JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			// The argument order {item, join point} must match the indexes PaperReportItem$AjcClosure1
			// reads from its state.
			aspect.aroundJoinPoint(new PaperReportItem$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Static so the closure can call it with the item passed in.
	 */
	static final void buildLayout(PaperReportItem item, JoinPoint point) {
		Context context = item.getContext();
		item.setOrientation(HORIZONTAL);
		item.setGravity(Gravity.CENTER_VERTICAL);

		item.container = new LinearLayout(context);
		// With weight 1 the container takes the width the wrap-content button leaves free, so the
		// button keeps its natural size at the right edge; 15 dp margins pad both sides of the
		// text block.
		LinearLayout.LayoutParams containerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
		containerLp.setMargins(ResourcesManager.instance().dipToPx(15), 0, ResourcesManager.instance().dipToPx(15), 0);
		item.container.setOrientation(LinearLayout.VERTICAL);
		item.container.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		item.container.setLayoutParams(containerLp);

		item.mTextViewTitle = new TextView(context);
		LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0,0,0, ResourcesManager.instance().dipToPx(8));
		item.mTextViewTitle.setLayoutParams(layoutParams);
		// spToPx already converts to pixels, so the size is applied with COMPLEX_UNIT_PX rather
		// than being scaled as sp a second time.
		item.mTextViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

		item.mTextViewSub = new TextView(context);
		LinearLayout.LayoutParams layoutParams01 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		item.mTextViewSub.setLayoutParams(layoutParams01);
		item.mTextViewSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));

		item.mTextButton = new TextView(context);
		LinearLayout.LayoutParams layoutParams02 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams02.setMargins(0,0, ResourcesManager.instance().dipToPx(15), 0);
		item.mTextButton.setLayoutParams(layoutParams02);
		item.mTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

		item.container.addView(item.mTextViewTitle);
		item.container.addView(item.mTextViewSub);

		// The order of adding sets left-to-right position in this horizontal row: the text block
		// comes first and the button last.
		item.addView(item.container);
		item.addView(item.mTextButton);
	}

	public TextView getmTextButton() {
		try {
			JoinPoint point = Factory.makeJP(getTextButtonStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			// Returns whatever the advice yields, cast to TextView; when the advice proceeds, that
			// value is mTextButton, supplied by returnTextButton.
			return (TextView) aspect.aroundJoinPoint(new PaperReportItem$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final TextView returnTextButton(PaperReportItem item, JoinPoint point) {
		return item.mTextButton;
	}

	private void setButtonText(){
		mTextButton.setText("查看报告");
	}

	private void applyStyles(){
		// -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
		setBackgroundColor(Color.WHITE);

		mTextViewTitle.setTextColor(0xFF333333);
		mTextViewSub.setTextColor(0xFF878787);

		mTextButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
		// Uses the same text color, outline and padding as the enabled branch of
		// applyButtonEnable, so a new item starts out looking enabled; change both together.
		RoundBoxColorDrawable button = new RoundBoxColorDrawable(
				ResourcesManager.instance().getColor(R.color.colorPrimary), ResourcesManager.instance().dipToPx(1));
		mTextButton.setBackgroundDrawable(button);
		int buttonPaddingLeft = ResourcesManager.instance().dipToPx(12);
		int buttonPaddingRight = buttonPaddingLeft;
		int buttonPaddingTop = ResourcesManager.instance().dipToPx(6.5f);
		int buttonPaddingBottom = buttonPaddingTop;
		mTextButton.setPadding(buttonPaddingLeft, buttonPaddingTop, buttonPaddingRight, buttonPaddingBottom);
	}


	public TextView getmTextViewSub() {
		return mTextViewSub;
	}

	public TextView getmTextViewTitle() {
		return mTextViewTitle;
	}

	public void setButtonEnable(boolean isEnable) {
		try {
			// The boolean is boxed with Conversions.booleanObject for both the join point and the
			// closure state, and PaperReportItem$AjcClosure5 unboxes it from there.
			JoinPoint point = Factory.makeJP(setButtonEnableStaticPart, this, this, Conversions.booleanObject(isEnable));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, Conversions.booleanObject(isEnable), point};
			aspect.aroundJoinPoint(new PaperReportItem$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void applyButtonEnable(PaperReportItem item, boolean isEnable, JoinPoint point) {
		// Only clickability changes here; setOnClickListener makes a view clickable again, so call
		// this after attaching a listener if the disabled state is to hold.
		item.mTextButton.setClickable(isEnable);

		if (isEnable) {
			item.mTextButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
			RoundBoxColorDrawable button = new RoundBoxColorDrawable(
					ResourcesManager.instance().getColor(R.color.colorPrimary), ResourcesManager.instance().dipToPx(1));
			// Padding is set again after each background swap because a new background can replace
			// the view's padding with the drawable's own.
			item.mTextButton.setBackgroundDrawable(button);
			int buttonPaddingLeft = ResourcesManager.instance().dipToPx(12);
			int buttonPaddingRight = buttonPaddingLeft;
			int buttonPaddingTop = ResourcesManager.instance().dipToPx(6.5f);
			int buttonPaddingBottom = buttonPaddingTop;
			item.mTextButton.setPadding(buttonPaddingLeft, buttonPaddingTop, buttonPaddingRight, buttonPaddingBottom);
		} else {
			// In the disabled look, the text and outline switch from colorPrimary to
			// textColorPrimary while the padding stays the same.
			item.mTextButton.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
			RoundBoxColorDrawable button = new RoundBoxColorDrawable(
					ResourcesManager.instance().getColor(R.color.textColorPrimary), ResourcesManager.instance().dipToPx(1));
			item.mTextButton.setBackgroundDrawable(button);
			int buttonPaddingLeft = ResourcesManager.instance().dipToPx(12);
			int buttonPaddingRight = buttonPaddingLeft;
			int buttonPaddingTop = ResourcesManager.instance().dipToPx(6.5f);
			int buttonPaddingBottom = buttonPaddingTop;
			item.mTextButton.setPadding(buttonPaddingLeft, buttonPaddingTop, buttonPaddingRight, buttonPaddingBottom);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
