/*
 * Reports a prepared MediaPlayer's duration to the owning mark's proxy, with the body run inside
 * SafeAspectJ around advice. onPrepared builds a JoinPoint from the static part made at class
 * load, and hands SafeAspectJ a closure over {this, mediaPlayer, point} that calls
 * onPreparedAdvice. The advice sends command 562 and then command 543 with the duration, and does
 * not start playback.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$16 implements MediaPlayer.OnPreparedListener {
    private static JoinPoint.StaticPart onPreparedPart = null;
    /**
     * The mark whose proxy receives both commands. It is set once by the constructor.
     */
    final StateSolutionProcessMark mark;

    static {
        initJoinPoints();
    }

    StateSolutionProcessMark$16(StateSolutionProcessMark mark) {
        this.mark = mark;
    }

    private static void initJoinPoints() {
        Factory factory;
        onPreparedPart = (factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$16.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onPrepared",
                "com.galvevio.master.module.main.state.StateSolutionProcessMark$16", "android.media.MediaPlayer",
                "mediaPlayer", "", "void"), 955);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            JoinPoint point = Factory.makeJP(onPreparedPart, this, this, mediaPlayer);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, mediaPlayer, point};
            // The array order is the order StateSolutionProcessMark$16$AjcClosure1 reads the state
            // back by index.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$16$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of onPrepared, run inside the SafeAspectJ around advice
    static final void onPreparedAdvice(StateSolutionProcessMark$16 self, MediaPlayer mediaPlayer, JoinPoint point) {
        // The duration is taken in the milliseconds MediaPlayer reports and sent unconverted under
        // key 191.
        int duration = mediaPlayer.getDuration();
        Cargo cargo = Cargo.obtain();
        cargo.put(191, duration);
        // Command 562 goes out with no payload before command 543 carries the duration.
        self.mark.proxy.receiveCommand(562, null, null);
        self.mark.proxy.receiveCommand(543, cargo, null);
        // The Cargo is released only after both sends, so it is still live while command 543 is
        // handled.
        cargo.release();
    }

    /**
     * Throws the given Throwable unchanged and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
