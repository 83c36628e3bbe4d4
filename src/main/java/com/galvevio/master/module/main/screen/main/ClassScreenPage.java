/*
 * A BasePage with no header, title bar or bottom bar whose content is a ClassContentView, with
 * swipe-back turned off. handleKey passes a fixed set of event codes down to the content and
 * returns false for all others. handleBack first offers each upward event to BasePage; if that
 * declines, a listed set of codes is forwarded to the parent and any other code returns false. A
 * long click from adapter 0 is sent upward as event 34, with the view in the store.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.TitleBar;

public class ClassScreenPage extends BasePage {
    private ClassContentView content;

    public ClassScreenPage(Context context,  KeyListener listener) {
        super(context, listener);
        setSwipeBackEnable(false);
    }

    @Override
    protected View createHeaderView() {
        return null;
    }

    @Override
    protected TitleBar createTitleBar() {
        return null;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        // content is only set here, and handleKey dereferences it, so handleKey must not run
        // before BasePage has called this.
        this.content = new ClassContentView(this.getContext(), this);
        return this.content;
    }

    @Override
    public boolean handleKey(int event, KeyValueStore data, KeyValueStore reply) {
        boolean handled = false;
        // Every listed case falls through to default, which returns the content's answer; code 33
        // is passed down but ClassContentView has no case for it, so it returns false.
        switch(event) {
            case 31:
            case 33:
            case 35:
            case 69:
            case 72:
            case 185:
            case 189:
            case 197:
            case 199:
            case 201:
            case 202:
                handled = this.content.handleKey(event, data, reply);
            default:
                return handled;
        }
    }

    @Override
    public boolean handleBack(int event, KeyValueStore data, KeyValueStore reply) {
        // BasePage gets the first chance at the event; only when it declines are the codes below
        // forwarded to parent.
        boolean handle = super.handleBack(event, data, reply);
        if(handle) {
            return true;
        } else {
            switch(event) {
                    case 11:
                    case 12:
                    case 13:
                    case 17:
                    case 18:
                    case 36:
                    case 37:
                    case 39:
                    case 44:
                    case 46:
                    case 61:
                    case 63:
                    case 65:
                    case 66:
                    case 67:
                    case 68:
                    case 69:
                    case 70:
                    case 72:
                    case 73:
                    case 74:
                    case 75:
                    case 88:
                    case 92:
                    case 93:
                    case 94:
                    case 179:
                    case 184:
                    case 186:
                    case 187:
                    case 188:
                    case 194:
                        // parent is the field inherited from BasePage; its answer becomes this
                        // method's result.
                        return this.parent.handleBack(event, data, reply);
                    default:
                        return handle;
            }
        }
    }

    @Override
    public void onItemLongClick(int adapterId, View view) {
        // Only adapter id 0 reacts to a long click.
        switch(adapterId) {
            case 0:
                // The long-pressed view goes under key 18 with event 34; the store is cleared
                // right after the call returns, so a receiver must read it during the call and not
                // keep it.
                ObjectStore data = ObjectStore.create();
                data.put(18, view);
                this.parent.handleBack(34, data, null);
                data.clear();
                break;
            default:
                break;
        }
    }
}
