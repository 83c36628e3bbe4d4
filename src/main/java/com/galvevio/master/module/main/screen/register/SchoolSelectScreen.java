/*
 * Page that hosts the school picker: a TitleBar on top, a SchoolSearchView as content, and no
 * bottom bar. It is the search view's KeyListener: it passes the messages the view sends as
 * actions 47 and 25 up to parent unchanged. It hands key actions 51 and 59 down to the search
 * view.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.base.Region;

public class SchoolSelectScreen extends BasePage implements KeyListener {

    private TitleBar schoolList;
    private SchoolSearchView searchView;

    public SchoolSelectScreen(Context context, KeyListener listener) {
        super(context, listener);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "login-screen", "select-school");
    }

    @Override
    protected TitleBar createTitleBar() {
        schoolList = new TitleBar(getContext(), this);
        return schoolList;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        searchView = new SchoolSearchView(getContext(), this);
        return searchView;
    }

    /**
     * Needs createTitleBar and createContentView to have run first, because it uses the title bar
     * and search view they store. The title is set to the name of the Region under key 6.
     */
    public void handleSchoolResult(KeyValueStore data) {
        if (null != data) {
            Region selectedRegion = (Region) data.get(6);
            schoolList.setTitle(selectedRegion.getRegion());
            searchView.updateResults(data);
        }
    }

    @Override
    public boolean handleKey(int action, KeyValueStore data, KeyValueStore result) {
        boolean handled = false;

        switch (action) {

            case 51:
                handled = searchView.handleKey(action, data, result);
                break;

            case 59:
                handled = searchView.handleKey(action, data, result);
                break;

            // Any other action returns false without reaching the search view.
            default:
                break;
        }
        return handled;
    }

    @Override
    public boolean handleBack(int action, KeyValueStore data, KeyValueStore result) {
        boolean handled = false;
        switch (action) {
            case 25:
            case 47: {
                // Forwarded with the same action, data and result; any other action returns false.
                parent.handleBack(action, data, result);
                handled = true;
            }
            break;
        }
        return handled;
    }

    @Override
    public void onItemAction() {
        // Reports action 45 to parent with no data or result.
        parent.handleBack(45, null, null);
    }
}
