/*
 * A form row that puts an icon and a non-focusable edit text in a weighted horizontal container,
 * with a second icon after it on the right. Callers chain setters, then call build, which creates
 * the child views. rightIcon must come before build, because createRightIconView reads
 * rightIconResId at that moment. icon, rightIcon, createBaseContainer and createRightIcon each
 * build a join point and route their work through the SafeAspectJ around advice, using one closure
 * class per method that calls back into a static body here.
 */
package com.galvevio.base.component.formview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RightIconFormItemLayout extends FormItemLayout {
	/**
	 * Drawable resource for the right icon. It stays 0 until rightIcon sets it and is read only
	 * when build creates the icon view.
	 */
	private int rightIconResId;
	/**
	 * Horizontal margins in dp around the right icon, converted to pixels through ResourcesManager
	 * when the icon view is created.
	 */
	private static final float leftMargin = 16f;
	private static final float rightMargin = 16f;
	/**
	 * One static join point descriptor per advised method, filled once by initJoinPoints at class
	 * load and reused by every call.
	 */
	private static JoinPoint.StaticPart iconJoinPoint = null;
	private static JoinPoint.StaticPart rightIconJoinPoint = null;
	private static JoinPoint.StaticPart createBaseContainerJoinPoint = null;
	private static JoinPoint.StaticPart createRightIconJoinPoint = null;

	static {
		initJoinPoints();
	}

	public RightIconFormItemLayout(Context context) {
		super(context);
	}

	public RightIconFormItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RightIconFormItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Describes each advised method by name, declaring class, parameter and return type, so the
	 * advice receives a matching signature.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("RightIconFormItemLayout.java", RightIconFormItemLayout.class);
		iconJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "icon", "com.galvevio.base.component.formview.RightIconFormItemLayout", "int",
				"iconResId", "", "com.galvevio.base.component.formview.RightIconFormItemLayout"), 39);
		rightIconJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "rightIcon", "com.galvevio.base.component.formview.RightIconFormItemLayout",
				"int", "rightIconResId", "", "com.galvevio.base.component.formview.RightIconFormItemLayout"), 50);
		createBaseContainerJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "createBaseContainer",
				"com.galvevio.base.component.formview.RightIconFormItemLayout", "", "", "", "android.widget.LinearLayout"),
				73);
		createRightIconJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "createRightIcon",
				"com.galvevio.base.component.formview.RightIconFormItemLayout", "", "", "", "android.widget.ImageView"),
				83);
	}

	@Override
	public RightIconFormItemLayout build() {
		// The container holds the left icon and then the edit text, in that order. Its width 0 and
		// weight 1 let it take the width left beside the right icon.
		LinearLayout linearLayout = createBaseContainer();
		linearLayout.addView(createIcon());
		linearLayout.addView(createEditText());
		addView(linearLayout);
		// Added after the container so the icon sits at the right end. It uses the id stored at
		// this moment, so a later rightIcon call does not change this view.
		addView(createRightIcon());
		return this;
	}

	/**
	 * Makes the edit text non-focusable before it is added, so taps are handled as clicks by the
	 * listener set in setOnClickListener rather than starting text entry.
	 */
	@Override
	protected EditText createEditText() {
		EditText editText = super.createEditText();
		setEditTextFocusable(false, editText);
		return editText;
	}

	/**
	 * Sets both focus flags to the same value; this class only passes false.
	 */
	private void setEditTextFocusable(boolean focusable, EditText editText) {
		if (focusable) {
			editText.setFocusable(true);
			editText.setFocusableInTouchMode(true);
		} else {
			editText.setFocusable(false);
			editText.setFocusableInTouchMode(false);
		}
	}

	/**
	 * The row and its edit text both get the listener. The edit text gets it through a wrapper
	 * that also reports the click for tracking.
	 */
	@Override
	public void setOnClickListener(OnClickListener listener) {
		super.setOnClickListener(listener);
		getEditText().setOnClickListener(new RightIconFormItemLayout$1(this, listener));
	}

	/**
	 * Overridden only to narrow the return type so chained calls keep RightIconFormItemLayout.
	 */
	@Override
	public RightIconFormItemLayout text(int textResId) {
		super.text(textResId);
		return this;
	}

	// Runs callSuperIcon through the SafeAspectJ around advice.
	@Override
	public RightIconFormItemLayout icon(int iconResId) {
		// The int is boxed into the join point and the closure state. AjcClosure1 unboxes it for
		// callSuperIcon, and the advice's result is cast back to this layout.
		try {
			JoinPoint joinPoint = Factory.makeJP(iconJoinPoint, this, this, Conversions.intObject(iconResId));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, Conversions.intObject(iconResId), joinPoint};
			return (RightIconFormItemLayout) aspect.aroundJoinPoint(new RightIconFormItemLayout$AjcClosure1(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Checked throwables from super.icon are rethrown unchanged here, so icon needs no
			// throws clause.
			throw rethrow(thrown);
		}
	}

	/**
	 * Body of icon run inside the advice. It applies the parent's icon through superIcon and
	 * returns the layout, not the parent's return value, so the chain keeps this type.
	 */
	static final RightIconFormItemLayout callSuperIcon(RightIconFormItemLayout layout, int iconResId, JoinPoint joinPoint) throws Throwable {
		layout.superIcon(iconResId);
		return layout;
	}

	// Runs createBaseContainerView through the SafeAspectJ around advice.
	private LinearLayout createBaseContainer() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createBaseContainerJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return (LinearLayout) aspect.aroundJoinPoint(new RightIconFormItemLayout$AjcClosure5(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Body of createBaseContainer run inside the advice; it builds a new horizontal LinearLayout
	 * on each call, using the layout's context.
	 */
	static final LinearLayout createBaseContainerView(RightIconFormItemLayout layout, JoinPoint joinPoint) {

		LinearLayout linearLayout = new LinearLayout(layout.context);
		// Width 0 with weight 1 lets the container stretch over the free width instead of sizing
		// to its content.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		params.weight = 1;
		linearLayout.setLayoutParams(params);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		return linearLayout;
	}

	// Runs setRightIconResId through the SafeAspectJ around advice.
	public RightIconFormItemLayout rightIcon(int rightIconResId) throws Throwable {
		// Unlike icon, this declares throws Throwable and has no try block, so a failure from the
		// advice reaches the caller directly.
		JoinPoint joinPoint = Factory.makeJP(rightIconJoinPoint, this, this, Conversions.intObject(rightIconResId));
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, Conversions.intObject(rightIconResId), joinPoint};
		return (RightIconFormItemLayout) aspect.aroundJoinPoint(new RightIconFormItemLayout$AjcClosure3(state)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Body of rightIcon: it only stores the id, and no view changes until build calls
	 * createRightIcon.
	 */
	static final RightIconFormItemLayout setRightIconResId(RightIconFormItemLayout layout, int rightIconResId, JoinPoint joinPoint) {
		layout.rightIconResId = rightIconResId;
		return layout;
	}

	// Runs createRightIconView through the SafeAspectJ around advice.
	private ImageView createRightIcon() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createRightIconJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return (ImageView) aspect.aroundJoinPoint(new RightIconFormItemLayout$AjcClosure7(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Body of createRightIcon: an ImageView sized to its drawable, vertically centred, with
	 * rightIconResId read at this call.
	 */
	static final ImageView createRightIconView(RightIconFormItemLayout layout, JoinPoint joinPoint) {
		ImageView imageView = new ImageView(layout.context);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_VERTICAL;

		params.setMargins(ResourcesManager.instance().dipToPx(leftMargin), 0, ResourcesManager.instance().dipToPx(rightMargin), 0);

		imageView.setLayoutParams(params);

		// If rightIcon was never called, the id passed here is 0.
		imageView.setImageResource(layout.rightIconResId);

		return imageView;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so any Throwable passes through. The return type only lets
		// callers write "throw rethrow(...)".
		throw (T) thrown;
	}

	/**
	 * Gives the static callSuperIcon access to the parent's icon, since a static method cannot
	 * call through super.
	 */
	private FormItemLayout superIcon(int iconResId) throws Throwable {
		return super.icon(iconResId);
	}
}
