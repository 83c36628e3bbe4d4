/*
 * Builds a centered, full-width, untitled dialog whose content is a vertical stack of a title, a
 * message and a dismiss button, all created in code. The constructor sizes the window first and
 * then builds the content. The content view and the dismiss button are each built through
 * SafeAspectJ's around advice, using a closure that calls back into a static build method.
 * setTitle and setMessage write into text views kept in fields, which are assigned while the
 * content is built.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShowCaseDialog extends AppCompatDialog {
    /**
     * Join point descriptions for createContentView and createDismissButton, filled by the static
     * initializer before any instance exists.
     */
    private static JoinPoint.StaticPart createContentViewStaticPart = null;
    private static JoinPoint.StaticPart createDismissButtonStaticPart = null;
    /**
     * Assigned by createTitleView and createMessageView during construction and kept so setTitle
     * and setMessage can change their text later.
     */
    private TextView titleView;
    private TextView messageView;

    static {
        initStaticParts();
    }

    public ShowCaseDialog(Context context) {
        super(context);

        // The title feature must be removed before setContentView below, because window features
        // cannot be requested after content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        //生成窗口
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // horizontalMargin is a fraction of the container width, so 48dp is divided by the screen
        // width in pixels. For example, 48dp at density 2 is 96px, and 96 / 1080px gives about
        // 0.089.
        params.horizontalMargin = ResourcesManager.instance().dipToPx(48.0F)
                / (float) context.getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.CENTER;

        Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.bg_showcase_dialog_window);
        getWindow().setBackgroundDrawable(drawable);
        getWindow().setAttributes(params);

        setContentView(createContentView(context));
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ShowCaseDialog.java", ShowCaseDialog.class);
        createContentViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createContentView", "com.galvevio.master.module.main.dialog.ShowCaseDialog",
                "android.content.Context", "context", "", "android.view.View"), 44);
        createDismissButtonStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createDismissButton", "com.galvevio.master.module.main.dialog.ShowCaseDialog",
                "", "", "", "android.view.View"), 81);
    }

    // Runs buildDismissButton through the SafeAspectJ around advice
    private View createDismissButton() throws Throwable {
        JoinPoint point = Factory.makeJP(createDismissButtonStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        // The state array order (dialog, join point) must match the indexes that
        // ShowCaseDialog$AjcClosure3.run reads, and the advice's result is cast to View.
        return (View) aspect.aroundJoinPoint(new ShowCaseDialog$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    private View createMessageView(){
        // Full width with an 88dp minimum height, so a short message still reserves space. The
        // text is left-aligned and may wrap.
        LinearLayout.LayoutParams messageLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        messageLayoutParams.topMargin = ResourcesManager.instance().dipToPx(23.0F);
        messageView = new TextView(getContext());
        messageView.setLayoutParams(messageLayoutParams);

        messageView.setSingleLine(false);
        messageView.setMinHeight(ResourcesManager.instance().dipToPx(88.0F));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        messageView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
        messageView.setGravity(Gravity.LEFT);
        return messageView;
    }

    private View createTitleView(){
        // Single line with an end ellipsis, so a long title is cut off instead of growing the
        // dialog.
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleView = new TextView(getContext());
        titleView.setLayoutParams(titleLayoutParams);

        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        titleView.setGravity(Gravity.CENTER);
        return titleView;
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog's title handling: the text goes into titleView, because the window
        // title was removed in the constructor.
        titleView.setText(title);
    }

    // Runs buildContentLayout through the SafeAspectJ around advice
    private View createContentView(Context context) {
        try {
            JoinPoint point = Factory.makeJP(createContentViewStaticPart, this, this, context);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, context, point};
            // Any throwable from the advice, checked ones included, passes through rethrow
            // unchanged, so the constructor need not declare it.
            return (View) aspect.aroundJoinPoint(new ShowCaseDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final View buildContentLayout(ShowCaseDialog dialog, Context context, JoinPoint point) throws Throwable {
        // Child order sets display order. The create calls here also assign the fields that
        // setTitle and setMessage use.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(dialog.createTitleView());
        root.addView(dialog.createMessageView());
        root.addView(dialog.createDismissButton());
        return root;
    }

    static final View buildDismissButton(ShowCaseDialog dialog, JoinPoint point) {
        LinearLayout.LayoutParams dismissButtonLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Leaves a 16dp gap above the full-width button.
        dismissButtonLayoutParams.topMargin = ResourcesManager.instance().dipToPx(16.0F);

        Button button = new CommonButton(dialog.getContext());
        button.setLayoutParams(dismissButtonLayoutParams);
        button.setText("我知道了");
        // The listener keeps this dialog and dismisses it on click.
        button.setOnClickListener(new ShowCaseDialog$1(dialog));
        return button;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
