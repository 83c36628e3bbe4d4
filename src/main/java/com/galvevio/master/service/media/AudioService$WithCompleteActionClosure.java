/*
 * Closure for AudioService.withCompleteAction under the around advice. State holds the service,
 * the completion listener (possibly null) and the join point. run returns
 * applyCompletionListener's result, the same service, so chained calls keep working.
 */
package com.galvevio.master.service.media;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class AudioService$WithCompleteActionClosure extends AroundClosure {
    public AudioService$WithCompleteActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dummy) {
        Object[] state = this.state;
        AudioService audioService = (AudioService) state[0];
        MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return AudioService.applyCompletionListener(audioService,onCompletionListener,joinPoint);
    }
}
