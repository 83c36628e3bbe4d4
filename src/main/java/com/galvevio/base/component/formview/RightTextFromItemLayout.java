/*
 * A form row laid out as an icon and an edit text in a weighted horizontal container, followed by
 * a thin vertical divider and a fixed-width text label on the right. Callers chain setters such as
 * rightText and rightTextColor and then call build, which creates the children and reads those
 * fields at that moment, so they must be set first. icon and createBaseContainer route their work
 * through the SafeAspectJ around advice via closure classes that call the static bodies here.
 */
package com.galvevio.base.component.formview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RightTextFromItemLayout extends FormItemLayout {
	/**
	 * Label string resource and colour. Both default to 0, a colour of 0 being fully transparent,
	 * and they are applied only when build creates the label.
	 */
	private int rightTextResId;
	private int rightTextColor;
	/**
	 * Null until build runs createRightTextView, so getRightTextView returns null before then.
	 */
	private TextView rightTextView;
	/**
	 * Sizes in dp or sp, converted to pixels when views are built: a 0.66 dp by 30 dp divider, and
	 * a 108 dp label with 6 dp padding and 16 sp text.
	 */
	private static final float dividerWidthDp = 0.66f;
	private static final float dividerHeightDp = 30f;
	private static final float rightTextWidthDp = 108f;
	private static final float textSizeSp = 16f;
	private static final float textPaddingDp = 6f;
	/**
	 * Join point descriptors built once by initJoinPoints at class load and shared by every call.
	 */
	private static JoinPoint.StaticPart iconJoinPoint = null;
	private static JoinPoint.StaticPart createBaseContainerJoinPoint = null;

	static {
		initJoinPoints();
	}

	public RightTextFromItemLayout(Context context) {
		super(context);
	}

	public RightTextFromItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RightTextFromItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("RightTextFromItemLayout.java", RightTextFromItemLayout.class);
		iconJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "icon", "com.galvevio.base.component.formview.RightTextFromItemLayout", "int",
				"iconResId", "", "com.galvevio.base.component.formview.RightTextFromItemLayout"), 44);
		createBaseContainerJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "createBaseContainer",
				"com.galvevio.base.component.formview.RightTextFromItemLayout", "", "", "", "android.widget.LinearLayout"),
				65);
	}

	@Override
	public RightTextFromItemLayout build() {
		// Child order is container (icon, edit text), divider, label. The container absorbs
		// leftover width, so the divider and label stay at the right edge.
		LinearLayout linearLayout = createBaseContainer();
		linearLayout.addView(createIcon());
		linearLayout.addView(createEditText());
		addView(linearLayout);
		addView(createDividerView());
		addView(createRightTextView());
		return this;
	}

	// Runs callSuperIcon through the SafeAspectJ around advice.
	@Override
	public RightTextFromItemLayout icon(int iconResId) {
		// Boxes the id for the join point and the closure state; the advice's return value is cast
		// back to this layout type.
		try {
			JoinPoint joinPoint = Factory.makeJP(iconJoinPoint, this, this, Conversions.intObject(iconResId));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, Conversions.intObject(iconResId), joinPoint};
			return (RightTextFromItemLayout) aspect.aroundJoinPoint(new RightTextFromItemLayout$AjcClosure1(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Body of icon run inside the advice: applies the parent's icon via superIcon and returns this
	 * layout, so chained calls keep the subclass type.
	 */
	static final RightTextFromItemLayout callSuperIcon(RightTextFromItemLayout layout, int iconResId, JoinPoint joinPoint) throws Throwable {
		layout.superIcon(iconResId);
		return layout;
	}

	/**
	 * Overridden only to narrow the return type for chaining.
	 */
	@Override
	public RightTextFromItemLayout text(int textResId) {
		super.text(textResId);
		return this;
	}

	// Runs createBaseContainerView through the SafeAspectJ around advice.
	private LinearLayout createBaseContainer() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createBaseContainerJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return (LinearLayout) aspect.aroundJoinPoint(new RightTextFromItemLayout$AjcClosure3(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Body of createBaseContainer: a horizontal row whose width 0 and weight 1 let it take the
	 * space the divider and label leave.
	 */
	static final LinearLayout createBaseContainerView(RightTextFromItemLayout layout, JoinPoint joinPoint) {

		LinearLayout linearLayout = new LinearLayout(layout.context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		params.weight = 1;
		linearLayout.setLayoutParams(params);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		return linearLayout;
	}

	/**
	 * Built directly, without advice. The divider's colour comes from the
	 * form_item_divide_line_color resource.
	 */
	private View createDividerView() {
		View division = new View(context);

		int width = ResourcesManager.instance().dipToPx(dividerWidthDp);
		int height = ResourcesManager.instance().dipToPx(dividerHeightDp);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		params.gravity = Gravity.CENTER_VERTICAL;
		division.setLayoutParams(params);
		division.setBackgroundColor(context.getResources().getColor(R.color.form_item_divide_line_color));

		return division;
	}

	private TextView createRightTextView() {

		// Stored in the field before returning so getRightTextView reaches the same view later.
		// Each build replaces it.
		rightTextView = new TextView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(rightTextWidthDp), ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		rightTextView.setLayoutParams(params);
		rightTextView.setGravity(Gravity.CENTER);
		rightTextView.setIncludeFontPadding(false);
		rightTextView.setPadding(ResourcesManager.instance().dipToPx(textPaddingDp), ResourcesManager.instance().dipToPx(textPaddingDp), ResourcesManager.instance().dipToPx(textPaddingDp), ResourcesManager.instance().dipToPx(textPaddingDp));
		// Converted to pixels first and passed with COMPLEX_UNIT_PX, so setTextSize applies no
		// further scaling.
		rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(textSizeSp));
		rightTextView.setTextColor(rightTextColor);
		// The int overload of setText treats the value as a string resource id, so rightText must
		// receive a resource id.
		rightTextView.setText(rightTextResId);

		return rightTextView;
	}

	public TextView getRightTextView() {
		return rightTextView;
	}

	/**
	 * Only stores the id; it takes effect when build creates the label.
	 */
	public RightTextFromItemLayout rightText(int rightTextResId) {
		this.rightTextResId = rightTextResId;
		return this;
	}

	public RightTextFromItemLayout rightTextColor(int rightTextColor) {
		this.rightTextColor = rightTextColor;
		return this;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Gives the static callSuperIcon access to the parent's icon, since a static method cannot use
	 * super.
	 */
	private FormItemLayout superIcon(int iconResId) throws Throwable {
		return super.icon(iconResId);
	}
}
