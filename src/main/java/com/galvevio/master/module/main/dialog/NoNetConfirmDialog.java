/*
 * Confirm dialog whose content is one centered line of text, with a left button that closes it and
 * a right button that opens the wireless settings. The constructor attaches the two click
 * listeners and a back-key listener, each holding this dialog. createContentView and both
 * setContent overloads pass their work through SafeAspectJ's around advice. The closures they pass
 * call static methods holding the real bodies, which share the contentText field.
 * createContentView must have built contentText before either setContent overload is called.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.master.module.main.dialog.common.CommonConfirmDialog;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NoNetConfirmDialog extends CommonConfirmDialog {
    /**
     * Three static join point descriptions, all set by the static initializer before any
     * constructor runs.
     */
    private static JoinPoint.StaticPart createContentViewPoint;
    private static JoinPoint.StaticPart setContentStringPoint;
    private static JoinPoint.StaticPart setContentSequencePoint;
    /**
     * Kept for NoNetConfirmDialog$2, which casts it to an Activity to start the settings screen.
     */
    Context context;

    static {
        initJoinPoints();
    }

    public NoNetConfirmDialog(Context context){
        super(context);
        this.context = context;
        // Left button: NoNetConfirmDialog$1 dismisses the dialog.
        setLeftOnClickListener(new NoNetConfirmDialog$1(this));
        // Right button: NoNetConfirmDialog$2 opens the wireless settings.
        setRightOnClickListener(new NoNetConfirmDialog$2(this));
        // Back key: NoNetConfirmDialog$3 dismisses the dialog on release.
        setOnKeyListener(new NoNetConfirmDialog$3(this));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NoNetConfirmDialog.java", NoNetConfirmDialog.class);
        createContentViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentView",
                "com.galvevio.master.module.main.dialog.NoNetConfirmDialog", "", "", "", "android.view.View"), 71);
        setContentStringPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent", "com.galvevio.master.module.main.dialog.NoNetConfirmDialog",
                "java.lang.String", "content", "", "void"), 83);
        setContentSequencePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent", "com.galvevio.master.module.main.dialog.NoNetConfirmDialog",
                "java.lang.CharSequence", "content", "", "void"), 87);
    }

    /**
     * Created by createContentViewAdvice and written by both setContent advice methods; it stays
     * null until createContentView has run.
     */
    private TextView contentText;

    // The body runs inside the SafeAspectJ around advice.
    @Override
    protected View createContentView() {
        // Wraps createContentViewAdvice in a NoNetConfirmDialog$AjcClosure1 and casts the advice's
        // Object result back to View.
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentViewPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (View) aspect.aroundJoinPoint(new NoNetConfirmDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Converts sp to pixels with scaledDensity, rounding to the nearest pixel. For example, 16sp
     * at scaledDensity 3.0 gives 48.0 + 0.5 = 48.5, truncated to 48.
     */
    private int spToPx2(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
    /**
     * Same rounding with density, for sizes that ignore the font scale. For example, 29dp at
     * density 2.75 gives 79.75 + 0.5 = 80.25, truncated to 80.
     */
    private int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Requires createContentView to have run, since the advice writes to contentText. Throwables
     * are rethrown through sneakyThrow, so callers need not declare them.
     */
    public void setContent(String content) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setContentStringPoint, this, this, content);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, content, joinPoint};
            aspect.aroundJoinPoint(new NoNetConfirmDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same flow as the String overload but with no try block: it declares Throwable, so callers
     * must handle or declare it.
     */
    public void setContent(CharSequence content) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setContentSequencePoint, this, this, content);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, content, joinPoint};
        aspect.aroundJoinPoint(new NoNetConfirmDialog$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final  void setContentStringAdvice(NoNetConfirmDialog dialog, String content, JoinPoint jp) {
        dialog.contentText.setText(content);
    }

    static final  void setContentSequenceAdvice(NoNetConfirmDialog dialog, CharSequence content, JoinPoint jp) {
        dialog.contentText.setText(content);
    }

    /**
     * Builds the content view: a wrap-content TextView centered horizontally, with margins of 29dp
     * above and below and 15dp at the sides, 16sp text and the textColorPrimaryDark color. It is
     * stored in contentText before being returned.
     */
    static final View createContentViewAdvice(NoNetConfirmDialog dialog, JoinPoint jp) {
        dialog.contentText = new TextView(dialog.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = layoutParams.bottomMargin = dialog.dpToPx(29);
        layoutParams.leftMargin = layoutParams.rightMargin = dialog.dpToPx(15);
        dialog.contentText.setLayoutParams(layoutParams);
        // The size is already in pixels from spToPx2, so COMPLEX_UNIT_PX keeps TextView from
        // scaling it a second time.
        dialog.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialog.spToPx2(16));
        dialog.contentText.setTextColor(dialog.getContext().getResources().getColor(R.color.textColorPrimaryDark));
        return dialog.contentText;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
