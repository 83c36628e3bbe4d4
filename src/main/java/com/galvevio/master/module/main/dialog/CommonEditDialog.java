/*
 * Builds a fixed-width dialog in code with a title, one edit box capped at 100 characters and a
 * cancel/confirm button row, and reports the choice through OnSelectListener. The constructor must
 * create the views first in initComponent, because applyStyles and bindEvents dereference the
 * fields it sets. initComponent and the setContent, setYesButtonText and setNoButtonText setters
 * do not touch views directly. Each one wraps its arguments and a join point in a closure and
 * passes it to the SafeAspectJ around advice, and the closure calls the matching static Body
 * method. The button listeners reach back into the package-private inputEdit and listener fields.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.toast.CommonToast;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 带标题、编辑框、取消确认按钮的弹窗
 */

public class CommonEditDialog extends Dialog {


    /**
     * Callback for the two buttons. onConfirm receives the edit box text, which
     * ConfirmClickListener never passes when empty.
     */
    public interface OnSelectListener {

        void onCancel();

        void onConfirm(String edit);

    }

    // AspectJ join point descriptors of the advised methods
    private static JoinPoint.StaticPart initComponentPart = null;

    private static JoinPoint.StaticPart setContentPart = null;

    private static JoinPoint.StaticPart setYesButtonTextPart = null;

    private static JoinPoint.StaticPart setNoButtonTextPart = null;

    private LinearLayout rootLayout;

    private TextView titleView;

    /**
     * Package-private so ConfirmClickListener can read the text, and so the static body methods
     * can write it.
     */
    EditText inputEdit;

    private LinearLayout buttonLayout;

    private TextView noButton;

    private TextView yesButton;

    /**
     * Read by both click listeners at click time. If it stays null, the buttons only close the
     * dialog.
     */
    OnSelectListener listener;

    static {
        // Fills the four descriptors once, before any instance method builds a join point from
        // them.
        initStaticParts();
    }

