/*
 * Builds a centered tip dialog entirely in code. Its content is a vertical stack of an icon with
 * text laid over it, a bold title and an optional extra view, inside a rounded white panel that
 * also holds a hidden close button. The two-argument constructor stores the context and observer,
 * builds the layout and then styles it. initComponent, setIcon and extendContentView each pass
 * through SafeAspectJ around advice, and each closure calls back into a static body. The
 * join-point descriptors for these calls are created once in the static initializer. The public
 * setters only change text, visibility or the icon on views already built here.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewTipDialog extends Dialog {

    /**
     * Assigned by the two-argument constructor before initComponent, because buildLayout creates
     * every view from this field.
     */
    protected Context context;
    protected IObserver observer;

    private RelativeLayout rootLayout;
    private LinearLayout contentLayout;
    private TextView titleView;
    private FrameLayout iconContainer;
    protected ImageView iconView;

    /**
     * Holds both text lines and starts GONE. Either text setter makes it visible, so setting only
     * one line still shows the container with the other line empty.
     */
    private LinearLayout textContainer;
    private TextView topTextView;
    private TextView bottomTextView;

    protected static final float titleMargin = 15;//标题部分左右间距
    protected static final float titleTextSize = 18;//标题字号

    protected static final float contentTextSize = 16;//文字字号

    protected static final float touchTargetSize = 44;
    protected static final float defaultMargin = 16;

    protected static final float subTextTopMargin = 8;//底部文字的上间距

    protected ImageView closeButton;

    protected static final float iconTopMargin = 30;//图标的上间距

    /**
     * Order matters here. context must be set before initComponent because buildLayout reads it.
     * applyStyles must follow initComponent because it styles rootLayout and text views that only
     * buildLayout creates.
     */
    public NewTipDialog(Context context, IObserver observer) {
        this(context);
        this.context = context;
        this.observer = observer;
        initComponent();
        applyStyles();
    }

    /**
     * Calls only Dialog's constructor and builds no views. The view fields stay null until the
     * two-argument constructor's initComponent runs, so the setters need that constructor.
     */
    public NewTipDialog(Context context) {
        super(context);
    }

    //初始化组件
    private void initComponent() {
        try {
            // Builds the join point from the static descriptor, then hands SafeAspectJ a closure
            // holding {this, joinPoint}; that closure's run calls buildLayout.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new NewTipDialog$InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // buildLayout declares Throwable. A checked failure reaching this point is rethrown
            // unchanged rather than wrapped, even though initComponent declares no exceptions.
            throw rethrow(thrown);
        }
    }

    //应用样式
    private void applyStyles() {
        // Replaces the plain white background that buildLayout set with a white drawable whose
        // corners are rounded by 4dp. The transparent window background set next lets those
        // rounded corners show.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ResourcesManager.instance().dipToPx(4));
        rootLayout.setBackgroundDrawable(bg);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The title uses textColorPrimaryDark, the top line textColorPrimary and the bottom line
        // the colorPrimary resource, so the two text lines are coloured differently.
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        topTextView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        bottomTextView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    /**
     * Called from inside buildLayout while the tree is being built, so it runs before applyStyles.
     * buildLayout appends a non-null result below the title and adds nothing for null. Throwable
     * is declared and not caught here, so it passes straight to buildLayout's caller.
     */
    public View extendContentView() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(extendContentViewJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (View) aspect.aroundJoinPoint(new NewTipDialog$ExtendContentViewClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Shows the shared text container on every call. The text lies over the icon because both are
     * centered in the same FrameLayout.
     */
    public void setTopText(String description) {
        textContainer.setVisibility(View.VISIBLE);
        topTextView.setText(description);
    }

    public void setBottomText(String description) {
        textContainer.setVisibility(View.VISIBLE);
        bottomTextView.setText(description);
    }

    //设置图标
    public void setIcon(Drawable drawable) {
        // Follows the same advice pattern as initComponent. The drawable is also passed as the
        // join point's argument and is placed in the state between this and the join point, which
        // is the order SetIconClosure reads.
        try {
            JoinPoint joinPoint = Factory.makeJP(setIconJoinPoint, this, this, drawable);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, drawable, joinPoint};
            aspect.aroundJoinPoint(new NewTipDialog$SetIconClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //====================================================================================================AOP（下方）

    private static JoinPoint.StaticPart initComponentJoinPoint;
    private static JoinPoint.StaticPart setIconJoinPoint;
    private static JoinPoint.StaticPart extendContentViewJoinPoint;

    /**
     * Creates one static descriptor per advised method. The modifier strings "2" and "1" are
     * java.lang.reflect.Modifier's private and public values, matching the declarations of
     * initComponent, setIcon and extendContentView.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("NewTipDialog.java", NewTipDialog.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.NewTipDialog", "", "", "", "void"), 65);
        setIconJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIcon", "com.galvevio.master.module.main.dialog.NewTipDialog", "android.graphics.drawable.Drawable", "drawable", "", "void"), 163);
        extendContentViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "extendContentView", "com.galvevio.master.module.main.dialog.NewTipDialog", "", "", "", "android.view.View"), 182);
    }

    /**
     * Builds the whole tree. rootLayout holds contentLayout and closeButton, contentLayout stacks
     * iconContainer, titleView and the optional extension, and iconContainer lays textContainer
     * over iconView.
     */
    static final void buildLayout(NewTipDialog newTipDialog, JoinPoint joinPoint) throws Throwable {
        // This must run before setContentView at the end, because Android rejects window feature
        // requests once content has been added.
        newTipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newTipDialog.rootLayout = new RelativeLayout(newTipDialog.context);
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newTipDialog.rootLayout.setLayoutParams(rootParams);
        newTipDialog.rootLayout.setBackgroundColor(-1);
        newTipDialog.contentLayout = new LinearLayout(newTipDialog.context);
        ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newTipDialog.contentLayout.setLayoutParams(contentParams);
        newTipDialog.contentLayout.setOrientation(LinearLayout.VERTICAL);
        newTipDialog.titleView = new TextView(newTipDialog.context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The 15dp top margin and the 15dp side margins use two different conversion helpers for
        // the same value.
        titleParams.topMargin = ScreenUtil.dp2px(newTipDialog.context, 15.0F);
        titleParams.leftMargin = titleParams.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
        newTipDialog.titleView.setLayoutParams(titleParams);
        newTipDialog.titleView.setIncludeFontPadding(false);
        TextPaint paint = newTipDialog.titleView.getPaint();
        paint.setFakeBoldText(true);
        // 18sp is converted to pixels first and then set with COMPLEX_UNIT_PX, so the size is not
        // scaled a second time.
        newTipDialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(newTipDialog.context, 18.0F));
        newTipDialog.iconContainer = new FrameLayout(newTipDialog.context);
        LinearLayout.LayoutParams iconContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        iconContainerParams.gravity = Gravity.CENTER_HORIZONTAL;
        iconContainerParams.topMargin = ScreenUtil.dp2px(newTipDialog.context, 30.0F);
        newTipDialog.iconContainer.setLayoutParams(iconContainerParams);
        newTipDialog.iconView = new ImageView(newTipDialog.context);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        iconParams.gravity = Gravity.CENTER;
        newTipDialog.iconView.setLayoutParams(iconParams);
        newTipDialog.textContainer = new LinearLayout(newTipDialog.context);
        FrameLayout.LayoutParams textContainerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textContainerParams.gravity = Gravity.CENTER;
        newTipDialog.textContainer.setLayoutParams(textContainerParams);
        newTipDialog.textContainer.setOrientation(LinearLayout.VERTICAL);
        // Stays hidden until setTopText or setBottomText is called, so a dialog with no text shows
        // only the icon and the title.
        newTipDialog.textContainer.setVisibility(View.GONE);
        newTipDialog.topTextView = new TextView(newTipDialog.context);
        LinearLayout.LayoutParams topTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        topTextParams.gravity = Gravity.CENTER_HORIZONTAL;
        newTipDialog.topTextView.setLayoutParams(topTextParams);
        newTipDialog.topTextView.setIncludeFontPadding(false);
        newTipDialog.topTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(newTipDialog.context, 16.0F));
        newTipDialog.bottomTextView = new TextView(newTipDialog.context);
        LinearLayout.LayoutParams bottomTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bottomTextParams.gravity = Gravity.CENTER_HORIZONTAL;
        bottomTextParams.topMargin = ScreenUtil.dp2px(newTipDialog.context, 8.0F);
        newTipDialog.bottomTextView.setLayoutParams(bottomTextParams);
        newTipDialog.bottomTextView.setIncludeFontPadding(false);
        newTipDialog.bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(newTipDialog.context, 16.0F));
        newTipDialog.textContainer.addView(newTipDialog.topTextView);
        newTipDialog.textContainer.addView(newTipDialog.bottomTextView);
        newTipDialog.iconContainer.addView(newTipDialog.iconView);
        // Added after iconView, so the text container draws on top of the icon inside the
        // FrameLayout.
        newTipDialog.iconContainer.addView(newTipDialog.textContainer);
        // The icon block goes in before the title, so the title appears below the icon.
        newTipDialog.contentLayout.addView(newTipDialog.iconContainer);
        newTipDialog.contentLayout.addView(newTipDialog.titleView);
        // Calls the advised extendContentView, whose default body returns null. Any non-null view
        // is placed last in the vertical stack.
        View extendContentView = newTipDialog.extendContentView();
        if (extendContentView != null) {
            newTipDialog.contentLayout.addView(extendContentView);
        }

        newTipDialog.closeButton = new ImageView(newTipDialog.context);
        newTipDialog.closeButton.setImageResource(R.drawable.icon_close_black);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        newTipDialog.closeButton.setPadding(ResourcesManager.instance().dipToPx(12.0F), ResourcesManager.instance().dipToPx(12.0F), ResourcesManager.instance().dipToPx(12.0F), ResourcesManager.instance().dipToPx(12.0F));
        newTipDialog.closeButton.setLayoutParams(closeParams);
        // Created hidden at the panel's right edge, with 12dp of padding on every side of its
        // image.
        newTipDialog.closeButton.setVisibility(View.GONE);
        newTipDialog.rootLayout.addView(newTipDialog.contentLayout);
        newTipDialog.rootLayout.addView(newTipDialog.closeButton);
        newTipDialog.setContentView(newTipDialog.rootLayout);
        // The width is four fifths of the screen width, computed in integer arithmetic with the
        // multiply first. For example, 1080 gives 864, and 1079 gives 4316/5 = 863. The height
        // wraps the content.
        newTipDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(newTipDialog.getContext()) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    static final void setIconInternal(NewTipDialog newTipDialog, Drawable drawable, JoinPoint joinPoint) {
        // A null drawable clears the icon, which leaves only the text, if shown, in that block.
        newTipDialog.iconView.setImageDrawable(drawable);
    }

    static final View extendContentViewInternal(NewTipDialog newTipDialog, JoinPoint joinPoint) {
        // The default extension supplies no view, so buildLayout adds nothing after the title.
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable, checked or not, is thrown as is. The
        // RuntimeException return type only lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, so the descriptors exist before any constructor reaches
        // initComponent.
        initJoinPoints();
    }
}
