/*
 * Controller state for the splash. On forward entry it hands the cargo to the screen as command
 * 6400, sends the close command and records a showing for the splash id. Message 6600 from an
 * image tap routes by the data's route type: a web route goes to the web state with a URL, a tab
 * route goes to the main state with a tab key. Messages 6601 and 6602 both go to the main state.
 * Returning from the web state also goes to main, and the back key is offered to the receiver as
 * 195 before 55.
 */
package com.galvevio.master.module.main.screen.launch;

import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.state.DefaultState;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.module.main.state.StateMain;
import com.galvevio.master.service.net.bean.SplashScreenResultBean;
import com.galvevio.master.service.storage.StorageService;

public class StateSplash extends DefaultState {
    private static StateSplash sInstance;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static StateSplash getsInstance(){
        if(sInstance == null){
            sInstance = new StateSplash();
        }
        return sInstance;
    }

    @Override
    protected void exit(ICommandReceiver receiver, StateManager handler, State next, IContainer cargo, IContainer response) {

    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver receiver, StateManager handler, KeyEvent event) {
        // Only the key-up of BACK is consumed. Key-down and every other key return false.
        if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            // command 55 only when command 195 was not handled
            if(!receiver.receiveCommand(195, null, null)){
                receiver.receiveCommand(55, null, null);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager handler, int what, IContainer cargo, IContainer response) {
        boolean handled = false;
        switch (what){
            case 6600:
                // 点击事件
                SplashScreenResultBean.DataBean data = (SplashScreenResultBean.DataBean) cargo.get(137);
                if(data.isRouteTypeWeb()){
                    // web
                    if(data.getRoute().getParams() != null){
                        Cargo newCargo = Cargo.obtain();
                        // The web target's URL goes in under key 21.
                        newCargo.put(21, data.getRoute().getParams().getUrl());
                        handler.goForward(StateCommonWeb.getInstance(), newCargo, response);
                        newCargo.release();
                    }
                }else if(data.isRouteTypeTab()){
                    // 进入app
                    if(data.getRoute().getParams() != null){
                        Cargo newCargo = Cargo.obtain();
                        // The tab key goes in under key 179.
                        newCargo.put(179, data.getRoute().getParams().getTabKey());
                        handler.goForward(StateMain.getInstance(), newCargo, response, true);
                        newCargo.release();
                    }
                }
                // Set even when the route is neither web nor tab, or its params are missing. Such
                // taps stop here instead of reaching DefaultState.
                handled = true;
                break;
            case 6601:
                // 动画播放完毕
                navigateToMain();
                handled = true;
                break;
            case 6602:
                // 跳过
                navigateToMain();
                handled = true;
                break;
        }
        // Only messages that no case matched fall through to DefaultState.
        if(!handled){
            handled = super.handleMessage(receiver, handler, what, cargo, response);
        }
        return handled;
    }

    private void navigateToMain(){
        // The isCurrentState guard makes a 6601 or 6602 that arrives after another transition do
        // nothing when this state is no longer current.
        if(isCurrentState()){
            stateManager.goForward(StateMain.getInstance(), null, null, true);
        }
    }

    @Override
    protected void pop(ICommandReceiver receiver, StateManager handler, State pre, IContainer cargo, IContainer response) {
        // The back command is sent first, then command 6401 with the incoming cargo and response.
        sendBackCommand(receiver);
        receiver.receiveCommand(6401, cargo, response);
    }

    @Override
    protected void backEnter(ICommandReceiver receiver, StateManager handler, State pre, IContainer cargo, IContainer response) {
        // Coming back from the web page that a tap opened continues on to main. Returning from any
        // other state does nothing.
        if(pre instanceof StateCommonWeb) {
            navigateToMain();
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver receiver, StateManager handler, State pre, IContainer cargo, IContainer response) {
        // The screen receives this same cargo, so ScreenSplash.receiveCommand can read key 137 and
        // start the image and countdown.
        receiver.receiveCommand(6400, cargo, response);

        sendCloseCommand(receiver);

        // save launch today showed time
        SplashScreenResultBean.DataBean data = (SplashScreenResultBean.DataBean) cargo.get(137);
        StorageService.getsInstance().addSplashScreenTodayShowedTime(data.getId());
    }
}
