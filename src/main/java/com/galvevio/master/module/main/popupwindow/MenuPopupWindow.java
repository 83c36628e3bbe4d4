/*
 * Minimal dropdown menu: a focusable, outside-touchable PopupWindow whose content is a vertical
 * RecyclerView of single-line text rows, one per SelectBean title. The constructor builds the
 * content through SafeAspectJ's around advice, and that step also creates the adapter, so update
 * works only after construction. The adapter's onCreateViewHolder and onBindViewHolder likewise
 * run their bodies via closures. Each row's click listener dismisses the popup and passes the
 * row's bean to the OnSelectListener.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.bean.SelectBean;
import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 极简版菜单弹窗
 */

public class MenuPopupWindow<T extends SelectBean> extends PopupWindow {
    /**
     * Join point for createContentView, set once by the static initializer.
     */
    private static JoinPoint.StaticPart createContentViewJoinPoint = null;

    /**
     * Package-private so the row click listener can read it; when it is null, a click only
     * dismisses the popup.
     */
    OnSelectListener<T> listener;
    /**
     * Assigned in buildContentView while the constructor runs; update relies on it being non-null.
     */
    private MenuItemAdapter adapter;

    static {
        initJoinPoints();
    }

    /**
     * Configures the popup as focusable and outside-touchable, with a transparent background
     * drawable and content-sized width and height, then builds and sets the content view.
     */
    public MenuPopupWindow(Context context) {
        super(context);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(createContentView(context));
    }

    // Static join point of createContentView, which runs through the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("MenuPopupWindow.java", MenuPopupWindow.class);
        createContentViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createContentView",
                "com.galvevio.master.module.main.popupwindow.MenuPopupWindow", "android.content.Context", "context", "",
                "android.view.View"), 48);
    }

    /**
     * Takes the raw OnSelectListener type, so the stored listener is not checked against T.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows; the adapter ignores a null list and keeps the current rows.
     */
    public void update(List<T> list) {
        adapter.update(list);
    }


    /**
     * Runs buildContentView via the aspect, with this, the context and the join point packed in
     * the order MenuPopupWindow$BuildContentViewClosure reads them.
     */
    private View createContentView(Context context) {
        try {
            JoinPoint point = Factory.makeJP(createContentViewJoinPoint, this, this, context);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, context, point};
            return (View) aspect.aroundJoinPoint(new MenuPopupWindow$BuildContentViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Vertical layout with middle dividers and the arrow menu background, holding a RecyclerView
     * with a vertical, non-reversed LinearLayoutManager. The adapter is created here and stored on
     * the window in the same expression that installs it.
     */
    static final View buildContentView(MenuPopupWindow window, Context context, JoinPoint point) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setDividerDrawable(new DividerDrawable());
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.bg_arrow_menu));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(window.adapter = window.new MenuItemAdapter());
        layout.addView(recyclerView);
        return layout;
    }

    public interface OnSelectListener<T> {
        void onSelect(T item);
    }

    /**
     * Inner adapter over its own copy of the beans; its holders create rows tied to the enclosing
     * window through outerWindow.
     */
    class MenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;

        /**
         * Filled only by update; it starts empty, so getItemCount is 0 before the first update.
         */
        private List<T> items = new ArrayList<>();

        static {
            initJoinPoints();
        }

        /**
         * Join points for the two adapter callbacks, built once when the class initializes.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("MenuPopupWindow.java", MenuPopupWindow.MenuItemAdapter.class);
            createViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.popupwindow.MenuPopupWindow$MenuItemAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 79);
            bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.popupwindow.MenuPopupWindow$MenuItemAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 84);
        }

        /**
         * Boxes viewType twice, once for the join point arguments and once for the closure state,
         * which BuildViewHolderClosure unboxes.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new MenuPopupWindow$MenuItemAdapter$BuildViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Binds through BindItemClosure; the position is boxed for the state array in the same
         * way.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new MenuPopupWindow$MenuItemAdapter$BindItemClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Copies the list contents rather than keeping the caller's list, so later changes to that
         * list do not show until update is called again; notifyDataSetChanged then redraws every
         * row.
         */
        public void update(List<T> list) {
            if (list == null) return;
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Ignores viewType: every row is a MenuItemView built from the parent's context and bound
         * to the adapter's enclosing window.
         */
        static final RecyclerView.ViewHolder buildViewHolder(MenuPopupWindow.MenuItemAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
            return adapter.new MenuItemViewHolder(adapter.outerWindow().new MenuItemView(parent.getContext()));
        }

        /**
         * Casts the holder to MenuItemViewHolder and shows the bean at position; for example,
         * position 1 of [A, B] sets the row's item to B and its text to B's title.
         */
        static final void bindItem(MenuPopupWindow.MenuItemAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) {
            ((MenuPopupWindow.MenuItemAdapter.MenuItemViewHolder) holder).itemView.update((SelectBean) adapter.items.get(position));
        }

        // Rethrows any throwable without declaring it
        private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            throw (E) thrown;
        }

        /**
         * Lets the static buildViewHolder reach the enclosing window, which the inner MenuItemView
         * constructor needs.
         */
        private MenuPopupWindow outerWindow() {
            return MenuPopupWindow.this;
        }

        /**
         * Its itemView field hides ViewHolder's View-typed itemView with a MenuItemView-typed one,
         * so bindItem can call update on it without another cast.
         */
        class MenuItemViewHolder extends RecyclerView.ViewHolder {
            MenuItemView itemView;

            public MenuItemViewHolder(MenuItemView itemView) {
                super(itemView);
                this.itemView = itemView;
            }
        }
    }

    /**
     * Row view: single-line text cut with an ellipsis, content width, 39.5dp tall with 15dp side
     * margins, and text centered vertically. Its click listener is created once in the constructor
     * and reads item at click time.
     */
    class MenuItemView extends TextView {

        T item;

        public MenuItemView(Context context) {
            super(context);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(39.5f));
            layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
            setLayoutParams(layoutParams);
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.END);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
            setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
            setGravity(Gravity.CENTER_VERTICAL);
            setOnClickListener(new MenuPopupWindow$MenuItemView$1(this, MenuPopupWindow.this));
        }

        /**
         * Sets the bean before the text, so a later click reports the bean that is shown; a null
         * item throws on getTitle after item has already been replaced.
         */
        public void update(T item) {
            this.item = item;
            setText(item.getTitle());
        }
    }

    /**
     * Unchecked rethrow used by createContentView.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
