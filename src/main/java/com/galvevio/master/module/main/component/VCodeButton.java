/*
 * Builds a single-line, centered, outlined text button whose colors come from one of two styles.
 * The constructor fills a Theme from the style, then asks four protected hooks for the background,
 * text size, text color and layout params. Each hook builds a JoinPoint, packs this button, its
 * arguments and the join point into an array, and hands a closure to SafeAspectJ's around advice;
 * the closure then calls the matching static body. setStyle repeats only the background and text
 * color steps, leaving size, layout params and padding as the constructor set them.
 */
package com.galvevio.master.module.main.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint("AppCompatCustomView")
public class VCodeButton extends TextView {
	/**
	 * The constructor and setStyle pick Theme colors by comparing the style against these two
	 * values.
	 */
	public static final int STYLE_PRIMARY   = 1;
	public static final int STYLE_SECONDARY = 2;

	/**
	 * Filled once by initStaticParts in the static initializer and reused for every join point the
	 * matching hook builds.
	 */
	private static JoinPoint.StaticPart backgroundPart = null;
	private static JoinPoint.StaticPart textSizePart = null;
	private static JoinPoint.StaticPart textColorPart = null;
	private static JoinPoint.StaticPart layoutParamsPart = null;

	static {
		initStaticParts();
	}

	public VCodeButton(Context context, @ButtonStyle int style) throws Throwable
	{
		super(context);
		// Theme is an inner class, so creating it needs this instance; any style other than the
		// two constants leaves borderColor and textColor at 0, which is fully transparent.
		Theme theme = new Theme();
		theme.style = style;
		if (style == STYLE_PRIMARY) {
			theme.borderColor = ResourcesManager.instance().getColor(R.color.colorPrimary);
			theme.textColor = ResourcesManager.instance().getColor(R.color.colorPrimary);
		} else if (style == STYLE_SECONDARY) {
			theme.borderColor = ResourcesManager.instance().getColor(R.color.textColorPrimary);
			theme.textColor = ResourcesManager.instance().getColor(R.color.textColorPrimary);
		}

		GradientDrawable drawable = createBackground(theme);

		setBackgroundDrawable(drawable);
		// Applied as pixels because computeTextSize returns the result of spToPx; obtainTextSize
		// may throw any Throwable, which is why this constructor declares throws Throwable.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, obtainTextSize(theme));
		setTextColor(obtainTextColor(theme));

		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// The params object is changed in place, so whatever the hook does to it is what
		// setLayoutParams then receives.
		buildLayoutParams(theme, layoutParams);

		setLayoutParams(layoutParams);

		setGravity(Gravity.CENTER);
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
		// 6 dp left and right and 8 dp top and bottom, each converted through
		// ResourcesManager.dipToPx.
		setPadding(
				ResourcesManager.instance().dipToPx(6f),
				ResourcesManager.instance().dipToPx(8f),
				ResourcesManager.instance().dipToPx(6f),
				ResourcesManager.instance().dipToPx(8f));
	}

