/*
 * Starts playback once a MediaPlayer is prepared, after first telling the owning mark's proxy
 * through two commands, with the body run inside SafeAspectJ around advice. onPrepared wraps
 * {this, mediaPlayer, point} in a closure for the aspect. The advice sends command 562 with no
 * payload, then command 542 with a Cargo whose key 193 is true, releases the Cargo and calls
 * start.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$17 implements MediaPlayer.OnPreparedListener {
    private static JoinPoint.StaticPart onPreparedPart = null;
    /**
     * The mark whose proxy receives the commands. It is set once by the constructor.
     */
    final StateSolutionProcessMark mark;

    static {
        initJoinPoints();
    }

    StateSolutionProcessMark$17(StateSolutionProcessMark mark) {
        this.mark = mark;
    }

    private static void initJoinPoints() {
        Factory factory;
        onPreparedPart = (factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$17.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onPrepared",
                "com.galvevio.master.module.main.state.StateSolutionProcessMark$17", "android.media.MediaPlayer",
                "mediaPlayer", "", "void"), 970);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            JoinPoint point = Factory.makeJP(onPreparedPart, this, this, mediaPlayer);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, mediaPlayer, point};
            // The array order matches the indices StateSolutionProcessMark$17$AjcClosure1 reads.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$17$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of onPrepared, run inside the SafeAspectJ around advice
    static final void onPreparedAdvice(StateSolutionProcessMark$17 self, MediaPlayer mediaPlayer, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        // Key 193 is always set to true here, and no duration is sent.
        cargo.put(193, true);
        self.mark.proxy.receiveCommand(562, null, null);
        self.mark.proxy.receiveCommand(542, cargo, null);
        cargo.release();
        // start is called last, after both commands have been sent and the Cargo released.
        mediaPlayer.start();
    }

    /**
     * Throws the given Throwable unchanged and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
