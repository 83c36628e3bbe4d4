/*
 * Builds a white, rounded dialog card entirely in code: a title, an icon with two optional text
 * lines laid over it, a tip line and a full-width action button. The constructor must run
 * initComponent, then applyTheme, then setListeners, since the last two dereference views that
 * createViews assigns. initComponent, setIcon and setButtonText each wrap their body in a closure
 * handed to SafeAspectJ's around advice, which calls back into createViews, applyIcon or
 * applyButtonText. A click on the button reaches the observer through TipDialog$1.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TipDialog extends Dialog {

    /**
     * Shared by the title's top margin, the icon block's top margin, the tip line's top and side
     * margins, and all four sides of the button.
     */
    private static final float MARGIN_LARGE_DP = 24f;
    private static final float TITLE_TEXT_SP = 16f;
    /**
     * Text size used by both the upper overlaid line and the tip line.
     */
    private static final float SMALL_TEXT_SP = 14f;
    private static final float BUTTON_HEIGHT_DP = 44f;
    /**
     * Text size of the lower overlaid line, larger than the upper one.
     */
    private static final float BODY_TEXT_SP = 18f;
    /**
     * Top margin of the lower overlaid line, which is the gap between the two lines.
     */
    private static final float SMALL_MARGIN_DP = 8f;

    /**
     * Vertical root that becomes the content view; it fills the 280 window width set at the end of
     * createViews.
     */
    private LinearLayout rootLayout;
    private TextView titleView;
    /**
     * Frame that stacks iconView and textContainer on the same center point.
     */
    private FrameLayout iconContainer;
    private ImageView iconView;
    /**
     * Holds the two overlaid lines; it starts GONE and only setTopText or setBottomText make it
     * visible.
     */
    private LinearLayout textContainer;
    private TextView topTextView;
    private TextView bottomTextView;
    private TextView tipView;
    private CommonButton actionButton;

    /**
     * Kept because createViews is static and needs it to construct each view.
     */
    private Context context;

    //回调方法
    IObserver observer;

    public TipDialog(Context context, IObserver observer) {
        super(context);
        this.context = context;
        this.observer = observer;

        // Must come first: applyTheme and setListeners read rootLayout, the text views and
        // actionButton, which are null until createViews has run.
        initComponent();
        applyTheme();
        setListeners();
    }

    // The views are built inside SafeAspectJ's around advice
    private void initComponent() {
        try {
            // A fresh join point is built on every call; it is packed with the dialog as {this,
            // joinPoint}, the order TipDialogCreateViewsClosure unpacks.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new TipDialogCreateViewsClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves the constructor as is instead
            // of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    private void setListeners() {
        // The listener keeps this dialog so that its handleClick can reach the observer.
        actionButton.setOnClickListener(new TipDialog$1(this));
    }

    private void applyTheme() {
        // This rounded white drawable replaces the plain background set in createViews.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(4.0F));
        rootLayout.setBackgroundDrawable(gradientDrawable);
        // A transparent window background lets the rounded card corners show instead of the
        // window's own rectangle.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        topTextView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        bottomTextView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        tipView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
    }

    /**
     * Showing the container shows both lines, so setting only one leaves the other visible with
     * whatever text it already holds.
     */
    public void setBottomText(String text) {
        textContainer.setVisibility(View.VISIBLE);
        bottomTextView.setText(text);
    }

    /**
     * Packs {this, text, joinPoint} in the order TipDialogApplyButtonTextClosure unpacks; the
     * advice then runs applyButtonText.
     */
    public void setButtonText(String buttonTextString) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setButtonTextJoinPoint, this, this, buttonTextString);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, buttonTextString, joinPoint};
            aspect.aroundJoinPoint(new TipDialogApplyButtonTextClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Packs {this, drawable, joinPoint} for TipDialogApplyIconClosure, whose run calls applyIcon.
     */
    public void setIcon(Drawable drawable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setIconJoinPoint, this, this, drawable);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, drawable, joinPoint};
            aspect.aroundJoinPoint(new TipDialogApplyIconClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setTip(String text) {
        this.tipView.setText(text);
    }

    /**
     * This overloads Dialog.setTitle rather than overriding it, because the parameter is String
     * and not CharSequence. A String argument resolves here and fills titleView, not the window
     * title.
     */
    public void setTitle(String text) {
        this.titleView.setText(text);
    }

    public void setTopText(String text) {
        textContainer.setVisibility(View.VISIBLE);
        topTextView.setText(text);
    }

    /**
     * These start as null and are filled by the static block further down. That block runs after
     * these initializers because it comes later in the text.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private static JoinPoint.StaticPart setIconJoinPoint = null;
    private static JoinPoint.StaticPart setButtonTextJoinPoint = null;

    private static void initJoinPoints() {
        // Each static part records one advised method by name, declaring type and parameters;
        // makeJP later pairs it with the live arguments.
        Factory factory = new Factory("TipDialog.java", TipDialog.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.TipDialog", "", "", "", "void"), 60);
        setIconJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIcon", "com.galvevio.master.module.main.dialog.TipDialog", "android.graphics.drawable.Drawable", "drawable", "", "void"), 160);
        setButtonTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButtonText", "com.galvevio.master.module.main.dialog.TipDialog", "java.lang.String", "text", "", "void"), 178);
    }

    /**
     * Reached only through TipDialogApplyIconClosure; a null drawable clears the icon.
     */
    static final void applyIcon(TipDialog tipDialog, Drawable drawable, JoinPoint joinPoint) {
        tipDialog.iconView.setImageDrawable(drawable);
    }

    /**
     * Reached only through TipDialogCreateViewsClosure. It builds every view and nests them as
     * root → title, icon frame (icon, then the text lines), tip, button. It then sets the content
     * view and the window width, working on the passed dialog because it is static.
     */
    static final void createViews(TipDialog tipDialog, JoinPoint joinPoint) {
        // The no-title feature must be requested before setContentView, or Android throws.
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tipDialog.rootLayout = new LinearLayout(tipDialog.context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipDialog.rootLayout.setLayoutParams(layoutParams);
        tipDialog.rootLayout.setOrientation(LinearLayout.VERTICAL);
        // -1 is opaque white as an ARGB int; applyTheme later replaces it with the rounded
        // drawable.
        tipDialog.rootLayout.setBackgroundColor(-1);
        tipDialog.titleView = new TextView(tipDialog.context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams1.topMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);
        layoutParams1.leftMargin = layoutParams1.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
        tipDialog.titleView.setLayoutParams(layoutParams1);
        tipDialog.titleView.setIncludeFontPadding(false);
        // The size is set in pixel units, so the value sp2px returns is applied without further
        // scaling.
        tipDialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(tipDialog.context, TITLE_TEXT_SP));
        tipDialog.iconContainer = new FrameLayout(tipDialog.context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams2.topMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);
        tipDialog.iconContainer.setLayoutParams(layoutParams2);
        tipDialog.iconView = new ImageView(tipDialog.context);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // textContainer is added after iconView, so it draws on top of the
        // icon.
        layoutParams3.gravity = Gravity.CENTER;
        tipDialog.iconView.setLayoutParams(layoutParams3);
        tipDialog.textContainer = new LinearLayout(tipDialog.context);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.gravity = Gravity.CENTER;
        tipDialog.textContainer.setLayoutParams(layoutParams4);
        tipDialog.textContainer.setOrientation(LinearLayout.VERTICAL);
        // The text lines stay hidden until a text setter is called.
        tipDialog.textContainer.setVisibility(View.GONE);
        tipDialog.topTextView = new TextView(tipDialog.context);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams6.gravity = Gravity.CENTER_HORIZONTAL;
        tipDialog.topTextView.setLayoutParams(layoutParams6);
        tipDialog.topTextView.setIncludeFontPadding(false);
        tipDialog.topTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(tipDialog.context, SMALL_TEXT_SP));
        tipDialog.bottomTextView = new TextView(tipDialog.context);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams5.gravity = Gravity.CENTER_HORIZONTAL;
        // Only the lower line has a top margin, which opens the gap between the two overlaid
        // lines.
        layoutParams5.topMargin = ScreenUtil.dp2px(tipDialog.context, SMALL_MARGIN_DP);
        tipDialog.bottomTextView.setLayoutParams(layoutParams5);
        tipDialog.bottomTextView.setIncludeFontPadding(false);
        tipDialog.bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(tipDialog.context, BODY_TEXT_SP));
        tipDialog.tipView = new TextView(tipDialog.context);
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams8.gravity = Gravity.CENTER_HORIZONTAL;
        // Top and side margins keep the tip text inset from the card edges and apart from the icon
        // block.
        layoutParams8.topMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);
        layoutParams8.leftMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);
        layoutParams8.rightMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);
        tipDialog.tipView.setLayoutParams(layoutParams8);
        tipDialog.tipView.setIncludeFontPadding(false);
        tipDialog.tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(tipDialog.context, SMALL_TEXT_SP));
        tipDialog.actionButton = new CommonButton(tipDialog.context);
        // The button spans the card minus the margins below; height
        // is fixed at 44dp.
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(tipDialog.context, BUTTON_HEIGHT_DP));
        layoutParams7.gravity = Gravity.CENTER_HORIZONTAL;
        tipDialog.actionButton.setLayoutParams(layoutParams7);
        layoutParams7.leftMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);
        layoutParams7.rightMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);
        layoutParams7.bottomMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);
        layoutParams7.topMargin = ScreenUtil.dp2px(tipDialog.context, MARGIN_LARGE_DP);

        // Children are added leaf first. The order inside each parent fixes the vertical order,
        // and inside the frame it fixes the drawing order.
        tipDialog.textContainer.addView(tipDialog.topTextView);
        tipDialog.textContainer.addView(tipDialog.bottomTextView);
        tipDialog.iconContainer.addView(tipDialog.iconView);
        tipDialog.iconContainer.addView(tipDialog.textContainer);
        tipDialog.rootLayout.addView(tipDialog.titleView);
        tipDialog.rootLayout.addView(tipDialog.iconContainer);
        tipDialog.rootLayout.addView(tipDialog.tipView);
        tipDialog.rootLayout.addView(tipDialog.actionButton);
        // The window width caps the card and the root's MATCH_PARENT fills it, while WRAP_CONTENT
        // lets the height follow the children.
        tipDialog.setContentView(tipDialog.rootLayout);
        int width = ResourcesManager.instance().dipToPx(280.0F);
        tipDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    static {
        // Runs once when the class initializes, before any constructor, so the join point fields
        // are set before initComponent uses them.
        initJoinPoints();
    }

    /**
     * Reached only through TipDialogApplyButtonTextClosure.
     */
    static final void applyButtonText(TipDialog tipDialog, String str, JoinPoint joinPoint) {
      tipDialog.actionButton.setText(str);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check happens and the original throwable
        // is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
