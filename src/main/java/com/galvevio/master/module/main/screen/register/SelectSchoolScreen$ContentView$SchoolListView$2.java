/*
 * Handles touches on the school list's letter index side bar: touching a letter scrolls the list
 * to that letter's section, and releasing the touch hides the letter overlay. Each listener method
 * builds a join point from a static part set up in the static initializer. It packs this listener,
 * any argument and the join point into a closure and passes it to the SafeAspectJ around advice.
 * The work itself sits in scrollToLetter and hideOverlay, which run only through a closure's run.
 * The order of each packed array must match the indices its closure reads.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;
import com.galvevio.base.component.LetterIndexSideBar;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectSchoolScreen$ContentView$SchoolListView$2 implements LetterIndexSideBar.OnLetterTouchListener {
    /**
     * One static part per listener method, both set once by the static initializer; the first one
     * carries a String letter parameter.
     */
    private static JoinPoint.StaticPart onTouchChangedJoinPoint = null;
    private static JoinPoint.StaticPart onTouchUpJoinPoint = null;
    /**
     * The owning list view, used by both bodies to scroll and to reach the overlay.
     */
    final SelectSchoolScreen.ContentView.SchoolListView schoolListView;

    static {
        initJoinPoints();
    }

    SelectSchoolScreen$ContentView$SchoolListView$2(SelectSchoolScreen.ContentView.SchoolListView schoolListView) {
        this.schoolListView = schoolListView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSchoolScreen.java", SelectSchoolScreen$ContentView$SchoolListView$2.class);
        onTouchChangedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchChanged",
                "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$SchoolListView$2",
                "java.lang.String", "letter", "", "void"), 894);
        onTouchUpJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchUp",
                "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$SchoolListView$2", "", "",
                "", "void"), 899);
    }

    @Override
    public void onLetterTouched(String letter) {
        try {
            // The letter goes into the join point as its single argument.
            JoinPoint joinPoint = Factory.makeJP(onTouchChangedJoinPoint, this, this, letter);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, letter, join point matches the slots 0, 1 and 2 that AjcClosure1
            // casts back; adding a parameter means changing both sides.
            Object[] args = {this, letter, joinPoint};
            aspect.aroundJoinPoint(new SelectSchoolScreen$ContentView$SchoolListView$2$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onTouchReleased() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onTouchUpJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Only two slots here, which AjcClosure3 reads as listener and join point.
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SelectSchoolScreen$ContentView$SchoolListView$2$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes the letter straight to the list view and ignores the join point; it declares
     * Throwable, as the closure's run does, so a failure can travel back out.
     */
    static final void scrollToLetter(SelectSchoolScreen$ContentView$SchoolListView$2 listener, String letter, JoinPoint joinPoint) throws Throwable {
        listener.schoolListView.scrollToSection(letter);
    }

    /**
     * Runs on every release whatever letter was last touched; it leaves the scroll position as it
     * is.
     */
    static final void hideOverlay(SelectSchoolScreen$ContentView$SchoolListView$2 listener, JoinPoint joinPoint) {
        // The overlay also stops taking layout space.
        listener.schoolListView.letterOverlay.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so T is inferred at the call site and no checked exception has to
        // be declared.
        throw (T) thrown;
    }
}
