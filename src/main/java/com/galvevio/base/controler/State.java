/*
 * Base class for states run by StateManager. It turns generic commands and the hardware back key
 * into navigation, sends toasts and a loading dialog to the proxy receiver, and cancels registered
 * requests when the state is popped. A back press is offered to the proxy first. It may then go to
 * Flutter, with a Handler message posted 200 ms later as a native fallback. Subclasses that
 * override handleMessage or dispatchKeyEvent must call super, as CallSuper requires.
 */
package com.galvevio.base.controler;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.constant.DebugConstant;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.module.main.state.StateConfigTest;
import com.sybelio.sync.extflutter.YQFlutterRouterInterceptImpl;

import io.flutter.plugin.common.MethodChannel;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class State extends BaseState<State, StateManager>
{
    /**
     * Every State's handler uses this same code for the delayed back. Each instance has its own
     * Handler, and hasMessages and removeMessages match only that handler's messages, so one state
     * never cancels another's fallback.
     */
    private static int backMessageWhat = 10000;

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the state. It ignores every code except backMessageWhat.
     */
    protected Handler handler = new Handler()
    {
        @Override public void handleMessage(@NonNull Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == backMessageWhat){
                goBack(false);
            }
        }
    };

    /** Requests that end when the state leaves the stack. */
    private final CompositeSubscription popSubscriptions = new CompositeSubscription();

    /**
     * Hands a request to the state: with cancelOnPop it is unsubscribed when the state leaves the
     * stack, otherwise it runs to its end.
     */
    public void addSubscription(Subscription subscription, boolean cancelOnPop)
    {
        if (cancelOnPop && subscription != null) {
            popSubscriptions.add(subscription);
        }
    }

    @Override
    void popped()
    {
        // clear unsubscribes every tracked request but leaves the composite usable, so a state
        // instance that is pushed again can register new requests.
        popSubscriptions.clear();
    }

    /** Shows a message as a toast; only the state in front shows it, others drop it. */
    public void showMessage(String message)
    {
        if (isCurrentState()) {
            showToast(message);
        }
    }

    /**
     * Unlike showMessage(String), the receiver overloads and showTip show the toast whether or not
     * this state is in front.
     */
    public void showMessage(ICommandReceiver receiver, String message)
    {
        showToast(receiver, message);
    }

    public void showTip(String message)
    {
        showToast(message);
    }

    public void showTip(ICommandReceiver receiver, String message)
    {
        showToast(receiver, message);
    }

    public void sendMessage(ICommandReceiver receiver, String message)
    {
        showToast(receiver, message);
    }

    public void sendTextCommandTo(ICommandReceiver receiver, String message)
    {
        showToast(receiver, message);
    }

    public void sendTextToReceiver(ICommandReceiver receiver, String message)
    {
        showToast(receiver, message);
    }

    public void sendTextCommand(String text)
    {
        showToast(text);
    }

    /** Shows the progress dialog (command 490, text under key 154) until hideLoading. */
    public void showLoading(String message)
    {
        if (proxy != null) {
            // The cargo is released as soon as receiveCommand returns. A receiver that keeps the
            // container finds it empty later, so it must read the text during the call.
            Cargo cargo = Cargo.obtain();
            cargo.put(154, message);
            proxy.receiveCommand(490, cargo, null);
            cargo.release();
        }
    }

    /** Dismisses the progress dialog (command 491). */
    public void hideLoading()
    {
        if (proxy != null) {
            proxy.receiveCommand(491, null, null);
        }
    }

    @Deprecated
    public void goBack(boolean withAnim)
    {
        back();
    }

    @CallSuper
    public boolean handleMessage(
            ICommandReceiver proxy,
            StateManager manager,
            int messageWhat,
            IContainer msgContainer,
            IContainer resultContainer)
    {
        // Returns true for all four codes handled here, including the debug codes when DEBUG is
        // off and nothing happens. A subclass therefore sees false only for codes it must handle
        // itself.
        boolean result = true;
        switch (messageWhat)
        {
            case -2:
            case -1:
                goBack(true);
                break;
            case -1301:
                    if (DebugConstant.DEBUG){
                        // Key 21 holds the URL string for StateCommonWeb. The cargo is released
                        // after goForward returns.
                        Cargo web = Cargo.obtain();
                        web.put(21,"http://debugx5.qq.com/");
                        stateManager.goForward(StateCommonWeb.getInstance(),web,null);
                        web.release();
                    }
                break;
            case -1300:
                if (DebugConstant.DEBUG){
                    stateManager.goForward(StateConfigTest.getInstance(), null, null);
                }
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    @CallSuper
    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager stateManager, KeyEvent event)
    {
        // Only the release of the back key is handled. Key-down events and every other key return
        // false.
        boolean result = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            // Command -1 lets the proxy consume the back first. If it returns false, command 581
            // decides whether Flutter is asked. If neither command takes the back, the state goes
            // back at once.
            if (proxy.receiveCommand(-1,null,null)) {
                result = true;
            } else if(proxy.receiveCommand(581, null, null)) {
                // A reply in time cancels the pending fallback. error and notImplemented go back
                // natively; success leaves the back to Flutter whatever value it returned. A reply
                // after the fallback has run does nothing.
                YQFlutterRouterInterceptImpl.INSTANCE.invokeFlutterMethod("yqmt_flutter_plugin",
                        "isSecondPage",
                        null,
                        new MethodChannel.Result() {
                            @Override
                            public void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails)
                            {
                                // Example: an error at 150 ms finds the fallback still queued,
                                // removes it and goes back at once. An error at 250 ms finds the
                                // fallback has already gone back, so the check prevents a second
                                // back.
                                if (handler.hasMessages(backMessageWhat)) {
                                    handler.removeMessages(backMessageWhat);
                                    goBack(false);
                                }
                            }
                            @Override
                            public void notImplemented()
                            {
                                if (handler.hasMessages(backMessageWhat)) {
                                    handler.removeMessages(backMessageWhat);
                                    goBack(false);
                                }
                            }

                            @Override
                            public void success(@Nullable Object result)
                            {
                                // hasMessages must be read before removeMessages. Read afterwards
                                // it would always be false, and Flutter would never be told to go
                                // back.
                                boolean pending = handler.hasMessages(backMessageWhat);
                                handler.removeMessages(backMessageWhat);
                                if (pending) {
                                    YQFlutterRouterInterceptImpl.INSTANCE.invokeFlutterMethod("yqmt_flutter_plugin",
                                            "goBack",
                                            "");
                                }
                            }
                        }
                );
                // fall back to a native back if Flutter does not answer in time
                handler.sendEmptyMessageDelayed(backMessageWhat,200);
                // The key is reported as consumed now, although the back itself happens later,
                // from the Flutter reply or from the fallback.
                result = true;
            } else {
                goBack(false);
                result = true;
            }
        }
        return result;
    }
}
