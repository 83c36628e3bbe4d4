/*
 * Holds one record's timing as decoded by Gson: begin, end, expiry and remaining time as strings,
 * plus duration and start_count_down values. Three time checks parse a stored UTC string through
 * TimeUtil and compare it with the current clock, one compares a given end time with the expiry,
 * and all four return false when their stored string is null or empty. getDuration and setDuration
 * pass through the SafeAspectJ around advice using closures, but wrap the call so any Throwable is
 * rethrown unchanged and neither method declares an exception.
 */
package com.galvevio.master.service.net.bean.arrange;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.utils.TimeUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TimeInfoBean implements Serializable {
    /**
     * Filled by initJoinPoints from the static block below, which must stay after these
     * declarations.
     */
    private static JoinPoint.StaticPart getDurationJoinPoint = null;
    private static JoinPoint.StaticPart setDurationJoinPoint = null;

    @SerializedName("begin_time")
    private String beginTime;

    @SerializedName("duration")
    private int duration;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("expired_time")
    private String expiredTime;

    @SerializedName("left_time")
    private String leftTime;

    @SerializedName("start_count_down")
    private int startCountDown;

    static {
        initJoinPoints();
    }

    // Join point metadata for the woven duration accessors
    private static void initJoinPoints() {
        Factory factory = new Factory("TimeInfoBean.java", TimeInfoBean.class);
        getDurationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDuration", "com.galvevio.master.service.net.bean.arrange.TimeInfoBean", "",
                "", "", "int"), 50);
        setDurationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDuration", "com.galvevio.master.service.net.bean.arrange.TimeInfoBean",
                "int", "duration", "", "void"), 54);
    }

    /**
     * Plain field read that TimeInfoBean$AjcClosure1 runs once the advice proceeds.
     */
    static final int getDuration_aroundBody0(TimeInfoBean bean, JoinPoint point) {
        return bean.duration;
    }

    static final void setDuration_aroundBody2(TimeInfoBean bean, int duration, JoinPoint point) {
        bean.duration = duration;
    }

    public String getBeginTime() {
        return beginTime;
    }

    /**
     * Guard for isExamOverEndTime; null or empty counts as unset.
     */
    private boolean isSetEndTime() {
        return !TextUtils.isEmpty(endTime);
    }

    /**
     * Unboxes the aspect's Object result with Conversions.intValue.
     */
    public int getDuration() {
        try {
            JoinPoint point = Factory.makeJP(getDurationJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new TimeInfoBean$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never completes normally; it only lets the
            // method end without a return value.
            throw rethrow(thrown);
        }
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public int getStartCountDown() {
        return startCountDown;
    }

    /**
     * The parameter shadows the endTime field, so the stored end time plays no part; only the
     * stored expiredTime is needed, and without it the result is false whatever is passed.
     */
    public boolean isOverExpiredTimeSubmit(String endTime) {
        if (!isSetExpiredTime()) {
            return false;
        }
        return TimeUtil.compareUtcTime(endTime, expiredTime) > 0;
    }

    /**
     * Converts the stored UTC expiry to milliseconds and tests whether the current time is past
     * it.
     */
    public boolean isOverExpiredTime() {
        if (!isSetExpiredTime()) {
            return false;
        }
        return TimeUtil.compareMilliSecondTime(System.currentTimeMillis(),
                TimeUtil.getTimeMilliSecondFromUTC(expiredTime)) > 0;
    }

    /**
     * Same pattern as isOverExpiredTime, but against endTime and guarded by isSetEndTime.
     */
    public boolean isExamOverEndTime() {
        if (!isSetEndTime()) {
            return false;
        }
        return TimeUtil.compareMilliSecondTime(System.currentTimeMillis(),
                TimeUtil.getTimeMilliSecondFromUTC(endTime)) > 0;
    }

    public boolean isSetBeginTime() {
        return !TextUtils.isEmpty(beginTime);
    }

    public boolean isSetExpiredTime() {
        return !TextUtils.isEmpty(expiredTime);
    }

    /**
     * Arguments run in the reverse order from the other checks, with begin time first, so this is
     * true while the begin time is still ahead of now.
     */
    public boolean isNoBegin() {
        if (!isSetBeginTime()) {
            return false;
        }
        return TimeUtil.compareMilliSecondTime(TimeUtil.getTimeMilliSecondFromUTC(beginTime),
                System.currentTimeMillis()) > 0;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Boxes duration twice, once as the join point argument and once for the closure state, whose
     * order bean, value, join point must match TimeInfoBean$AjcClosure3.run.
     */
    public void setDuration(int duration) {
        try {
            JoinPoint point = Factory.makeJP(setDurationJoinPoint, this, this, Conversions.intObject(duration));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(duration), point};
            aspect.aroundJoinPoint(new TimeInfoBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public void setStartCountDown(int startCountDown) {
        this.startCountDown = startCountDown;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is;
     * the RuntimeException return type lets callers write throw rethrow(thrown).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
