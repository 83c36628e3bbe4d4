/*
 * Defines a page with a title bar, no bottom bar and a ClassManageView as its body, and relays key
 * and back traffic. Key 198 asks the body to show its hint, and updateDescription passes a class
 * code and scan hint to the body. Back requests and item actions go to the parent page.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class AddStudentDescriptionScreen extends BasePage {

    /**
     * Set only in createContentView; handleKey and updateDescription dereference it, so that step
     * must have run before either is called.
     */
    private ClassManageView content;

    public AddStudentDescriptionScreen(Context context, KeyListener keyListener) {
        super(context, keyListener);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "class-screen", "add-student-description");
    }

    @Override
    protected TitleBar createTitleBar() {
        TitleBar titleBar = new TitleBar(getContext(), this);
        titleBar.setTitle(ResourceHelper.getInstance().getString2(R.string.screen_title_add_student_help));
        return titleBar;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        content = new ClassManageView(getContext(), this);
        return content;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore v, KeyValueStore r) {
        switch (key) {
            case 198:
                content.showHint();
                return true;
            default:
                return false;
        }
    }

    public void updateDescription(String classcode, String scanHint) {
        content.showClassCode(classcode, scanHint);
    }

    @Override
    public boolean handleBack(int requestCode, KeyValueStore v1, KeyValueStore v2) {
        // Every back request is delegated upward with its stores untouched, and the parent's
        // result is returned.
        return parent.handleBack(requestCode, v1, v2);
    }

    @Override
    public void onItemAction() {
        // Sends key 45 upward with no stores attached, so the parent's handler receives null for
        // both.
        parent.handleBack(45, null, null);
    }
}
