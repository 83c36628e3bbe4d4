/*
 * A custom View that keeps a Drawable given through setDrawable and sends every onDraw call
 * through SafeAspectJ's around advice. onDraw packs the view, the canvas and a join point built
 * from the static part into a state array. CircleImageViewClosure unpacks that array and calls
 * checkDrawableBeforeDraw, which reads the drawable field. The static initializer must fill
 * onDrawPart before any draw, because makeJP reads it.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CircleImageView extends View {

    /**
     * Describes the onDraw join point. It is set once when the class loads and shared by every
     * instance.
     */
    private static JoinPoint.StaticPart onDrawPart = null;

    private Drawable drawable;

    static {
        initStaticParts();
    }

    public CircleImageView(Context context) {
        super(context);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CircleImageView.java", CircleImageView.class);
        onDrawPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.screen.main.CircleImageView",
                "android.graphics.Canvas", "canvas", "", "void"), 24);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // onDraw runs through SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(onDrawPart, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, canvas, point};
            aspect.aroundJoinPoint(new CircleImageViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // onDraw cannot declare checked exceptions, so any Throwable from the advice is passed
            // through rethrow unchanged and is not wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Stored for checkDrawableBeforeDraw, which reads it during onDraw.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    static final void checkDrawableBeforeDraw(CircleImageView view, Canvas canvas, JoinPoint point) {
        if (view.drawable == null) {}
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
