/*
 * Shows a tip dialog whose body is a single text view, filled in and shown in response to command
 * 585. createContentView and setContent each build a JoinPoint from a static part prepared in the
 * static block. Each then runs its real body, one of the static methods at the end, through the
 * SafeAspectJ aspect using a matching closure. Unlike the confirmation dialog, it stores no
 * containers and its own code sends no observer messages. Its text is not centred inside the view.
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

public class SingleContentTipDialog extends BaseTipDialog implements ICommandReceiver
{
    /**
     * Assigned only in buildContentView, so setContent needs the content view to exist first;
     * otherwise setText is called on null.
     */
    private TextView contentText;

    public SingleContentTipDialog(Context context) throws Throwable
    {
        super(context);
    }

    public SingleContentTipDialog(Context context, IObserver observer) throws Throwable
    {
        super(context, observer);
    }

    @Override
    protected View createContentView()
    {
        try
        {
            // Each call builds a fresh JoinPoint from the shared static part, with this as both
            // the executing object and the target.
            JoinPoint point = Factory.makeJP(createContentViewJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The view is whatever the advice returns, so buildContentView runs only if the advice
            // proceeds through the closure, whose state holds the dialog and then the join point.
            return (View) aspect.aroundJoinPoint(new SingleContentTipDialog$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable)
        {
            // rethrow always throws, passing any advice failure through unchanged; the outer throw
            // only lets the method end without a return value.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer inputContainer, IContainer outputContainer)
    {
        // Only 585 is handled; other ids return false. Key 150 must hold a String when present,
        // since it is cast without a check, and key 216 sets the single button label.
        switch (commandId)
        {
            case 585:
                if (inputContainer.contains(150))
                {
                    setContent((String) inputContainer.get(150));
                }
                if (inputContainer.contains(216))
                {
                    setButtonText((String) inputContainer.get(216));
                }

                // show runs after the setters, so the dialog appears with its final text and
                // button label.
                show();
                return true;
        }

        return false;
    }

    public void setContent(String content)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setStringContentJoinPoint, this, this, content);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, content, point};
            // The order must match SingleContentTipDialog$AjcClosure3.run: the dialog, then the
            // text, then the join point.
            aspect.aroundJoinPoint(new SingleContentTipDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    //BEGIN(aop)-------------------------------------------------------------------------------------
    private static final JoinPoint.StaticPart createContentViewJoinPoint;
    private static final JoinPoint.StaticPart setStringContentJoinPoint;

    /**
     * Setup joinpoint for aop.
     */
    static
    {
        // The factory records the file name and class that both static parts report as their
        // location.
        Factory factory = new Factory("SingleContentTipDialog.java", SingleContentTipDialog.class);
        // The modifiers string 4 marks a protected method, as in java.lang.reflect.Modifier; the
        // empty strings mean no parameters and no declared exceptions.
        createContentViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4",
                "createContentView",
                "com.galvevio.master.module.main.dialog.common.SingleContentTipDialog",
                "",
                "",
                "",
                "android.view.View"),
                37
                );

        setStringContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "setContent",
                        "com.galvevio.master.module.main.dialog.common.SingleContentTipDialog",
                        "java.lang.String",
                        "content",
                        "",
                        "void"),
                70
        );
    }

    /**
     * Body of createContentView, run through the aspect.
     */
    static final View buildContentView(SingleContentTipDialog dialog, JoinPoint point)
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
        // The size is converted from sp once and passed as raw pixels with COMPLEX_UNIT_PX, so it
        // is not scaled a second time.
        dialog.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
        dialog.contentText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        return dialog.contentText;
    }

    static final void applyStringContent(SingleContentTipDialog dialog, String content, JoinPoint point)
    {
        // Needs contentText from buildContentView; see the field.
        dialog.contentText.setText(content);
    }

    /**
     * Rethrows a checked throwable from the aspect without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so any Throwable leaves as it is without being
        // declared.
        throw (T) thrown;
    }

    //END(aop)---------------------------------------------------------------------------------------
}
