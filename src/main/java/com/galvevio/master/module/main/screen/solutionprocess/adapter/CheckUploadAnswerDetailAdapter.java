/*
 * Feeds a sticky-header list in which each row shows up to three student answer cards, or a single
 * empty-state row. covert replaces the whole list, and each row's header fields decide its group
 * and header label. Binding runs from connect through connectDataToView to bindSubItemView for
 * each card slot, and stores the card's SubItemsBean as the slot view's tag. A click on a card
 * reads that tag back and passes the item id to the observer in a pooled Cargo message. Header
 * views are built in code instead of inflated from a layout.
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
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.common.adapter.contract.DataConverter;
import com.galvevio.master.module.main.component.SszBaseControllerListener;
import com.galvevio.teacher.R;

import java.util.Arrays;
import java.util.List;

public class CheckUploadAnswerDetailAdapter extends BaseMultiTypeRecyclerAdapter<CheckUploadAnswerDetailAdapter.IData> implements StickyRecyclerHeadersAdapter<CheckUploadAnswerDetailAdapter.ItemHeaderViewHolder> {

    /**
     * Maps a sub-item index to its card slot: 0 is left, 1 is mid, 2 is right. A row's subItems
     * must therefore hold at most three entries to stay within this array.
     */
    private int answerViewIds[];

    /**
     * Gets one message per card click, carrying the clicked card's item id.
     */
    IObserver observer;

    public CheckUploadAnswerDetailAdapter(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        this.answerViewIds = new int[]{
                R.id.answer_detail_item_left,
                R.id.answer_detail_item_mid,
                R.id.answer_detail_item_right,
        };
        // The handler reads observer only when a click happens, not while it is being installed.
        setupClickListener();
    }

    class ChildClickListener extends OnListItemClickListener {
        @Override
        public void onChildViewClick(RecyclerViewHolder rv, View clickedView, Object data, int position, int viewId) {
            // The tag is written by bindSubItemView only for a non-null sub-item, so a slot that
            // was never bound returns null here and the click is ignored.
            ItemsBean.SubItemsBean subItemsBean = (ItemsBean.SubItemsBean) clickedView.getTag();
            if (subItemsBean != null) {
                // The cargo is taken from a pool and released right after handleMessage returns,
                // so its contents last only for that call.
                Cargo cargo = Cargo.obtain();
                cargo.put(53, subItemsBean.itemId);
                observer.handleMessage(6701, cargo, null);
                cargo.release();
            }
        }
    }


    private void setupClickListener() {
        setItemClickListener(new ChildClickListener());
    }

    /**
     * A null converter leaves the current list unchanged; otherwise every existing row is replaced
     * by the converter's output.
     */
    public void covert(DataConverter<List<CheckUploadAnswerDetailAdapter.IData>> data) {
        if (data != null) {
            clearAndAdd(data.covert());
        }
    }

    /**
     * Adjacent rows that return the same id share one sticky header.
     */
    public long getHeaderId(int i) {
        return dataList.get(i).headerId;
    }

    @Override
    public void connect(RecyclerViewHolder viewHolder, IData data, int position, int layoutId) {
        connectDataToView(viewHolder, data, position, layoutId);
    }

    @Override
    public void onBindHeaderViewHolder(ItemHeaderViewHolder itemHeaderViewHolder, int i) {
        // The header label is taken from the first row of the group at position i.
        IData data = dataList.get(i);

        String headerText = data.headerText;

        int type = data.headerType;

        // Header types 1, 2 and 3 all set the left text the same way. Any other value sets no
        // text, so a reused header keeps its earlier label.
        if (type == 1) {
            itemHeaderViewHolder.setLeftText(headerText);
        } else if (type == 2) {
            itemHeaderViewHolder.setLeftText(headerText);
        } else if (type == 3) {
            itemHeaderViewHolder.setLeftText(headerText);
        }
    }

    @Override
    public ItemHeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // A new header view is built for each holder the sticky-header mechanism asks for.
        return new ItemHeaderViewHolder(new ItemHeaderView(viewGroup.getContext()));
    }

    private void connectDataToView(RecyclerViewHolder viewHolder, IData data, int position, int layoutId) {
        // Only answer rows carry sub-items; EmptyItem rows use a different layout and need no
        // binding.
        if (data != null && layoutId == R.layout.check_upload_answer_detail_item_layout) {
            ItemsBean itemsBean = (ItemsBean) data;
            if (itemsBean.subItems != null) {
                for (int i = 0; i < itemsBean.subItems.length; i++) {
                    ItemsBean.SubItemsBean subItemsBean = itemsBean.subItems[i];
                    // Only slots up to subItems.length are rebound. With two sub-items, for
                    // example, only the left and mid slots are touched.
                    bindSubItemView(viewHolder.getView(answerViewIds[i]), subItemsBean);
                }
            }
        }
    }

    private void bindSubItemView(View view, ItemsBean.SubItemsBean subItemsBean) {
        // Hiding the slot first means a null entry leaves an empty gap. INVISIBLE keeps the space,
        // so the three columns stay aligned.
        view.setVisibility(View.INVISIBLE);
        if (subItemsBean != null) {
            view.setTag(subItemsBean);
            view.setVisibility(View.VISIBLE);
            SimpleDraweeView imageTask = (SimpleDraweeView) view.findViewById(R.id.image_task);
            TextView textScore = (TextView) view.findViewById(R.id.text_score);
            ImageView imageScore = (ImageView) view.findViewById(R.id.image_score);
            TextView textAnnotation = (TextView) view.findViewById(R.id.text_annotation);
            TextView textRework = (TextView) view.findViewById(R.id.text_rework);
            ImageView imageMedalGreat = (ImageView) view.findViewById(R.id.image_medal_great);
            TextView textStudentName = (TextView) view.findViewById(R.id.text_student_name);


            SszBaseControllerListener listener = new SszBaseControllerListener();
            // The disk-cache check runs before the controller is built. It looks up the URL under
            // a SimpleCacheKey in Fresco's main file cache, so the listener already holds that
            // flag when loading starts.
            if (subItemsBean != null && subItemsBean.imageUrl != null) {
                listener.inDiskCache = Fresco.getImagePipelineFactory().getMainFileCache()
                        .hasKey(new SimpleCacheKey(subItemsBean.imageUrl));
            }
            //接着调用Fresco的方法设置图片地址并且将设置好的监听器传进去
            imageTask.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(subItemsBean.imageUrl)
                    .build());
            listener.enabled = true;
            listener.imageUri = subItemsBean.imageUrl;
            textStudentName.setText(subItemsBean.studentName);

            // Each of the three flags switches between VISIBLE and INVISIBLE, never GONE, so the
            // card's inner layout does not shift between items.
            if (subItemsBean.showAnnotation) {
                textAnnotation.setVisibility(View.VISIBLE);
            } else {
                textAnnotation.setVisibility(View.INVISIBLE);
            }

            if (subItemsBean.showGreatMedal) {
                imageMedalGreat.setVisibility(View.VISIBLE);
            } else {
                imageMedalGreat.setVisibility(View.INVISIBLE);
            }

            if (subItemsBean.showRework) {
                textRework.setVisibility(View.VISIBLE);
            } else {
                textRework.setVisibility(View.INVISIBLE);
            }

            // 0: wrong, 1: correct, anything else shows the score text
            switch (subItemsBean.scoreState) {
                // Putting default first does not change matching: it runs only when neither 1 nor
                // 0 matches. For example, a scoreState of 2 shows scoreText. Every branch ends
                // with break, so no case falls through.
                default:
                    imageScore.setVisibility(View.INVISIBLE);
                    textScore.setVisibility(View.VISIBLE);
                    textScore.setText(subItemsBean.scoreText);
                    break;
                case 1:
                    imageScore.setVisibility(View.VISIBLE);
                    textScore.setVisibility(View.INVISIBLE);
                    imageScore.setImageResource(R.drawable.ic_check_open_answer_correct);
                    break;
                case 0:
                    imageScore.setVisibility(View.VISIBLE);
                    textScore.setVisibility(View.INVISIBLE);
                    imageScore.setImageResource(R.drawable.ic_check_open_answer_wrong);
                    break;
            }
        }
    }


    /**
     * One list row holding the cards for up to three students.
     */
    public static class ItemsBean extends IData {
        public SubItemsBean[] subItems;

        @Override
        public int getLayoutId() {
            return R.layout.check_upload_answer_detail_item_layout;
        }

        @Override
        public List<Integer> getClickableViewIds() {
            // These are the same three slot ids as answerViewIds. ChildClickListener finds the
            // card from the clicked view's tag, not from viewId.
            return Arrays.asList(R.id.answer_detail_item_left,
                    R.id.answer_detail_item_mid,
                    R.id.answer_detail_item_right);
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            return null;
        }

        public static class SubItemsBean {
            public String imageUrl;
            public String studentName;
            public boolean showAnnotation = false;
            public boolean showRework = false;
            public boolean showGreatMedal = false;
            /**
             * 1 shows the correct icon, 0 the wrong icon, and any other value shows scoreText.
             */
            public int scoreState;
            public String scoreText;
            public String detail;
            public String remark;
            /**
             * This is the only field sent to the observer when the card is clicked.
             */
            public long itemId;
        }

    }

    /**
     * Row shown when there are no answers; it has no clickable or long-clickable views.
     */
    public static class EmptyItem extends IData {

        @Override
        public int getLayoutId() {
            return R.layout.upload_answer_detail_list_empty_view;
        }

        @Override
        public List<Integer> getClickableViewIds() {
            return null;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            return null;
        }
    }


    /**
     * Keeps a typed reference to the header view so the texts can be set without looking views up.
     */
    class ItemHeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemHeaderViewHolder(ItemHeaderView itemView) {
            super(itemView);
            headerView = itemView;
        }

        private ItemHeaderView headerView;

        public void setLeftText(String text) {
            headerView.leftText.setText(text);
        }

        /**
         * rightText starts as GONE, so setting its text alone does not make it show.
         */
        public void setRightText(String text) {
            headerView.rightText.setText(text);
        }
    }


    class ItemHeaderView extends FrameLayout {
        /**
         * Given in dp and converted to pixels when the layout params are built.
         */
        public static final float headerHeight = 35;

        public ItemHeaderView(Context context) {
            super(context);
            initComponent();
        }

        public TextView leftText;
        public TextView rightText;

        private void initComponent() {
            // The height is fixed at 35dp converted to pixels, and the width fills the parent.
            setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(headerHeight)));
            setBackgroundColor(Color.parseColor("#F4F4F4"));

            // The same 15dp inset is used on both sides, with no vertical padding.
            int leftPadding = ResourcesManager.instance().dipToPx(15);
            int rightPadding = leftPadding;
            setPadding(leftPadding, 0, rightPadding, 0);

            leftText = new TextView(getContext());
            leftText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            // The size is 14dp converted to pixels and applied in px units, so it follows screen
            // density but not the user's font scale.
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(14));
            LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            leftText.setLayoutParams(leftParams);

            rightText = new TextView(getContext());
            rightText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(14));
            LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rightParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            rightText.setLayoutParams(rightParams);
            rightText.setVisibility(View.GONE);

            this.addView(leftText);
            this.addView(rightText);
        }
    }

    /**
     * Base type for every row. Rows in the same group should share headerId, and headerText and
     * headerType are read from the group's first row.
     */
    public static abstract class IData implements IMultiTypeBean {

        public long headerId;
        public String headerText;
        public int headerType;

    }
}
