/*
 * Turns a list of IData rows into a RecyclerView list of uploaded answers with sticky headers.
 * Each ItemsBean row shows up to three answer slots (left, mid, right), and an EmptyItem row shows
 * an empty-state layout. Each advised method builds an AspectJ join point and passes a closure to
 * SafeAspectJ's around advice, which runs a static body. For a row, connect goes through
 * connectBody to connectDataToView, which is advised again and reaches bindChildViews, then
 * bindSubItem for each slot. Headers are grouped by headerId and labelled with headerText, and
 * slot taps go to SimpleCheckUploadAnswerDetailAdapter$1 through the tag bindSubItem sets.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvevio.base.component.recyclerview.StickyHeadRecycleView.StickyRecyclerHeadersAdapter;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.common.adapter.contract.DataConverter;
import com.galvevio.master.module.main.component.SszBaseControllerListener;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Woven methods run their bodies through SafeAspectJ's around advice via the AjcClosure classes.
public class SimpleCheckUploadAnswerDetailAdapter extends BaseMultiTypeRecyclerAdapter<SimpleCheckUploadAnswerDetailAdapter.IData> implements StickyRecyclerHeadersAdapter<SimpleCheckUploadAnswerDetailAdapter.ItemHeaderViewHolder> {

    /**
     * Static descriptions of the four advised adapter methods. initJoinPoints fills them once when
     * the class loads, and every instance shares them.
     */
    private static JoinPoint.StaticPart connectStaticPart = null;
    private static JoinPoint.StaticPart createHeaderStaticPart = null;
    private static JoinPoint.StaticPart bindHeaderStaticPart = null;
    private static JoinPoint.StaticPart connectDataToViewStaticPart = null;

    /**
     * View ids of the three answer slots in left, mid, right order; bindChildViews maps sub-item
     * index i to itemViewIds[i].
     */
    private int[] itemViewIds;

    /**
     * Package-private so SimpleCheckUploadAnswerDetailAdapter$1 can reach it; it is read on every
     * slot click, so it must be non-null by the time a slot is tapped.
     */
    IObserver observer;

    static {
        initJoinPoints();
    }

    public SimpleCheckUploadAnswerDetailAdapter(Context context,IObserver observer) {
        super(context);
        this.observer = observer;
        itemViewIds = new int[]{R.id.answer_detail_item_left, R.id.answer_detail_item_mid, R.id.answer_detail_item_right};
        setupItemClickListener();
    }

    /**
     * Builds the join-point signatures for connect, onCreateHeaderViewHolder,
     * onBindHeaderViewHolder and connectDataToView. The advice sees these method names and
     * parameter lists, so they must change together with the methods they describe.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleCheckUploadAnswerDetailAdapter.java",
                SimpleCheckUploadAnswerDetailAdapter.class);
        connectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "connect",
                "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter",
                "com.galvevio.common.adapter.RecyclerViewHolder:com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter$IData:int:int",
                "viewHolder:data:position:layoutId", "", "void"), 74);
        createHeaderStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateHeaderViewHolder",
                "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter",
                "android.view.ViewGroup", "parent", "",
                "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter$ItemHeaderViewHolder"),
                90);
        bindHeaderStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindHeaderViewHolder",
                "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter",
                "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter$ItemHeaderViewHolder:int",
                "holder:position", "", "void"), 95);
        connectDataToViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "connectDataToView",
                "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter",
                "com.galvevio.common.adapter.RecyclerViewHolder:com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter$IData:int:int",
                "viewHolder:data:position:layoutId", "", "void"), 108);
    }

    /**
     * Installs one listener for the adapter's lifetime; the listener keeps a reference back to
     * this adapter.
     */
    private void setupItemClickListener() {
        setItemClickListener(new SimpleCheckUploadAnswerDetailAdapter$1(this));
    }

    /**
     * Hands the converter's result to clearAndAdd; a null converter does nothing and the current
     * rows stay.
     */
    public void covert(DataConverter<List<IData>> converter) {
        if (converter != null) {
            clearAndAdd(converter.covert());
        }
    }

    /**
     * Rows with equal headerId share one sticky header. The id comes straight from dataList at
     * index i, so i must be a valid row index.
     */
    @Override
    public long getHeaderId(int i) {
        return dataList.get(i).headerId;
    }

    /**
     * Body of connect, run by the advice through AjcClosure1. It only forwards to
     * connectDataToView, which builds its own join point and passes through the advice a second
     * time.
     */
    static final void connectBody(SimpleCheckUploadAnswerDetailAdapter adapter, RecyclerViewHolder viewHolder, IData data,
            int position, int layoutId, JoinPoint point) throws Throwable {
        adapter.connectDataToView(viewHolder, data, position, layoutId);
    }

    /**
     * Binds one row; the real work happens in bindChildViews after two rounds of advice, and any
     * throwable from them is rethrown unchanged.
     */
    @Override
    public void connect(RecyclerViewHolder viewHolder, IData data, int position, int layoutId) {
        try {
            JoinPoint point = Factory.makeJP(connectStaticPart, this, this,
                    new Object[]{viewHolder, data, Conversions.intObject(position), Conversions.intObject(layoutId)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, viewHolder, data, Conversions.intObject(position), Conversions.intObject(layoutId), point};
            aspect.aroundJoinPoint(new SimpleCheckUploadAnswerDetailAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBindHeaderViewHolder(ItemHeaderViewHolder holder, int position) {
        try {
            // With two arguments, makeJP takes them directly; connect uses the array form because
            // it has four.
            JoinPoint point = Factory.makeJP(bindHeaderStaticPart, this, this, holder,
                    Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, holder, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new SimpleCheckUploadAnswerDetailAdapter$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Labels a header from the row at position, which must index dataList. Types 1, 2 and 3 all
     * set the left label to headerText, so a type-2 row with headerText "Group A" shows "Group A"
     * on the left. Any other type leaves the holder's label as it was, and the right label is
     * never set here.
     */
    static final void bindHeaderViewHolder(SimpleCheckUploadAnswerDetailAdapter adapter, ItemHeaderViewHolder holder,
            int position, JoinPoint point) {
        IData data = adapter.dataList.get(position);
        String headerText = data.headerText;
        int type = data.type;
        switch (type) {
            case 1:
                holder.setLeftText(headerText);
                break;
            case 2:
                holder.setLeftText(headerText);
                break;
            case 3:
                holder.setLeftText(headerText);
                break;
        }
    }

    /**
     * The advice returns Object, so the holder from createHeaderViewHolder, passed back through
     * AjcClosure3, is cast here.
     */
    @Override
    public ItemHeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        try {
            JoinPoint point = Factory.makeJP(createHeaderStaticPart, this, this, viewGroup);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, viewGroup, point};
            return (ItemHeaderViewHolder) aspect.aroundJoinPoint(new SimpleCheckUploadAnswerDetailAdapter$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a new ItemHeaderView from the parent's context and wraps it. Both are inner classes,
     * so they are created through the adapter instance; the view is not added to the parent here.
     */
    static final ItemHeaderViewHolder createHeaderViewHolder(SimpleCheckUploadAnswerDetailAdapter adapter, ViewGroup viewGroup,
            JoinPoint point) throws Throwable {
        return adapter.new ItemHeaderViewHolder(adapter.new ItemHeaderView(viewGroup.getContext()));
    }


    /**
     * Returns early for null data or any layout other than the answer item layout, which keeps the
     * ItemsBean cast to rows that use that layout. Sub-item index i goes to itemViewIds[i], so
     * index 0 fills the left slot, 1 the mid slot and 2 the right slot, and a null entry hides its
     * slot. When subItems is null, no slot is touched.
     */
    static final void bindChildViews(SimpleCheckUploadAnswerDetailAdapter adapter, RecyclerViewHolder holder, IData itemData,
            int index, int layoutId, JoinPoint point) {
        if (itemData == null || layoutId != R.layout.check_upload_answer_detail_item_layout) {
            return;
        }
        ItemsBean itemsBean = (ItemsBean) itemData;
        if (itemsBean.subItems != null) {
            for (int i = 0; i < itemsBean.subItems.length; i++) {
                ItemsBean.SubItemsBean subItemsBean = itemsBean.subItems[i];
                View view = holder.getView(adapter.itemViewIds[i]);
                adapter.bindSubItem(view, subItemsBean);
            }
        }
    }

    /**
     * Has its own join point, so a call from connect passes through SafeAspectJ twice before
     * bindChildViews runs.
     */
    private void connectDataToView(RecyclerViewHolder holder, IData itemData, int index, int layoutId) throws Throwable {
        JoinPoint point = Factory.makeJP(connectDataToViewStaticPart, this, this,
                new Object[]{holder, itemData, Conversions.intObject(index), Conversions.intObject(layoutId)});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, holder, itemData, Conversions.intObject(index), Conversions.intObject(layoutId), point};
        aspect.aroundJoinPoint(new SimpleCheckUploadAnswerDetailAdapter$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }


    /**
     * Hides the slot first, so a null sub-item leaves it invisible. Otherwise it tags the slot
     * with the bean for the click listener and binds the image, medal, rework and score views.
     */
    private void bindSubItem(View itemView, ItemsBean.SubItemsBean subItemsBean) {
        itemView.setVisibility(View.INVISIBLE);
        if (subItemsBean == null) {
            return;
        }
        itemView.setTag(subItemsBean);
        itemView.setVisibility(View.VISIBLE);
        SimpleDraweeView imageTask = (SimpleDraweeView) itemView.findViewById(R.id.image_task);
        TextView textScore = (TextView) itemView.findViewById(R.id.text_score);
        ImageView imageScore = (ImageView) itemView.findViewById(R.id.image_score);
        TextView textAnnotation = (TextView) itemView.findViewById(R.id.text_annotation);
        TextView textRework = (TextView) itemView.findViewById(R.id.text_rework);
        ImageView imageMedalGreat = (ImageView) itemView.findViewById(R.id.image_medal_great);
        TextView textStudentName = (TextView) itemView.findViewById(R.id.text_student_name);
        // A new listener on every bind, so flags from a recycled slot's earlier image do not carry
        // over.
        SszBaseControllerListener controllerListener = new SszBaseControllerListener();
        // 判断是否存在本地缓存
        if (subItemsBean != null && subItemsBean.imageUrl != null) {
            // The cache check runs before setController starts the load, so inDiskCache reflects
            // the cache as it was before this request; with a null imageUrl the check is skipped.
            com.facebook.cache.common.CacheKey cacheKey = new SimpleCacheKey(subItemsBean.imageUrl);
            controllerListener.inDiskCache = Fresco.getImagePipelineFactory().getMainFileCache().hasKey(cacheKey);
        }
        // The new controller replaces any controller left on the image view from the slot's
        // previous binding.
        imageTask.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(subItemsBean.imageUrl)
                .build());
        controllerListener.enabled = true;
        controllerListener.imageUri = subItemsBean.imageUrl;
        // The student name is always hidden and the annotation always invisible in this adapter,
        // whatever the bean holds.
        textStudentName.setVisibility(View.GONE);
        textAnnotation.setVisibility(View.INVISIBLE);
        if (subItemsBean.hasMedal) {
            imageMedalGreat.setVisibility(View.VISIBLE);
        } else {
            imageMedalGreat.setVisibility(View.INVISIBLE);
        }
        if (subItemsBean.hasRework) {
            textRework.setVisibility(View.VISIBLE);
        } else {
            textRework.setVisibility(View.INVISIBLE);
        }
        // null hides the mark, 0 shows wrong, 1 shows correct, anything else shows the score text
        if (subItemsBean.correctness==null) {
            imageScore.setVisibility(View.INVISIBLE);
            textScore.setVisibility(View.INVISIBLE);
        }else if (subItemsBean.correctness==0){
            imageScore.setVisibility(View.VISIBLE);
            textScore.setVisibility(View.INVISIBLE);
            imageScore.setImageResource(R.drawable.ic_check_open_answer_wrong);
        }else if (subItemsBean.correctness==1){
            imageScore.setVisibility(View.VISIBLE);
            textScore.setVisibility(View.INVISIBLE);
            imageScore.setImageResource(R.drawable.ic_check_open_answer_correct);
        }else {
            imageScore.setVisibility(View.INVISIBLE);
            textScore.setVisibility(View.VISIBLE);
            textScore.setText(subItemsBean.score);
        }
    }

    /**
     * Throws the given throwable unchanged; the RuntimeException return type only lets callers
     * write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Base of every row: headerText and headerId drive the sticky header, and type picks the
     * branch in bindHeaderViewHolder. Subclasses supply the layout and the clickable ids through
     * IMultiTypeBean.
     */
    public abstract static class IData implements IMultiTypeBean {

        public String headerText;
        public long headerId;
        public int type;
    }

    /**
     * Row for an empty list. bindChildViews returns early for its layout, and it reports null for
     * both clickable and long-clickable ids.
     */
    public static class EmptyItem extends IData {
        private static JoinPoint.StaticPart longClickableStaticPart = null;

        static {
            initJoinPoints();
        }

        /**
         * Same join-point setup as the adapter's, here only for getLongClickableViewIds.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("SimpleCheckUploadAnswerDetailAdapter.java", EmptyItem.class);
            longClickableStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLongClickableViewIds",
                    "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter$EmptyItem",
                    "", "", "", "java.util.List"), 265);
        }

        @Override
        public int getLayoutId() {
            return R.layout.upload_answer_detail_list_empty_view;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            try {
                JoinPoint point = Factory.makeJP(longClickableStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (List) aspect.aroundJoinPoint(new SimpleCheckUploadAnswerDetailAdapter$EmptyItem$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Body run by EmptyItem$AjcClosure1; returns null, so the item lists no long-clickable
         * views.
         */
        static final List getLongClickableViewIdsBody(EmptyItem item, JoinPoint point) {
            return null;
        }

        @Override
        public List<Integer> getClickableViewIds() {
            return null;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Row of up to three answer slots. Its layout id is the one bindChildViews checks, and its
     * clickable ids are the same three slot ids held in itemViewIds.
     */
    public static class ItemsBean extends IData {
        private static JoinPoint.StaticPart longClickableStaticPart = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SimpleCheckUploadAnswerDetailAdapter.java", ItemsBean.class);
            longClickableStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLongClickableViewIds",
                    "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter$ItemsBean",
                    "", "", "", "java.util.List"), 284);
        }

        @Override
        public List<Integer> getClickableViewIds() {
            // Same ids and order as itemViewIds, so a clicked view is always one of the slots
            // bindSubItem tagged.
            return Arrays.asList(R.id.answer_detail_item_left, R.id.answer_detail_item_mid, R.id.answer_detail_item_right);
        }

        @Override
        public int getLayoutId() {
            return R.layout.check_upload_answer_detail_item_layout;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            try {
                JoinPoint point = Factory.makeJP(longClickableStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (List) aspect.aroundJoinPoint(new SimpleCheckUploadAnswerDetailAdapter$ItemsBean$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Body run by ItemsBean$AjcClosure1; returns null, so rows list no long-clickable views.
         */
        static final List getLongClickableViewIdsBody(ItemsBean bean, JoinPoint point) {
            return null;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * One answer in a slot: imageUrl feeds the image, and answerId is sent to the observer on
         * click. correctness chooses among no mark, the wrong mark, the correct mark and the score
         * text, as bindSubItem shows.
         */
        public static class SubItemsBean {
            public String imageUrl;
            public String score;
            public String answerId;
            public boolean hasRework = false;
            public boolean hasMedal = false;
            /**
             * Boxed so that null can stand for "no mark"; 0 and 1 pick the wrong and correct
             * images.
             */
            public Integer correctness;
        }

        /**
         * Indexed together with itemViewIds; a null entry leaves its slot hidden.
         */
        public SubItemsBean[] subItems;
    }

    /*=============================================================   header view & holder  =========================================================================*/

    class ItemHeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The header view whose leftText and rightText the setters write to; set once in the
         * constructor.
         */
        private ItemHeaderView headerView;

        public ItemHeaderViewHolder(ItemHeaderView headerView) {
            super(headerView);
            this.headerView = headerView;
        }

        public void setLeftText(String str) {
            headerView.leftText.setText(str);
        }

        /**
         * rightText starts GONE in layoutComponents, so text set here stays hidden unless its
         * visibility is changed.
         */
        public void setRightText(String str) {
            headerView.rightText.setText(str);
        }
    }

    class ItemHeaderView extends FrameLayout {

        /**
         * Header height in dp, passed through ResourcesManager.dipToPx in layoutComponents.
         */
        public static final float headerHeightDp = 35;

        private static JoinPoint.StaticPart initComponentStaticPart = null;

        public TextView leftText;
        public TextView rightText;

        static {
            initJoinPoints();
        }

        /**
         * initComponent runs in the constructor, so leftText and rightText exist before the view
         * is given to ItemHeaderViewHolder.
         */
        public ItemHeaderView(Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SimpleCheckUploadAnswerDetailAdapter.java", ItemHeaderView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter$ItemHeaderView",
                    "", "", "", "void"), 216);
        }

        /**
         * Runs layoutComponents under SafeAspectJ's advice through ItemHeaderView$AjcClosure1; any
         * throwable passes out through the constructor into createHeaderViewHolder.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SimpleCheckUploadAnswerDetailAdapter$ItemHeaderView$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Makes the header full width and headerHeightDp tall, with 15 dp padding on the left and
         * right. It then adds a left label and a hidden right label, both with 14 dp text and
         * centred vertically at their edge.
         */
        static final void layoutComponents(ItemHeaderView view, JoinPoint point) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(headerHeightDp)));
            view.setBackgroundColor(Color.parseColor("#F4F4F4"));
            int paddingLR = ResourcesManager.instance().dipToPx(15);
            view.setPadding(paddingLR, 0, paddingLR, 0);

            view.leftText = new TextView(view.getContext());
            view.leftText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            view.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(14));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The two labels sit at opposite edges of the FrameLayout, left and right, so they do
            // not stack on top of each other.
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            view.leftText.setLayoutParams(layoutParams);

            view.rightText = new TextView(view.getContext());
            view.rightText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            view.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(14));
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            view.rightText.setLayoutParams(layoutParams2);
            // Hidden from the start; only the left label shows the header text.
            view.rightText.setVisibility(GONE);

            // Added after they are configured, so each label keeps the FrameLayout parameters set
            // above.
            view.addView(view.leftText);
            view.addView(view.rightText);
        }
    }
}
