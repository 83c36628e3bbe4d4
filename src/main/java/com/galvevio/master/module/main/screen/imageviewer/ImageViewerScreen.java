/*
 * Shows a full-screen image viewer that gets its image list and starting index through command
 * -1902 and goes back when the image is tapped. Each of the three overridden hooks,
 * createContentContainer, createMainActionBar and onViewTap, builds an AspectJ JoinPoint from a
 * static part prepared at class load. Each then wraps its real body in a matching AroundClosure
 * and lets SafeAspectJ's around advice run it. The bodies live in the static methods
 * createContentView, provideMainActionBar and handleViewTap, which take the screen as an explicit
 * argument. receiveCommand relies on contentView having been set by createContentView before the
 * command arrives.
 */
package com.galvevio.master.module.main.screen.imageviewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.biz.ui.ImageViewerContentView;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ImageViewerScreen extends DefaultScreen implements OnViewTapListener {

    /**
     * Static join-point descriptors, filled once by initJoinPoints and shared by every instance,
     * one for each advised method.
     */
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart viewTapPart = null;
    private static JoinPoint.StaticPart createMainActionBarPart = null;

    /**
     * Set by createContentView; package-private so the static body method and receiveCommand can
     * reach it.
     */
    ImageViewerContentView contentView;

    static {
        // Runs when the class loads, so the static parts exist before any instance calls an
        // advised method.
        initJoinPoints();
    }

    public ImageViewerScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Each signature gives modifiers, name, declaring type, parameter types, parameter names,
     * exceptions and return type; "1" and "4" are the java.lang.reflect.Modifier values for public
     * and protected.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ImageViewerScreen.java", ImageViewerScreen.class);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.imageviewer.ImageViewerScreen", "", "", "",
                "android.view.ViewGroup"), 35);
        viewTapPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewTap",
                "com.galvevio.master.module.main.screen.imageviewer.ImageViewerScreen", "android.view.View:float:float",
                "view:x:y", "", "void"), 67);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.imageviewer.ImageViewerScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 72);
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // Passes this as both the executing and the target object, as a method-execution join
            // point on an instance method takes.
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order matters: ImageViewerContentClosure.run reads index 0 as the screen and
            // index 1 as the join point.
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ImageViewerContentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // aroundJoinPoint declares Throwable; rethrow lets it leave unchanged and unwrapped,
            // so callers see the original exception.
            throw rethrow(thrown);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice result is cast back to MainActionBar; since provideMainActionBar returns
            // null, this yields null unless the advice returns another value.
            return (MainActionBar) aspect.aroundJoinPoint(new ImageViewerActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected View createExtraView() {
        return null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return null;
    }

    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result) {
        boolean handled = false;
        switch (command) {
            // Command -1902 carries the image list under key -12 and the start index under key
            // -13; either key may be absent, and the index then defaults to 0.
            case -1902:
                if (params != null) {
                    List list = null;
                    if (params.contains(-12)) {
                        list = (List) params.get(-12);
                    }
                    int index = 0;
                    if (params.contains(-13)) {
                        // Casting the Object to int unboxes an Integer, so a value of another type
                        // under -13 fails with ClassCastException.
                        index = (int) params.get(-13);
                    }

                    // Without a list the viewer is left unchanged, yet the command still counts as
                    // handled; for example, params holding only -13 = 3 gives no update and
                    // returns true.
                    if (list != null) {
                        contentView.update(list, index);
                    }

                    handled = true;
                }
                break;
        }

        // Other commands, and -1902 with null params, fall through to DefaultScreen.
        return handled || super.receiveCommand(command, params, result);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        try {
            JoinPoint point = Factory.makeJP(viewTapPart, this, this,
                    new Object[]{view, Conversions.floatObject(x), Conversions.floatObject(y)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Layout that ImageViewerViewTapClosure.run reads: screen, view, boxed x, boxed y,
            // join point.
            Object[] state = {this, view, Conversions.floatObject(x), Conversions.floatObject(y), point};
            aspect.aroundJoinPoint(new ImageViewerViewTapClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the viewer, registers the screen as its tap listener so onViewTap fires, and stores
     * it in contentView before returning it as the content container.
     */
    static final ViewGroup createContentView(ImageViewerScreen screen, JoinPoint joinPoint) {
        screen.contentView = new ImageViewerContentView(screen.getContext());
        screen.contentView.setOnViewTapListener(screen);
        return screen.contentView;
    }

    /**
     * Any tap, wherever x and y fall, acts like the action-bar back button; the coordinates and
     * join point are ignored.
     */
    static final void handleViewTap(ImageViewerScreen screen, View view, float x, float y, JoinPoint joinPoint) {
        screen.onMainActionBackButtonClick();
    }

    static final MainActionBar provideMainActionBar(ImageViewerScreen screen, JoinPoint joinPoint) {
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
