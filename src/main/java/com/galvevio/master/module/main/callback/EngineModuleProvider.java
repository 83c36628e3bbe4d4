/*
 * Holds a Context and an ActivityContainer and hands out one CustomToast per provider, built from
 * that context on the first request.
 */
package com.galvevio.master.module.main.callback;

import android.content.Context;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.master.module.main.toast.CustomToast;

public class EngineModuleProvider {

    //context
    protected Context context;

    /**
     * Kept for subclasses; getCustomToast does not use it.
     */
    protected ActivityContainer config;

    // ==================== Engines ====================
    private CustomToast customToast;

    public EngineModuleProvider(Context context, ActivityContainer config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Get or create CustomToast.
     *
     * @return CustomToast instance
     */
    public CustomToast getCustomToast() {
        // The first call builds the toast from the stored context, and every later call returns
        // that same object.
        if (customToast == null) {
            customToast = new CustomToast(context);
        }
        return customToast;
    }


}
