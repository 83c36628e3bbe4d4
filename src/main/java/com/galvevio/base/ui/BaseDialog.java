/*
 * Base for dialogs that receive commands from a controller and can dismiss themselves after a
 * delay. Command -7 stores the incoming params and result, cloning them when they are Cargo and
 * keeping other containers by reference. It then hands the stored values to onParamsReceived.
 * Command -8 passes the raw arguments straight to onCommandAction. startDismissTimer schedules a
 * TimerTask that calls dismiss, and cancelDismissTimer stops it and clears it.
 */
package com.galvevio.base.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseDialog extends Dialog implements ICommandReceiver {

    protected IObserver observer;

    protected Timer timer;
    protected DismissTimerTask dismissTask;

    private IContainer params;
    private IContainer result;

    public BaseDialog(@NonNull Context context, @NonNull IObserver observer) {
        super(context);
        this.observer = observer;
    }

    /**
     * The time is a delay in milliseconds, as Timer.schedule expects; the timer and task are kept
     * so cancelDismissTimer can stop them.
     */
    protected void startDismissTimer(long time) {
        timer = new Timer();
        dismissTask = new DismissTimerTask();
        timer.schedule(dismissTask, time);
    }

    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result) {
        boolean isReceiveCommand = true;
        switch (command) {
            case -7:
                // A null argument keeps the value stored earlier instead of clearing it, and the
                // callback then receives the stored fields rather than the arguments.
                if (params != null) {
                    if (params instanceof Cargo) {
                        this.params = ((Cargo) params).clone();
                    } else {
                        this.params = params;
                    }
                }
                if (result != null) {
                    if (result instanceof Cargo) {
                        this.result = ((Cargo) result).clone();
                    } else {
                        this.result = result;
                    }
                }
                onParamsReceived(this.params, this.result);
                break;
            case -8:
                // Here the arguments are neither cloned nor stored.
                onCommandAction(params, result);
                break;
            default:
                // Returning false tells the caller that this receiver did not handle the command.
                isReceiveCommand = false;
                break;
        }
        return isReceiveCommand;
    }

    protected abstract void onParamsReceived(@Nullable IContainer params, @Nullable IContainer result);

    public void setParams(IContainer params) {
        // Unlike receiveCommand, a null is stored here, because null is not an instance of Cargo,
        // so it clears the previous value.
        if (params instanceof Cargo) {
            this.params = ((Cargo) params).clone();
        } else {
            this.params = params;
        }
    }

    public void setResult(IContainer result) {
        if (result instanceof Cargo) {
            this.result = ((Cargo) result).clone();
        } else {
            this.result = result;
        }
    }

    protected abstract void onCommandAction(@Nullable IContainer params, @Nullable IContainer result);


    protected void cancelDismissTimer() {
        // Both fields are set to null, so a repeated call does nothing and a later
        // startDismissTimer starts with new objects.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (dismissTask != null) {
            dismissTask.cancel();
            dismissTask = null;
        }
    }

    private class DismissTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, not on the thread that scheduled it.
            dismiss();
        }
    }
}