    public CommonEditDialog(Context context) {
        super(context);
        // Order matters: initComponent creates rootLayout, inputEdit and the buttons, which
        // applyStyles and bindEvents use. Calling either of them first would throw
        // NullPointerException.
        initComponent();
        applyStyles();
        bindEvents();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CommonEditDialog.java", CommonEditDialog.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.CommonEditDialog", "",
                        "", "", "void"), 56);
        setContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent", "com.galvevio.master.module.main.dialog.CommonEditDialog",
                        "java.lang.String", "content", "", "void"), 187);
        setYesButtonTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setYesButtonText", "com.galvevio.master.module.main.dialog.CommonEditDialog",
                        "java.lang.String", "yesButtonText", "", "void"), 191);
        setNoButtonTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNoButtonText", "com.galvevio.master.module.main.dialog.CommonEditDialog",
                        "java.lang.String", "noButtonText", "", "void"), 200);
    }

    private void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The view tree is built only when the aspect proceeds to InitComponentClosure, which
            // calls initComponentBody.
            aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice pass through without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the dialog as its first argument. Every view field is
     * assigned here.
     */
    static final void initComponentBody(CommonEditDialog dialog, JoinPoint point) {
        // The no-title feature has to be requested before setContentView below.
        // setCancelable(false) keeps the back key from closing the dialog, so only the two buttons
        // close it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.rootLayout = new LinearLayout(dialog.getContext());
        dialog.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.rootLayout.setOrientation(LinearLayout.VERTICAL);

        dialog.titleView = new TextView(dialog.getContext());
        LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Sizes go through ResourcesManager, which converts dp and sp to pixels. Text sizes are
        // then set with COMPLEX_UNIT_PX so they are not scaled a second time.
        titleViewLayoutParams.leftMargin = titleViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx
                (15);
        titleViewLayoutParams.topMargin = titleViewLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(22);

        dialog.titleView.setLayoutParams(titleViewLayoutParams);
        // A long title stays on one line and is cut with an ellipsis at the end.
        dialog.titleView.setSingleLine();
        dialog.titleView.setEllipsize(TextUtils.TruncateAt.END);
        dialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

        dialog.inputEdit = new EditText(dialog.getContext());
        LinearLayout.LayoutParams inputEditLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        inputEditLayoutParams.leftMargin = inputEditLayoutParams.rightMargin = ResourcesManager.instance().dipToPx
                (15);
        inputEditLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(20);
        dialog.inputEdit.setLayoutParams(inputEditLayoutParams);

        int padding = ResourcesManager.instance().dipToPx(10);
        dialog.inputEdit.setPadding(padding, padding, padding, padding);

        // LengthFilter rejects input beyond 100 characters. bindEvents warns when the length
        // equals exactly 100, so both values must change together.
        final InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(100);
        dialog.inputEdit.setFilters(FilterArray);


        dialog.buttonLayout = new LinearLayout(dialog.getContext());
        // The button row is 40dp high. Both buttons have MATCH_PARENT width and weight 1, so each
        // ends up with half of the width left after the divider.
        LinearLayout.LayoutParams buttonLayoutLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(40)
        );
        dialog.buttonLayout.setLayoutParams(buttonLayoutLayoutParams);
        dialog.buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

        dialog.noButton = new TextView(dialog.getContext());
        LinearLayout.LayoutParams noButtonLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        noButtonLayoutParams.weight = 1;
        dialog.noButton.setLayoutParams(noButtonLayoutParams);
        dialog.noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        dialog.noButton.setGravity(Gravity.CENTER);

        dialog.yesButton = new TextView(dialog.getContext());
        LinearLayout.LayoutParams yesButtonLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        yesButtonLayoutParams.weight = 1;
        dialog.yesButton.setLayoutParams(yesButtonLayoutParams);
        dialog.yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        dialog.yesButton.setGravity(Gravity.CENTER);

        // Children are added in display order: cancel on the left, a vertical divider, confirm on
        // the right.
        dialog.buttonLayout.addView(dialog.noButton);
        dialog.buttonLayout.addView(ViewUtil.getVDivideLine(dialog.getContext(), 1));
        dialog.buttonLayout.addView(dialog.yesButton);

        dialog.rootLayout.addView(dialog.titleView);
        dialog.rootLayout.addView(dialog.inputEdit);
        // A horizontal divider separates the edit box from the button row.
        dialog.rootLayout.addView(ViewUtil.getHDivideLine(dialog.getContext(), 0));
        dialog.rootLayout.addView(dialog.buttonLayout);

        dialog.setContentView(dialog.rootLayout);

        // Fixes the window at 270dp wide and lets its height wrap the content.
        dialog.getWindow().setLayout(ResourcesManager.instance().dipToPx(270), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void bindEvents() {
        // Watches every text change in inputEdit. The flatMap shows a toast only when the length
        // is exactly 100, then passes the event on unchanged, and the empty subscribe() is what
        // starts the stream.
        RxTextView.afterTextChangeEvents(inputEdit).flatMap(new Func1<TextViewAfterTextChangeEvent, Observable<TextViewAfterTextChangeEvent>>() {
            @Override
            public Observable<TextViewAfterTextChangeEvent> call(TextViewAfterTextChangeEvent event) {

                if (inputEdit.getText().length() == 100) {
                    CommonToast toast = new CommonToast(getContext());
                    // The toast tells the user that at most 100 characters can be entered.
                    toast.setText("最多只能输入100个字符");
                    toast.show();
                }
                return Observable.just(event);
            }
        })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        // Both listeners hold this dialog and read listener only when clicked, so
        // setOnSelectListener may be called after construction.
        noButton.setOnClickListener(new CancelClickListener(this));

        yesButton.setOnClickListener(new ConfirmClickListener(this));
    }

    private void applyStyles() {
        // The rounded white background is drawn on rootLayout and the window background is made
        // transparent, so no square window corners show past the 8dp rounding.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ResourcesManager.instance().dipToPx(8));
        rootLayout.setBackgroundDrawable(background);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

        // The edit box gets a 1px gray outline with 5dp rounded corners in place of its default
        // background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(1, Color.parseColor("#CCCCCC"));
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(5));
        inputEdit.setBackgroundDrawable(drawable);
        // The hint asks the user to enter content, the same wording as the empty-input toast on
        // confirm.
        inputEdit.setHint("请输入内容");
        inputEdit.setHintTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        inputEdit.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        noButton.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

        yesButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }


    /**
     * Closes the soft keyboard for the edit box. Does nothing when inputEdit or the context is
     * null.
     */
    public void hideInputKeyborad() {
        if (inputEdit != null && getContext() != null) {
            KeyBoardUtil.closeKeyboard(inputEdit, getContext());
        }
    }

    /**
     * Sets the edit box text through the aspect. ConfirmClickListener calls this with an empty
     * string to clear the box after a confirm.
     */
    public void setContent(final String content) {
        try {
            JoinPoint point = Factory.makeJP(setContentPart, this, this, content);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, content, point};
            aspect.aroundJoinPoint(new SetContentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only through SetContentClosure, once the aspect proceeds.
     */
    static final void setContentBody(CommonEditDialog dialog, String content, JoinPoint point) {
        dialog.inputEdit.setText(content);
    }


    /**
     * Sets the text of the left, cancel button. As with setContent, the change happens only when
     * the advice proceeds to setNoButtonTextBody.
     */
    public void setNoButtonText(String noButtonText) {
        try {
            JoinPoint point = Factory.makeJP(setNoButtonTextPart, this, this, noButtonText);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, noButtonText, point};
            aspect.aroundJoinPoint(new SetNoButtonTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setNoButtonTextBody(CommonEditDialog dialog, String noButtonText, JoinPoint point) {
        dialog.noButton.setText(noButtonText);
    }

    /**
     * Plain assignment with no aspect. It replaces any earlier listener, and null removes it.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Overloads Dialog.setTitle with a String parameter and writes straight to titleView. The
     * window title itself is hidden by FEATURE_NO_TITLE.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Sets the text of the right, confirm button, applied through SetYesButtonTextClosure and
     * setYesButtonTextBody.
     */
    public void setYesButtonText(String yesButtonText) {
        try {
            JoinPoint point = Factory.makeJP(setYesButtonTextPart, this, this, yesButtonText);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, yesButtonText, point};
            aspect.aroundJoinPoint(new SetYesButtonTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setYesButtonTextBody(CommonEditDialog dialog, String yesButtonText, JoinPoint point) {
        dialog.yesButton.setText(yesButtonText);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
