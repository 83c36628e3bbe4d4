/*
 * Shows the form row's clear button only while the field has text and clearing is enabled.
 * onTextChanged passes through SafeAspectJ around advice to onTextChangedBody, which has an empty
 * body, and beforeTextChanged is empty as well. All the visible behavior therefore happens in
 * afterTextChanged. The watcher keeps the row it was created for and reads that row's
 * package-private fields.
 */
package com.galvevio.master.module.main.component;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BaseFormItemViewTextWatcher implements TextWatcher
{
    private static JoinPoint.StaticPart onTextChangedStaticPart = null;
    /**
     * The row whose EditText this watcher is attached to.
     */
    final BaseFormItemView formItemView;

    static
    {
        initStaticParts();
    }

    BaseFormItemViewTextWatcher(BaseFormItemView formItemView)
    {
        this.formItemView = formItemView;
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("BaseFormItemView.java", BaseFormItemViewTextWatcher.class);
        onTextChangedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTextChanged",
                "com.galvevio.master.module.main.component.BaseFormItemView$1", "java.lang.CharSequence:int:int:int",
                "s:start:before:count", "", "void"), 100);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        try
        {
            // The join point carries the text and the three boxed counts for the advice.
            JoinPoint point = Factory.makeJP(onTextChangedStaticPart, this, this,
                    new Object[]{s, Conversions.intObject(start), Conversions.intObject(before),
                    Conversions.intObject(count)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order must match BaseFormItemViewTextChangedClosure.run: watcher, text,
            // start, before, count, join point.
            Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before),
                    Conversions.intObject(count), point};
            aspect.aroundJoinPoint(new BaseFormItemViewTextChangedClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Has no statements, so a text change does nothing here beyond passing through the advice.
     */
    static final void onTextChangedBody(BaseFormItemViewTextWatcher self, CharSequence s, int start, int before, int count, JoinPoint joinPoint)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // When clearing is disabled, the button keeps whatever visibility it had last.
        if (formItemView.clearEnabled)
        {
            // Reads the EditText itself, not the Editable argument. Example: typing one character
            // makes the button visible, and deleting back to empty hides it.
            if (TextUtils.isEmpty(formItemView.editText.getText().toString()))
            {
                formItemView.clearButton.setVisibility(View.GONE);
            }
            else
            {
                formItemView.clearButton.setVisibility(View.VISIBLE);
            }
        }
    }

    // rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // It never returns; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
