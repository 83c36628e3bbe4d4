/*
 * A vertical RecyclerView showing SimpleListItemBean titles, one 48dp row each, with an optional
 * right arrow, that forwards row clicks to an OnOperaListener. The constructor sets up the layout
 * manager, a row gap decoration and the adapter through the SafeAspectJ around advice, whose
 * closure calls applyInitComponent; the same pattern wraps adapter holder creation, binding and
 * row setup. Callers fill the list with update and empty it with reset, and each row reads the
 * outer showArrow flag when bound and the listener when clicked. Both update and reset need the
 * constructor to have finished, since adapter is assigned only inside applyInitComponent.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.SimpleListItemBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CommonListView<T extends SimpleListItemBean> extends RecyclerView {

    /**
     * Assigned in applyInitComponent and null until the constructor's setup has run, so reset and
     * update depend on it.
     */
    private CommonAdapter adapter;
    /**
     * Read by each row only when it is bound, so a change shows only on rows bound afterwards.
     */
    private boolean showArrow = false;

    /**
     * Package-private so the row click listener can read it directly; null means clicks are
     * ignored.
     */
    OnOperaListener onOperaListener;

    public CommonListView(Context context) throws Throwable {
        super(context);
        // Routed through the around advice, whose closure calls applyInitComponent to install the
        // adapter.
        initComponent();
    }

    public void reset() {
        // Scrolls to the top first, then empties the adapter, which reports a full data change.
        this.scrollToPosition(0);
        adapter.clear();
    }

    public void setOnOperaListener(OnOperaListener onOperaListener) {
        this.onOperaListener = onOperaListener;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    /**
     * A null list is ignored by the adapter, leaving the current rows in place.
     */
    public void update(List<T> beans) {
        adapter.update(beans);
    }

    public interface OnOperaListener<T extends SimpleListItemBean> {
        void onItemClick(T item);
    }

    /**
     * Holds its own list of the caller's items and builds one ItemView per holder; holder creation
     * and binding both pass through SafeAspectJ closures.
     */
    class CommonAdapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * Static join point parts, set once by initJoinPoint when the class loads and reused on
         * every create and bind call.
         */
        private static JoinPoint.StaticPart onCreateViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart onBindViewHolderJoinPoint = null;

        /**
         * Filled with addAll, so later changes to the caller's list reach the adapter only when
         * update is called again.
         */
        private List<T> items = new ArrayList<>();

        static {
            initJoinPoint();
        }

        /**
         * Builds the static join point descriptions for the two wrapped adapter methods; the
         * strings give each method's name, owner, parameter types and names, and return type.
         */
        private static void initJoinPoint() {
            Factory factory = new Factory("CommonListView.java", CommonListView.CommonAdapter.class);
            onCreateViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.register.CommonListView$CommonAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 87);
            onBindViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.register.CommonListView$CommonAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 92);
        }

        public void clear() {
            items.clear();
            // No finer-grained change is reported, so every visible row is dropped or rebound.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Boxes the position into both the join point and the closure state, then lets the advice
         * run bindItemViewHolder through AjcClosure3.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onBindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
                aspect.aroundJoinPoint(new CommonListView$CommonAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Any throwable, checked or not, leaves as this method's own exception without
                // being wrapped.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Builds a join point with the boxed view type and lets the advice run
         * createItemViewHolder through AjcClosure1.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
                // aroundJoinPoint returns Object, so the holder built by the closure is cast back
                // to ViewHolder.
                return (ViewHolder) aspect.aroundJoinPoint(new CommonListView$CommonAdapter$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Replaces the whole list: given [a, b] after [x, y, z], items becomes [a, b] and
         * getItemCount returns 2.
         */
        public void update(List<T> simpleics){
            if (simpleics != null) {
                items.clear();
                items.addAll(simpleics);
                notifyDataSetChanged();
            }
        }

        /**
         * The view type is ignored: every row is the same ItemView, wrapped in an ItemViewHolder
         * tied to this adapter.
         */
        static final ViewHolder createItemViewHolder(CommonListView.CommonAdapter adapter, ViewGroup parent, int vType, JoinPoint joinPoint)
                throws Throwable {
            CommonListView listView = adapter.getOuterView();
            // ItemView is an inner class of the list, so it is created through the outer instance
            // and shares that list's showArrow and listener.
            return adapter.new ItemViewHolder(listView.new ItemView(listView.getContext()));
        }

        static final void bindItemViewHolder(CommonListView.CommonAdapter adapter, ViewHolder holder, int position, JoinPoint joinPoint) {
            // Holders come from createItemViewHolder, so each one is an ItemViewHolder.
            CommonListView.CommonAdapter.ItemViewHolder h = (CommonListView.CommonAdapter.ItemViewHolder) holder;
            // List.get throws IndexOutOfBoundsException unless position is below items.size().
            h.itemView.update((SimpleListItemBean) adapter.items.get(position));
        }

        // Rethrows any throwable unchecked, so the checked ones from the advice pass through.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Keeps a typed reference to the row so binding can call ItemView.update without casting
         * the base itemView.
         */
        class ItemViewHolder extends ViewHolder {

            ItemView itemView;

            public ItemViewHolder(ItemView itemView) {
                super(itemView);
                this.itemView = itemView;
            }
        }

        private CommonListView getOuterView() {
            return CommonListView.this;
        }
    }

    /**
     * One row: a single-line title that takes the free width, followed by an arrow image shown
     * only when the list enables arrows.
     */
    class ItemView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private TextView titleView;
        private ImageView arrowView;

        /**
         * Last bean passed to update, handed to the listener on click; it may be null.
         */
        T item;

        static {
            initJoinPoint();
        }

        /**
         * Order matters: applyColors and bindClickListener use titleView and arrowView, which
         * exist only after initComponent's closure has run applyInitComponent.
         */
        public ItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyColors();
            bindClickListener();
        }


        private void bindClickListener() {
            setOnClickListener(new CommonListView$ItemView$1(this));
        }

        // Runs the layout setup through the SafeAspectJ around advice.
        private void initComponent() throws Throwable{
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CommonListView$ItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Static join point part for the row's initComponent, built once when the class loads.
         */
        private static void initJoinPoint() {
            Factory factory = new Factory("CommonListView.java", CommonListView.ItemView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution" , factory.makeMethodSig("2","initComponent","com.galvevio.master.module.main.screen.register.CommonListView$ItemView","","","","void"),126);
        }

        CommonListView<T> getOuterView() {
            return CommonListView.this;
        }

        /**
         * Makes the row full width and 48dp high. The title gets zero width with weight 1, so it
         * fills whatever the arrow leaves, and long text ends in an ellipsis.
         */
        static final void applyInitComponent(CommonListView.ItemView itemView, JoinPoint joinPoint) {
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48));
            itemView.setLayoutParams(layoutParam);

            itemView.titleView = new TextView(itemView.getContext());
            LinearLayout.LayoutParams layoutParamTitleView = new LinearLayout.LayoutParams(
                    0, LayoutParams.WRAP_CONTENT);
            layoutParamTitleView.gravity = Gravity.CENTER_VERTICAL;
            layoutParamTitleView.weight = 1;
            layoutParamTitleView.leftMargin = ResourcesManager.instance().dipToPx(15);
            itemView.titleView.setLayoutParams(layoutParamTitleView);
            itemView.titleView.setIncludeFontPadding(false);
            itemView.titleView.setSingleLine();
            itemView.titleView.setEllipsize(TextUtils.TruncateAt.END);
            // spToPx already converts 18sp to pixels, so the unit must be COMPLEX_UNIT_PX to avoid
            // scaling twice.
            itemView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18));

            itemView.arrowView = new ImageView(itemView.getContext());
            LinearLayout.LayoutParams layoutParamArrowView = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParamArrowView.gravity = Gravity.CENTER_VERTICAL;
            // Puts 15dp on both sides of the arrow, matching the title's left margin.
            layoutParamArrowView.leftMargin = layoutParamArrowView.rightMargin = ResourcesManager.instance().dipToPx(15);
            itemView.arrowView.setLayoutParams(layoutParamArrowView);
            // Starts hidden; update shows it only when showArrow is set.
            itemView.arrowView.setVisibility(View.GONE);

            // Added in this order so the title sits left of the arrow in the horizontal layout.
            itemView.addView(itemView.titleView);
            itemView.addView(itemView.arrowView);
        }

        private void applyColors() {
            setBackgroundColor(Color.WHITE);
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.list_item_text_color));
            arrowView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow));
        }

        /**
         * A null bean is stored as the item but leaves the old title and arrow state on screen.
         */
        public void update(T simpleListItemBean) {
            item = simpleListItemBean;
            if (simpleListItemBean != null) {
                titleView.setText(simpleListItemBean.getTitle());
                if (showArrow) {
                    arrowView.setVisibility(View.VISIBLE);
                } else {
                    arrowView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds one pixel of space below every row, leaving a 1px gap between the white rows.
     */
    class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.bottom = 1;
        }
    }


    // Runs the layout setup through the SafeAspectJ around advice.
    private void initComponent() throws Throwable{
        JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new CommonListView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called by AjcClosure1 when the advice proceeds: sets up a vertical linear layout, the 1px
     * row gap and a fresh adapter.
     */
    static final void applyInitComponent(CommonListView commonListView, JoinPoint joinPoint) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(commonListView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        commonListView.setLayoutManager(layoutManager);
        commonListView.addItemDecoration(commonListView.new ItemDecoration());
        // Assigned before setAdapter so reset and update reach the same adapter the view displays.
        commonListView.adapter = commonListView.new CommonAdapter();
        commonListView.setAdapter(commonListView.adapter);
    }

    /**
     * Set by the static initializer and read by initComponent in every constructor call.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    static {
        initJoinPoint();
    }

    /**
     * Describes the private no-argument initComponent, the join point that the constructor's
     * advice wraps.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("CommonListView.java", CommonListView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution" , factory.makeMethodSig("2","initComponent","com.galvevio.master.module.main.screen.register.CommonListView","","","","void"),42);
    }

}
