/*
 * Supplies the personal-page entry of a multi-page bottom bar: its icons, label, tag, a lazily
 * built view and its lifecycle hooks. Each of onSelected, onLeave, onDestroy, onInstantiate and
 * showVersionState builds a JoinPoint from a static part prepared in the static initializer. It
 * packs the instance and any argument into an array and hands a closure to
 * SafeAspectJ.aroundJoinPoint, which can run the matching static body. onSelected's body reports
 * the page load to analytics and to the observer; the other bodies log or do nothing. The view
 * comes from the first getView call and is then reused by updateData.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.galvevio.base.component.pager.MultiPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MultiPagerItemPerson implements MultiPagerItem
{

    // Join point descriptors used to route the lifecycle methods through SafeAspectJ
    private static JoinPoint.StaticPart showVersionStatePart = null;
    private static JoinPoint.StaticPart onSelectedPart = null;
    private static JoinPoint.StaticPart onLeavePart = null;
    private static JoinPoint.StaticPart onDestroyPart = null;
    private static JoinPoint.StaticPart onInstantiatePart = null;

    private final Context context;
    private final IObserver observer;
    /**
     * Stays null until getView runs, so it also marks whether the view exists yet.
     */
    private MultiPagerItemPersonViewNew personView;
    private boolean redDotGuideShown = false;
    /**
     * Set together with redDotGuideShown by showRedDotGuide.
     */
    private int redDotGuideIndex;

    static
    {
        // Runs once when the class initializes, so every static part is non-null before any
        // lifecycle method builds a JoinPoint from it.
        initJoinPoints();
    }

    public MultiPagerItemPerson(Context context, IObserver observer)
    {
        this.context = context;
        this.observer = observer;
    }

    private static void initJoinPoints()
    {
        // Each static part pairs a method signature (modifiers, name, declaring type, parameter
        // types and names, exceptions, return type) with a position number. The names must match
        // the methods that use the part.
        Factory factory = new Factory("MultiPagerItemPerson.java", MultiPagerItemPerson.class);
        // Declares one boolean parameter named hasNewVersion, matching the single extra argument
        // that showVersionState passes to makeJP.
        showVersionStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showVersionState",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPerson", "boolean", "hasNewVersion", "",
                "void"), 72);
        onSelectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelected",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPerson", "", "", "", "void"), 76);
        onLeavePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeave",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPerson", "", "", "", "void"), 88);
        onDestroyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPerson", "", "", "", "void"), 93);
        onInstantiatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInstantiate",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPerson", "", "", "", "void"), 98);
    }

    static final void logInstantiate(MultiPagerItemPerson person, JoinPoint point)
    {
        Log.e("king", "MultiPagerItemPerson-onInstantiate");
    }

    static final void logLeave(MultiPagerItemPerson person, JoinPoint point)
    {
        Log.e("king", "MultiPagerItemPerson-onLeave");
    }

    /**
     * Records the page load with SensorsDataAPIManager, then sends a ScreenStatisticBean to the
     * observer inside a Cargo. The cargo is released right after handleMessage returns, so it is
     * only meant for use during that call. Finally it sends a click statistic through the same
     * observer.
     */
    static final void reportMinePage(MultiPagerItemPerson person, JoinPoint point)
    {
        SensorsDataAPIManager.onlineMath_keyPage_Load("我的");
        ScreenStatisticBean screenStatisticBean = new ScreenStatisticBean("mine", "mine");

        Cargo cargo = Cargo.obtain();
        cargo.put(226, screenStatisticBean);
        person.observer.handleMessage(245, cargo, null);
        cargo.release();

        Click.statisticMessage(person.observer, "m_default");
    }

    static final void logDestroy(MultiPagerItemPerson person, JoinPoint point)
    {
        Log.e("king", "MultiPagerItemPerson-onDestroy");
    }

    /**
     * Reached through MultiPagerItemPerson$AjcClosure1 with the flag already unboxed. Its body is
     * empty, so showVersionState only passes through the around-advice.
     */
    static final void handleVersionState(MultiPagerItemPerson person, boolean hasNewVersion, JoinPoint point)
    {
    }

    @Override
    public Drawable getBottomDefaultDrawable()
    {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_person_default);
    }

    @Override
    public Drawable getBottomSelectDrawable()
    {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_person_select);
    }

    @Override
    public String getBottomString()
    {
        return "我的";
    }

    @Override
    public String getTag()
    {
        return "me";
    }

    @Override
    public View getView()
    {
        // Creation and the observer message happen on the first call only; later calls return the
        // same view.
        if (personView == null)
        {
            personView = new MultiPagerItemPersonViewNew(context, observer);
            observer.handleMessage(11, null, null);
        }

        return personView;
    }

    @Override
    public void onDestroy()
    {
        try
        {
            // The instance is passed as both the this object and the target of the join point.
            JoinPoint point = Factory.makeJP(onDestroyPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // logDestroy runs only if the advice proceeds with this closure.
            aspect.aroundJoinPoint(new MultiPagerItemPerson$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            // rethrow passes any Throwable from the advice on unchanged, checked ones included,
            // without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onInstantiate()
    {
        try
        {
            // Same pattern as onDestroy. The state order {this, point} must match the indexes
            // MultiPagerItemPerson$AjcClosure9.run reads.
            JoinPoint point = Factory.makeJP(onInstantiatePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new MultiPagerItemPerson$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onLeave()
    {
        try
        {
            // Same pattern as onDestroy, with MultiPagerItemPerson$AjcClosure5 running logLeave.
            JoinPoint point = Factory.makeJP(onLeavePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new MultiPagerItemPerson$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSelected()
    {
        try
        {
            // Same pattern as onDestroy, with MultiPagerItemPerson$AjcClosure3 running
            // reportMinePage.
            JoinPoint point = Factory.makeJP(onSelectedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new MultiPagerItemPerson$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void showRedDotGuide(int pos)
    {
        // Only stores the flag and position; the view is not touched here.
        redDotGuideShown = true;
        redDotGuideIndex = pos;
    }

    public void showVersionState(boolean hasNewVersion)
    {
        try
        {
            // The flag is boxed once for the join point's argument list and again for the closure
            // state.
            JoinPoint point = Factory.makeJP(showVersionStatePart, this, this, Conversions.booleanObject(hasNewVersion));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order {this, flag, point} must match the indexes 0, 1 and 2 that
            // MultiPagerItemPerson$AjcClosure1.run reads.
            Object[] state = {this, Conversions.booleanObject(hasNewVersion), point};
            aspect.aroundJoinPoint(new MultiPagerItemPerson$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void updateData(ProfileBean profileBean)
    {
        MultiPagerItemPersonViewNew view = this.personView;
        // Profile data that arrives before the first getView call is dropped rather than queued.
        if (view != null)
        {
            view.updateData(profileBean);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because of erasure, the cast to T has no effect at run time, so the original throwable
        // is thrown as is. The RuntimeException return type lets callers write throw rethrow(t),
        // so their code needs no return after the call.
        throw (T) thrown;
    }
}
