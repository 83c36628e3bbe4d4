/*
 * Completion listener held in the owner's completionListener field and reused for every
 * replayAudio call. When a replay ends it sends the same end-of-playback command as $8.
 * onCompletion goes through a closure handed to the SafeAspectJ aspect, and handleCompletion does
 * the work.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessTeacherMark$9 implements MediaPlayer.OnCompletionListener {

    private static JoinPoint.StaticPart completionPoint = null;

    /**
     * State whose proxy receives the command.
     */
    final StateSolutionProcessTeacherMark owner;

    static {
        StateSolutionProcessTeacherMark$9.initJoinPoints();
    }

    StateSolutionProcessTeacherMark$9(StateSolutionProcessTeacherMark owner) {
        this.owner = owner;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessTeacherMark.java", StateSolutionProcessTeacherMark$9.class);
        // The signature describes onCompletion to the aspect.
        StateSolutionProcessTeacherMark$9.completionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompletion", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$9", "android.media.MediaPlayer", "mp", "", "void"), 460);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$9.completionPoint, this, this, player);
            StateSolutionProcessTeacherMark$9$AjcClosure1 closure = new StateSolutionProcessTeacherMark$9$AjcClosure1(new Object[]{this, player, point});
            // The handler runs when the advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleCompletion(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$9 listener, MediaPlayer player, JoinPoint point) {
        // Sends the same command as $8, so the proxy cannot tell a replay's end from a normal
        // playback's end.
        listener.owner.proxy.receiveCommand(558, null, null);
    }

    /**
     * Rethrows any throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
