/*
 * Builds a two-button alert dialog entirely in code and reports the user's choice to an optional
 * IObserver. The constructor assembles the view tree, colours it and attaches listeners; onCreate
 * later fixes the window size and installs that tree as content. Six methods build a JoinPoint
 * from a static descriptor and pass a closure to SafeAspectJ's around advice, while the real work
 * sits in a static _aroundBody method that receives the dialog explicitly. A yes tap sends code 9
 * to the observer. A no tap or a back-key release sends code 10.
 */
package com.galvevio.master.module.main.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SszAlertDialog extends AlertDialog {
    /**
     * There is one descriptor per routed method. Each is filled once by initJoinPoints and only
     * read afterwards.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart setYesButtonTextJoinPoint = null;
    private static JoinPoint.StaticPart setNoButtonTextJoinPoint = null;
    private static JoinPoint.StaticPart onYesButtonClickJoinPoint = null;
    private static JoinPoint.StaticPart onNoButtonClickJoinPoint = null;

    static {
        // Must run before any instance exists, because the constructor's initComponent already
        // uses initComponentJoinPoint.
        initJoinPoints();
    }

    /**
     * Without an observer, yes and no taps still pass through the aspect but notify nobody.
     */
    public SszAlertDialog(Context context) {
        this(context, null);

    }

    /**
     * The order of calls matters: initTheme and initListener dereference the views that
     * initComponent creates. The view tree is only built here and becomes the dialog's content
     * later, in onCreate.
     */
    public SszAlertDialog(Context context, IObserver observer) {
        super(context);
        mObserver = observer;
        initComponent();
        initTheme();
        initListener();
    }

    // Join point descriptors for the methods routed through SafeAspectJ
    private static void initJoinPoints() {
        Factory factory = new Factory("SszAlertDialog.java", SszAlertDialog.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.SszAlertDialog",
                        "", "", "", "void"), 55);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.galvevio.master.module.main.dialog.SszAlertDialog",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 107);
        setYesButtonTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setYesButtonText", "com.galvevio.master.module.main.dialog.SszAlertDialog",
                        "java.lang.String", "yesButtonText", "", "void"), 147);
        setNoButtonTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNoButtonText", "com.galvevio.master.module.main.dialog.SszAlertDialog",
                        "java.lang.String", "noButtonText", "", "void"), 157);
        onYesButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onYesButtonClick", "com.galvevio.master.module.main.dialog.SszAlertDialog",
                        "", "", "", "void"), 195);
        onNoButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNoButtonClick", "com.galvevio.master.module.main.dialog.SszAlertDialog",
                        "", "", "", "void"), 201);
    }

    /**
     * A 1px-wide, full-height line, placed between the no and yes buttons in the horizontal button
     * row.
     */
    private View getHDivideLine() {
        View divideLine = new View(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
        divideLine.setLayoutParams(layoutParams);
        divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return divideLine;
    }

    /**
     * A full-width, 1px-high line that separates the message from the button row below it. Each
     * call makes a new View, because one view cannot have two parents.
     */
    private View getVDivideLine() {
        View divideLine = new View(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divideLine.setLayoutParams(layoutParams);
        divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return divideLine;
    }

    /**
     * The view fields below are set by initComponent_aroundBody0 during construction and are never
     * reset, so every setter can assume they are non-null.
     */
    private LinearLayout mLayout;
    private TextView mTextViewTitle;
    private TextView mMsgView;
    private LinearLayout mLayoutButtonArea;
    private TextView mTextViewButtonNo;
    /**
     * Protected, like mObserver, so subclasses can reach the yes button directly.
     */
    protected TextView mTextViewButtonYes;

    /**
     * May be null; both click bodies check for null before notifying.
     */
    protected IObserver mObserver;

    /**
     * The body runs in initComponent_aroundBody0 through the closure. Any throwable from the
     * advice is rethrown unchanged by rethrow.
     */
    private void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            // This is called from the constructor, so the aspect sees this dialog before its theme
            // and listeners exist.
            aspect.aroundJoinPoint(new SszAlertDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static and given the dialog explicitly so the closure can call it. It builds a vertical
     * column holding the title, message, a divider and the button row.
     */
    static final void initComponent_aroundBody0(SszAlertDialog dialog, JoinPoint point) {
        // Root column. initTheme gives it the rounded background, and onCreate makes it the
        // content view.
        dialog.mLayout = new LinearLayout(dialog.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.mLayout.setLayoutParams(layoutParams);
        dialog.mLayout.setOrientation(LinearLayout.VERTICAL);

        {
            dialog.mTextViewTitle = new TextView(dialog.getContext());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
            // The same pixel value is used for the title's top and bottom margins and again below
            // the message, so the text is spaced evenly.
            int py29 = ResourcesManager.instance().dipToPx(29);
            layoutParams1.topMargin = py29;
            layoutParams1.bottomMargin = py29;
            int py15 = ResourcesManager.instance().dipToPx(15);
            layoutParams1.leftMargin = py15;
            layoutParams1.rightMargin = py15;
            dialog.mTextViewTitle.setLayoutParams(layoutParams1);
            // With COMPLEX_UNIT_PX, setTextSize takes spToPx's result as raw pixels, so the size
            // is not scaled a second time.
            dialog.mTextViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

            dialog.mMsgView = new TextView(dialog.getContext());
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams2.bottomMargin = ResourcesManager.instance().dipToPx(29);
            dialog.mMsgView.setLayoutParams(layoutParams2);

            dialog.mLayoutButtonArea = new LinearLayout(dialog.getContext());
            // Fixed-height row. Its children use MATCH_PARENT height, so the buttons and the
            // divider all fill that height.
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(40));
            dialog.mLayoutButtonArea.setLayoutParams(layoutParams3);
            dialog.mLayoutButtonArea.setOrientation(LinearLayout.HORIZONTAL);

            {
                dialog.mTextViewButtonNo = new TextView(dialog.getContext());
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Equal weights split the row evenly between the two buttons around the 1px
                // divider. If one button is set GONE, the other takes the whole row except the
                // divider.
                layoutParams4.weight = 1;
                dialog.mTextViewButtonNo.setLayoutParams(layoutParams4);
                dialog.mTextViewButtonNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                dialog.mTextViewButtonNo.setGravity(Gravity.CENTER);

                dialog.mTextViewButtonYes = new TextView(dialog.getContext());
                LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams5.weight = 1;
                dialog.mTextViewButtonYes.setLayoutParams(layoutParams5);
                dialog.mTextViewButtonYes.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                dialog.mTextViewButtonYes.setGravity(Gravity.CENTER);

                // The order of addView calls sets the left-to-right order: no, divider, yes.
                dialog.mLayoutButtonArea.addView(dialog.mTextViewButtonNo);
                dialog.mLayoutButtonArea.addView(dialog.getHDivideLine());
                dialog.mLayoutButtonArea.addView(dialog.mTextViewButtonYes);
            }

            // Top-to-bottom order is title, message, divider, buttons.
            dialog.mLayout.addView(dialog.mTextViewTitle);
            dialog.mLayout.addView(dialog.mMsgView);
            dialog.mLayout.addView(dialog.getVDivideLine());
            dialog.mLayout.addView(dialog.mLayoutButtonArea);
        }
    }

    /**
     * Must run after initComponent, because it styles mLayout and the buttons. The white rounded
     * drawable is what the user sees, since onCreate makes the window background transparent.
     */
    private void initTheme() {
        GradientDrawable dialogBackgroundDrawable = new GradientDrawable();
        dialogBackgroundDrawable.setColor(Color.WHITE);
        dialogBackgroundDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(8));
        mLayout.setBackgroundDrawable(dialogBackgroundDrawable);

        mTextViewTitle.setTextColor(Color.parseColor("#333333"));
        mTextViewButtonNo.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        mTextViewButtonYes.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    /**
     * Only one click listener is kept per View, so a later setYesOnClickListener or
     * setNoOnClickListener call cuts that button off from the observer. The key listener is
     * untouched by those setters, so a back-key release still reaches onNoButtonClick.
     */
    private void initListener() {
        mTextViewButtonYes.setOnClickListener(new SszAlertDialog$1(this));
        mTextViewButtonNo.setOnClickListener(new SszAlertDialog$2(this));
        setOnKeyListener(new SszAlertDialog$3(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, savedInstanceState, point};
            aspect.aroundJoinPoint(new SszAlertDialog$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Window setup comes before superOnCreate and setContentView, because requestWindowFeature has
     * to be called before content is added. The transparent window background lets mLayout's
     * rounded corners show.
     */
    static final void onCreate_aroundBody2(SszAlertDialog dialog, Bundle savedInstanceState, JoinPoint point) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width is fixed at dipToPx(270) whatever the message length; the height wraps the
        // content.
        dialog.getWindow().setLayout(ResourcesManager.instance().dipToPx(270), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(dialog.mLayout);
    }

    /**
     * A String argument picks this overload over AlertDialog.setTitle(CharSequence), so the text
     * goes to the custom title view. A CharSequence that is not a String goes to
     * AlertDialog.setTitle instead.
     */
    public void setTitle(String title) {
        mTextViewTitle.setText(title);
    }

    /**
     * Can be called any time after construction, since mMsgView already exists. The message view
     * sits centred in the column.
     */
    public void setMsg(String msg) {
        mMsgView.setText(msg);
    }

    public void setYesButtonText(String yesButtonText) {
        try {
            JoinPoint point = Factory.makeJP(setYesButtonTextJoinPoint, this, this, yesButtonText);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, yesButtonText, point};
            aspect.aroundJoinPoint(new SszAlertDialog$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty text hides the button with GONE, not INVISIBLE, so it gives up its share of the row.
     * Non-empty text makes it visible again, so a one-button dialog can return to two buttons. The
     * divider stays in both cases.
     */
    static final void setYesButtonText_aroundBody4(SszAlertDialog dialog, String yesButtonText, JoinPoint point) {
        if (!Utils.isStringEmpty(yesButtonText)) {
            dialog.mTextViewButtonYes.setText(yesButtonText);
            dialog.mTextViewButtonYes.setVisibility(View.VISIBLE);
        } else {
            dialog.mTextViewButtonYes.setVisibility(View.GONE);
        }
    }

    public void setNoButtonText(String noButtonText) {
        try {
            JoinPoint point = Factory.makeJP(setNoButtonTextJoinPoint, this, this, noButtonText);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, noButtonText, point};
            aspect.aroundJoinPoint(new SszAlertDialog$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same rule as the yes setter, applied to the no button.
     */
    static final void setNoButtonText_aroundBody6(SszAlertDialog dialog, String noButtonText, JoinPoint point) {
        if (!Utils.isStringEmpty(noButtonText)) {
            dialog.mTextViewButtonNo.setText(noButtonText);
            dialog.mTextViewButtonNo.setVisibility(View.VISIBLE);
        } else {
            dialog.mTextViewButtonNo.setVisibility(View.GONE);
        }
    }

    /**
     * After this call, tapping yes runs only the given listener, and the tap no longer sends code
     * 9.
     */
    public void setYesOnClickListener(View.OnClickListener onClickListener) {
        mTextViewButtonYes.setOnClickListener(onClickListener);
    }

    /**
     * After this call, tapping no runs only the given listener, though a back-key release still
     * sends code 10.
     */
    public void setNoOnClickListener(View.OnClickListener onClickListener) {
        mTextViewButtonNo.setOnClickListener(onClickListener);
    }

    /**
     * Public, so callers can trigger the yes path directly. It is declared throws Throwable, so
     * callers must catch or declare it, as runYesButtonClick does.
     */
    public void onYesButtonClick() throws Throwable {
        JoinPoint point = Factory.makeJP(onYesButtonClickJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] os = {this, point};
        aspect.aroundJoinPoint(new SszAlertDialog$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Sends code 9 with two null arguments, and does nothing when there is no observer. This body
     * does not dismiss the dialog.
     */
    static final void onYesButtonClick_aroundBody8(SszAlertDialog dialog, JoinPoint point) {
        IObserver observer = dialog.mObserver;
        if (observer != null) {
            observer.handleMessage(9, null, null);
        }
    }

    /**
     * Reached from the no-button listener and from the back-key handler. Like the yes method, it
     * declares throws Throwable.
     */
    public void onNoButtonClick() throws Throwable {
        JoinPoint point = Factory.makeJP(onNoButtonClickJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] os = {this, point};
        aspect.aroundJoinPoint(new SszAlertDialog$AjcClosure11(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same as the yes body, but with code 10.
     */
    static final void onNoButtonClick_aroundBody10(SszAlertDialog dialog, JoinPoint point) {
        IObserver observer = dialog.mObserver;
        if (observer != null) {
            observer.handleMessage(10, null, null);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared. The RuntimeException
     * return type only lets callers write "throw rethrow(...)"; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static code cannot use super on another instance, so this private helper lets
     * onCreate_aroundBody2 reach AlertDialog.onCreate for this dialog.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
