/*
 * Prepare listener used by replayAudio after a recording: it reads the prepared clip's length and
 * reports it to the owner's proxy with the path, record index and auto-play flag stored on the
 * owner. Playback is not started here. onPrepared routes through the SafeAspectJ aspect with a
 * closure, and handlePrepared does the work.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessTeacherMark$10 implements MediaPlayer.OnPreparedListener {

    private static JoinPoint.StaticPart preparedPoint = null;

    final StateSolutionProcessTeacherMark owner;

    static {
        StateSolutionProcessTeacherMark$10.initJoinPoints();
    }

    StateSolutionProcessTeacherMark$10(StateSolutionProcessTeacherMark owner) {
        this.owner = owner;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessTeacherMark.java", StateSolutionProcessTeacherMark$10.class);
        StateSolutionProcessTeacherMark$10.preparedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPrepared", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$10", "android.media.MediaPlayer", "mediaPlayer", "", "void"), 469);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$10.preparedPoint, this, this, player);
            StateSolutionProcessTeacherMark$10$AjcClosure1 closure = new StateSolutionProcessTeacherMark$10$AjcClosure1(new Object[]{this, player, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handlePrepared(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$10 listener, MediaPlayer player, JoinPoint point) {
        // Milliseconds rounded to whole seconds: 2600 ms gives 2.6 and so 3, while 2400 ms gives
        // 2. The value is stored on the owner as well as sent.
        listener.owner.audioDuration = Math.round((float) player.getDuration() / 1000.0F);
        Cargo cargo = Cargo.obtain();
        cargo.put(191, listener.owner.audioDuration);
        cargo.put(203, listener.owner.audioPath);
        // -1 means the record request carried no key 211; the key is then left out rather than
        // sent as -1.
        if (listener.owner.recordIndex != -1) {
            cargo.put(211, listener.owner.recordIndex);
        }

        cargo.put(258, listener.owner.autoPlay);
        listener.owner.proxy.receiveCommand(543, cargo, null);
        // Released once the proxy call returns.
        cargo.release();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
