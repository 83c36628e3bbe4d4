/*
 * Drives a debug configuration screen as a singleton State. On forward entry it sends the previous
 * state's class name to the receiver under command -1600, adding that state's load URL when it is
 * a StateCommonWeb. It then pushes the saved debug settings through proxy under -1602. Later
 * commands from the screen do one of four things: save a new API and web URL pair and reset
 * NetService, toggle the debug event toast flag, open the network log list, or rerun login for the
 * current account. Commands it does not claim fall through to State.handleMessage.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.constant.DebugConstant;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.UserManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

public class StateConfigTest extends State {

    /**
     * Created on the first getInstance call and reused afterwards, so any state kept here carries
     * over between showings.
     */
    private static StateConfigTest instance = null;

    private StateConfigTest() {
    }

    /**
     * Reports the stored debug settings as one Cargo. Key 37 holds the logged-in user's phone, or
     * a blank value when nobody is logged in, so the key is always present. Keys 188 and 189 hold
     * the saved debug API and web URLs, and key 270 holds the toast flag.
     */
    private void reportDebugConfig(){
        Cargo cargo = Cargo.obtain();
        if(UserManager.getInstance().isLogin()){
            cargo.put(37,PersonManager.getInstance().getProfileBean().getPhone());
        }else{
            cargo.put(37,"");
        }
        cargo.put(188,StorageService.getsInstance().getApiUrlDebug());
        cargo.put(189,StorageService.getsInstance().getWebSiteDebug());
        cargo.put(270,StorageService.getsInstance().getDebugEventToast());
        // Uses the inherited proxy because this method has no receiver argument. The Cargo is
        // released only after receiveCommand returns.
        proxy.receiveCommand(-1602,cargo,null);
        cargo.release();
    }

    public static State getInstance() {
        if(instance == null) {
            instance = new StateConfigTest();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager manager, int cmd, IContainer info, IContainer extra) {
        boolean result = false;

        switch(cmd) {
            // Clears the stack down to StateMain as the new top state. It then forwards 52 with
            // the original info and extra, so the receiver acts on the incoming data after the
            // stack has changed.
            case 2:
                manager.inTurnBackAllAndSetTopState(StateMain.getInstance(),null,null);
                //直接跳过登录状态进入首页
                receiver.receiveCommand(52,info,extra);

                result = true;
                break;
            // Needs both key 0 and key 113. If info is null or either key is missing, the command
            // is still reported as handled but nothing happens. The stored login is cleared first.
            // Key 1 is then overwritten in the caller's own container, and command 2 is resent
            // with it. The toast casts the value under 113 to String.
            case -1302:
                if(info != null && info.contains(0) && info.contains(113)) {
                    PersonManager.getInstance().clearLogin();

                    info.put(1,"111111");

                    receiver.receiveCommand(2,info,extra);

                    showToast((String)info.get(113));
                }

                result = true;
                break;

            // Saves the API URL (188) and web URL (189), then passes them to ConstDef and clears
            // NetService state, so later requests see the new pair. A missing key reads as null
            // and is passed on unchanged. For example, api "a" and web "b" give the two-line toast
            // "API：a\nWEB：b". The screen is then left through goBack.
            case -1303:
                if(info != null){
                    String api = (String)info.get(188);
                    String web = (String)info.get(189);
                    StorageService.getsInstance().saveApiUrlDebug(api);
                    StorageService.getsInstance().saveWebSiteDebug(web);

                    String msg ="API："+api+"\nWEB："+web;
                    ConstDef.update(api,web);
                    NetService.getsInstance().clearState();
                    showToast(msg);
                    manager.goBack(null,null);
                }
                result = true;
                break;
            // Moves forward to the StateNetLogList singleton without passing any data.
            case -1305:
                manager.goForward(StateNetLogList.getInstance(),null,null);
                result = true;
                break;
            // Saves the flag read from key 270, then applies it to DebugConstant.DEBUG, and
            // confirms with a toast that depends on its value. The cast unboxes the value, so a
            // null or non-Boolean value under 270 throws.
            case -1304:
                if(info != null && info.contains(270)){
                    boolean isOpen = (boolean)info.get(270);
                    StorageService.getsInstance().saveDebugEventToast(isOpen);
                    DebugConstant.update(DebugConstant.DEBUG,isOpen);
                    if(isOpen) {
                        showToast("已打开");
                    }
                    else {
                        showToast("已关闭");
                    }
                }
                result = true;
                break;
            // Claimed with no action, so this command never reaches State.handleMessage.
            case -1309:
                result = true;
                break;
        }

        // Short-circuits, so the base handler runs only for commands that no case above claimed.
        result = result || super.handleMessage(receiver,manager,cmd,info,extra);
        return result;
    }

    /**
     * fromState is dereferenced for its class name, so forward entry needs a non-null previous
     * state. The -1600 Cargo is released before reportDebugConfig builds its own, so the two
     * reports go out in that order.
     */
    @Override
    protected void forwardEnter(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {
        Cargo cargo = Cargo.obtain();
        if(fromState instanceof StateCommonWeb){
            cargo.put(242,((StateCommonWeb)fromState).getLoadUrl());
        }
        cargo.put(272,fromState.getClass().getSimpleName());
        receiver.receiveCommand(-1600,cargo,extra);
        cargo.release();
        reportDebugConfig();
    }

    @Override
    protected void pop(ICommandReceiver receiver, StateManager manager, State fromState,IContainer info, IContainer extra) {
        // Passes the pop's info and extra straight through under -1601.
        receiver.receiveCommand(-1601, info, extra);
    }

    @Override
    protected void backEnter(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {

    }

    @Override
    protected void exit(ICommandReceiver receiver, StateManager manager, State toState, IContainer info, IContainer extra) {

    }
}
