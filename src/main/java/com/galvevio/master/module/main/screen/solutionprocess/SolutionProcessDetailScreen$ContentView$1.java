/*
 * Handles taps on the screen's rotate button. onClick builds a join point and packs itself, the
 * view and that point into a closure for the SafeAspectJ around advice, whose closure run calls
 * preventFastDoubleClick to turn the image one more quarter step.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessDetailScreen$ContentView$1 implements View.OnClickListener{
    final SolutionProcessDetailScreen.ContentView contentView;

    SolutionProcessDetailScreen$ContentView$1 (SolutionProcessDetailScreen.ContentView outer){
        contentView=outer;
    }

    /**
     * Advances the shared rotation step through the outer view and rotates the drawee to the
     * matching angle; for example, step 1 becomes 2, which maps to -180 degrees.
     */
    static final void preventFastDoubleClick(SolutionProcessDetailScreen$ContentView$1 listener,View v,JoinPoint point){
        listener.contentView.drawee.rotate(listener.contentView.getScreen().mappingAngle(listener.contentView.increaseDegree()));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v){
        try{
            JoinPoint point=Factory.makeJP(clickPoint,this,this,v);
            SafeAspectJ aspect=SafeAspectJ.aspectOf();
            Object[] state={this,v,point};
            aspect.aroundJoinPoint(new SolutionProcessDetailScreen$ContentView$1$RotateClickClosure(state).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally, so a click whose advice throws is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }catch(Throwable thrown){
            throw rethrow(thrown);
        }
    }

    // Lets a throwable from the around advice pass without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T)thrown;
    }

    /**
     * Set once in the static block when the class loads, before any click can build a join point
     * from it.
     */
    private static JoinPoint.StaticPart clickPoint;

    static {
        Factory factory=new Factory("SolutionProcessDetailScreen.java",SolutionProcessDetailScreen$ContentView$1.class);
        clickPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessDetailScreen$ContentView$1","android.view.View","v","","void"),108);
    }
}
