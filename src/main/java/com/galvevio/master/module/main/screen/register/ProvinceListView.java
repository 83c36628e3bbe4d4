/*
 * A vertical RecyclerView of province rows. The constructor runs setupComponents through the
 * SafeAspectJ around advice, which installs a linear layout manager, a one-pixel bottom decoration
 * and the ProvinceAdapter. Callers push data with update and empty the list with reset; the
 * adapter copies the list into its own items and rebuilds the rows. Each row is an ItemView whose
 * click listener reaches back through outerInstance to the shared listener field. The adapter's
 * create and bind callbacks and the row layout build are routed through the same advice by closure
 * classes whose state arrays carry the receiver, arguments and join point.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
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
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ProvinceListView extends RecyclerView {

    /**
     * Built once in the static block and used by every initComponent call; it describes the
     * private no-argument initComponent method.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    /**
     * Row tap callback; the argument is the province currently bound to the tapped row.
     */
    public interface OnOperaListener {

        void onItemClick(GetProvinceCitiesResultBean.DataBean.ProvincesBean province);
    }

    /**
     * Package-private so the row click listener can read it. Null means taps are ignored, and
     * because it is read at click time a new value takes effect on the next tap.
     */
    OnOperaListener listener;

    /**
     * Assigned only in setupComponents; reset and update dereference it, so they depend on
     * construction having completed the setup.
     */
    private ProvinceAdapter adapter;

    static {
        initJoinPoints();
    }

    public ProvinceListView(Context context) throws Throwable {
        super(context);
        // Setup goes through the advice, and any throwable it raises propagates out of the
        // constructor, which is why the constructor declares Throwable.
        initComponent();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProvinceListView.java", ProvinceListView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.register.ProvinceListView", "", "", "", "void"), 39);
    }

    /**
     * Scrolling first leaves the position at row 0 for whatever is loaded next; the adapter's
     * clear then notifies a full data change.
     */
    public void reset() {
        scrollToPosition(0);
        adapter.clear();
    }

    public void setOnOperaListener(OnOperaListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter ignores null, so the old rows stay; an empty list clears them. The list is
     * copied, so later changes to the caller's list only show after another update.
     */
    public void update(List<GetProvinceCitiesResultBean.DataBean.ProvincesBean> provinceBeans) {
        this.adapter.update(provinceBeans);
    }

    // Runs setupComponents through the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        // The join point records this list as both this and target, with no arguments since
        // initComponent takes none.
        JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new ProvinceListView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static with an explicit receiver so the closure can call it; thiz is the list being built.
     */
    static final void setupComponents(ProvinceListView thiz, JoinPoint joinPoint) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(thiz.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        thiz.setLayoutManager(linearLayoutManager);
        // Inner classes are created through thiz because this method is static; one decoration is
        // added, and it applies to every row.
        thiz.addItemDecoration(thiz.new ItemDecoration());
        // The field is set before setAdapter so that reset and update can reach the same adapter
        // the list displays.
        thiz.adapter = thiz.new ProvinceAdapter();
        thiz.setAdapter(thiz.adapter);
    }

    /**
     * Adds space below each row rather than drawing anything; the top, left and right offsets stay
     * 0.
     */
    class ItemDecoration extends RecyclerView.ItemDecoration {
        // One pixel gap below every item.
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.bottom = 1;
        }
    }


    /**
     * Holds the province list and creates one ItemView per holder. All rows share a single view
     * type, so viewType is never used.
     */
    class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Static parts for the two advised callbacks, filled by this class's static block before
         * any adapter is created.
         */
        private static JoinPoint.StaticPart createViewHolderStaticPart = null;
        private static JoinPoint.StaticPart bindViewHolderStaticPart = null;

        /**
         * Owned by the adapter and changed only by update and clear, each followed by
         * notifyDataSetChanged so the RecyclerView learns of every size change.
         */
        private List<GetProvinceCitiesResultBean.DataBean.ProvincesBean> items = new ArrayList<>();

        static {
            initJoinPoints();
        }

        /**
         * Keeps the typed ItemView so binding can call update without casting itemView.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemView item;

            public ItemViewHolder(ItemView itemView) {
                super(itemView);
                item = itemView;
            }
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ProvinceListView.java", ProvinceAdapter.class);
            createViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                            "com.galvevio.master.module.main.screen.register.ProvinceListView$ProvinceAdapter",
                            "android.view.ViewGroup:int", "parent:viewType", "",
                            "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 80);
            bindViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                            "com.galvevio.master.module.main.screen.register.ProvinceListView$ProvinceAdapter",
                            "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 85);
        }

        /**
         * Called from reset; getItemCount becomes 0, so every row is removed.
         */
        public void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Zero until the first non-null update.
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                // viewType is boxed with Conversions.intObject for both the join point and the
                // state array; the closure unboxes index 2.
                JoinPoint joinPoint = Factory.makeJP(createViewHolderStaticPart, this, this, parent,
                        Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
                // The advice returns Object, which is cast back to the holder createItemViewHolder
                // produced.
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(
                        new ProvinceListView$ProvinceAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Throwables, including the checked ones createItemViewHolder declares, leave
                // unwrapped through rethrow.
                throw rethrow(thrown);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // Same packing as creation: adapter, holder, boxed position and join point, read
                // by AjcClosure3 at indexes 0 to 3.
                JoinPoint joinPoint = Factory.makeJP(bindViewHolderStaticPart, this, this, holder,
                        Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
                aspect.aroundJoinPoint(
                        new ProvinceListView$ProvinceAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * A null list does nothing rather than clearing. Otherwise the old items are replaced
         * wholesale: 3 items followed by an update with 5 gives 5 rows, and duplicates stay as
         * separate rows.
         */
        public void update(List<GetProvinceCitiesResultBean.DataBean.ProvincesBean> provinceBeans) {
            if (provinceBeans != null) {
                items.clear();
                items.addAll(provinceBeans);
                notifyDataSetChanged();
            }
        }

        /**
         * Builds a fresh ItemView from the enclosing list's context. The row is created on the
         * outer list so that its click listener can reach the listener field.
         */
        static final RecyclerView.ViewHolder createItemViewHolder(ProvinceAdapter thiz, ViewGroup parent, int viewType,
                JoinPoint joinPoint) throws Throwable {
            ProvinceListView view = thiz.outerInstance();
            return thiz.new ItemViewHolder(view.new ItemView(view.getContext()));
        }

        /**
         * The unchecked cast holds because createItemViewHolder only makes ItemViewHolder;
         * RecyclerView keeps position below getItemCount, so items.get stays in range.
         */
        static final void bindItemViewHolder(ProvinceAdapter thiz, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) {
            ((ItemViewHolder) holder).item.update(thiz.items.get(position));
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static createItemViewHolder reach the enclosing list, which it needs in order
         * to create an inner ItemView.
         */
        private ProvinceListView outerInstance() {
            return ProvinceListView.this;
        }
    }

    /**
     * One row: a weighted name TextView followed by an arrow ImageView, both centred vertically in
     * a fixed-height horizontal LinearLayout.
     */
    class ItemView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentStaticPart = null;

        /**
         * Set by update and read by the click handler; null until the row is first bound.
         */
        GetProvinceCitiesResultBean.DataBean.ProvincesBean province;

        private TextView nameView;
        private ImageView arrowView;

        static {
            initJoinPoints();
        }

        public ItemView(Context context) throws Throwable {
            super(context);
            // The order matters. applyTheme and later update dereference nameView and arrowView,
            // which only buildLayout creates, and the click listener is attached last.
            initComponent();
            applyTheme();

            bindClickListener();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ProvinceListView.java", ItemView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.register.ProvinceListView$ItemView", "", "", "", "void"), 119);
        }

        // Runs buildLayout through the SafeAspectJ around advice.
        private void initComponent() throws Throwable {
            // The join point has this row as this and target and carries no arguments.
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ProvinceListView$ItemView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        private void bindClickListener() {

            // Each row gets its own listener holding this row, so a tap reports the province bound
            // at that moment, even after the row has been recycled and rebound.
            setOnClickListener(new ProvinceListView$ItemView$1(this));
        }

        private void applyTheme() {
            // Opaque white background; the text colour and arrow image come from ResourcesManager.
            setBackgroundColor(0xff_ff_ff_ff);
            nameView.setTextColor(ResourcesManager.instance().getColor(R.color.list_item_text_color));
            arrowView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow));
        }

        static final void buildLayout(ItemView thiz, JoinPoint joinPoint) {
            // Row height is 48 dp converted to pixels, and the row fills the list's width.
            thiz.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48f)));

            thiz.nameView = new TextView(thiz.getContext());
            // Width 0 with weight 1 gives the name all the width left after the arrow and margins.
            // For example, if each 15 dp margin converts to 30 px, a 360 px row with a 24 px arrow
            // leaves 360 - 30 - 30 - 24 - 30 = 246 px.
            LayoutParams nameLp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameLp.gravity = Gravity.CENTER_VERTICAL;
            nameLp.weight = 1;
            nameLp.leftMargin = ResourcesManager.instance().dipToPx(15f);
            thiz.nameView.setLayoutParams(nameLp);
            thiz.nameView.setIncludeFontPadding(false);
            // Long names stay on one line and are cut with an ellipsis at the end.
            thiz.nameView.setSingleLine();
            thiz.nameView.setEllipsize(TextUtils.TruncateAt.END);
            // The size is already converted from sp, so it is set in raw pixels to avoid scaling
            // it twice.
            thiz.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18f));

            thiz.arrowView = new ImageView(thiz.getContext());
            LayoutParams arrowLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            arrowLp.gravity = Gravity.CENTER_VERTICAL;
            // Equal margins on both sides of the arrow.
            arrowLp.leftMargin = arrowLp.rightMargin = ResourcesManager.instance().dipToPx(15f);
            thiz.arrowView.setLayoutParams(arrowLp);

            // The order of adding sets the left-to-right order: name, then arrow.
            thiz.addView(thiz.nameView);
            thiz.addView(thiz.arrowView);
        }

        /**
         * province must be non-null; its name becomes the row text.
         */
        public void update(GetProvinceCitiesResultBean.DataBean.ProvincesBean province) {
            this.province = province;
            nameView.setText(province.getName());
        }

        // Gives the click listener access to the enclosing list.
        ProvinceListView outerInstance() {
            return ProvinceListView.this;
        }

    }
}
