/*
 * Closure for InfoListener.onInfo under the around advice. State holds the listener, the player,
 * the boxed what and extra values, and the join point at index 4. run unboxes the ints, calls
 * applyInfo and boxes its boolean for the advice to return.
 */
package com.galvevio.master.service.media;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class AudioService$InfoListener$OnInfoClosure extends AroundClosure {
    public AudioService$InfoListener$OnInfoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dummy) {
        Object[] state = this.state;
        AudioService.InfoListener infoListener = (AudioService.InfoListener) state[0];
        MediaPlayer mediaPlayer = (MediaPlayer)state[1];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(AudioService.InfoListener.applyInfo(infoListener,mediaPlayer,Conversions.intValue(state[2]),Conversions.intValue(state[3]),joinPoint));
    }
}
