/*
 * Closure for AudioService.checkPermission under the around advice. It reads the service and join
 * point from state, calls isRecordingAvailable and boxes the boolean so the advice can return it
 * as an Object.
 */
package com.galvevio.master.service.media;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class AudioService$CheckPermissionClosure extends AroundClosure {
    public AudioService$CheckPermissionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dummy) {
        Object[] state = this.state;
        AudioService audioService = (AudioService) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return Conversions.booleanObject(AudioService.isRecordingAvailable(audioService,joinPoint));
    }
}
