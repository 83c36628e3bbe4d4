/*
 * Page that hosts AddClassForm under a title bar showing the add_class string, with no bottom bar.
 * It forwards every handleBack request from the form, such as lookup 232 and submit 221, to its
 * parent unchanged, and handles key 178 itself by clearing the form's input.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.teacher.R;

public class AddClassScreen extends BasePage {

    private AddClassForm formView;

    public AddClassScreen(Context context, KeyListener parent) {
        super(context, parent);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "class-screen", "add-class");
    }

    @Override
    protected TitleBar createTitleBar() {
        Context context = getContext();
        TitleBar toolbar = new TitleBar(context, this);
        toolbar.setTitle(ResourceHelper.getInstance().getString2(R.string.add_class));
        return toolbar;
    }

    @Override
    protected ActionView createBottomBar() {
        // Returns no view, so the page has no bottom bar.
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        // Kept in a field so that handleKey and initViews can reach the form; both assume
        // createContentView has already run.
        formView = new AddClassForm(getContext(), this);
        return formView;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore args, KeyValueStore extras) {
        boolean handled = false;
        switch (key) {
            // Key 178 empties the class field; every other key is reported as unhandled.
            case 178: {
                formView.clearInput();
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public boolean handleBack(int key, KeyValueStore args, KeyValueStore result) {
        return parent.handleBack(key, args, result);
    }

    @Override
    public void onItemAction() {
        // Passes key 45 to the parent with no argument or result stores.
        parent.handleBack(45, null, null);
    }

    public void initViews() {
        formView.reset();
    }
}
