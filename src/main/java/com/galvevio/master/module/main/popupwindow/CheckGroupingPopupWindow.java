/*
 * Popup shown above an anchor view that lists Team entries, led by a fixed row for creating a
 * group. The constructor builds a horizontal LinearLayout holding a RecyclerView with a MyAdapter.
 * updateData passes a team list to the adapter, and showAsPullUp places the popup centred above
 * the anchor. Taps flow back through the Listener: the first row calls onNewGroupTeamItemOnClick,
 * team rows call onItemGroupTeamItemOnClick with their team, and a tap on the container itself
 * dismisses the popup. The adapter's create and bind steps run inside SafeAspectJ around advice.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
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

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CheckGroupingPopupWindow extends PopupWindow {
    /**
     * Package-visible so the row click listeners can read it. It is null until setListener is
     * called, and both row click paths check for null.
     */
    Listener listener;

    private Context context;

    /**
     * Fixed popup height in dp. Both the window height and the vertical offset in showAsPullUp use
     * it, so with yOff 0 the popup's bottom meets the anchor's top.
     */
    private static final int popupHeightDp = 355;

    private LinearLayout container;
    private RecyclerView recyclerView;
    private MyAdapter adapter;

    public CheckGroupingPopupWindow(Context context) {
        super(context);
        this.context = context;
        // Focus, outside touch and a non-null background together let a tap outside the popup
        // dismiss it. The background is fully transparent, so nothing is drawn.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(ResourcesManager.instance().dipToPx(popupHeightDp));

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Bottom gravity keeps a short list pinned to the bottom of the fixed-height window, next
        // to the anchor.
        container.setGravity(Gravity.BOTTOM);
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.bg_arrow_down_center));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(lp);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);

        container.addView(recyclerView);
        setContentView(container);
        // Taps on the container outside the rows dismiss the popup; the rows have their own
        // listeners.
        container.setOnClickListener(new CheckGroupingPopupWindow$1(this));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showAsPullUp(View v, int xOff, int yOff) {
        // Passing UNSPECIFIED lets the content report its natural width, so the popup can be
        // centred before it is shown.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = container.getMeasuredWidth();
        int popupHeight = ResourcesManager.instance().dipToPx(popupHeightDp);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Example: with the anchor at x 200, width 80, a popup width of 300 px and xOff 0, x = 200
        // + 40 - 150 = 90. With the anchor at y 1500 and the popup at 1065 px (355 dp at 3x), y =
        // 435 + yOff.
        showAtLocation(v, Gravity.NO_GRAVITY,
                location[0] + v.getWidth() / 2 - popupWidth / 2 + xOff,
                location[1] - popupHeight + yOff);
    }

    public void updateData(List<GetGroupStudentsResultBean.Team> teamList) {
        adapter.updateData(teamList);
    }

    /**
     * Adapter with one more row than there are teams. Position 0 is always the create row, and
     * positions 1..n show teams[0..n-1].
     */
    class MyAdapter extends RecyclerView.Adapter {
        private static final int TYPE_NEW = 0;
        private static final int TYPE_TEAM = 1;

        /**
         * Join point descriptions for the two advised methods, filled once by the static
         * initializer before any holder is created.
         */
        private static JoinPoint.StaticPart createPoint = null;
        private static JoinPoint.StaticPart bindPoint = null;

        private List<GetGroupStudentsResultBean.Team> teams;

        static {
            initJoinPoints();
        }

        private MyAdapter() {
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CheckGroupingPopupWindow.java", MyAdapter.class);
            createPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.popupwindow.CheckGroupingPopupWindow$MyAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 124);
            bindPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.popupwindow.CheckGroupingPopupWindow$MyAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 152);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                // Each call builds a fresh join point. The state array repeats its values in the
                // order AjcClosure1.run casts them back.
                JoinPoint point = Factory.makeJP(createPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new CheckGroupingPopupWindow$MyAdapter$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Body of onCreateViewHolder, run through the aspect's around advice
        static final RecyclerView.ViewHolder createViewHolder(MyAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
            // Stays null for any view type other than TYPE_NEW or TYPE_TEAM, but getItemViewType
            // returns only those two.
            RecyclerView.ViewHolder viewHolder = null;
            CheckGroupingPopupWindow window = adapter.outerWindow();
            switch (viewType) {
                case TYPE_NEW:
                    NewItemView newTextView = window.new NewItemView(window.context);
                    // Each row is a fixed 100 x 39.5 dp with 14.5 dp side margins, so it takes 129
                    // dp across.
                    RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ResourcesManager.instance().dipToPx(100), ResourcesManager.instance().dipToPx(39.5f));
                    lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(14.5f);
                    newTextView.setLayoutParams(lp);
                    viewHolder = window.new TopViewHolder(newTextView);
                    break;
                case TYPE_TEAM:
                    TeamItemView teamItemView = window.new TeamItemView(window.context);
                    // These params replace the MATCH_PARENT width that ItemView's constructor set.
                    lp = new RecyclerView.LayoutParams(ResourcesManager.instance().dipToPx(100), ResourcesManager.instance().dipToPx(39.5f));
                    lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(14.5f);
                    teamItemView.setLayoutParams(lp);
                    viewHolder = window.new ItemViewHolder(teamItemView);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            try {
                JoinPoint point = Factory.makeJP(bindPoint, this, this, holder, Conversions.intObject(pos));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(pos), point};
                aspect.aroundJoinPoint(new CheckGroupingPopupWindow$MyAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Body of onBindViewHolder; position 0 is the "new group" entry
        static final void bindViewHolder(MyAdapter adapter, RecyclerView.ViewHolder holder, int pos, JoinPoint point) {
            // Only team rows are bound, because the create row has fixed text. Position pos maps
            // to teams[pos - 1], so position 1 shows the first team. With a null list only
            // position 0 exists, so teams is not read then.
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).updateData(adapter.teams.get(pos - 1));
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list still gives 1 row, the create row, and three teams give 4.
            return teams == null ? 1 : teams.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_NEW;
            }
            return TYPE_TEAM;
        }

        public void updateData(List<GetGroupStudentsResultBean.Team> teamList) {
            this.teams = teamList;
            // Redraws every row. The list is stored as given, so later outside changes show only
            // after another call.
            notifyDataSetChanged();
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static create step the enclosing popup, whose context and inner classes it
         * needs.
         */
        private CheckGroupingPopupWindow outerWindow() {
            return CheckGroupingPopupWindow.this;
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private TeamItemView teamItemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The cast holds because createViewHolder builds this holder only around a
            // TeamItemView.
            teamItemView = (TeamItemView) itemView;
        }

        public void updateData(GetGroupStudentsResultBean.Team team) {
            if (teamItemView != null) {
                teamItemView.updateData(team);
            }
        }
    }

    private class TopViewHolder extends RecyclerView.ViewHolder {

        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ItemView extends TextView {

        public ItemView(Context context) {
            super(context);
            applyLayout();
        }

        private void applyLayout() {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(39.5f));
            lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(14.5f);
            setLayoutParams(lp);
            setSingleLine(true);
            setGravity(Gravity.CENTER);
            setEllipsize(TextUtils.TruncateAt.END);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
            setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        }
    }

    class TeamItemView extends ItemView {
        /**
         * Read at click time by the row's listener. It is null after binding a null list entry.
         */
        GetGroupStudentsResultBean.Team team;

        public TeamItemView(Context context) {
            super(context);
            setOnClickListener(new CheckGroupingPopupWindow$TeamItemView$1(this, CheckGroupingPopupWindow.this));
        }

        public void updateData(GetGroupStudentsResultBean.Team team) {
            this.team = team;
            // A null team clears the text, so a recycled row shows no stale name.
            if (team != null) {
                setText(team.getTeamName());
            } else {
                setText("");
            }
        }
    }

    /**
     * Create row, styled like ItemView but without its own layout params, which createViewHolder
     * supplies.
     */
    class NewItemView extends TextView {

        public NewItemView(Context context) {
            super(context);
            applyStyle();
            setText("创建分组");
            setOnClickListener(new CheckGroupingPopupWindow$NewItemView$1(this, CheckGroupingPopupWindow.this));
        }

        private void applyStyle() {
            setSingleLine(true);
            setGravity(Gravity.CENTER);
            setEllipsize(TextUtils.TruncateAt.END);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
            setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        }
    }

    /**
     * Callbacks for the two row kinds, called only while a listener is set.
     */
    public interface Listener {
        void onNewGroupTeamItemOnClick();

        void onItemGroupTeamItemOnClick(GetGroupStudentsResultBean.Team team);
    }
}
