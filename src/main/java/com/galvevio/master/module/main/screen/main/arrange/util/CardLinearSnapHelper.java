/*
 * Extends LinearSnapHelper with a snapDisabled switch and sends findTargetSnapPosition through
 * SafeAspectJ around advice. The path goes: findTargetSnapPosition builds a join point and a
 * closure, aroundJoinPoint runs the advice, the closure's run calls proceedFindTargetSnapPosition,
 * and that calls superFindTargetSnapPosition, which reaches the LinearSnapHelper implementation.
 * The static join point part must exist before any call, so it is built in the static initializer.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CardLinearSnapHelper extends LinearSnapHelper {
    /**
     * This describes findTargetSnapPosition's signature once for every join point that the method
     * creates.
     */
    private static JoinPoint.StaticPart findTargetSnapPositionPart = null;
    /**
     * When true, no snap scrolling happens, but findTargetSnapPosition still computes a target.
     */
    public boolean snapDisabled = false;

    private static void preClinit() {
        Factory factory = new Factory("CardLinearSnapHelper.java", CardLinearSnapHelper.class);
        findTargetSnapPositionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findTargetSnapPosition",
                "com.galvevio.master.module.main.screen.main.arrange.util.CardLinearSnapHelper",
                "androidx.recyclerview.widget.RecyclerView$LayoutManager:int:int", "layoutManager:velocityX:velocityY", "",
                "int"), 27);
    }

    static {
        preClinit();
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A zero distance on both axes tells the RecyclerView not to scroll toward targetView.
        return this.snapDisabled ? new int[]{0, 0} : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        try {
            JoinPoint point = Factory.makeJP(findTargetSnapPositionPart, this, this,
                    new Object[]{layoutManager, Conversions.intObject(velocityX), Conversions.intObject(velocityY)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order here is the index contract that CardLinearSnapHelper$AjcClosure1.run
            // reads.
            Object[] closureState = {this, layoutManager, Conversions.intObject(velocityX),
                    Conversions.intObject(velocityY), point};
            // The advice's return value is unboxed, so it must be the Integer produced by
            // proceeding, or something Conversions can turn into an int.
            return Conversions.intValue(aspect.aroundJoinPoint(new CardLinearSnapHelper$AjcClosure1(closureState)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int proceedFindTargetSnapPosition(CardLinearSnapHelper helper, RecyclerView.LayoutManager layoutManager,
                                                   int velocityX, int velocityY, JoinPoint point) {
        return helper.superFindTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable leaves unchanged and without a
        // ClassCastException.
        throw (T) thrown;
    }

    /**
     * proceedFindTargetSnapPosition is static and cannot write super itself, so this instance
     * method gives it access to the parent implementation.
     */
    private int superFindTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
