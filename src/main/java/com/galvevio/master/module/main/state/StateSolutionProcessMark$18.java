/*
 * Once a recorded audio file is prepared in a MediaPlayer, this code reports the file's duration
 * and path to the owning mark's proxy and then uploads the file. The body runs inside SafeAspectJ
 * around advice: onPrepared wraps {this, mediaPlayer, point} in a closure, and the closure calls
 * onPreparedAdvice. The advice reads mark.audioPath and mark.paperId at callback time, sends
 * command 543 with duration and path, and then calls StateSolutionProcessMark.uploadAudio with the
 * file and its length in whole seconds.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$18 implements MediaPlayer.OnPreparedListener {
    private static JoinPoint.StaticPart onPreparedPart = null;
    /**
     * The mark that supplies audioPath, paperId and proxy. It is set once by the constructor.
     */
    final StateSolutionProcessMark mark;

    static {
        initJoinPoints();
    }

    StateSolutionProcessMark$18(StateSolutionProcessMark mark) {
        this.mark = mark;
    }

    private static void initJoinPoints() {
        Factory factory;
        onPreparedPart = (factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$18.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onPrepared",
                "com.galvevio.master.module.main.state.StateSolutionProcessMark$18", "android.media.MediaPlayer",
                "mediaPlayer", "", "void"), 984);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            JoinPoint point = Factory.makeJP(onPreparedPart, this, this, mediaPlayer);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, mediaPlayer, point};
            aspect.aroundJoinPoint(new StateSolutionProcessMark$18$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, including the checked ones onPreparedAdvice may
            // throw, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Body of onPrepared, run inside the SafeAspectJ around advice
    static final void onPreparedAdvice(StateSolutionProcessMark$18 self, MediaPlayer mediaPlayer, JoinPoint point) throws Throwable {
        int duration = mediaPlayer.getDuration();
        Cargo cargo = Cargo.obtain();
        cargo.put(191, duration);
        // The path is read from the mark when the callback runs, not captured when the listener
        // was built.
        cargo.put(203, self.mark.audioPath);
        self.mark.proxy.receiveCommand(543, cargo, null);
        // The Cargo is released before the upload starts.
        cargo.release();
        File audioFile = new File(self.mark.audioPath);
        // Rounds the milliseconds to whole seconds: 2400 ms gives 2.4f, which rounds to 2, while
        // 2500 ms gives 2.5f, which rounds to 3.
        int seconds = Math.round(duration / 1000f);
        StateSolutionProcessMark mark = self.mark;
        // The File is built from the same path that was sent under key 203.
        StateSolutionProcessMark.uploadAudio(mark, mark.proxy, audioFile, seconds, self.mark.paperId);
    }

    /**
     * Throws the given Throwable unchanged and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
