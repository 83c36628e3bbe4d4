/*
 * Web page state kept as one lazily created instance, returned by getInstance.
 */
package com.galvevio.master.module.main.state;

public class StateActivityWeb extends StateCommonWeb{
    private static StateActivityWeb instance;

    public static StateActivityWeb getInstance(){
        if(instance == null){
            instance = new StateActivityWeb();
        }
        return instance;
    }
}
