/*
 * Frame container that keeps a stack of screens and shows the top one. pushScreen and popScreen
 * update the stack and visibility and call some lifecycle hooks at once. They post addView or
 * removeView, along with the remaining hooks, to the handler created with the view, so that work
 * runs after the current message. The view answers no commands or messages itself.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.KeyBoardUtil;

import java.util.Stack;

public abstract class BaseFrameView<S extends BaseScreen> extends FrameLayout implements ICommandReceiver, IObserver {
    private Stack<S> screenStack;
    private Handler handler;

    public BaseFrameView(@NonNull Context context, IObserver observer) {
        super(context);
        screenStack = new Stack<>();
        handler = new Handler();
    }

    public S getTopScreen() {
        // Returns null on an empty stack, so popScreen() on an empty stack passes null along and
        // only hides the keyboard.
        return screenStack.isEmpty() ? null : screenStack.peek();
    }

    public S popScreen() {
        S screen = getTopScreen();
        popScreen(screen);
        return screen;
    }

    public void pushScreen(final S screen) {
        // The new screen prepares first, the old top is then hidden, and the new one is pushed and
        // shown; it is added to the view tree only in the posted task, so onShow runs before the
        // screen is attached.
        screen.onPrepareShow();
        KeyBoardUtil.hideKeyboard(this);
        S topScreen = getTopScreen();
        if(topScreen != null) {
            topScreen.onHide();
        }
        screen.setVisibility(View.VISIBLE);
        screenStack.push(screen);
        screen.onShow();
        handler.post(new Runnable() {
            @Override
            public void run() {
                addView(screen);
                screen.onAttach();
                screen.resetDrag();
            }
        });
    }

    public void popScreen(final S screen) {
        KeyBoardUtil.hideKeyboard(this);
        // A screen that is not on the stack is ignored, apart from the keyboard being hidden.
        if(screenStack.contains(screen)) {
            screen.onPrepareHide();
            screenStack.remove(screen);
            screen.setVisibility(View.GONE);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    removeView(screen);
                    screen.onHide();
                    // The popped screen has already left the stack, so getTopScreen returns the
                    // current top at run time, and that screen is shown again.
                    S topScreen = getTopScreen();
                    if(topScreen != null) {
                        topScreen.onShow();
                    }
                    screen.onDetach();
                    screen.resetDrag();
                }
            });
        }
    }

    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result) {
        return false;
    }

    @Override
    public boolean handleMessage(int type, IContainer container, IContainer successCallback) {
        return false;
    }
}
