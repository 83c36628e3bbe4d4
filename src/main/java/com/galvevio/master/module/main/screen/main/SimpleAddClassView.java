/*
 * A frame layout implementing SszViewContract; its constructor runs initComponent and then
 * initListener. initComponent sends an empty body through SafeAspectJ's around advice, so the view
 * adds no children. initTheme, which the constructor does not call, only makes the background
 * transparent.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvevio.base.contract.SszViewContract;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SimpleAddClassView extends FrameLayout implements SszViewContract {
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private TextView label;

    static {
        initStaticParts();
    }

    public SimpleAddClassView(@NonNull Context context) {
        super(context);
        initComponent();
        initListener();
    }

    /**
     * Runs from the static initializer, so initComponent always finds its static part set.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("SimpleAddClassView.java", SimpleAddClassView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                        "com.galvevio.master.module.main.screen.main.SimpleAddClassView", "", "", "", "void"), 40);
    }

    /**
     * The override declares no checked exceptions, so any Throwable from the advice is rethrown
     * unchecked through sneakyThrow.
     */
    @Override
    public void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SimpleAddClassView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initComponentAdvice(SimpleAddClassView view, JoinPoint joinPoint) {
    }

    @Override
    public void initLanguage() {
    }

    @Override
    public void initTheme() {
        // Colour value 0 is fully transparent.
        setBackgroundColor(0);
    }

    @Override
    public void initListener() {
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T checks nothing, so the same Throwable object is thrown as
        // is.
        throw (T) thrown;
    }
}
