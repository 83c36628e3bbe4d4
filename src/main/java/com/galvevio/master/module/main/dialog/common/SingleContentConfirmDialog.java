/*
 * Shows a confirmation dialog whose body is a single text view; command 3201 drives it, and it
 * reports button presses to an observer. Each overridden or public entry point wraps its real body
 * in a matching closure, pairs it with a JoinPoint built from a static part prepared in the static
 * block, and hands both to the SafeAspectJ aspect. The real bodies are the static methods at the
 * end, and they take the dialog explicitly. receiveCommand stores the containers, fills in the
 * text and button labels, then shows the dialog. The button handlers later send those same
 * containers to the observer.
 */
package com.galvevio.master.module.main.dialog.common;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SingleContentConfirmDialog extends CommonConfirmDialog implements ICommandReceiver
{

    /**
     * Assigned only in buildContentView, so both setContent overloads need the content view to
     * exist first; otherwise setText is called on null and throws NullPointerException.
     */
    private TextView contentText;

    public SingleContentConfirmDialog(Context context)
    {
        super(context);
    }

    public SingleContentConfirmDialog(Context context, IObserver observer)
    {
        super(context, observer);
    }

    @Override
    protected View createContentView()
    {
        try
        {
            // Each call builds a fresh JoinPoint from the shared static part, with this as both
            // the executing object and the target, and with no arguments.
            JoinPoint point = Factory.makeJP(createContentViewJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the casts in SingleContentConfirmDialog$AjcClosure1.run: the
            // dialog at index 0 and the join point at index 1.
            Object[] args = {this, point};
            // The returned view is whatever the advice returns, so buildContentView runs only if
            // the advice proceeds through the linked closure.
            return (View) aspect.aroundJoinPoint(new SingleContentConfirmDialog$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable)
        {
            // rethrow always throws, so any Throwable from the advice passes through unchanged,
            // checked ones included. The outer throw is never reached; it only lets the method end
            // without a return value.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onLeftButtonClick()
    {
        try
        {
            JoinPoint point = Factory.makeJP(leftButtonClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Same pattern as createContentView, but the result is discarded; the observer message
            // is sent only if the advice proceeds into dispatchLeftButtonClick.
            aspect.aroundJoinPoint(new SingleContentConfirmDialog$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRightButtonClick()
    {
        try
        {
            JoinPoint point = Factory.makeJP(rightButtonClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Uses the same wrapping as the left button, with its own static part and closure, so
            // the advice can tell the two clicks apart by signature.
            aspect.aroundJoinPoint(new SingleContentConfirmDialog$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer inputContainer, IContainer outputContainer)
    {
        // Only command 3201 is handled; any other id returns false and leaves the dialog
        // untouched.
        switch (commandId)
        {
            case 3201://显示带取消按钮的确认框
                // The dialog keeps both containers so that either button handler can pass them
                // back to the observer with its click message.
                this.container = inputContainer;
                this.extraContainer = outputContainer;

                // Key 150 carries the content. A String passes both instanceof checks, so its text
                // is set twice, the second time through the String overload. Any other
                // CharSequence goes only through the CharSequence overload. Values of other types
                // are ignored.
                if (inputContainer.contains(150))
                {
                    Object content = inputContainer.get(150);
                    if (content != null && content instanceof CharSequence)
                    {
                        setContent((CharSequence) content);
                    }
                    if (content != null && content instanceof String)
                    {
                        setContent((String) content);
                    }
                }
                if (inputContainer.contains(172))
                {
                    // Keys 172 and 173 set the right and left button labels. A value stored under
                    // either key that is not a String fails the cast with ClassCastException.
                    setRightButtonText((String) inputContainer.get(172));
                }
                if (inputContainer.contains(173))
                {
                    setLeftButtonText((String) inputContainer.get(173));
                }

                // show runs after all the setters, so the dialog appears with its final text and
                // labels.
                show();
                return true;
        }

        return false;
    }

    public void setContent(String content)
    {
        try
        {
            // The text is recorded as the join point argument and placed at index 1 of the closure
            // state, between the dialog and the join point.
            JoinPoint point = Factory.makeJP(setStringContentJoinPoint, this, this, content);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, content, point};
            aspect.aroundJoinPoint(new SingleContentConfirmDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public void setContent(CharSequence content)
    {
        try
        {
            // Kept apart from the String overload by its own static part, so the advice sees the
            // CharSequence signature.
            JoinPoint point = Factory.makeJP(setCharSequenceContentJoinPoint, this, this, content);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, content, point};
            aspect.aroundJoinPoint(new SingleContentConfirmDialog$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    //BEGIN(aop)-------------------------------------------------------------------------------------
    private static final JoinPoint.StaticPart createContentViewJoinPoint;
    /**
     * The static parts are filled once in the static initializer and shared by all instances; each
     * call wraps one in a fresh JoinPoint.
     */
    private static final JoinPoint.StaticPart setStringContentJoinPoint;
    private static final JoinPoint.StaticPart setCharSequenceContentJoinPoint;
    private static final JoinPoint.StaticPart leftButtonClickJoinPoint;
    private static final JoinPoint.StaticPart rightButtonClickJoinPoint;

    /**
     * Setup joinpoint for aop.
     */
    static
    {
        // The factory records the file name and class that every static part below reports as its
        // location.
        Factory factory = new Factory("SingleContentConfirmDialog.java", SingleContentConfirmDialog.class);
        // Each signature lists, in order: the modifiers as a string (4 for protected and 1 for
        // public, as in java.lang.reflect.Modifier), the name, the declaring type, the parameter
        // types, the parameter names, the exceptions and the return type.
        createContentViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4",
                        "createContentView",
                        "com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog",
                        "",
                        "",
                        "",
                        "android.view.View"),
                38
                );

        // The two setContent overloads differ only in parameter type, which keeps their static
        // parts distinct.
        setStringContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "setContent",
                        "com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog",
                        "java.lang.String",
                        "content",
                        "",
                        "void"),
                83
        );
        setCharSequenceContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "setContent",
                        "com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog",
                        "java.lang.CharSequence",
                        "content",
                        "",
                        "void"),
                87);
        leftButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onLeftButtonClick",
                        "com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog",
                        "",
                        "",
                        "",
                        "void"),
                92
                );

        rightButtonClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onRightButtonClick",
                "com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog",
                "",
                "",
                "",
                "void"),
                99
                );
    }

    /**
     * Body of createContentView, run through the aspect.
     */
    static final View buildContentView(SingleContentConfirmDialog dialog, JoinPoint point)
    {
        // Stores the view on the dialog before returning it, so later setContent calls can reach
        // it.
        dialog.contentText = new TextView(dialog.getContext());
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Chained assignment: the top and bottom margins both get dipToPx(29), and the left and
        // right margins both get dipToPx(15).
        contentParams.topMargin = (contentParams.bottomMargin = ResourcesManager.instance().dipToPx(29.0F));
        contentParams.leftMargin = (contentParams.rightMargin = ResourcesManager.instance().dipToPx(15.0F));
        dialog.contentText.setLayoutParams(contentParams);
        // ResourcesManager converts the size from sp once, and it is passed as raw pixels with
        // COMPLEX_UNIT_PX so the text view does not scale it again.
        dialog.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
        dialog.contentText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        // Centres each line inside the view; the layout gravity above centres the view itself
        // horizontally.
        dialog.contentText.setGravity(Gravity.CENTER);

        return dialog.contentText;
    }

    static final void dispatchLeftButtonClick(SingleContentConfirmDialog dialog, JoinPoint point)
    {
        // proxy is the inherited observer, and the click is dropped without notice when it is
        // null. Message 2501 carries the containers stored by the last 3201 command.
        IObserver observer = dialog.proxy;
        if (observer != null)
        {
            observer.handleMessage(2501, dialog.container, dialog.extraContainer);
        }
    }

    static final void dispatchRightButtonClick(SingleContentConfirmDialog dialog, JoinPoint point)
    {
        IObserver observer = dialog.proxy;
        if (observer != null)
        {
            // Same as the left button, but sends message 2502.
            observer.handleMessage(2502, dialog.container, dialog.extraContainer);
        }
    }

    static final void applyStringContent(SingleContentConfirmDialog dialog, String content, JoinPoint point)
    {
        // Needs contentText from buildContentView; see the field.
        dialog.contentText.setText(content);
    }

    static final void applyCharSequenceContent(SingleContentConfirmDialog dialog, CharSequence content,
                                               JoinPoint point)
    {
        dialog.contentText.setText(content);
    }

    /**
     * Rethrows a checked throwable from the aspect without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the throwable leaves as it is and callers need
        // not declare it.
        throw (T) thrown;
    }

    //END(aop)---------------------------------------------------------------------------------------
}
