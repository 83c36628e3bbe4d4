/*
 * Click listener for a top-bar control that syncs the scrawl view's track point lists into the
 * owner screen, then acts when that list has grown past the stored full list. onClick packs
 * itself, the view and a join point, in that order, into the state array that TopBar$4$AjcClosure1
 * unpacks by index. It passes the closure to SafeAspectJ's aroundJoinPoint, and the closure's run
 * calls invokeTopBarAction. The click is then reported to SensorsData, and any throwable is
 * rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$TopBar$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar;

    static {
        initJoinPoints();
    }

    SolutionProcessTeacherMarkScreen$ContentView$TopBar$4(SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar) {
        this.topBar = topBar;
    }

    // Builds the static join point describing onClick for the aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java",
                SolutionProcessTeacherMarkScreen$ContentView$TopBar$4.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$TopBar$4",
                "android.view.View", "v", "", "void"), 589);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The element order must match the casts in TopBar$4$AjcClosure1.run: index 0 is the
            // listener, 1 the view and 2 the join point.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$4$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void invokeTopBarAction(SolutionProcessTeacherMarkScreen$ContentView$TopBar$4 listener, View v, JoinPoint joinPoint) {
        // Clearing first makes scrawlBeans hold exactly the scrawl view's current lists rather
        // than appending to earlier ones.
        listener.topBar.getContentView().getOwnerScreen().scrawlBeans.clear();
        listener.topBar.getContentView().getOwnerScreen().scrawlBeans.addAll(listener.topBar.getContentView().scrawlView.getTrackPointLists());
        // The branch runs only when scrawlBeans is longer than allScrawlBeans: for example, 5
        // current against 4 stored enters it, while 4 against 4 does nothing.
        if(listener.topBar.getContentView().getOwnerScreen().scrawlBeans.size() > listener.topBar.getContentView().getOwnerScreen().allScrawlBeans.size()) {
            // peekLast reads the newest entry without removing it, and the size check above
            // guarantees the list is not empty here.
            int markId = listener.topBar.getContentView().getOwnerScreen().scrawlBeans.peekLast().getUploadAnswerMarkId();
            // A nonzero mark id goes to the observer in a Cargo under key 209 with message 453,
            // while zero skips the observer and notifies the content view directly.
            if(markId != 0) {
                Cargo cargo = Cargo.obtain();
                cargo.put(209, markId);
                listener.topBar.getContentView().getOwnerScreen().observer.handleMessage(453, cargo, null);
                // release is called only after handleMessage returns, so the cargo keeps its value
                // for the whole call.
                cargo.release();
            } else {
                listener.topBar.getContentView().notifyDeleteSpecificMarkFinished();
            }
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
