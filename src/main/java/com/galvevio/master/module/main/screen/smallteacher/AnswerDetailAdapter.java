/*
 * Shows a teacher's homework-checking list in a RecyclerView, built from one flat list of beans:
 * an optional tips row, question title rows, and answer rows holding up to three answer cells
 * each. Each answer row belongs to the nearest TitleBean above it. Tapping a title flips the
 * visibility of the answer rows that follow it. update saves each question's expanded state by
 * question id before it swaps in new data, then reapplies that state, so a refresh keeps rows open
 * or closed. Tapping an answer cell sends the student, question and answer ids to the observer.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.SszBaseControllerListener;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 批改作业界面适配器
 */

public class AnswerDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType maps each bean class to one of these view types, and onCreateViewHolder
     * builds the matching holder for each.
     */
    private final static int TYPE_TOP_TIPS = 0;//顶部提示
    private final static int TYPE_TITLE = 1;//标题栏
    private final static int TYPE_ITEMS = 2;//答案

    /**
     * The order matters: applyVisibility and TitleClickListener treat the ItemsBean rows right
     * after a TitleBean as that question's answers.
     */
    List<IBean> beans = new ArrayList<>();//当前按顺序显示的数据

    /**
     * This is read only when ItemsViewHolder.update binds a row, so a change shows after the next
     * update call rebinds the rows.
     */
    private boolean hideStudentName;//隐藏学生姓名
    private Context context;

    /**
     * It receives message 4701 from ItemClickListener.
     */
    IObserver observer;//观察者接口，处理用户点击行为

    /**
     * recordExpandState rebuilds both lists from the old beans, and applyVisibility reads them for
     * the new beans. A question id in neither list keeps its TitleBean's own extended flag.
     */
    private List<String> extendedQuestionIds = new ArrayList<>();//记录展开的题目
    private List<String> collapsedQuestionIds = new ArrayList<>();//记录折叠的题目

    public AnswerDetailAdapter(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any bean that is neither a TipsBean nor a TitleBean, ItemsBean included, is given
        // TYPE_ITEMS.
        IBean bean = beans.get(position);
        if (bean instanceof TipsBean)
            return TYPE_TOP_TIPS;
        else if (bean instanceof TitleBean)
            return TYPE_TITLE;
        return TYPE_ITEMS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null only for a view type outside the three constants, and getItemViewType
        // never returns one.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TOP_TIPS:
                // The tips row is a plain TextView built in code. Its colour, padding and layout
                // params are set in the TopTipsViewHolder constructor.
                holder = new TopTipsViewHolder(new TextView(context));
                break;
            case TYPE_TITLE:
                View titleView = LayoutInflater.from(context).inflate(R.layout.screen_check_open_answer_title_view, parent, false);
                holder = new TitleViewHolder(titleView);
                break;
            case TYPE_ITEMS:
                View itemsView = LayoutInflater.from(context).inflate(R.layout.screen_check_open_answer_items_view, parent, false);
                holder = new ItemsViewHolder(itemsView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below match because getItemViewType picked the holder type from this same
        // bean's class.
        IBean bean = beans.get(position);
        if (holder instanceof TopTipsViewHolder) {
            TipsBean tipsBean = ((TipsBean) bean);
            TopTipsViewHolder topTipsViewHolder = ((TopTipsViewHolder) holder);
            topTipsViewHolder.tipsView.setText(tipsBean.getTips());
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            TitleBean titleBean = ((TitleBean) bean);
            // The arrow sits at 0 degrees when the question is expanded and is turned -90 degrees
            // when it is collapsed.
            if (titleBean.isExtended())
                titleViewHolder.triangleView.setRotation(0f);
            else
                titleViewHolder.triangleView.setRotation(-90f);
            int qn = titleBean.getQuestionNumber();
            int qs = titleBean.getQuestionScore();
            // For example, question number 3 with score 10 fills the template as 第3题（共10分）.
            titleViewHolder.titleView.setText("第" + qn + "题（共" + qs + "分）");
            titleViewHolder.markNumberView.setText(titleBean.getInformation());
            // The row is re-enabled on every bind because TitleClickListener disables it after a
            // toggle. The rebind that its notifyItemChanged(position) triggers turns the row back
            // on.
            titleViewHolder.itemView.setEnabled(true);
            // A new listener is made on each bind, holding the position, bean and holder bound
            // here.
            titleViewHolder.itemView.setOnClickListener(new TitleClickListener(position, titleBean, titleViewHolder));
        } else if (holder instanceof ItemsViewHolder) {
            ItemsViewHolder itemViewHolder = (ItemsViewHolder) holder;
            ItemsBean itemsBean = ((ItemsBean) bean);
            // Visibility is applied first, which shrinks hidden rows to zero size, and then the
            // cells are filled.
            itemViewHolder.setVisibility(itemsBean.isVisible());
            itemViewHolder.update(itemsBean);
        }
    }

    /**
     * 更新显示的答案数据
     */
    public void update(List<IBean> beans, boolean hideStudentName) {
        this.hideStudentName = hideStudentName;
        // This must run before the clear, because it reads the extended flags of the old beans.
        recordExpandState();
        this.beans.clear();
        this.beans.addAll(beans);
        // This runs after the new beans are in place so the saved states land on them. For
        // example, if question "q1" was open before, its new TitleBean is set extended and its
        // answer rows visible.
        applyVisibility();
        // A full refresh is used because the new list's size and row types may differ from the old
        // one.
        notifyDataSetChanged();
    }

    /**
     * 应用显示状态
     */
    private void applyVisibility() {
        // This carries the state of the latest TitleBean down to the ItemsBean rows after it.
        // Answer rows before any TitleBean get false and stay hidden.
        boolean isExtended = false;
        for (IBean bean : beans) {
            if (bean instanceof TitleBean) {
                TitleBean titleBean = (TitleBean) bean;
                if (extendedQuestionIds.contains(titleBean.getQuestionId())) {
                    titleBean.setExtended(true);
                }
                // The collapsed check runs second, so an id found in both lists ends up collapsed.
                // That happens when two old titles share an id but had different states.
                if (collapsedQuestionIds.contains(titleBean.getQuestionId())) {
                    titleBean.setExtended(false);
                }
                // If the id is in neither list, the TitleBean's own flag from the caller decides.
                isExtended = titleBean.isExtended();
            }

            if (bean instanceof ItemsBean) {
                ItemsBean data = (ItemsBean) bean;
                data.setVisible(isExtended);
            }
        }
    }

    /**
     * 刷新列表时记录当前的展开状态
     */
    private void recordExpandState() {
        // Clearing first means only questions in the current list are remembered. A question left
        // out of one update loses its saved state.
        extendedQuestionIds.clear();
        collapsedQuestionIds.clear();
        for (IBean bean : beans) {
            if (bean instanceof TitleBean) {
                TitleBean titleBean = (TitleBean) bean;
                if (titleBean.isExtended()) {
                    extendedQuestionIds.add(titleBean.getQuestionId());
                } else {
                    collapsedQuestionIds.add(titleBean.getQuestionId());
                }

            }
        }
    }

    /**
     * A marker type for list entries; the concrete class decides the view type and the binding.
     */
    public interface IBean {

    }

    /**
     * 答案行数据对象
     */
    public static class ItemsBean implements IBean {

        /**
         * applyVisibility sets this and TitleClickListener flips it; onBindViewHolder reads it.
         */
        private boolean visible = false;
        /**
         * The slots are the left, middle and right cells of ItemsViewHolder, and a null slot shows
         * an invisible cell. Any array given to setSubItemsBean needs at least three entries,
         * because update reads indices 0 to 2.
         */
        private SubItemsBean[] subItemsBeans = new SubItemsBean[3];

        public SubItemsBean[] getSubItemsBean() {
            return subItemsBeans;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setSubItemsBean(SubItemsBean[] subItemsBeans) {
            this.subItemsBeans = subItemsBeans;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public static class SubItemsBean {

            private String pic;//图片资源
            /**
             * A status of 0 shows the wrong icon and 1 shows the correct icon. Any other value
             * shows the information text instead of an icon.
             */
            private int status;//批阅结果
            private String information;//批阅信息
            private String questionId;//题目 Id
            private String answerId;//答案 Id
            /**
             * This flag, like rework and great below it, shows its badge when true and leaves it
             * INVISIBLE otherwise.
             */
            private boolean hasAnnotate = false;//是否已添加批注
            private boolean rework = false;//已重做
            private boolean great = false;//优秀
            /**
             * This is sent with the answer id and question id when the cell is tapped.
             */
            private long studentId;
            private String studentName;

            public String getAnswerId() {
                return answerId;
            }

            public String getInformation() {
                return information;
            }

            public String getPic() {
                return pic;
            }

            public String getQuestionId() {
                return questionId;
            }

            public int getStatus() {
                return status;
            }

            public long getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public boolean isGreat() {
                return great;
            }

            public boolean isHasAnnotate() {
                return hasAnnotate;
            }

            public boolean isRework() {
                return rework;
            }


            public void setAnswerId(String answerId) {
                this.answerId = answerId;
            }

            public void setGreat(boolean great) {
                this.great = great;
            }

            public void setHasAnnotate(boolean hasAnnotate) {
                this.hasAnnotate = hasAnnotate;
            }

            public void setInformation(String information) {
                this.information = information;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public void setRework(boolean rework) {
                this.rework = rework;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStudentId(long studentId) {
                this.studentId = studentId;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }
        }
    }

    /**
     * 题目标题数据对象
     */
    public static class TitleBean implements IBean {

        private int questionNumber;//题目的编号
        private int questionScore;//题目的分值
        private String information;//批阅信息
        private String questionId = "";
        /**
         * The caller sets the starting value; applyVisibility may override it from saved state,
         * and TitleClickListener sets it on tap.
         */
        private boolean extended = false;

        public String getInformation() {
            return information;
        }

        @NonNull
        public String getQuestionId() {
            return questionId;
        }

        public int getQuestionNumber() {
            return questionNumber;
        }

        public int getQuestionScore() {
            return questionScore;
        }

        public boolean isExtended() {
            return extended;
        }

        public void setExtended(boolean extended) {
            this.extended = extended;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public void setQuestionId(@NonNull String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public void setQuestionScore(int questionScore) {
            this.questionScore = questionScore;
        }
    }

    /**
     * 顶部提示数据对象
     */
    public static class TipsBean implements IBean {

        private String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }


    /**
     * 顶部提示视图控制对象
     */
    class TopTipsViewHolder extends RecyclerView.ViewHolder {

        private TextView tipsView;

        /**
         * 构造函数
         */
        private TopTipsViewHolder(View itemView) {
            super(itemView);
            tipsView = ((TextView) itemView);
            // The text is grey, with 15dp left padding, 12dp top and bottom padding and none on
            // the right. It spans the full width and wraps its height.
            tipsView.setTextColor(Color.parseColor("#878787"));
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            tipsView.setPadding(ResourcesManager.instance().dipToPx(15), ResourcesManager.instance().dipToPx(12), 0, ResourcesManager.instance().dipToPx(12));
            tipsView.setLayoutParams(lp);
        }

    }


    /**
     * 标题栏视图控制对象
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView markNumberView;
        private ImageView triangleView;

        /**
         * 标题构造函数
         */
        private TitleViewHolder(View itemView) {
            super(itemView);
            // These views come from screen_check_open_answer_title_view; onBindViewHolder fills
            // them.
            titleView = (TextView) itemView.findViewById(R.id.text_title);
            markNumberView = (TextView) itemView.findViewById(R.id.text_mark_number);
            triangleView = (ImageView) itemView.findViewById(R.id.image_triangle);
        }

    }

    /**
     * 子项控制视图控制对象
     */
    class ItemsViewHolder extends RecyclerView.ViewHolder {

        /**
         * The constructor fills these with the left, middle and right sub-item views, so index i
         * shows subItemsBeans[i].
         */
        private RelativeLayout[] itemLayouts = new RelativeLayout[3];

        public void setVisibility(boolean visible) {
            // This assumes the RecyclerView has already given itemView its
            // RecyclerView.LayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = ((RecyclerView.LayoutParams) itemView.getLayoutParams());
            if (visible) {
                // The visible branch restores wrap and match sizes, because a reused holder may
                // still carry the 0x0 size from an earlier hidden row.
                layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // GONE alone does not free the slot here; setting the size to 0x0 as well makes
                // the hidden row take no space in the list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params again asks for a new layout with the changed size.
            itemView.setLayoutParams(layoutParams);
        }

        public void update(ItemsBean itemsBean) {
            // With no bean or no array the cells keep whatever the reused holder showed last.
            if (itemsBean == null || itemsBean.getSubItemsBean() == null)//空对象
                return;
            ItemsBean.SubItemsBean[] subItemsBeans = itemsBean.getSubItemsBean();
            for (int i = 0; i < 3; i++) {
                if (subItemsBeans[i] != null) {
                    ItemsBean.SubItemsBean subItemsBean = subItemsBeans[i];
                    SimpleDraweeView taskImage = (SimpleDraweeView) itemLayouts[i].findViewById(R.id.image_task);
                    TextView scoreText = (TextView) itemLayouts[i].findViewById(R.id.text_score);
                    ImageView scoreImage = (ImageView) itemLayouts[i].findViewById(R.id.image_score);
                    TextView annotate = (TextView) itemLayouts[i].findViewById(R.id.text_annotation);
                    TextView rework = (TextView) itemLayouts[i].findViewById(R.id.text_rework);
                    ImageView great = (ImageView) itemLayouts[i].findViewById(R.id.image_medal_great);
                    // A new listener is made for each cell on each bind. Its fields are set before
                    // the controller is built.
                    SszBaseControllerListener listener = new SszBaseControllerListener();
                    if (subItemsBean != null && subItemsBean.getPic() != null) {
                        // 记录图片是否已在磁盘缓存中
                        listener.inDiskCache = Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey(subItemsBean.getPic()));
                    }
                    listener.enabled = true;
                    listener.imageUri = subItemsBean.getPic();
                    // Passing the old controller lets the reused SimpleDraweeView swap images
                    // without making a new controller each time.
                    taskImage.setController(Fresco.newDraweeControllerBuilder()
                            .setUri(subItemsBean.getPic())
                            .setControllerListener(listener)
                            .setOldController(taskImage.getController())
                            .build());
                    // When names are hidden the name view is GONE, so it takes no space in the
                    // cell.
                    if (!hideStudentName) {//不隐藏姓名
                        TextView studentNameText = (TextView) itemLayouts[i].findViewById(R.id.text_student_name);
                        studentNameText.setText(subItemsBean.getStudentName());
                        studentNameText.setVisibility(View.VISIBLE);
                    } else {
                        itemLayouts[i].findViewById(R.id.text_student_name).setVisibility(View.GONE);
                    }
                    if (subItemsBean.isHasAnnotate()) {
                        annotate.setVisibility(View.VISIBLE);
                    } else {
                        annotate.setVisibility(View.INVISIBLE);
                    }
                    if (subItemsBean.isGreat()) {
                        great.setVisibility(View.VISIBLE);
                    } else {
                        great.setVisibility(View.INVISIBLE);
                    }
                    if (subItemsBean.isRework()) {
                        rework.setVisibility(View.VISIBLE);
                    } else {
                        rework.setVisibility(View.INVISIBLE);
                    }
                    // For example, status 2 with information "8" hides the icon and shows the text
                    // 8.
                    if (subItemsBean.getStatus() == 0) {
                        scoreImage.setVisibility(View.VISIBLE);
                        scoreText.setVisibility(View.INVISIBLE);
                        scoreImage.setImageResource(R.drawable.ic_check_open_answer_wrong);
                    } else if (subItemsBean.getStatus() == 1) {
                        scoreImage.setVisibility(View.VISIBLE);
                        scoreText.setVisibility(View.INVISIBLE);
                        scoreImage.setImageResource(R.drawable.ic_check_open_answer_correct);
                    } else {
                        scoreImage.setVisibility(View.INVISIBLE);
                        scoreText.setVisibility(View.VISIBLE);
                        scoreText.setText(subItemsBean.getInformation());
                    }
                    // The listener is set again on each bind so a reused cell reports the answer
                    // it shows now.
                    itemLayouts[i].setVisibility(View.VISIBLE);//显示
                    itemLayouts[i].setOnClickListener(new ItemClickListener(subItemsBean));
                } else {
                    // An empty slot is made INVISIBLE, and its listener is cleared so tapping a
                    // reused cell does nothing.
                    itemLayouts[i].setVisibility(View.INVISIBLE);
                    itemLayouts[i].setOnClickListener(null);
                }
            }
        }

        /**
         * ItemsViewHolder构造函数
         *
         * @param itemView 根视图
         */
        private ItemsViewHolder(View itemView) {
            super(itemView);
            itemLayouts[0] = (RelativeLayout) itemView.findViewById(R.id.sub_item_left);
            itemLayouts[1] = (RelativeLayout) itemView.findViewById(R.id.sub_item_mid);
            itemLayouts[2] = (RelativeLayout) itemView.findViewById(R.id.sub_item_right);
        }


        /**
         * Each listener holds the SubItemsBean bound at the time it was created.
         */
        class ItemClickListener implements View.OnClickListener {

            final ItemsBean.SubItemsBean subItemsBean;

            ItemClickListener(ItemsBean.SubItemsBean subItemsBean) {
                this.subItemsBean = subItemsBean;
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The Cargo is taken with obtain and given back with release right after
                // handleMessage returns.
                Cargo cargo = Cargo.obtain();
                // The ids go under keys 53, 217 and 265, and message 4701 carries them; the
                // receiver must read the same keys.
                cargo.put(53, subItemsBean.getStudentId());
                cargo.put(217, subItemsBean.getQuestionId());
                cargo.put(265, subItemsBean.getAnswerId());
                observer.handleMessage(4701, cargo, null);
                cargo.release();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }

    /**
     * 标题点击监听器，切换该题答案的展开状态
     */
    class TitleClickListener implements View.OnClickListener {
        /**
         * This is the adapter position at bind time; onClick scans the beans from the index after
         * it.
         */
        final int position;
        final TitleBean titleBean;
        final TitleViewHolder titleViewHolder;

        TitleClickListener(int position, TitleBean titleBean, TitleViewHolder titleViewHolder) {
            this.position = position;
            this.titleBean = titleBean;
            this.titleViewHolder = titleViewHolder;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {

            // The loop walks forward from the row after the title and flips each ItemsBean. It
            // stops at the next bean that is not an ItemsBean, or at the end of the list.
            int p = position + 1;
            boolean isChange = false;
            while (p < beans.size()) {
                IBean bean = beans.get(p);
                if (!(bean instanceof ItemsBean))
                    break;
                ItemsBean data = (ItemsBean) bean;
                // This is set on each pass, so the title ends as the opposite of the last row's
                // old visibility; rows that were visible leave the title collapsed.
                titleBean.setExtended(!data.isVisible());
                data.setVisible(!data.isVisible());
                notifyItemChanged(p);
                p++;
                isChange = true;
            }
            // isChange stays false when no answer rows follow the title; then the arrow is not
            // redrawn and the row stays enabled.
            if (isChange) {
                // Disabling the row blocks a second tap until onBindViewHolder re-enables it on
                // the rebind that the next line requests.
                titleViewHolder.itemView.setEnabled(false);//取消点击事件
                notifyItemChanged(position);
            }
            // Tracking runs after the toggle, whether or not anything changed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
