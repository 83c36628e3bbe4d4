/*
 * Shows a vertical picker of classes: a scrolling list topped by a fixed "create class" row, with
 * a confirm button pinned below it. update() loads classes into ClassesAdapter, which keeps the
 * chosen id in selectedClassId. Tapping a class row sets that id and redraws every row. The
 * confirm button looks the id up again and passes the matching ClassBean, or null, to
 * ItemClickListener.onConfirmButtonClick. The header row calls onCreateClassClick on the same
 * listener, and taps are dropped while no listener is set.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.screen.main.arrange.PublishScreenSelectClassItemView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class CommonClassSelectView extends LinearLayout
{
    //views
    private RecyclerView recyclerView;
    /**
     * Created in initComponent, so it exists before bindListeners attaches the confirm handler to
     * it.
     */
    private ClassSwitchFooterView footerView;

    /**
     * Read by the footer callback here and by ClassSwitchHeaderView, an inner class of this view;
     * null means taps are ignored.
     */
    ItemClickListener itemClickListener;

    ClassesAdapter adapter;

    /**
     * initComponent must run first: bindListeners dereferences footerView, and the confirm handler
     * dereferences adapter. Throwable is declared because the footer's constructor declares it.
     */
    public CommonClassSelectView(Context context) throws Throwable
    {
        super(context);

        initComponent();

        bindListeners();
    }

    private void bindListeners()
    {
        footerView.setClickListener(new ClassSwitchFooterView.ClickListener()
        {
            @Override
            public void onButtonClick()
            {
                if (itemClickListener != null)
                {
                    // May be null when nothing is selected or the selected id is not in the
                    // current list, so the listener must handle a null class.
                    ClassBean selectClassBean = adapter.getSelectClassBean();
                    itemClickListener.onConfirmButtonClick(selectClassBean);
                }
            }
        });
    }

    /**
     * Also resets the selection to -1, so a later confirm delivers null until a class is picked
     * again.
     */
    public void reset()
    {
        adapter.clear();
    }

    public void returnTop()
    {
        ReturnTopUtil.returnTop(recyclerView);
    }

    /**
     * The adapter is not notified here, so rows already on screen keep their old highlight until
     * the next rebind. Calling this before update() lets update's refresh show the new selection.
     */
    public void setClassId(long classId)
    {
        adapter.setSelectedClassId(classId);
    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null list is ignored and the old rows stay; an empty list clears the rows but keeps the
     * selected id.
     */
    public void update(List<ClassBean> classBeanList)
    {
        adapter.update(classBeanList);
    }

    public static interface ItemClickListener
    {
        public void onCreateClassClick();

        public void onConfirmButtonClick(ClassBean classBean);
    }

    /**
     * Static, so it cannot reach the outer listener; it forwards taps through its own
     * ClickListener, which the outer bindListeners wires up.
     */
    public static class ClassSwitchFooterView extends FrameLayout
    {
        /**
         * Sizes are in dp and are converted to pixels with ScreenUtil when the button is laid out.
         */
        private static final float buttonVerticalMargin = 20;
        private static final float buttonHorizontalMargin = 62;
        private static final float buttonHeight = 44;

        ClickListener clickListener;

        private CommonButton confirmButton;

        public ClassSwitchFooterView(Context context) throws Throwable
        {
            super(context);

            initComponent();

            setButtonText();

            bindListeners();
        }

        private void bindListeners()
        {
            confirmButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (clickListener != null)
                    {
                        clickListener.onButtonClick();
                    }
                }
            });
        }

        private void setButtonText()
        {
            confirmButton.setText("确定");
        }

        public void setClickListener(ClickListener clickListener)
        {
            this.clickListener = clickListener;
        }

        private void initComponent()
        {
            confirmButton = new CommonButton(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(getContext(), buttonHeight));
            int horizontalMargin = ScreenUtil.dp2px(this.getContext(), buttonHorizontalMargin);
            int verticalMargin = ScreenUtil.dp2px(this.getContext(), buttonVerticalMargin);
            // The same horizontal margin on both sides centres the full-width button; the vertical
            // margin spaces it from the list above.
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            confirmButton.setLayoutParams(layoutParams);
            addView(confirmButton);
        }

        interface ClickListener
        {
            public void onButtonClick();
        }
    }

    /**
     * Non-static, so it can read the outer itemClickListener; for that reason it can only be built
     * with an outer instance, which the adapter supplies.
     */
    public class ClassSwitchHeaderView extends FrameLayout
    {
        private static final float headerHeight = 69;
        private static final float titleLeftMargin = 15;
        private static final float arrowRightMargin = 21;
        private static final float titleTextSize = 16;
        private static final float headerBottomMargin = 10;

        private TextView titleView;
        private ImageView arrowView;
        private LinearLayout container;

        /**
         * initComponent reads this field rather than getContext(), so it must be assigned before
         * initComponent runs.
         */
        private Context context;

        public ClassSwitchHeaderView(Context context) throws Throwable
        {
            super(context);

            this.context = context;
            initComponent();

            // Must follow initComponent, because it styles the views created there.
            applyStyle();
            bindListeners();
        }

        private void bindListeners()
        {
            // The listener is on the whole row container, so a tap on the title, the arrow or the
            // white space all count.
            container.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                    {
                        itemClickListener.onCreateClassClick();
                    }
                }
            });
        }

        private void applyStyle()
        {
            container.setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

            titleView.setText("创建班级");
            arrowView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow_large));
        }

        private void initComponent()
        {
            container = new LinearLayout(context);
            LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(context, headerHeight));
            containerParams.bottomMargin = ScreenUtil.dp2px(context, headerBottomMargin);
            container.setLayoutParams(containerParams);

            titleView = new TextView(context);
            LinearLayout.LayoutParams titleViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 gives the title all leftover width, which pushes the zero-weight arrow to
            // the right edge.
            titleViewParams.weight = 1;
            titleViewParams.gravity = Gravity.CENTER_VERTICAL;
            titleViewParams.setMargins(ScreenUtil.dp2px(context, titleLeftMargin), 0, 0, 0);
            titleView.setLayoutParams(titleViewParams);
            titleView.setIncludeFontPadding(false);
            // The size is already converted to pixels by ScreenUtil.sp2px, so it is applied with
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(context, titleTextSize));

            arrowView = new ImageView(context);
            LinearLayout.LayoutParams arrowViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            arrowViewParams.weight = 0;
            arrowViewParams.gravity = Gravity.CENTER_VERTICAL;
            arrowViewParams.setMargins(0, 0, ScreenUtil.dp2px(context, arrowRightMargin), 0);
            arrowView.setLayoutParams(arrowViewParams);

            container.addView(titleView);
            container.addView(arrowView);

            addView(container);
        }
    }

    /**
     * Position 0 is always the header and positions 1..n map to classes[position - 1]; the
     * selected id decides which class row is drawn as chosen.
     */
    public class ClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private static final int typeHeader = 1;
        private static final int typeSpare = 2;
        private static final int typeClassItem = 3;

        private List<ClassBean> classes = new ArrayList<>();
        /**
         * -1 means no selection; getSelectClassBean treats any negative id as none.
         */
        long selectedClassId = -1;

        @Override
        public int getItemViewType(int position)
        {
            if (position == 0)
            {
                return typeHeader;
            }
            else
            {
                return typeClassItem;
            }
        }

        @Override
        public int getItemCount()
        {
            // The extra slot is the header, so an empty list still shows one row; three classes
            // give four rows.
            return classes.size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            RecyclerView.ViewHolder viewHolder = null;
            // The item view constructors declare Throwable; anything they throw is passed on
            // unchanged through rethrow.
            try
            {
                switch (viewType)
                {
                    case typeHeader:
                    {
                        ClassSwitchHeaderView headerView = new ClassSwitchHeaderView(outerView().getContext());
                        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        viewHolder = new HeaderViewHolder(headerView);

                        break;
                    }
                    case typeClassItem:
                    {
                        PublishScreenSelectClassItemView classItemView = new PublishScreenSelectClassItemView(outerView().getContext());
                        classItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        viewHolder = new ClassViewHolder(classItemView);

                        break;
                    }
                }
            }
            catch (Throwable throwable)
            {
                throw rethrow(throwable);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // The header's content is fixed in its own constructor, so there is nothing to bind.
            if (holder instanceof HeaderViewHolder)
            {

            }
            else if (holder instanceof ClassViewHolder)
            {
                // Shifted by one for the header; for example position 3 reads classes.get(2).
                ClassBean classBean = classes.get(position - 1);
                if (classBean.getId() == selectedClassId)
                {
                    ((ClassViewHolder) holder).itemView.update(classBean, true);
                }
                else
                {
                    ((ClassViewHolder) holder).itemView.update(classBean, false);
                }
            }
        }

        /**
         * Linear scan of the current list that returns the first class whose id equals
         * selectedClassId. It returns null if the id is negative or no longer present, such as
         * after update() dropped that class.
         */
        public ClassBean getSelectClassBean()
        {
            if (selectedClassId >= 0)
            {
                for (ClassBean classBean : classes)
                {
                    if (classBean.getId() == selectedClassId)
                    {
                        return classBean;
                    }
                }
                return null;
            }
            else
            {
                return null;
            }
        }

        public void setSelectedClassId(long selectedClassId)
        {
            this.selectedClassId = selectedClassId;
        }

        public long getSelectedClassId()
        {
            return this.selectedClassId;
        }

        /**
         * 引入新的班级列表
         */
        public void update(List<ClassBean> classBeanList)
        {
            if (classBeanList != null)
            {
                // The list is copied into the adapter's own list, so later changes to the caller's
                // list are not seen until the next update().
                classes.clear();
                classes.addAll(classBeanList);
                notifyDataSetChanged();
            }
        }

        public void clear()
        {
            // Unlike update(), this clears the selection as well as the rows.
            selectedClassId = -1;
            classes.clear();
            notifyDataSetChanged();
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder
        {
            ClassSwitchHeaderView headerView;

            HeaderViewHolder(ClassSwitchHeaderView headerView)
            {
                super(headerView);
                this.headerView = headerView;
            }
        }

        class ClassViewHolder extends RecyclerView.ViewHolder
        {
            PublishScreenSelectClassItemView itemView;

            ClassViewHolder(PublishScreenSelectClassItemView itemView)
            {
                super(itemView);
                this.itemView = itemView;

                this.itemView.setItemClickListener(new PublishScreenSelectClassItemView.ItemClickListener()
                {
                    @Override
                    public void onClassItemClick(ClassBean classBean)
                    {
                        // Tapping the already-chosen class does nothing. Otherwise the whole list
                        // is refreshed, so the previously chosen row loses its highlight and the
                        // new one gains it.
                        if (selectedClassId != classBean.getId())
                        {
                            // Writes the adapter's field directly, since this holder is an inner
                            // class of the adapter.
                            selectedClassId = classBean.getId();
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        // Rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // The cast to T is erased and not checked at run time, so the original throwable
            // propagates as is. Callers write "throw rethrow(...)", where T is inferred as
            // unchecked, so the compiler accepts the method as ending there without a throws
            // clause.
            throw (T) thrown;
        }

        /**
         * Gives the adapter the enclosing view so new rows use its context.
         */
        private CommonClassSelectView outerView()
        {
            return CommonClassSelectView.this;
        }
    }

    private void initComponent() throws Throwable
    {
        Context context = getContext();

        // CommonClassSelectView
        this.setOrientation(VERTICAL);

        // recycleView
        recyclerView = new RecyclerView(context);
        // Fixed size means adapter changes do not trigger a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        LinearLayout.LayoutParams recyclerViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // With weight 1 the list takes whatever height the footer leaves, so the confirm button
        // stays visible below it however many classes there are.
        recyclerViewLayoutParams.weight = 1;
        recyclerView.setLayoutParams(recyclerViewLayoutParams);
        // Must exist before bindListeners and before any public method that forwards to the
        // adapter.
        adapter = new ClassesAdapter();
        recyclerView.setAdapter(adapter);

        //底部确认按钮
        footerView = new ClassSwitchFooterView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(layoutParams);

        // The order of addView sets the layout: list on top, footer underneath.
        this.addView(recyclerView);
        this.addView(footerView);
    }

}
