/*
 * Prepare listener that playAudio creates anew for each play request. When the player is ready it
 * tells the owner's proxy first and then starts playback. onPrepared reaches handlePrepared
 * through a closure handed to the SafeAspectJ aspect. Its partner $8 reports the end of the same
 * playback.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessTeacherMark$7 implements MediaPlayer.OnPreparedListener {

    private static JoinPoint.StaticPart preparedPoint = null;

    /**
     * State whose proxy is told that playback starts.
     */
    final StateSolutionProcessTeacherMark owner;

    static {
        StateSolutionProcessTeacherMark$7.initJoinPoints();
    }

    StateSolutionProcessTeacherMark$7(StateSolutionProcessTeacherMark owner) {
        this.owner = owner;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessTeacherMark.java", StateSolutionProcessTeacherMark$7.class);
        // The signature describes onPrepared with its MediaPlayer parameter to the aspect.
        StateSolutionProcessTeacherMark$7.preparedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPrepared", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$7", "android.media.MediaPlayer", "mp", "", "void"), 446);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$7.preparedPoint, this, this, player);
            StateSolutionProcessTeacherMark$7$AjcClosure1 closure = new StateSolutionProcessTeacherMark$7$AjcClosure1(new Object[]{this, player, point});
            // Playback starts only when the advice proceeds into the handler.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handlePrepared(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$7 listener, MediaPlayer player, JoinPoint point) {
        // The proxy is told before start is called.
        listener.owner.proxy.receiveCommand(562, null, null);
        player.start();
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
