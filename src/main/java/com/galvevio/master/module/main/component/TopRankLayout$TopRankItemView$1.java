/*
 * A text view that measures itself as a square; TopRankItemView uses it as the avatar label. Its
 * onMeasure builds a join point from the static part made once in the static initializer. It then
 * hands a closure holding the view, both specs and the join point to the SafeAspectJ around
 * advice. The closure calls the static onMeasureImpl, which reaches the superclass measure through
 * superOnMeasure, passing the width spec for both dimensions.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

    class TopRankLayout$TopRankItemView$1 extends AppCompatTextView {
        private static JoinPoint.StaticPart onMeasurePoint_aroundBody0 = null;
        final TopRankLayout.TopRankItemView itemView;

        TopRankLayout$TopRankItemView$1(TopRankLayout.TopRankItemView topRankItemView, Context context) {
            super(context);
            this.itemView = topRankItemView;
        }

        static {
            // Must run before the first onMeasure, because makeJP is given
            // onMeasurePoint_aroundBody0, which stays null until it is set here.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TopRankLayout.java", TopRankLayout$TopRankItemView$1.class);
            onMeasurePoint_aroundBody0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onMeasure", "com.galvevio.master.module.main.component.TopRankLayout$TopRankItemView$1", "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 131);
        }

        // Runs onMeasureImpl through the SafeAspectJ around advice.
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onMeasurePoint_aroundBody0, this, this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
                // If the advice throws, the throwable leaves onMeasure unchanged through rethrow,
                // even when it is a checked exception.
                aspect.aroundJoinPoint(new TopRankLayout$TopRankItemView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Measures the view as a square of the given width.
        static final void onMeasureImpl(TopRankLayout$TopRankItemView$1 view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
            view.superOnMeasure(widthMeasureSpec, widthMeasureSpec);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable propagates as is; the
            // RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }

        private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // onMeasureImpl is static and cannot use super, so this wrapper gives it access to
            // AppCompatTextView's measure.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
