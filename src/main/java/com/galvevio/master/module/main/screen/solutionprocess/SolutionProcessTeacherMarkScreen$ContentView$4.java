/*
 * Handles clicks on message bubbles in the ScrawlView, and the action code decides what happens.
 * Actions 2 and 3 first replace the owning screen's scrawlBeans with the scrawl view's track point
 * list. They then open the text-input dialog or the recording state for that index. Action 5 looks
 * up the ScrawlBean at that index and passes its id to the bottom bar's notifyRelativeMessage.
 * Every click passes through the SafeAspectJ around advice by way of a closure built when the
 * class loads.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import hugo.weaving.internal.SafeAspectJ;

import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 对话气泡的点击方法
 */
class SolutionProcessTeacherMarkScreen$ContentView$4 implements ScrawlView.OnMessageBubbleClickedListener {
    private static JoinPoint.StaticPart onBubbleClickedJoinPoint = null;
    final /* synthetic */ SolutionProcessTeacherMarkScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    SolutionProcessTeacherMarkScreen$ContentView$4(SolutionProcessTeacherMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static /* synthetic */ void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$4.class);
        onBubbleClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBubbleClicked", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$4", "int:int:com.galvevio.master.module.main.screen.solutionprocess.ScrawlView", "action:index:scrawlView", "", "void"), 397);
    }

    @Override
    public void onBubbleClicked(int action, int index, ScrawlView scrawlView) {
        try {
            // Both ints are boxed with Conversions.intObject because the join point and the
            // closure keep arguments in Object arrays.
            JoinPoint joinPoint = Factory.makeJP(onBubbleClickedJoinPoint, this, this, new Object[]{Conversions.intObject(action), Conversions.intObject(index), scrawlView});
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$4$AjcClosure1(new Object[]{this, Conversions.intObject(action), Conversions.intObject(index), scrawlView, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleBubbleAction(SolutionProcessTeacherMarkScreen$ContentView$4 listener, int action, int index, ScrawlView scrawlView, JoinPoint joinPoint) throws Throwable {
        if (action == 2) {
            LinkedList<ScrawlBean> trackPointLists = listener.contentView.scrawlView.getTrackPointLists();
            // Clearing and refilling makes scrawlBeans match the view's current track list before
            // the index is handed on.
            listener.contentView.getOwnerScreen().scrawlBeans.clear();
            listener.contentView.getOwnerScreen().scrawlBeans.addAll(trackPointLists);
            listener.contentView.showInputTextDialog(index, true);
        } else if (action == 3) {
            LinkedList<ScrawlBean> trackPointLists2 = listener.contentView.scrawlView.getTrackPointLists();
            listener.contentView.getOwnerScreen().scrawlBeans.clear();
            listener.contentView.getOwnerScreen().scrawlBeans.addAll(trackPointLists2);
            listener.contentView.jumpToRecordState(index, true);
        } else if (action == 5 && index < listener.contentView.getOwnerScreen().scrawlBeans.size()) {
            ScrawlBean scrawlBean = listener.contentView.getOwnerScreen().scrawlBeans.get(index);
            listener.contentView.bottomBar.notifyRelativeMessage(scrawlBean.getId());
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
