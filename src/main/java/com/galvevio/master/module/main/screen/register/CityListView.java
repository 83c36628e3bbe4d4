/*
 * Vertical RecyclerView that shows cities as tappable rows and reports the tapped city to an
 * OnOperaListener. Setup and the adapter's create and bind callbacks each wrap their real work in
 * an AspectJ closure handed to SafeAspectJ's around advice; the static methods that take a
 * JoinPoint parameter hold the actual bodies. The adapter keeps its own list of cities, filled by
 * update and emptied by reset. Each row is an ItemView whose click listener reads the list's
 * listener field at click time, so the listener can be set or replaced after rows already exist.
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
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CityListView extends RecyclerView {
    /**
     * Describes the initComponent execution join point; it is built once when the class loads and
     * reused for every instance.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    private CityAdapter adapter;
    /**
     * Package-private so the row click listener can read it; while it is null, clicks are ignored.
     */
    OnOperaListener listener;

    static {
        initJoinPoints();
    }

    public CityListView(Context context) throws Throwable {
        super(context);
        // Has to run before update or reset, which dereference the adapter that the setup body
        // assigns.
        initComponent();
    }

    // Static join point for the woven initComponent()
    private static void initJoinPoints() {
        Factory factory;
        initComponentJoinPoint = (factory = new Factory("CityListView.java", CityListView.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.register.CityListView", "", "", "", "void"), 41);
    }

    public void reset() {
        // Scrolls back to the first row before emptying the adapter, so that the next fill starts
        // at the top.
        scrollToPosition(0);
        adapter.clear();
    }

    public void setOnOperaListener(OnOperaListener listener) {
        this.listener = listener;
    }

    public interface OnOperaListener {
        void onItemClick(GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean city);
    }

    // Runs the body below through SafeAspectJ
    private void initComponent() throws Throwable {
        // The join point records this view as both the executing object and the target.
        JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
        // The order matches the indexes CityListView$AjcClosure1.run reads: view first, then join
        // point.
        Object[] args = {this, point};
        aspectJ.aroundJoinPoint(new CityListView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Holds the real setup: a vertical linear layout, 1-pixel row spacing, and a new empty adapter
     * that is both stored in the field and attached to the view.
     */
    static final void initComponent(CityListView view, JoinPoint point) {
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(manager);
        // view.new binds the inner classes to this list so they can reach its fields.
        view.addItemDecoration(view.new ItemDecoration());
        view.adapter = view.new CityAdapter();
        view.setAdapter(view.adapter);
    }

    public void update(List<GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean> msgList) {
        // Delegates to the adapter; a null list leaves the current rows unchanged.
        adapter.update(msgList);
    }

    class ItemDecoration extends RecyclerView.ItemDecoration {

        public ItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // Gives every row a 1-pixel gap below it. The value is raw pixels, not scaled by
            // density.
            outRect.bottom = 1;
        }
    }

    class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;
        /**
         * The adapter's own list. update copies entries into it instead of keeping the caller's
         * list, so later changes to the caller's list do not reach the rows.
         */
        private List<GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean> cities;

        static {
            initJoinPoints();
        }

        public CityAdapter() {
            cities = new ArrayList<>();
        }

        // Static join points for the woven onCreateViewHolder and onBindViewHolder
        private static void initJoinPoints() {
            Factory factory = new Factory("CityListView.java", CityAdapter.class);
            createViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.register.CityListView$CityAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 82);
            bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.register.CityListView$CityAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 87);
        }

        public void clear() {
            cities.clear();
            // A full refresh tells RecyclerView the data changed; getItemCount then returns 0.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // The position is boxed with Conversions.intObject because join point arguments
                // and closure state are Object arrays.
                JoinPoint point = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
                // The order must match CityListView$CityAdapter$AjcClosure3.run: adapter, holder,
                // position, join point.
                Object[] args = {this, holder, Conversions.intObject(position), point};
                aspectJ.aroundJoinPoint(new CityListView$CityAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
                Object[] args = {this, parent, Conversions.intObject(viewType), point};
                // The holder built by the closure's run comes back through the advice as an Object
                // and is cast here.
                return (RecyclerView.ViewHolder) aspectJ.aroundJoinPoint(new CityListView$CityAdapter$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        public void update(List<GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean> msgList) {
            // A null list is ignored and the old rows stay; an empty list clears them.
            if (msgList == null)
                return;
            cities.clear();
            cities.addAll(msgList);
            notifyDataSetChanged();
        }

        static final RecyclerView.ViewHolder createItemViewHolder(CityAdapter adapter, ViewGroup parent, int viewType,
                JoinPoint point) throws Throwable {
            CityListView view = adapter.outerView();
            // Every holder wraps a fresh ItemView, which lets bindItemViewHolder cast to
            // ItemViewHolder. viewType is unused because there is only one kind of row.
            return adapter.new ItemViewHolder(view.new ItemView(view.getContext()));
        }

        /**
         * Looks up the city at the position RecyclerView requests, which is below getItemCount,
         * and pushes it into the row. The cast depends on createItemViewHolder being the only
         * place holders come from.
         */
        static final void bindItemViewHolder(CityAdapter adapter, RecyclerView.ViewHolder holder, int position,
                JoinPoint point) {
            ((ItemViewHolder) holder).itemLayout.update(adapter.cities.get(position));
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static create method reach the enclosing list, since static code has no
         * CityListView.this.
         */
        private CityListView outerView() {
            return CityListView.this;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Typed as ItemView so binding can call its update without casting the holder's
             * itemView.
             */
            ItemView itemLayout;

            public ItemViewHolder(ItemView itemLayout) {
                super(itemLayout);
                this.itemLayout = itemLayout;
            }
        }
    }

    class ItemView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private TextView titleView;
        private ImageView arrowView;

        /**
         * The last city bound to this row. The click listener sends this value, so it changes as
         * the row is recycled for other positions.
         */
        GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean city;

        static {
            initJoinPoints();
        }

        public ItemView(Context context) throws Throwable {
            super(context);
            // Has to come first: it creates titleView and arrowView, which applyTheme dereferences
            // next.
            initComponent();
            applyTheme();
            bindClickListener();
        }

        // Static join point for the woven initComponent()
        private static void initJoinPoints() {
            Factory factory;
            initComponentJoinPoint = (factory = new Factory("CityListView.java", ItemView.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.register.CityListView$ItemView", "", "", "", "void"), 121);
        }

        // Runs the body below through SafeAspectJ
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspectJ.aroundJoinPoint(new CityListView$ItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        private void bindClickListener() {
            setOnClickListener(new CityListView$ItemView$1(this));
        }

        private void applyTheme() {
            // Opaque white rows; the 1-pixel gaps from ItemDecoration are not covered by this
            // color.
            setBackgroundColor(Color.WHITE);
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.list_item_text_color));
            // The arrow gets its drawable here but stays GONE as set during setup, so it takes no
            // layout space.
            arrowView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow));
        }

        // Gives the click listener access to the enclosing list
        CityListView outerView() {
            return CityListView.this;
        }

        static final void initComponent(ItemView view, JoinPoint point) {
            // Each row is full width and 48dp tall, converted to pixels because layout params take
            // pixels.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48)));
            view.titleView = new TextView(view.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // Zero width with weight 1 makes the title take all the width left after the arrow and
            // its margins.
            layoutParams.weight = 1;
            layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
            view.titleView.setLayoutParams(layoutParams);
            view.titleView.setIncludeFontPadding(false);
            // One line with an ellipsis at the end, so long city names are cut off instead of
            // outgrowing the fixed-height row.
            view.titleView.setSingleLine();
            view.titleView.setEllipsize(TextUtils.TruncateAt.END);
            // spToPx already converts the size, so it is passed as raw pixels to avoid scaling it
            // a second time.
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18));

            view.arrowView = new ImageView(view.getContext());
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            // Puts a 15dp margin on both sides of the arrow.
            layoutParams2.leftMargin = layoutParams2.rightMargin = ResourcesManager.instance().dipToPx(15);
            view.arrowView.setLayoutParams(layoutParams2);
            view.arrowView.setVisibility(View.GONE);

            view.addView(view.titleView);
            view.addView(view.arrowView);
        }

        public void update(GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean city) {
            // Stores the city for the click listener before showing its name; a null city would
            // throw at getName.
            this.city = city;
            titleView.setText(city.getName());
        }
    }
}
