/*
 * Closure run by the around advice for AmplitudeRunnable.run. state[0] is the runnable and
 * state[1] its join point. run calls pollIfReceiving, which polls only while the owning
 * AudioService is still receiving amplitude.
 */
package com.galvevio.master.service.media;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class AudioService$AmplitudeRunnable$RunClosure extends AroundClosure {
    public AudioService$AmplitudeRunnable$RunClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dummy) {
        Object[] state = this.state;
        AudioService.AmplitudeRunnable amplitudeRunnable = (AudioService.AmplitudeRunnable)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        AudioService.AmplitudeRunnable.pollIfReceiving(amplitudeRunnable,joinPoint);
        return null;
    }
}
