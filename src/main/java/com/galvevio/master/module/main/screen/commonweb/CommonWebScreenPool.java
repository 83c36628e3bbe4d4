/*
 * Keeps a FIFO queue of CommonWebScreen instances so they can be reused. The constructor preloads
 * one screen loaded with ConstDef.blankUrl. take hands out a queued screen or builds a new one,
 * and offer puts a screen back.
 */
package com.galvevio.master.module.main.screen.commonweb;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.utils.ConstDef;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

public class CommonWebScreenPool {

    private Queue<CommonWebScreen> screenQueue;

    private Context context;

    private IObserver observer;

    public CommonWebScreenPool(Context context, IObserver observer){
        this.context = context;
        this.observer = observer;
        screenQueue = new LinkedBlockingDeque<>();
        preloadScreen();
    }

    private void preloadScreen(){
        if(screenQueue.size() == 0){
            CommonWebScreen screen = new CommonWebScreen(context, observer);
            screen.loadUrl(ConstDef.blankUrl);
            screenQueue.offer(screen);
        }
    }

    public boolean offer(CommonWebScreen screen){
        return screenQueue.offer(screen);
    }

    /**
     * poll returns null when the queue is empty, so take never returns null, but a screen built
     * here skips the blank-URL preload.
     */
    public CommonWebScreen take(){
        CommonWebScreen screen = screenQueue.poll();
        if(screen == null){
            screen = new CommonWebScreen(context, observer);
        }
        return screen;
    }
}
