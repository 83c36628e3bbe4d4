/*
 * Sends the newly drawn scrawl data and the owner screen's noLineMarks to the screen's observer
 * when the top bar's submit control is tapped. onClick hands a join point and TopBar$2$AjcClosure1
 * to the SafeAspectJ aspect's around advice and then tracks the click. The body gathers both lists
 * into one Cargo, sends it with a message code, and releases the cargo afterwards.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$TopBar$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar;

    SolutionProcessTeacherMarkScreen$ContentView$TopBar$2(SolutionProcessTeacherMarkScreen.ContentView.TopBar topBar) {
        this.topBar = topBar;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    static final void runSubmitScrawls_aroundBody0(SolutionProcessTeacherMarkScreen$ContentView$TopBar$2 listener, View v, JoinPoint joinPoint) {
        // Only the data the scrawl view reports as new is taken here, not its whole contents.
        List<ScrawlBean> scrawlBeans = listener.topBar.getContentView().scrawlView.getNewData();
        // The cargo comes from Cargo.obtain and is released only after handleMessage returns, so
        // it stays filled for the whole observer call.
        Cargo cargo = Cargo.obtain();
        // The two payloads go into the cargo under separate integer keys.
        cargo.put(208, scrawlBeans);
        cargo.put(259, listener.topBar.getContentView().getOwnerScreen().noLineMarks);
        // Passes null as the third argument; only the message code and the cargo carry data.
        listener.topBar.getContentView().getOwnerScreen().observer.handleMessage(451, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$TopBar$2.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$TopBar$2", "android.view.View", "v", "", "void"), 570);
    }
}
