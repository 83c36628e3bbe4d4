/*
 * Page that hosts ClassFormView for either adding or editing a class. Key 44 switches it into edit
 * mode when the event carries a non-empty name under key 30, stores the SubjectInfo from key 19
 * and fills the form; key 178 clears the name field. When the form submits with key 43, edit mode
 * adds the stored name under key 30 before the base page handles the event. The page info and
 * title reflect editMode at the moment they are built or set.
 */
package com.galvevio.master.module.main.screen.main.classedit;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.base.SubjectInfo;

public class AddEditClassScreen extends BasePage {

    private ClassFormView classView;
    private TitleBar titleBar4;
    private boolean editMode;
    private String className;
    private SubjectInfo classBean;

    public AddEditClassScreen(Context context, KeyListener parent) {
        super(context, parent);
    }

    @Override
    protected PageInfo createPageInfo() {
        // Chosen when the page info is built, so it reflects editMode only as it stands at that
        // moment.
        return editMode ? new PageInfo(this, "class-screen", "edit-class") : new PageInfo(this, "class-screen", "add-class");
    }

    @Override
    protected TitleBar createTitleBar() {
        this.titleBar4 = new TitleBar(getContext(), this);
        titleBar4.setTitle("创建班级");
        return titleBar4;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        if (classView == null) {
            classView = new ClassFormView(getContext(), this);
            // If key 44 arrived before the view existed, the stored bean is applied here instead.
            if (editMode && classBean != null) {
                classView.setClassBean(classBean);
            }
        }
        return classView;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore event, KeyValueStore resultEvent) {
        switch (key) {
            case 44: {
                if (event != null && event.containsKey(30)) {
                    className = (String) event.get(30);
                    classBean = (SubjectInfo) event.get(19);
                    // An empty name leaves editMode as it was rather than clearing it.
                    if (!TextUtils.isEmpty(className)) {
                        editMode = true;
                    }
                    if (editMode && classView != null) {
                        classView.setClassBean(classBean);
                    }
                } else {
                    editMode = false;
                }
                // Needs titleBar4, so createTitleBar must have run before key 44 arrives.
                if (editMode) {
                    titleBar4.setTitle("编辑班级");
                } else {
                    titleBar4.setTitle("添加班级");
                }
                break;
            }
            case 178: {
                classView.clearNameInput();
                break;
            }
            default: {
                break;
            }
        }
        return false;
    }

    @Override
    public boolean handleBack(int key, KeyValueStore event, KeyValueStore resultEvent) {
        switch (key) {
            case 43: {
                if (editMode) {
                    // Adds to the submit event built by SubmitClickListener, which already holds
                    // the grade number under 62 and the raw input under 48.
                    event.put(30, className);
                }
                break;
            }
            default:
                break;
        }
        return super.handleBack(key, event, resultEvent);
    }


    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

    public void initViews() {
        classView.reset();
    }
}
