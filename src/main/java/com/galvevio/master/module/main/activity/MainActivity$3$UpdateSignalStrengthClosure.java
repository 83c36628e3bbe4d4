/*
 * Holds the listener, the new SignalStrength and the join point from
 * MainActivity$3.onSignalStrengthsChanged, in that order, and passes them to updateSignalStrength
 * when run, returning null.
 */
package com.galvevio.master.module.main.activity;

import android.telephony.SignalStrength;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$3$UpdateSignalStrengthClosure extends AroundClosure {
    public MainActivity$3$UpdateSignalStrengthClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$3.updateSignalStrength((MainActivity$3) state[0], (SignalStrength) state[1], (JoinPoint) state[2]);
        return null;
    }
}
