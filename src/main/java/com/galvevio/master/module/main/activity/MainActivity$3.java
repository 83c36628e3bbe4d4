/*
 * Phone-state listener that turns each signal-strength update into a short text and stores it in
 * DeviceInfo.fallbackNetwork. onSignalStrengthsChanged wraps itself, the new SignalStrength and a
 * join point built from the class-load static part into a closure for SafeAspectJ's
 * aroundJoinPoint; updateSignalStrength runs when the advice proceeds. That method first calls the
 * PhoneStateListener implementation through superOnSignalStrengthsChanged, then picks a value by
 * the TelephonyManager network type and, on API 23 and above, appends the signal level. The
 * TelephonyManager and Context captured at construction are read on every update.
 */
package com.galvevio.master.module.main.activity;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.galvevio.statistics.DeviceInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$3 extends PhoneStateListener {
    private static JoinPoint.StaticPart signalStrengthStaticPart;
    final Context context;
    final TelephonyManager telephonyManager;
    final MainActivity activity;

    static {
        MainActivity$3.initJoinPoints();
    }

    MainActivity$3(MainActivity activity, TelephonyManager telephonyManager, Context context) {
        super();
        this.activity = activity;
        this.telephonyManager = telephonyManager;
        this.context = context;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$3.class);
        MainActivity$3.signalStrengthStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSignalStrengthsChanged", "com.galvevio.master.module.main.activity.MainActivity$3", "android.telephony.SignalStrength", "signalStrength", "", "void"), 230);
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$3.signalStrengthStaticPart, this, this, signalStrength);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, signalStrength, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$3$UpdateSignalStrengthClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void updateSignalStrength(MainActivity$3 listener, SignalStrength signalStrength, JoinPoint proceedingJoinPoint) {
        listener.superOnSignalStrengthsChanged(signalStrength);
        String str;
        // The raw text is split on single spaces up front, but only the type-13 branch reads the
        // tokens.
        String[] split = signalStrength.toString().split(" ");
        String strength = "";
        try {
            int networkType = listener.telephonyManager.getNetworkType();
            // Type 13 reads token index 9 from the text; every other type goes through the switch.
            if (networkType != 13) {
                switch (networkType) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                        // Converts the GSM reading as 2 × value − 113, so a reading of 20 gives
                        // "-73".
                        strength = String.valueOf((signalStrength.getGsmSignalStrength() * 2 - 113));
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15: {
                        // In this group the text depends on the operator code from DeviceInfo: 2
                        // gives a fixed label, 3 the CDMA dBm, 1 the EVDO dBm, and any other code
                        // an empty string.
                        int netWorkOperator = DeviceInfo.getNetWorkOperator(listener.context);
                        if (netWorkOperator == 2) {
                            str = "移动3G：";
                        } else if (netWorkOperator == 3) {
                            str = String.valueOf(signalStrength.getCdmaDbm());
                        } else if (netWorkOperator == 1) {
                            str = String.valueOf(signalStrength.getEvdoDbm());
                        } else {
                            str = "";
                        }
                        strength = str;
                        break;
                    }
                    default:
                        // Any network type not listed, including 0, is reported as "no_sim_card".
                        strength = "no_sim_card";
                }
            } else {
                int length = split.length;
                // Needs at least ten tokens; otherwise strength stays empty.
                if (length > 9) {
                    strength = split[9];
                }
            }
            // Because " level:" is appended even to an empty value, the result here is never
            // empty: an empty value with level 2 becomes " level:2" and still replaces
            // fallbackNetwork.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StringBuilder sb = new StringBuilder();
                sb.append(strength);
                sb.append(" level:");
                sb.append(signalStrength.getLevel());
                strength = sb.toString();
            }
        } catch (Throwable dbm) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("dbm获取失败");
            sb2.append(dbm.toString());
            strength = sb2.toString();
        }
        // An empty result leaves the previous fallbackNetwork in place.
        if (!TextUtils.isEmpty(strength)) {
            DeviceInfo.fallbackNetwork = strength;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Lets the static advice body reach the superclass implementation.
    private void superOnSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
    }
}
