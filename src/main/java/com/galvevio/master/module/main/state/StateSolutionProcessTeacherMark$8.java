/*
 * Completion listener that playAudio attaches to each new player build, so the proxy learns when
 * that playback ends. onCompletion wraps handleCompletion in a closure and hands it to the
 * SafeAspectJ aspect. Apart from its join point it matches $9, which serves replayed audio.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessTeacherMark$8 implements MediaPlayer.OnCompletionListener {

    private static JoinPoint.StaticPart completionPoint = null;

    /**
     * State whose proxy receives the end-of-playback command.
     */
    final StateSolutionProcessTeacherMark owner;

    static {
        StateSolutionProcessTeacherMark$8.initJoinPoints();
    }

    StateSolutionProcessTeacherMark$8(StateSolutionProcessTeacherMark owner) {
        this.owner = owner;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessTeacherMark.java", StateSolutionProcessTeacherMark$8.class);
        // The signature describes onCompletion with its MediaPlayer parameter to the aspect.
        StateSolutionProcessTeacherMark$8.completionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompletion", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$8", "android.media.MediaPlayer", "mp", "", "void"), 440);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$8.completionPoint, this, this, player);
            StateSolutionProcessTeacherMark$8$AjcClosure1 closure = new StateSolutionProcessTeacherMark$8$AjcClosure1(new Object[]{this, player, point});
            // The handler runs when the advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleCompletion(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$8 listener, MediaPlayer player, JoinPoint point) {
        // The player argument is not used, so the command carries no data.
        listener.owner.proxy.receiveCommand(558, null, null);
    }

    /**
     * Rethrows any throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
