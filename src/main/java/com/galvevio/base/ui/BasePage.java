/*
 * An abstract screen that stacks an optional header, title bar, content view and bottom bar in a
 * vertical column, with an overlay on top, inside a swipe-back layout. Subclasses supply these
 * pieces through the create methods, which the constructor calls before setupContent, so overrides
 * run before the subclass's own fields are initialized. Key codes flow upward: handleBack consumes
 * the two bottom-bar codes and passes every other code to the parent KeyListener. Swipe-back,
 * title-bar and layout events enter as fixed codes. The show and hide hooks are empty here and are
 * called by PageStack.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.component.swipeback.SwipeBackLayout;
import com.galvevio.base.component.swipeback.SwipeListener;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.listener.ItemActionListener;
import com.galvevio.base.ui.listener.PositionListener;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.util.ScanStats;
import com.galvevio.teacher.R;

import log.util.Logger;

public abstract class BasePage extends SwipeBackLayout
        implements KeyDispatcher, KeyListener, SwipeListener, PositionListener, ItemActionListener {
    private FrameLayout root;
    private FrameLayout overlayContainer;
    private View headerView;
    private TitleBar titleBar;
    private ActionView bottomBar;
    private ViewGroup contentView;
    private LinearLayout contentLayout;
    /**
     * Receives every code this page does not handle itself; it must be non-null, since
     * onItemAction, onSwipeBack, handleBack and dispatchPageInfo call it without a check.
     */
    protected KeyListener parent;

    public BasePage(Context context, KeyListener parent) {
        super(context);
        this.parent = parent;
        this.initViews();
        this.setupContent();
        this.addSwipeListener(this);
        this.setSwipeBackEnable(true);
    }

    private void initViews() {
        Context context = this.getContext();
        this.root = new FrameLayout(context);
        this.root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Created first but added to root after the content column, so it stacks above the content
        // and covers it when visible.
        this.overlayContainer = createOverlay();
        this.contentLayout = new LinearLayout(context);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.lighter_theme_bg_color));
        this.headerView = this.createHeaderView();
        this.titleBar = this.createTitleBar();
        this.contentView = this.createContentView();
        this.bottomBar = this.createBottomBar();
        // A null from a factory simply leaves that piece out, keeping the order header, title bar,
        // content, bottom bar; setupLayoutListener does dereference contentView, so
        // createContentView must return a view.
        if(this.headerView != null) {
            this.contentLayout.addView(this.headerView);
        }

        if(this.titleBar != null) {
            // The title bar height is fixed at 56 dp, converted to pixels.
            int titleBarHeight = ResourceHelper.getInstance().dpToPx(56.0f);
            this.contentLayout.addView(this.titleBar);
            this.titleBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleBarHeight));
        }

        if(this.contentView != null) {
            // Height MATCH_PARENT with weight 1 lets the content take whatever space the header,
            // title bar and bottom bar leave.
            this.contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
            this.contentLayout.addView(this.contentView);
        }

        if(this.bottomBar != null) {
            this.contentLayout.addView(this.bottomBar);
            // The bottom bar height is 50 raw pixels.
            this.bottomBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
        }

        this.root.addView(this.contentLayout);
        this.root.addView(this.overlayContainer);
        this.addView(this.root);
        // root is both added as a child and handed to the swipe-back layout's setContentView.
        this.setContentView(this.root);
        this.setupLayoutListener();
    }

    protected void setupContent() {
    }

    /**
     * The default header comes from ScanStats in the dark primary color; override it to return
     * null to drop the header.
     */
    protected View createHeaderView() {
        return ScanStats.createView(this.getContext(), ResourceHelper.getInstance().getColor2(R.color.colorPrimaryDark));
    }

    /**
     * Every global layout pass of the content view sends code 191 to this page's handleBack, which
     * is not a bottom-bar code, so it goes on to the parent.
     */
    public void setupLayoutListener() {
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new PageLayoutListener(this));
        // The title bar is made clickable only when the concrete page also implements
        // ActionCallback, because PageClickListener casts the page to that type.
        if(this.titleBar != null && this instanceof ActionCallback) {
            this.titleBar.setOnClickListener(new PageClickListener(this));
        }

    }

    protected FrameLayout createOverlay() {
        FrameLayout overlay = new FrameLayout(this.getContext());
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts hidden; a tap on it hides it again without removing its child.
        overlay.setVisibility(GONE);
        overlay.setOnClickListener(new OverlayDismissListener(this, overlay));
        return overlay;
    }

    /**
     * Removes any earlier child first, so only one overlay view is shown at a time.
     */
    public void showOverlay(View child) {
        this.overlayContainer.removeAllViews();
        this.overlayContainer.addView(child);
        this.overlayContainer.setVisibility(VISIBLE);
    }

    /**
     * Returns true only when it actually hid the overlay; isShown is also false when this page or
     * an ancestor is not visible, and then nothing changes.
     */
    public boolean hideOverlay() {
        boolean shown = this.isOverlayShown();
        if(shown) {
            this.overlayContainer.setVisibility(GONE);
        }

        return shown;
    }

    private boolean isOverlayShown() {
        return this.overlayContainer.isShown();
    }

    /**
     * No bottom bar by default, in which case setBottomBar does nothing.
     */
    protected ActionView createBottomBar() {
        return null;
    }

    protected abstract TitleBar createTitleBar();

    protected abstract ViewGroup createContentView();

    protected TitleBar getTitleBar() {
        return this.titleBar;
    }

    /**
     * The title-bar back action is sent to the parent as code 45 instead of being handled here.
     */
    @Override
    public void onItemAction() {
        this.parent.handleBack(45, null, null);
    }

    @Override
    public void onItemLongClick(int position, View view) {
    }

    @Override
    public void onPosition(int position) {
    }

    /**
     * The swipe-back callback is reported to the parent as code 185.
     */
    @Override
    public void onSwipeBack() {
        this.parent.handleBack(185, null, null);
    }

    /**
     * Codes 190 and 189 hide or show the bottom bar with animation and count as handled, while any
     * other code is delegated to the parent and its result returned. Overrides must call super so
     * these still work.
     */
    @Override
    @CallSuper
    public boolean handleBack(int keyCode, KeyValueStore inputs, KeyValueStore outputs) {
        boolean handled = true;
        if(keyCode == 190) {
            this.setBottomBar(false, true);
        } else if(keyCode == 189) {
            this.setBottomBar(true, true);
        } else {
            handled = this.parent.handleBack(keyCode, inputs, outputs);
        }

        return handled;
    }

    public void setSwipeBackEnable(boolean isEnable) {
        this.setEnableGesture(isEnable);
    }

    /**
     * Visibility changes at once while translationY may animate: on hide the bar is already
     * invisible as it slides down by its own height. Before the first layout the height is 0, so
     * no offset is applied.
     */
    public void setBottomBar(boolean isShown, boolean animation) {
        if(this.bottomBar != null) {
            if(isShown) {
                this.bottomBar.setVisibility(VISIBLE);
                if(animation) {
                    this.bottomBar.animate().translationY(0.0F).start();
                } else {
                    this.bottomBar.setTranslationY(0.0F);
                }
            } else {
                this.bottomBar.setVisibility(INVISIBLE);
                if(animation) {
                    this.bottomBar.animate().translationY(this.bottomBar.getHeight()).start();
                } else {
                    this.bottomBar.setTranslationY(this.bottomBar.getHeight());
                }
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // An IndexOutOfBoundsException from the layout pass is caught and ends that pass; it is
        // logged only when its message starts with the inconsistency text.
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (IndexOutOfBoundsException exception) {
            if(exception.getMessage() != null && exception.getMessage().startsWith("Inconsistency detected")) {
                Logger.logException(exception, "ignore RecyclerView bug");
            }
        }

    }

    protected void onBeforeShow() {
    }

    protected void onPageShown() {
    }

    /**
     * Sends the title under key 90 and the subtitle under key 91 to the parent with code 245, then
     * clears the store after handleBack returns, so the parent must copy values during the call.
     */
    protected void dispatchPageInfo() {
        PageInfo pageInfo = this.createPageInfo();
        if(pageInfo != null) {
            ObjectStore info = ObjectStore.create();
            info.put(90, pageInfo.getTitle());
            info.put(91, pageInfo.getSubtitle());
            this.parent.handleBack(245, info, null);
            info.clear();
        }

    }

    protected void onBeforeHide() {
    }

    protected void onAfterHide() {
    }

    /**
     * Null by default, so dispatchPageInfo sends nothing.
     */
    protected PageInfo createPageInfo() {
        return null;
    }
}
