/*
 * Supplies the person tab of a tabbed screen: its icons, title and a PersonView that is built on
 * the first getView call. Data pushed before then is handled in two ways: a dot request is
 * remembered in pendingDot and applied once the view exists, while setLoginData does nothing until
 * then. Selecting the tab sends a store holding two fixed strings to the key listener.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.galvevio.base.component.tabs.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.LoginData;
import com.galvevio.teacher.R;

public class PersonTabPage implements TabPage {
    private Context context;
    private KeyListener keyListener;
    private PersonView view;
    /**
     * Cleared only when getView builds the view; a request made while the view already exists
     * leaves it true.
     */
    private boolean pendingDot = false;

    public PersonTabPage(Context context, KeyListener keyListener) {
        this.context = context;
        this.keyListener = keyListener;
    }

    @Override
    public View getView() {
        if (view == null) {
            view = new PersonView(context, keyListener);
            // Sent once per built view, right after construction and before any pending dot is
            // applied.
            keyListener.handleBack(11, null, null);
            // apply a dot request made before the view existed
            if (pendingDot) {
                pendingDot = false;
                view.showInstructionDot();
            }
        }
        return view;
    }

    /**
     * Has no effect before getView has built the view, so login data given earlier is not shown.
     */
    public void setLoginData(LoginData loginData) {
        if (view != null) {
            view.setLoginData(loginData);
        }
    }

    public void showInstructionDot() {
        pendingDot = true;
        if (view != null) {
            view.showInstructionDot();
        }
    }

    @Override
    public void onSelected() {
        Log.e("devlog", "MultiPagerItemPerson-onSelected");
        ObjectStore objectStore = ObjectStore.create();
        objectStore.put(90, "user-screen");
        objectStore.put(91, "user-manage");
        // The store is cleared as soon as handleBack returns, so the listener sees the two values
        // only during that call.
        keyListener.handleBack(245, objectStore, null);
        objectStore.clear();
    }

    @Override
    public void onDeselected() {
        Log.e("devlog", "MultiPagerItemPerson-onLeave");
    }

    @Override
    public void onDetach() {
        Log.e("devlog", "MultiPagerItemPerson-onDestroy");
    }

    @Override
    public void onAttach() {
        Log.e("devlog", "MultiPagerItemPerson-onInstantiate");
    }

    @Override
    public Drawable getNormalIcon() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.bottom_bar_person_default);
    }

    @Override
    public Drawable getSelectedIcon() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.bottom_bar_person_select);
    }

    @Override
    public String getTitle() {
        return "我的";
    }
}
