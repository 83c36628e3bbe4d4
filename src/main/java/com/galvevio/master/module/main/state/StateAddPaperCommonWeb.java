/*
 * Common web state held as one lazily created instance; its private constructor leaves getInstance
 * as the only way to obtain it.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.State;

public class StateAddPaperCommonWeb extends StateCommonWeb {
    private  static  State instance;

    private StateAddPaperCommonWeb(){

    }

    public static State getInstance() {
        if(instance==null){
            instance=new StateAddPaperCommonWeb();
        }
        return instance;
    }

}
