/*
 * Shows a vertical white list of class rows, grouped into main and child entries, with a single
 * checked row across all groups. generate asks an IDataCovert for the groups, then builds one
 * CommonClassItemView per entry, tagged with its Index, and keeps the rows per group in
 * itemViewGroups; with no groups it shows a single add-class row instead. A row click maps its tag
 * back to the data entry, tells the registered OnItemClickedListener, then calls clickItem so only
 * that row shows the check. initComponent, and a row's initComponent and onClick, run their work
 * through SafeAspectJ around advice using closure classes.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArrangeHomeworkClassSelectView extends LinearLayout implements SszViewContract
{
    /**
     * Static part for initComponent's join point, set by the static block before any constructor
     * can run.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    /**
     * Last result of the converter; handleClick indexes it by group and position, so it must stay
     * in step with itemViewGroups. It stays null until generate runs with a non-null converter.
     */
    private List<List<ItemData>> dataGroups;
    /**
     * Row views per group, in the same order as dataGroups, and cleared at the start of each
     * generate that has a converter. It stays empty when there are no groups, because the
     * add-class row is not added here.
     */
    private List<List<CommonClassItemView>> itemViewGroups = new ArrayList<>();

    /**
     * Set only when generate sees zero groups; a later generate removes it from the layout but
     * does not reset the field.
     */
    private CommonClassItemView addClassView;
    private Context context;

    static
    {
        initJoinPoints();
    }

    /**
     * Supplies the grouped data for generate; each inner list is one group, shown in order.
     */
    public interface IDataCovert<T extends ItemData>
    {
        List<List<T>> covert();
    }

    public static class ItemData
    {
        /**
         * True for an indented child row; false marks a main row, whose click always counts as
         * position 0 of its group.
         */
        public boolean child;
        public String className;
    }

    /**
     * Tag set on every generated row; handleClick reads it back from the clicked view.
     */
    public static class Index
    {
        public int groupIndex;
        /**
         * Holds the entry's position minus one; handleClick adds one back for child rows, so a
         * child at position 2 stores 1.
         */
        public int itemIndex;
        public boolean child;

        public Index(int groupIndex, int itemIndex, boolean child)
        {
            this.groupIndex = groupIndex;
            this.itemIndex = itemIndex;
            this.child = child;
        }
    }

    public ArrangeHomeworkClassSelectView(Context context) {
        this(context, null);
    }

    /**
     * initComponent runs here, so the layout params, orientation and background are set before any
     * row is added.
     */
    public ArrangeHomeworkClassSelectView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;
        initComponent();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ArrangeHomeworkClassSelectView.java", ArrangeHomeworkClassSelectView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.screen.summerwork.ArrangeHomeworkClassSelectView", "", "", "", "void"),
                51);
    }

    /**
     * Checks only the row at clickPos in group groupPos and unchecks every other row in every
     * group; positions outside the groups leave all rows unchecked.
     */
    public void clickItem(int groupPos, int clickPos)
    {
        for (int i = 0; i < itemViewGroups.size(); ++i)
        {
            List<CommonClassItemView> group = itemViewGroups.get(i);
            for (int j = 0; j < group.size(); ++j)
            {
                if (i == groupPos && j == clickPos)
                    group.get(j).clicked();
                else
                    group.get(j).unclicked();
            }
        }
    }

    /**
     * Rebuilds the whole list from the converter's groups; a null converter leaves the current
     * rows and data as they are.
     */
    public void generate(IDataCovert dataCovert)
    {
        if (dataCovert == null)
            return;

        // Old rows leave both the layout and itemViewGroups, so clickItem and unclickAllItem never
        // touch rows that are no longer shown.
        removeAllViews();
        itemViewGroups.clear();

        dataGroups = dataCovert.covert();

        int groupSize = dataGroups.size();
        // An empty result shows one add-class row instead of the list, and its click goes to
        // onAddClassClicked, not to handleClick.
        if (groupSize == 0) {
            addClassView = new CommonClassItemView(context);
            addClassView.setSelectedImageRes(R.drawable.icon_arrow_right_normal);
            // This replaces the listener the row set on itself in its constructor, so this
            // untagged row's clicks never reach handleClick.
            addClassView.setOnClickListener(new ArrangeHomeworkClassSelectView$1(this));
            addClassView.setClassName("添加班级");

            addView(addClassView);
        } else {
            for (int i = 0; i < groupSize; ++i) {
                List<ItemData> itemDatas = dataGroups.get(i);

                List<CommonClassItemView> newGroup = new ArrayList<>();
                for (int j = 0; j < itemDatas.size(); ++j) {
                    ItemData data = itemDatas.get(j);

                    CommonClassItemView itemView = new CommonClassItemView(context);
                    itemView.setClassName(data.className);
                    // For entry j of group i the tag is (i, j - 1, child); for example, the third
                    // entry of group 0, a child, gets (0, 1, true), which handleClick turns back
                    // into position 2.
                    itemView.setTag(new Index(i, j - 1, data.child));
                    // Child rows indent both text and divider; main rows get the normal text
                    // margin and a full-width divider.
                    if (data.child)
                        itemView.transformToChildItem();
                    else
                        itemView.transformToMainItem();

                    addView(itemView);
                    newGroup.add(itemView);
                }
                // Added even when a group is empty, so group indices here match those in
                // dataGroups.
                itemViewGroups.add(newGroup);
            }
        }
    }

    // Runs setupView through the SafeAspectJ around advice.
    @Override
    public void initComponent()
    {
        try {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ArrangeHomeworkClassSelectView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice or setupView propagate unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Left empty; the outer view's constructor calls only initComponent.
     */
    @Override
    public void initTheme()
    {

    }

    @Override
    public void initListener()
    {

    }

    @Override
    public void initLanguage()
    {

    }

    /**
     * Read on each click by both the row handler and the add-class handler. When it is null, row
     * clicks change nothing, not even the check marks, because handleClick returns before
     * clickItem.
     */
    OnItemClickedListener itemClickedListener;
    public interface OnItemClickedListener<T extends ItemData>
    {
        /**
         * groupPos is the group index; clickPos is j - 1 for a child at entry j and -1 for a main
         * row. data is null if the tag no longer fits dataGroups.
         */
        public void onClick(int groupPos, int clickPos, T data);
        public void onAddClassClicked();
    }

    /**
     * Can be set before or after generate, since the handlers read the field on each click.
     */
    public void setOnItemClickedListener(OnItemClickedListener itemClickedListener)
    {
        this.itemClickedListener = itemClickedListener;
    }

    /**
     * Unchecks every generated row; the add-class row is not in itemViewGroups and is left as it
     * is.
     */
    public void unclickAllItem()
    {
        for (int groupPos = 0; groupPos < itemViewGroups.size(); ++groupPos)
        {
            List<CommonClassItemView> itemViewGroup = itemViewGroups.get(groupPos);
            for (int i = 0; i < itemViewGroup.size(); i++)
            {
                itemViewGroup.get(i).unclicked();
            }
        }
    }


    /**
     * Reached only through the closure that initComponent hands to the advice.
     */
    static final void setupView(ArrangeHomeworkClassSelectView outerView, JoinPoint point)
    {
        outerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        outerView.setOrientation(LinearLayout.VERTICAL);
        outerView.setBackgroundColor(Color.WHITE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }



    /**
     * An inner, non-static class, so every row holds its outer view, which buildView and
     * handleClick reach through outerView(). A row is a fixed-height frame with the name on the
     * left, a check icon on the right and a divider along the bottom.
     */
    class CommonClassItemView extends FrameLayout implements SszViewContract, View.OnClickListener
    {
        /**
         * All sizes here are in dp and are converted to pixels where used; marginDp serves as both
         * the text margin and the icon margin.
         */
        private static final float marginDp = 15.0f;
        private static final float textSizeDp = 16.0f;
        private static final float itemHeightDp = 56.0F;
        private static final float dividerHeightDp = 1.0f;
        private static final float childIndentDp = 30.0f;

        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        private ImageView selectedImage;
        private TextView nameText;

        private View dividerView;

        private boolean selected = false;

        static
        {
            initJoinPoints();
        }

        /**
         * The order matters: initComponent creates nameText and selectedImage, which initTheme
         * then uses. initListener makes the row its own click listener, which generate may later
         * replace.
         */
        public CommonClassItemView(Context context)
        {
            super(context);
            initComponent();
            initTheme();
            initListener();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ArrangeHomeworkClassSelectView.java", CommonClassItemView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.summerwork.ArrangeHomeworkClassSelectView$CommonClassItemView",
                    "", "", "", "void"), 188);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.screen.summerwork.ArrangeHomeworkClassSelectView$CommonClassItemView",
                    "android.view.View", "v", "", "void"), 285);
        }

        /**
         * Changes only the visual state; clickItem is what keeps a single row checked at a time.
         */
        public void clicked()
        {
            selected = true;
            selectedImage.setImageResource(R.drawable.ic_check);
            nameText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        }

        public void unclicked()
        {
            selected = false;
            selectedImage.setImageResource(R.drawable.ic_check_no);
            nameText.setTextColor(Color.parseColor("#333333"));
        }

        /**
         * Gives the static helpers buildView and handleClick access to the enclosing view.
         */
        private ArrangeHomeworkClassSelectView outerView()
        {
            return ArrangeHomeworkClassSelectView.this;
        }

        // Runs buildView through the SafeAspectJ around advice.
        @Override
        public void initComponent()
        {
            try {
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new ArrangeHomeworkClassSelectView$CommonClassItemView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void buildView(CommonClassItemView view, JoinPoint point)
        {
            // Uses LinearLayout params because rows are added directly to the vertical outer view;
            // the height is 56dp converted to pixels.
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.getContext(), itemHeightDp)));

            view.nameText = new TextView(view.getContext());
            FrameLayout.LayoutParams nameTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            nameTextParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            nameTextParams.leftMargin = ResourcesManager.instance().dipToPx(marginDp);
            view.nameText.setLayoutParams(nameTextParams);
            // Names wider than ten ems stay on one line, with the middle replaced by an ellipsis.
            view.nameText.setMaxEms(10);
            view.nameText.setSingleLine();
            view.nameText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            view.nameText.setIncludeFontPadding(false);
            // The size is given in pixels converted from dp, so the user's font scale does not
            // change it.
            view.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(textSizeDp));
            view.nameText.setTextColor(Color.parseColor("#333333"));

            view.selectedImage = new ImageView(view.getContext());
            FrameLayout.LayoutParams selectedImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            selectedImageParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            selectedImageParams.setMargins(0, 0, ResourcesManager.instance().dipToPx(marginDp), 0);
            view.selectedImage.setLayoutParams(selectedImageParams);

            view.dividerView = new View(view.outerView().context);
            FrameLayout.LayoutParams dividerParam = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.outerView().context, dividerHeightDp));
            // The 1dp divider is pinned to the bottom edge, inside the row's 56dp height.
            dividerParam.gravity = Gravity.BOTTOM;
            view.dividerView.setLayoutParams(dividerParam);
            view.dividerView.setBackgroundColor(Color.parseColor("#E6E6E6"));

            // Children draw in the order they are added, so the divider, added last, draws above
            // the text and icon.
            view.addView(view.nameText);
            view.addView(view.selectedImage);
            view.addView(view.dividerView);
        }

        @Override
        public void initTheme()
        {
            setBackgroundColor(Color.WHITE);
            // Every row starts unchecked.
            selectedImage.setImageResource(R.drawable.ic_check_no);
        }

        @Override
        public void initListener()
        {
            // Sends the row's own clicks to onClick and then handleClick; generate replaces this
            // listener for the add-class row.
            setOnClickListener(this);
        }

        @Override
        public void initLanguage()
        {

        }

        public void setClassName(String className)
        {
            nameText.setText(className);
        }

        public void setSelectedImageRes(@DrawableRes int resId)
        {
            selectedImage.setImageResource(resId);
        }

        // Runs handleClick through the SafeAspectJ around advice, then reports the click.
        @Override
        @SensorsDataInstrumented
        public void onClick(View v)
        {
            try {
                JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, v, point};
                aspect.aroundJoinPoint(new ArrangeHomeworkClassSelectView$CommonClassItemView$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleClick(CommonClassItemView itemView, View v, JoinPoint point)
        {
            // The listener here is the row itself, so v is the row and its tag is the Index that
            // generate set.
            Index index = (Index) v.getTag();

            // Main rows map to position 0 of their group; child rows map back to their entry
            // position, for example itemIndex 1 gives itemPos 2.
            int itemPos = 0;
            if (index.child)
                itemPos = index.itemIndex + 1;

            if (index == null || itemView.outerView().itemClickedListener == null)
                return;

            ItemData data = null;
            // These bounds checks leave data null, instead of throwing, when the tag points past
            // the current dataGroups.
            if (index.groupIndex < itemView.outerView().dataGroups.size())
            {
                List<ItemData> subGroup = itemView.outerView().dataGroups.get(index.groupIndex);
                if (itemPos < subGroup.size())
                    data = subGroup.get(itemPos);
            }

            // Main rows report -1, and a child reports itemPos - 1, which equals its stored
            // itemIndex; itemPos 2 gives 1.
            int realPos = -1;
            if (index.child)
                realPos = itemPos - 1;

            // The listener is told first, then the check moves; in the example above it gets
            // (group, 1, entry 2) and clickItem checks entry 2.
            itemView.outerView().itemClickedListener.onClick(index.groupIndex, realPos, data);
            itemView.outerView().clickItem(index.groupIndex, itemPos);
        }

        public void showDivider()
        {
            dividerView.setVisibility(View.VISIBLE);
        }

        /**
         * Indents the text and divider by 30dp so a child row reads as nested; both params are
         * changed in place and set again to ask for a new layout.
         */
        public void transformToChildItem()
        {
            int pixel = ResourcesManager.instance().dipToPx(childIndentDp);

            LayoutParams dividerParams = (LayoutParams) dividerView.getLayoutParams();
            dividerParams.leftMargin = pixel;
            dividerView.setLayoutParams(dividerParams);

            LayoutParams textParams = (LayoutParams) nameText.getLayoutParams();
            textParams.leftMargin = pixel;
            nameText.setLayoutParams(textParams);
        }

        /**
         * Undoes the child indent: the divider goes back to full width and the text back to the
         * normal 15dp margin.
         */
        public void transformToMainItem()
        {
            LayoutParams dividerParams = (LayoutParams) dividerView.getLayoutParams();
            dividerParams.leftMargin = 0;
            dividerView.setLayoutParams(dividerParams);

            LayoutParams textParams = (LayoutParams) nameText.getLayoutParams();
            textParams.leftMargin = ResourcesManager.instance().dipToPx(marginDp);
            nameText.setLayoutParams(textParams);
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // T is erased, so the cast never fails and a checked throwable propagates as is; the
            // return type lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
