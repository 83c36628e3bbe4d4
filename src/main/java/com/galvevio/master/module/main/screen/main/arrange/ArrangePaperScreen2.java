/*
 * Page for picking a class. Its content is an ArrangeClassList, and it has a title bar and no
 * bottom bar. handleKey sets the paper title and the guide flag, forwards class data to the list,
 * marks a class as selected, or hides the overlay. handleBack passes navigation results on to
 * BasePage. On result 191 it shows a one-time guide overlay built by the list, after first
 * notifying the parent with 208.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.util.ListHelper;

public class ArrangePaperScreen2 extends BasePage implements ActionCallback{
    private ArrangeClassList classList;
    /**
     * Guards the guide overlay; cleared on the first result 191 and reassigned from incoming data
     * on key 74.
     */
    private boolean firstLaunch = true;

    public ArrangePaperScreen2(Context context, KeyListener parent) {
        super(context, parent);
    }

    /*
     *	BasePage
     */
    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "paper-screen", "arrange-paper");
    }

    @Override
    protected TitleBar createTitleBar() {
        TitleBar titleBar = new TitleBar(getContext(), this);
        titleBar.setTitle("选择班级");
        return titleBar;
    }

    @Override
    protected ViewGroup createContentView() {
        // The list is created here and used by handleKey, handleBack and the scroll methods, so
        // those must not run before BasePage builds the content view.
        classList = new ArrangeClassList(getContext(),this);
        return classList;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    public boolean handleKey(int key_, KeyValueStore data_, KeyValueStore extra_) {
        boolean handled_ = false;
        switch (key_) {
            case 74:
                // Unboxing cast: key 69 must hold a non-null Boolean, or a NullPointerException is
                // thrown; a true value re-arms the guide.
                firstLaunch = (boolean) data_.get(69);
                classList.setPaperTitle((String) data_.get(22));
                handled_ = true;
                break;

            case 76:
                handled_ = classList.handleKey(key_, data_, extra_);
                break;

            case 191:
                // Key 19 must carry a non-null SubjectInfo, since its id is read without a check.
                SubjectInfo info = (SubjectInfo) data_.get(19);
                classList.setClassSelect(info.getId());
                handled_ = true;
                break;
            case 190:
                // Reports handled only as far as hideOverlay reports it.
                handled_ = hideOverlay();
                break;
        }
        return handled_;
    }

    @Override
    public boolean handleBack(int res,KeyValueStore data,KeyValueStore extra) {
        boolean handled_ = false;

        switch (res) {
            case 44:
            case 71:
            case 78:
                // These three results are delegated to BasePage; every other result falls through
                // with false.
                handled_ = super.handleBack(res,data,extra);
                break;

            case 191:
                // the guide overlay is shown only once
                if (firstLaunch) {
                    // Cleared before the guide is built, so if buildGuide returns null because the
                    // adapter is not yet loaded, the guide is not retried until key 74 sets the
                    // flag again.
                    firstLaunch = false;
                    View view = classList.buildGuide();
                    if (view != null) {
                        // The parent is notified before the overlay is shown; result 191 itself
                        // still returns false.
                        parent.handleBack(208,null,null);
                        showOverlay(view);
                    }
                }
                break;
        }

        return handled_;
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45,null,null);
    }

    /*
     *	Custom method
     */
    public void initViews() {
        // Resets the adapter and jumps to the top.
        classList.scrollToTop();
    }

    @Override
    public void onTrigger() {
        // Unlike initViews, this scroll goes through ListHelper and does not touch the adapter
        // state.
        ListHelper.scrollToTop(classList);
    }
}
