/*
 * Text watcher on the class-name input. After every edit it turns the raw text into the display
 * name stored in className and reruns the outer view's existence check. onTextChanged passes
 * through SafeAspectJ around advice to an empty body; beforeTextChanged does nothing.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galvevio.master.utils.FormatCheckUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AddClassScreenContentView$1 implements TextWatcher {

    private static JoinPoint.StaticPart onTextChangedStaticPart = null;

    /**
     * Outer view whose className, classInput and checkClassExists this watcher uses.
     */
    final AddClassScreenContentView addClassScreenContentView;

    static {
        initJoinPoints();
    }

    AddClassScreenContentView$1(AddClassScreenContentView contentView) {
        addClassScreenContentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddClassScreenContentView.java", AddClassScreenContentView$1.class);
        onTextChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.galvevio.master.module.main.screen.main.group.AddClassScreenContentView$1", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 219);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty input resets className to "", so the preview shows only the grade.
        if(TextUtils.isEmpty(addClassScreenContentView.classInput.getText().toString())) {
            addClassScreenContentView.className = "";
        } else {
            String s = addClassScreenContentView.classInput.getText().toString();
            // Text that FormatCheckUtil.isNumeric accepts is wrapped: "3" becomes "(3)班". Other
            // text only gets the suffix: "A" becomes "A班".
            if(FormatCheckUtil.isNumeric(s)) {
                addClassScreenContentView.className = "(" + s + ")班";
            } else {
                addClassScreenContentView.className = s + "班";
            }
        }
        // Runs on every edit, including setText calls from clearInput, reset and setClassBean.
        addClassScreenContentView.checkClassExists();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            JoinPoint point = Factory.makeJP(onTextChangedStaticPart, this, this,
                    new Object[]{s, Conversions.intObject(start), Conversions.intObject(before),
                    Conversions.intObject(count)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order {watcher, text, start, before, count, point} must match what
            // AddClassScreenContentView$1$AjcClosure1.run unpacks.
            Object[] args = {this, s, Conversions.intObject(start), Conversions.intObject(before),
                    Conversions.intObject(count), point};
            aspect.aroundJoinPoint(new AddClassScreenContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables raised inside the advice propagate unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Intentionally empty; the state update happens in afterTextChanged.
     */
    static final void handleTextChanged(AddClassScreenContentView$1 watcher, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
