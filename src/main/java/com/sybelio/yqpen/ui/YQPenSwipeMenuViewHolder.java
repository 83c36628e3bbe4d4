package com.sybelio.yqpen.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose content slides sideways to uncover a menu (the pen list's delete button). The
 * row holds the menu under the content; a horizontal drag moves the content by up to the menu's
 * width, and it snaps open or shut when let go. Subclasses find their views in initView.
 */
public abstract class YQPenSwipeMenuViewHolder {

    /** The menu sits at the row's start. */
    public static final int DIRECTION_LEFT = 1;
    /** The menu sits at the row's end. */
    public static final int DIRECTION_RIGHT = 2;

    private final View menuView;
    private final View contentView;
    private final int swipeMenuDirection;
    private final boolean swipeAble;
    private final RecyclerView.ViewHolder dragViewHolder;

    public YQPenSwipeMenuViewHolder(Context context, View menuView, View contentView, int swipeMenuDirection, boolean swipeAble) {
        this.menuView = menuView;
        this.contentView = contentView;
        this.swipeMenuDirection = swipeMenuDirection;
        this.swipeAble = swipeAble;
        SwipeLayout row = new SwipeLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuParams.gravity = swipeMenuDirection == DIRECTION_LEFT ? android.view.Gravity.START : android.view.Gravity.END;
        row.addView(menuView, menuParams);
        row.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        menuView.setVisibility(swipeAble ? View.VISIBLE : View.GONE);
        dragViewHolder = new RecyclerView.ViewHolder(row) {
        };
        row.setTag(this);
        initView(row);
    }

    /**
     * Finds the row's views (content and menu) under the given view.
     */
    public abstract void initView(View contentView);

    /**
     * The holder the RecyclerView keeps for this row.
     */
    public RecyclerView.ViewHolder getDragViewHolder() {
        return dragViewHolder;
    }

    /**
     * The swipe holder behind a holder made by getDragViewHolder.
     */
    public static YQPenSwipeMenuViewHolder getHolder(RecyclerView.ViewHolder holder) {
        return (YQPenSwipeMenuViewHolder) holder.itemView.getTag();
    }

    /**
     * Slides the content back over the menu.
     */
    public void closeMenu() {
        contentView.animate().translationX(0).start();
    }

    private class SwipeLayout extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;
        private float startTranslation;
        private boolean dragging;

        SwipeLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /** The content's translation with the menu fully shown. */
        private float openTranslation() {
            int width = menuView.getWidth();
            return swipeMenuDirection == DIRECTION_LEFT ? width : -width;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!swipeAble) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    startTranslation = contentView.getTranslationX();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!swipeAble) {
                return super.onTouchEvent(ev);
            }
            float open = openTranslation();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    startTranslation = contentView.getTranslationX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float t = startTranslation + ev.getX() - downX;
                    contentView.setTranslationX(open < 0 ? Math.max(open, Math.min(0, t)) : Math.min(open, Math.max(0, t)));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    boolean showMenu = open != 0 && contentView.getTranslationX() / open > 0.5f;
                    contentView.animate().translationX(showMenu ? open : 0).start();
                    return true;
                default:
                    return super.onTouchEvent(ev);
            }
        }
    }
}
