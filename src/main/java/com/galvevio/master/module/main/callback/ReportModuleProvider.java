/*
 * Hands out the add-class and class-options popups for one Context and ActivityContainer, creating
 * each on the first request and returning that same object afterwards.
 */
package com.galvevio.master.module.main.callback;

import android.content.Context;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.master.module.main.popup.AddClassPopup;
import com.galvevio.master.module.main.popup.ClassOptionsPopup;

public class ReportModuleProvider {

    //context
    private Context context;

    private ActivityContainer config;

    /**
     * Both fields start null and are filled by their getters; nothing here resets them, so each
     * instance lasts as long as the provider.
     */
    private AddClassPopup addClassPopup;
    private ClassOptionsPopup classOptionsPopup;

    public ReportModuleProvider(Context context, ActivityContainer config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Get or create AddClassPopup.
     *
     * @return AddClassPopup instance
     */
    public AddClassPopup getAddClassPopup() {
        // Both popups receive the context and config given to the constructor.
        if (addClassPopup == null) {
            addClassPopup = new AddClassPopup(context,config);
        }
        return addClassPopup;
    }
    /**
     * Get or create ClassOptionsPopup.
     *
     * @return ClassOptionsPopup instance
     */
    public ClassOptionsPopup getClassOptionsPopup() {
        if (classOptionsPopup == null) {
            classOptionsPopup = new ClassOptionsPopup(context,config);
        }
        return classOptionsPopup;
    }

}
