/*
 * Handles clicks on the form row's clear button. onClick passes through SafeAspectJ around advice
 * to clearText, which empties the row's EditText, and then reports the click to the Sensors Data
 * auto-track helper. Emptying the text fires the row's text watcher, which hides the button again
 * while clearEnabled is true.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseFormItemViewClearListener implements android.view.View.OnClickListener
{
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The row this listener was created for, set once in the constructor.
     */
    final BaseFormItemView formItemView;

    static
    {
        initStaticParts();
    }

    BaseFormItemViewClearListener(BaseFormItemView formItemView)
    {
        this.formItemView = formItemView;
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("BaseFormItemView.java", BaseFormItemViewClearListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.component.BaseFormItemView$2",
                "android.view.View", "v", "", "void"), 116);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order must match BaseFormItemViewClearClosure.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new BaseFormItemViewClearClosure(state).linkClosureAndJoinPoint(69648));
            // Runs only if the advice returns normally, so a click that throws is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static final void clearText(BaseFormItemViewClearListener self, View v, JoinPoint joinPoint)
    {
        // Setting the text fires afterTextChanged, which hides clearButton when clearing is
        // enabled.
        self.formItemView.editText.setText("");
    }

    // rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // It never returns; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