	// Join point descriptors for the methods wrapped by the SafeAspectJ around advice
	private static void initStaticParts() {
		Factory factory = new Factory("VCodeButton.java", VCodeButton.class);
		backgroundPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onStyleBackground", "com.galvevio.master.module.main.component.VCodeButton",
				"com.galvevio.master.module.main.component.VCodeButton$Theme", "theme", "",
				"android.graphics.drawable.GradientDrawable"), 60);
		textSizePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onObtainTextSize", "com.galvevio.master.module.main.component.VCodeButton",
				"com.galvevio.master.module.main.component.VCodeButton$Theme", "theme", "", "int"), 68);
		textColorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onObtainTextColor", "com.galvevio.master.module.main.component.VCodeButton",
				"com.galvevio.master.module.main.component.VCodeButton$Theme", "theme", "", "int"), 73);
		layoutParamsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onBuildLayoutParams", "com.galvevio.master.module.main.component.VCodeButton",
				"com.galvevio.master.module.main.component.VCodeButton$Theme:android.view.ViewGroup$MarginLayoutParams",
				"theme:layoutParams", "", "void"), 77);
	}

	/**
	 * The advice passes results as Object, so the closure boxes the int and it is unboxed here;
	 * checked throwables pass out because this method declares throws Throwable.
	 */
	protected int obtainTextSize(Theme theme) throws Throwable {
		JoinPoint point = Factory.makeJP(textSizePart, this, this, theme);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, theme, point};
		return Conversions.intValue(aspect.aroundJoinPoint(new VCodeButton$TextSizeClosure(state).linkClosureAndJoinPoint(69648)));
	}

	@SuppressLint("SupportAnnotationUsage")
	@ColorInt
	protected GradientDrawable createBackground(Theme theme) {
		// Catches everything from the advice and rethrows it unchecked through rethrow, so callers
		// need not declare Throwable.
		try {
			JoinPoint point = Factory.makeJP(backgroundPart, this, this, theme);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, theme, point};
			return (GradientDrawable) aspect.aroundJoinPoint(new VCodeButton$BackgroundClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public void setStyle(@ButtonStyle int style)
	{
		// Builds a fresh Theme exactly as the constructor does, including the transparent colors
		// for an unknown style.
		Theme theme = new Theme();
		theme.style = style;
		if (style == STYLE_PRIMARY) {
			theme.borderColor = ResourcesManager.instance().getColor(R.color.colorPrimary);
			theme.textColor = ResourcesManager.instance().getColor(R.color.colorPrimary);
		} else if (style == STYLE_SECONDARY) {
			theme.borderColor = ResourcesManager.instance().getColor(R.color.textColorPrimary);
			theme.textColor = ResourcesManager.instance().getColor(R.color.textColorPrimary);
		}

		GradientDrawable drawable = createBackground(theme);

		setBackgroundDrawable(drawable);
		setTextColor(obtainTextColor(theme));
	}

	static final int computeTextSize(VCodeButton button, Theme theme, JoinPoint point) {
		// Returns the same value whatever the theme, so both styles share one text size.
		return ResourcesManager.instance().spToPx(14f);
	}

	static final GradientDrawable buildBackground(VCodeButton button, Theme theme, JoinPoint point) {
		// Rounded 4 dp corners, a 2-pixel outline in the theme's border color and a white fill; a
		// new drawable is made on every call, so buttons never share one.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadius(ResourcesManager.instance().dipToPx(4f));
		drawable.setStroke(2, theme.borderColor);
		drawable.setColor(Color.WHITE);
		return drawable;
	}

	@ColorInt
	protected int obtainTextColor(Theme theme) {
		try {
			JoinPoint point = Factory.makeJP(textColorPart, this, this, theme);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, theme, point};
			// Unboxes the Integer the closure returns, and like createBackground rethrows anything
			// from the advice without declaring it.
			return Conversions.intValue(aspect.aroundJoinPoint(new VCodeButton$TextColorClosure(state).linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public ViewGroup.MarginLayoutParams getLayoutParams()
	{
		// Holds only while the params are MarginLayoutParams, as the constructor sets them; if
		// none are set, the null result passes through the cast.
		return (ViewGroup.MarginLayoutParams) super.getLayoutParams();
	}

	static final int resolveTextColor(VCodeButton button, Theme theme, JoinPoint point) {
		// Returns the theme's color unchanged, so the text matches the border for both styles.
		return theme.textColor;
	}

	protected void buildLayoutParams(Theme theme, ViewGroup.MarginLayoutParams layoutParams) throws Throwable {
		JoinPoint point = Factory.makeJP(layoutParamsPart, this, this, theme, layoutParams);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, theme, layoutParams, point};
		// Passes the same params instance through the state array, so changes made by the advice
		// or the body land on the constructor's object.
		aspect.aroundJoinPoint(new VCodeButton$LayoutParamsClosure(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Its body is empty, so when reached through the closure the params keep WRAP_CONTENT in both
	 * directions and zero margins.
	 */
	static final void applyLayoutParams(VCodeButton button, Theme theme, ViewGroup.MarginLayoutParams layoutParams, JoinPoint point) {
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Marks style ints; it declares no members, retention or allowed values, so it places no check
	 * on the value itself.
	 */
	public @interface ButtonStyle {}

	/**
	 * Per-call style bundle filled by the constructor or setStyle and read by the static hook
	 * bodies; textColor is package-private, unlike the other two fields.
	 */
	protected class Theme {
		@ButtonStyle
		protected int style;
		@ColorInt
		protected int borderColor;
		@ColorInt
		int textColor;
	}
}
