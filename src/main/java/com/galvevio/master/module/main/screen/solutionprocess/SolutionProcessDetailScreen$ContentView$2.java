/*
 * Forwards taps on the drawee's message bubble to the screen's observer. onBubbleClicked wraps its
 * three arguments and a join point in a closure for the SafeAspectJ around advice, and the
 * closure's run reaches preventFastDoubleClick, which chooses a message from the action code.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessDetailScreen$ContentView$2 implements ScrawlView.OnMessageBubbleClickedListener{
    final SolutionProcessDetailScreen.ContentView contentView;

    SolutionProcessDetailScreen$ContentView$2(SolutionProcessDetailScreen.ContentView outer){
        contentView=outer;
    }

    /**
     * Action -1 sends message -2 with no cargo; action -2 sends message 481 with the content view
     * and the drawee's bitmap. Any other action does nothing, and the index is never read.
     */
    static final void preventFastDoubleClick(SolutionProcessDetailScreen$ContentView$2 listener,int action,int index,ScrawlView scrawlView,JoinPoint point){
        if(action==-1){
            listener.contentView.getScreen().observer.handleMessage(-2,null,null);
        }else if(action==-2){
            Cargo cargo=Cargo.obtain();
            cargo.put(188,listener.contentView.getScreen().contentView);
            cargo.put(134,scrawlView.getBitmap());
            listener.contentView.getScreen().observer.handleMessage(481,cargo,null);
            // Released once handleMessage has returned, so the cargo is filled only for the length
            // of that call.
            cargo.release();
        }
    }

    @Override
    public void onBubbleClicked(int action,int index,ScrawlView scrawlView){
        try{
            JoinPoint point=Factory.makeJP(bubblePoint,this,this,new Object[]{Conversions.intObject(action),Conversions.intObject(index),scrawlView});
            SafeAspectJ aspect=SafeAspectJ.aspectOf();
            // The order here must match the indexes BubbleClickClosure reads; the ints are boxed
            // with Conversions.intObject to fit the Object array.
            Object[] state={this,Conversions.intObject(action),Conversions.intObject(index),scrawlView,point};
            aspect.aroundJoinPoint(new SolutionProcessDetailScreen$ContentView$2$BubbleClickClosure(state).linkClosureAndJoinPoint(69648));
        }catch(Throwable thrown){
            throw rethrow(thrown);
        }
    }

    // Lets a throwable from the around advice pass without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T)thrown;
    }

    private static JoinPoint.StaticPart bubblePoint;

    static {
        Factory factory=new Factory("SolutionProcessDetailScreen.java",SolutionProcessDetailScreen$ContentView$2.class);
        bubblePoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onBubbleClicked","com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessDetailScreen$ContentView$2","int:int:com.galvevio.master.module.main.screen.solutionprocess.ScrawlView","action:index:scrawlView","","void"),115);
    }
}
