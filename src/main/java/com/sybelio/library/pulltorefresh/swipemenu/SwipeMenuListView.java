package com.sybelio.library.pulltorefresh.swipemenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * A ListView whose rows, swiped to the left, show the menu that the SwipeMenuCreator gave their
 * view type; a tap on a menu item is reported with the row's position and the item's index, and
 * closes the row. One row is open at a time.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private boolean mSwipeEnabled = true;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private RowLayout mTouchRow;
    private RowLayout mOpenRow;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    /** With swiping off, no row opens and an open one closes. */
    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
        if (!enabled) {
            closeOpenRow();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private void closeOpenRow() {
        if (mOpenRow != null) {
            mOpenRow.setOffset(0);
            mOpenRow = null;
        }
    }

    private RowLayout rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof RowLayout && ((RowLayout) child).hasMenu() ? (RowLayout) child : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            mTouchRow = mSwipeEnabled ? rowAt(ev.getX(), ev.getY()) : null;
            if (mOpenRow != null && mOpenRow != mTouchRow) {
                closeOpenRow();
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (!mSwiping && mTouchRow != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
            mSwiping = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalSwipe(ev)) {
                    int start = mTouchRow == mOpenRow ? mTouchRow.getMenuWidth() : 0;
                    mTouchRow.setOffset((int) (start - (ev.getX() - mDownX)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    if (mTouchRow.getOffset() > mTouchRow.getMenuWidth() / 2) {
                        mTouchRow.setOffset(mTouchRow.getMenuWidth());
                        mOpenRow = mTouchRow;
                    } else {
                        mTouchRow.setOffset(0);
                        if (mOpenRow == mTouchRow) {
                            mOpenRow = null;
                        }
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Wraps each row of the caller's adapter with the menu of its view type. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row = convertView instanceof RowLayout ? (RowLayout) convertView : null;
            View content = mAdapter.getView(position, row == null ? null : row.getContent(), parent);
            SwipeMenu menu = new SwipeMenu();
            menu.setViewType(mAdapter.getItemViewType(position));
            if (mMenuCreator != null) {
                mMenuCreator.create(menu);
            }
            if (row == null || row.getContent() != content) {
                row = new RowLayout(getContext());
                row.setContent(content);
            }
            row.bind(position, menu);
            if (row == mOpenRow) {
                mOpenRow = null;
            }
            row.setOffset(0);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }

    /** A row: the caller's view, and the menu items laid out after its right edge. */
    private class RowLayout extends FrameLayout {
        private View mContent;
        private final LinearLayout mMenuView;
        private int mPosition;
        private SwipeMenu mMenu;
        private int mOffset;

        RowLayout(Context context) {
            super(context);
            mMenuView = new LinearLayout(context);
            mMenuView.setOrientation(LinearLayout.HORIZONTAL);
            addView(mMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        View getContent() {
            return mContent;
        }

        void setContent(View content) {
            mContent = content;
            ViewGroup.LayoutParams params = content.getLayoutParams();
            int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
            addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }

        boolean hasMenu() {
            return mMenu != null && !mMenu.getMenuItems().isEmpty();
        }

        int getMenuWidth() {
            int width = 0;
            for (SwipeMenuItem item : mMenu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        int getOffset() {
            return mOffset;
        }

        void setOffset(int offset) {
            mOffset = Math.max(0, Math.min(offset, hasMenu() ? getMenuWidth() : 0));
            mContent.setTranslationX(-mOffset);
            mMenuView.setTranslationX(-mOffset);
        }

        void bind(int position, SwipeMenu menu) {
            mPosition = position;
            mMenu = menu;
            mMenuView.removeAllViews();
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                mMenuView.addView(itemView(items.get(i), i));
            }
        }

        private View itemView(SwipeMenuItem item, final int index) {
            LinearLayout view = new LinearLayout(getContext());
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setBackground(item.getBackground());
            view.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(getContext());
                icon.setImageDrawable(item.getIcon());
                view.addView(icon);
            }
            if (item.getTitle() != null && item.getTitle().length() > 0) {
                TextView title = new TextView(getContext());
                title.setText(item.getTitle());
                title.setGravity(Gravity.CENTER);
                title.setTextSize(item.getTitleSize());
                title.setTextColor(item.getTitleColor());
                view.addView(title);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMenuItemClickListener != null) {
                        mOnMenuItemClickListener.onMenuItemClick(mPosition, mMenu, index);
                    }
                    setOffset(0);
                    if (mOpenRow == RowLayout.this) {
                        mOpenRow = null;
                    }
                }
            });
            return view;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // the menu starts where the row ends, and is as tall as the row
            int width = right - left;
            mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), bottom - top);
        }
    }
}
