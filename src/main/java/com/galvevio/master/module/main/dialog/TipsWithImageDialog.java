/*
 * Builds a translucent dark dialog card in code with a title, a centered image and a tip line,
 * each filled by a setter after construction. The constructor builds the views through
 * SafeAspectJ's around advice, which calls createViews via
 * TipsWithImageDialogInitComponentClosure, and then runs applyTheme. That order matters because
 * applyTheme dereferences views that createViews assigns. Failures from the advice propagate as a
 * declared Throwable, so callers of the constructor must handle it.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TipsWithImageDialog extends Dialog {

    /**
     * Top margin of the title.
     */
    private static final float MARGIN_LARGE_DP = 24f;
    private static final float TITLE_TEXT_SP = 16f;

    private LinearLayout rootLayout;
    private TextView titleView;
    private ImageView centerImageView;
    private TextView tipsView;

    private IObserver observer;
    private Context context;

    /**
     * Declares Throwable because initComponent does; every caller must catch or rethrow it.
     */
    public TipsWithImageDialog(Context context, IObserver observer) throws Throwable {
        super(context);
        this.context = context;
        this.observer = observer;

        initComponent();
        applyTheme();
    }

    // The views are built inside SafeAspectJ's around advice
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Packed as {this, joinPoint}, the order TipsWithImageDialogInitComponentClosure unpacks.
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new TipsWithImageDialogInitComponentClosure(args).linkClosureAndJoinPoint(69648));
    }

    private void applyTheme() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Black at alpha 153 of 255 gives a backdrop about 60% opaque, replacing the white set in
        // createViews.
        gradientDrawable.setColor(Color.BLACK);
        gradientDrawable.setAlpha(153);
        gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(4.0F));
        rootLayout.setBackgroundDrawable(gradientDrawable);
        // A transparent window background lets the rounded corners show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        // Both text lines end up white for contrast on the dark card.
        tipsView.setTextColor(Color.WHITE);
        titleView.setTextColor(Color.WHITE);

    }

    /**
     * Takes a drawable resource id; the image keeps its own size because the view wraps its
     * content.
     */
    public void setCenterImage(int resId) {
        centerImageView.setImageResource(resId);
    }

    public void setTips(String text) {
        this.tipsView.setText(text);
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so String arguments fill titleView, not
     * the window title.
     */
    public void setTitle(String text) {
        this.titleView.setText(text);
    }

    /**
     * Filled by the static block at the end of the class, which runs after this null initializer.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("TipsWithImageDialog.java", TipsWithImageDialog.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.TipsWithImageDialog", "", "", "", "void"), 44);
    }

    /**
     * Reached only through TipsWithImageDialogInitComponentClosure. It stacks title, image and
     * tips vertically, sets them as content and fixes the window width at 253 through dipToPx.
     */
    static final void createViews(TipsWithImageDialog tipsWithImageDialog, JoinPoint joinPoint) {
        tipsWithImageDialog.rootLayout = new LinearLayout(tipsWithImageDialog.context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsWithImageDialog.rootLayout.setLayoutParams(layoutParams);
        tipsWithImageDialog.rootLayout.setOrientation(LinearLayout.VERTICAL);
        // -1 is opaque white as an ARGB int; applyTheme replaces it with the dark rounded
        // drawable.
        tipsWithImageDialog.rootLayout.setBackgroundColor(-1);
        tipsWithImageDialog.titleView = new TextView(tipsWithImageDialog.context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams1.topMargin = ScreenUtil.dp2px(tipsWithImageDialog.context, MARGIN_LARGE_DP);
        layoutParams1.leftMargin = layoutParams1.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
        tipsWithImageDialog.titleView.setLayoutParams(layoutParams1);
        tipsWithImageDialog.titleView.setIncludeFontPadding(false);
        tipsWithImageDialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(tipsWithImageDialog.context, TITLE_TEXT_SP));
        tipsWithImageDialog.centerImageView = new ImageView(tipsWithImageDialog.context);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // In a vertical LinearLayout only the horizontal part of CENTER applies, so the image is
        // centered across the card.
        layoutParams4.gravity = Gravity.CENTER;
        tipsWithImageDialog.centerImageView.setLayoutParams(layoutParams4);
        tipsWithImageDialog.tipsView = new TextView(tipsWithImageDialog.context);
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams8.gravity = Gravity.CENTER_HORIZONTAL;
        // Only the tips line has a bottom margin, which keeps the text off the card's lower edge.
        // The image has no margins, so it sits directly under the title.
        layoutParams8.bottomMargin = ResourcesManager.instance().dipToPx(23.0F);
        tipsWithImageDialog.tipsView.setLayoutParams(layoutParams8);
        tipsWithImageDialog.tipsView.setIncludeFontPadding(false);
        // Set in pixel units, so spToPx's result is applied as is.
        tipsWithImageDialog.tipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
        tipsWithImageDialog.rootLayout.addView(tipsWithImageDialog.titleView);
        tipsWithImageDialog.rootLayout.addView(tipsWithImageDialog.centerImageView);
        tipsWithImageDialog.rootLayout.addView(tipsWithImageDialog.tipsView);
        tipsWithImageDialog.setContentView(tipsWithImageDialog.rootLayout);
        int width = ResourcesManager.instance().dipToPx(253.0F);
        tipsWithImageDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    static {
        // Runs at class initialization, before any constructor can reach initComponent.
        initJoinPoints();
    }
}
