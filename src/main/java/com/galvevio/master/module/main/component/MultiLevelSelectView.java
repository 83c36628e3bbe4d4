/*
 * Lays out a horizontal row of vertically scrolling list columns, one per level, and tracks which
 * column is selected. A Builder gathers the first levels' string lists, and build creates one
 * RecyclerView column and InnerAdapter per level. Later updateLevel calls append, refresh or hide
 * columns while levelViews, levelAdapters and levelBeans stay aligned by index. Row taps go to
 * InnerAdapter.onClickBody, which marks the item and reports the 1-based level and position to the
 * listener. Several methods route their bodies through SafeAspectJ around advice: each builds a
 * JoinPoint and packs it with its arguments into a state array, and a matching closure class
 * unpacks that array and calls the static body method.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MultiLevelSelectView extends LinearLayout implements SszViewContract {

    /**
     * Static description of initComponent's execution, set once by the static initializer and
     * reused by every call to build that call's JoinPoint.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    /**
     * Columns in creation order; index i holds level i+1. Entries are only appended, never
     * removed, so hidden columns stay here and are reused.
     */
    private List<RecyclerView> levelViews = new ArrayList<>();
    private List<InnerAdapter> levelAdapters = new ArrayList<>();

    /**
     * Each instance has its own list. build copies the levels collected by its Builder into it,
     * and renders every entry starting from index 0.
     */
    protected List<LevelBean> levelBeans = new ArrayList<>();

    /**
     * 1-based level of the highlighted column; -1 until updateLevel first selects one, and build
     * leaves it at -1.
     */
    private int selectedLevel = -1;
    /**
     * Highest level updateLevel will open; a request above it falls to the same-level and
     * upper-level checks, which act only when it equals or is below the selected level.
     */
    private int maxLevel = 2;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        initComponentJoinPoint = (factory = new Factory("MultiLevelSelectView.java", MultiLevelSelectView.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.component.MultiLevelSelectView", "", "", "", "void"), 99);
    }

    /**
     * Private, so views come only from Builder.build; initTheme makes the layout horizontal before
     * build adds any columns, so the weighted columns sit side by side.
     */
    private MultiLevelSelectView(Context context) {
        super(context);
        initComponent();
        initTheme();
        initListener();
    }

    /**
     * Wraps each string as an unclicked item, keeping order; a null list gives an empty list
     * rather than null. Example: ["A","B"] gives two items with content A and B. Declares
     * Throwable because setContent runs through the advice.
     */
    private static List<LevelItemBean> buildLevelItems(List<String> data) throws Throwable {
        List<LevelItemBean> result = new ArrayList<>();
        if (data != null) {
            for (String key : data) {
                LevelItemBean item = new LevelItemBean();
                item.setContent(key);
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Creates one column for each bean from start to the end of the list. Width 0 with weight 1
     * makes all columns share the row width equally, e.g. three columns take a third each. start
     * must equal the current levelViews size so column indexes stay aligned with levelBeans.
     */
    private void addLevelViews(int start, List<LevelBean> levelBeans) {
        for (int i = start; i < levelBeans.size(); i++) {
            RecyclerView view = new RecyclerView(getContext());
            view.setBackgroundColor(Color.parseColor("#F4F4F4"));
            view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);

            // Adapter levels are 1-based, so the bean at index 1 gets level 2; the new column
            // starts grey and unselected until updateLevel turns it white.
            InnerAdapter innerAdapter = new InnerAdapter();
            innerAdapter.setLevel(i + 1);
            innerAdapter.updateData(levelBeans.get(i).getDataEntities());
            view.setAdapter(innerAdapter);
            addView(view);

            levelViews.add(view);
            levelAdapters.add(innerAdapter);
        }
    }

    /**
     * level is 1-based, so level 2 updates the adapter at index 1, which must already exist.
     */
    private void updateLevelData(int level, List<String> data) throws Throwable {
        List<LevelItemBean> items = buildLevelItems(data);
        levelAdapters.get(level - 1).updateData(items);
    }

    // Runs the body through the SafeAspectJ around advice
    @Override
    public void initComponent() {
        // The interface override cannot declare Throwable, so anything the advice throws is
        // rethrown unchecked. The state order {this, point} must match the indexes
        // InitComponentClosure reads.
        try {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty body; the advice still runs around it on every initComponent call.
     */
    static final void initComponentBody(MultiLevelSelectView view, JoinPoint point) {
    }

    @Override
    public void initTheme() {
        this.setOrientation(HORIZONTAL);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initLanguage() {

    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * Turns expectLevel into the 1-based target level expectLevel+1 and compares it with
     * selectedLevel to open a deeper level, refresh the selected one, or go back up. Example with
     * one built column and maxLevel 2: updateLevel(c, 0) shows and selects column 1;
     * updateLevel(c, 1) calls c.convert, appends column 2, turns it white and column 1 grey;
     * repeating it refreshes column 2's items; updateLevel(c, 0) hides column 2 and selects column
     * 1. Returns this for chaining.
     */
    public MultiLevelSelectView updateLevel(@NonNull DataConverter converter, int expectLevel) throws Throwable {
        if (converter != null) {
            int level = expectLevel + 1;
            if (level > selectedLevel && maxLevel >= level) {
                //update newly level
                if (level <= levelViews.size()) {
                    // An existing, possibly hidden column is shown again with its current items;
                    // the converter is not called in this case.
                    levelViews.get(level - 1).setVisibility(VISIBLE);
                } else {
                    // A column is appended only when convert returns non-null; starting
                    // addLevelViews at lastSize adds just the new bean's column.
                    int lastSize = levelBeans.size();
                    List<String> data = converter.convert();
                    if (data != null) {
                        LevelBean levelBean = new LevelBean();
                        levelBean.setDataEntities(buildLevelItems(data));
                        levelBeans.add(levelBean);
                    }
                    addLevelViews(lastSize, levelBeans);
                    // convert returned null, so no column exists for this level and the selection
                    // is left unchanged.
                    if (level > levelViews.size()) {
                        return this;
                    }
                }
                levelViews.get(level - 1).setBackgroundColor(Color.WHITE);
                // Skipped on the first selection, since -1 has no column to restore.
                if (selectedLevel > -1) {
                    levelViews.get(selectedLevel - 1).setBackgroundColor(Color.parseColor("#F4F4F4"));
                }
                selectedLevel = level;
            } else {
                //update the same level
                if (level == selectedLevel) {
                    List<String> data = converter.convert();
                    // Clears the highlight before loading new items; a null result keeps the old
                    // items but the highlight is still cleared.
                    levelAdapters.get(level - 1).resetIndex();
                    if (data != null) {
                        updateLevelData(level, data);
                    }
                    selectedLevel = level;
                } else {
                    //update the upper level
                    if (level < selectedLevel) {
                        // Index level holds level+1, so this walks the columns deeper than the
                        // target; each visible one is hidden and its selection cleared, so
                        // reopening it starts unselected.
                        for (int i = level; i < levelViews.size(); i++) {
                            RecyclerView recyclerView = levelViews.get(i);
                            if (recyclerView.isShown()) {
                                recyclerView.setVisibility(GONE);
                                levelAdapters.get(i).resetIndex();
                            }
                        }
                        levelAdapters.get(level - 1).resetIndex();
                        // The old selection goes back to grey and the target column becomes the
                        // white selected one.
                        levelViews.get(selectedLevel - 1).setBackgroundColor(Color.parseColor("#F4F4F4"));
                        levelViews.get(level - 1).setBackgroundColor(Color.WHITE);
                        selectedLevel = level;
                    }
                }
            }
        }
        return this;
    }

    /**
     * Does nothing; no selection or column state is cleared here.
     */
    public void reset() {

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // callers write throw rethrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }

    /**
     * Supplies one level's strings; null means no data, which updateLevel and initLevelData treat
     * as nothing to add.
     */
    public interface DataConverter {
        List<String> convert();
    }

    /**
     * Collects level data into this Builder's levelBeans. build then creates one column per
     * collected bean.
     */
    public static final class Builder {
        /**
         * Beans in call order; build copies the references, so the Builder and each view keep
         * separate lists that share the bean objects.
         */
        private final List<LevelBean> levelBeans = new ArrayList<>();

        public Builder() {

        }

        /**
         * Each call makes a new view; calling it twice gives two views sharing the same bean
         * objects.
         */
        public MultiLevelSelectView build(Context context) {
            MultiLevelSelectView mll = new MultiLevelSelectView(context);
            mll.levelBeans.addAll(levelBeans);
            mll.addLevelViews(0, mll.levelBeans);
            return mll;
        }

        /**
         * Adds one level per call, in order; a null converter or null data adds nothing, so the
         * next non-null call fills that level. Example: two calls give columns for levels 1 and 2.
         */
        public Builder initLevelData(@NonNull DataConverter converter) throws Throwable {
            if (converter != null) {
                List<String> data = converter.convert();
                if (data != null) {
                    LevelBean levelBean = new LevelBean();
                    levelBean.setDataEntities(buildLevelItems(data));
                    levelBeans.add(levelBean);
                }
            }
            return this;
        }
    }

    /**
     * One level's items; every creation shown sets dataEntities from buildLevelItems, so it is
     * never left null.
     */
    private static class LevelBean {
        private List<LevelItemBean> dataEntities;

        public List<LevelItemBean> getDataEntities() {
            return dataEntities;
        }

        public void setDataEntities(List<LevelItemBean> dataEntities) {
            this.dataEntities = dataEntities;
        }
    }

    /**
     * One row's text and tapped flag; content goes only through the advice-wrapped accessors,
     * while clicked is a plain field the adapter toggles.
     */
    public static class LevelItemBean {
        private static JoinPoint.StaticPart getContentJoinPoint = null;
        private static JoinPoint.StaticPart setContentJoinPoint = null;
        private String content;
        private boolean clicked;

        static {
            initJoinPoints();
        }

        /**
         * Builds the static parts for getContent and setContent once per class load; each accessor
         * call reuses its part.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("MultiLevelSelectView.java", LevelItemBean.class);
            getContentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContent",
                    "com.galvevio.master.module.main.component.MultiLevelSelectView$LevelItemBean", "", "", "",
                    "java.lang.String"), 311);
            setContentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setContent",
                    "com.galvevio.master.module.main.component.MultiLevelSelectView$LevelItemBean", "java.lang.String",
                    "mContent", "", "void"), 315);
        }

        /**
         * Packs {this, point} for ReadContentClosure, which returns readContent's value; the
         * advice's return value is cast back to String.
         */
        public String getContent() throws Throwable {
            JoinPoint point = Factory.makeJP(getContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (String) aspect.aroundJoinPoint(new ReadContentClosure(state).linkClosureAndJoinPoint(69648));
        }

        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }

        public void setContent(String content) throws Throwable {
            // content goes into the join point as the call's argument and into the state array at
            // index 1, where WriteContentClosure reads it.
            JoinPoint point = Factory.makeJP(setContentJoinPoint, this, this, content);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, content, point};
            aspect.aroundJoinPoint(new WriteContentClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * The actual field read that ReadContentClosure calls.
         */
        static final String readContent(LevelItemBean bean, JoinPoint point) {
            return bean.content;
        }

        static final void writeContent(LevelItemBean bean, String content, JoinPoint point) {
            bean.content = content;
        }
    }

    public void setOnLevelItemClickListener(OnLevelItemClickListener onLevelItemClickListener) {
        this.onLevelItemClickListener = onLevelItemClickListener;
    }

    /**
     * Gets the 1-based level and row position when a row other than the current one is tapped;
     * while null, taps only update highlighting.
     */
    private OnLevelItemClickListener onLevelItemClickListener;

    public interface OnLevelItemClickListener {
        void onItemClicked(int level, int position);
    }

    /**
     * Adapter for one column; it also serves as the click listener for every row it creates.
     */
    class InnerAdapter extends RecyclerView.Adapter<InnerViewHolder> implements View.OnClickListener {
        private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        /**
         * Own list, filled by copying in updateData, so later changes to the caller's list do not
         * reach it.
         */
        private List<LevelItemBean> items = new ArrayList<>();

        /**
         * Position of the highlighted row, or -1 for none.
         */
        private int selectedIndex = -1;

        static {
            initJoinPoints();
        }

        private InnerAdapter() {
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MultiLevelSelectView.java", InnerAdapter.class);
            createViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.component.MultiLevelSelectView$InnerAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "com.galvevio.master.module.main.component.MultiLevelSelectView$InnerViewHolder"), 201);
            bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.component.MultiLevelSelectView$InnerAdapter",
                    "com.galvevio.master.module.main.component.MultiLevelSelectView$InnerViewHolder:int",
                    "holder:position", "", "void"), 210);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.component.MultiLevelSelectView$InnerAdapter", "android.view.View",
                    "v", "", "void"), 247);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // State order {adapter, parent, boxed viewType, point} must match the indexes
            // CreateViewHolderClosure reads; the int is boxed for the Object array and unboxed
            // there.
            try {
                JoinPoint point = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (InnerViewHolder) aspect.aroundJoinPoint(new CreateViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Static, so it reaches the enclosing view through outerView() to create inner-class
         * instances. Row height is 44.5 passed through dipToPx, and the adapter handles each row's
         * clicks.
         */
        static final InnerViewHolder createViewHolderBody(InnerAdapter adapter, ViewGroup parent, int viewType,
                                                          JoinPoint point) throws Throwable {
            InnerView itemView = adapter.outerView().new InnerView(parent.getContext());
            itemView.setOnClickListener(adapter);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44.5f)));
            return adapter.outerView().new InnerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new BindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void bindViewHolderBody(InnerAdapter adapter, InnerViewHolder holder, int position,
                                             JoinPoint point) throws Throwable {
            // The tag carries the bound position to onClickBody; it is set on every bind because
            // recycled rows move between positions.
            LevelItemBean item = adapter.items.get(position);
            holder.innerView.setTag(position);
            holder.innerView.textView.setText(item.getContent());
            // The background follows only the clicked flag, so after a refresh the one clicked row
            // shows white and the rest transparent.
            if (item.isClicked()) {
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                // Tracking runs only after the advice returns; if it throws, the click is not
                // tracked.
                JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, v, point};
                aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Example: with selectedIndex 2, tapping position 4 marks 4 clicked, clears 2, reports
         * (level, 4) and sets selectedIndex 4. Tapping 4 again keeps it clicked and skips the
         * listener. The whole list is refreshed so old and new rows both repaint.
         */
        static final void onClickBody(InnerAdapter adapter, View v, JoinPoint point) {
            // Relies on the Integer tag set in bindViewHolderBody.
            int position = (int) v.getTag();
            adapter.items.get(position).setClicked(true);

            if (adapter.selectedIndex != -1 && adapter.selectedIndex != position) {
                adapter.items.get(adapter.selectedIndex).setClicked(false);
            }

            if (adapter.outerView().onLevelItemClickListener != null && adapter.selectedIndex != position) {
                adapter.outerView().onLevelItemClickListener.onItemClicked(adapter.level, position);
            }

            adapter.selectedIndex = position;

            adapter.notifyDataSetChanged();
        }

        public void resetIndex() {
            // No-op when nothing is selected, which avoids a needless refresh.
            if (selectedIndex != -1) {
                items.get(selectedIndex).setClicked(false);
                selectedIndex = -1;
                notifyDataSetChanged();
            }
        }

        /**
         * 1-based level set by addLevelViews and reported to the listener.
         */
        private int level;

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Null keeps the current items. selectedIndex is not touched here, so updateLevel calls
         * resetIndex first.
         */
        public void updateData(List<LevelItemBean> data) {
            if (data != null) {
                items.clear();
                items.addAll(data);
                notifyDataSetChanged();
            }
        }

        // Rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static body methods reach the enclosing view, which they cannot do with
         * MultiLevelSelectView.this.
         */
        private MultiLevelSelectView outerView() {
            return MultiLevelSelectView.this;
        }
    }

    class InnerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed reference to the row so binding reaches textView without a cast.
         */
        private InnerView innerView;

        public InnerViewHolder(@NonNull InnerView itemView) {
            super(itemView);
            this.innerView = itemView;
        }
    }

    /**
     * One row: a FrameLayout whose text view is built during construction through the advice.
     */
    class InnerView extends FrameLayout {
        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private TextView textView;

        static {
            initJoinPoints();
        }

        /**
         * Declares Throwable because initComponent runs through the advice; createViewHolderBody
         * passes it on.
         */
        public InnerView(Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory;
            initComponentJoinPoint = (factory = new Factory("MultiLevelSelectView.java", InnerView.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.component.MultiLevelSelectView$InnerView", "", "", "", "void"), 281);
        }

        /**
         * State order {this, point} matches the indexes InitInnerViewClosure reads.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new InitInnerViewClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * The text sits 15 dp from the left, centered vertically in the row. Its size from
         * dipToPx(14) is applied in raw pixel units, so it does not follow the system font scale.
         */
        static final void initComponentBody(InnerView view, JoinPoint point) {
            view.textView = new TextView(view.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            view.textView.setLayoutParams(layoutParams);
            view.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(14));
            view.addView(view.textView);
        }

    }
}
