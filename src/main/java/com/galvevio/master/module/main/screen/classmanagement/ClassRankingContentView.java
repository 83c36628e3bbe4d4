package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.classmanagement.cell.TitleCell;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.net.bean.group.RankingBean;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The class ranking of one rank type (1 ability, 2 progress, 3 diligence, 4 last week's progress,
 * 5 last week's diligence): the update time and column titles on top, then one row per student
 * with the rank, name and the value of that ranking. Pulling down reloads (message 139), a row
 * opens the student (138, the student id as text under key 53), and the encourage button under the
 * list sends 394 while the ranking may be encouraged. With no ranking the empty view shows.
 */
public class ClassRankingContentView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private static final int TYPE_TOP = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_ENCOURAGE = 4;

    private final IObserver observer;
    private final RecyclerView recyclerView;
    private final ClassRankingTopView topView;
    private final RankingListAdapter adapter = new RankingListAdapter();
    private final List<RankingBean> rankings = new ArrayList<>();
    private int rankType;
    private boolean canEncourage;
    private String encourageTip;
    private GetGroupRankingResultBean.Data rankingData;

    public ClassRankingContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));

        topView = new ClassRankingTopView(context, observer);
        topView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        observer.handleMessage(139, null, null);
    }

    /**
     * Shows the ranking; null data (nothing stored or loaded yet) shows the empty view.
     */
    public void updateData(GetGroupRankingResultBean.Data data) {
        rankings.clear();
        canEncourage = false;
        encourageTip = null;
        rankingData = data;
        if (data != null) {
            if (data.getRanking() != null) {
                rankings.addAll(data.getRanking());
            }
            canEncourage = data.isCanEncourage();
            encourageTip = canEncourage ? data.getEncourageTip() : data.getHasEncourageTip();
            topView.setUpdateTime(TextUtils.isEmpty(data.getRankingUpdateTime()) ? "" : data.getRankingUpdateTime());
        } else {
            topView.setUpdateTime("");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * After encouraging, the button gives way to the tip that the class was encouraged.
     */
    public void setCanEncourage(boolean canEncourage) {
        this.canEncourage = canEncourage;
        if (rankingData != null) {
            encourageTip = canEncourage ? rankingData.getEncourageTip() : rankingData.getHasEncourageTip();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A new rank type gets its own column titles; the rows wait for its ranking.
     */
    public void updateRankType(int rankType) {
        this.rankType = rankType;
        topView.resetTableHeader();
        topView.setTableHeader(title("排名"), title("学生"), title(getValueTitle()));
        rankings.clear();
        adapter.notifyDataSetChanged();
    }

    public void onReturnTop() {
        recyclerView.scrollToPosition(0);
    }

    private TitleCell title(String text) {
        TitleCell cell = new TitleCell(getContext());
        cell.setText(text);
        return cell;
    }

    private String getValueTitle() {
        switch (rankType) {
            case 1:
                return "掌握度";
            case 2:
            case 4:
                return "进步";
            case 3:
            case 5:
                return "练习题数";
            default:
                return "";
        }
    }

    /**
     * The ranking's value: the mastery and progress rankings are percentages (progress with its
     * sign), the diligence rankings count questions.
     */
    private String getValueText(RankingBean bean) {
        switch (rankType) {
            case 1:
                return String.format("%.2f%%", bean.getScore());
            case 2:
            case 4:
                return String.format("%+.2f%%", bean.getScore());
            default:
                return String.valueOf(bean.getTotal());
        }
    }

    private class RankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TOP;
            }
            if (rankings.isEmpty()) {
                return TYPE_EMPTY;
            }
            return position <= rankings.size() ? TYPE_ITEM : TYPE_ENCOURAGE;
        }

        @Override
        public int getItemCount() {
            // the top view, then the rows and the encourage row, or the empty view
            return 1 + (rankings.isEmpty() ? 1 : rankings.size() + 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_TOP:
                    if (topView.getParent() != null) {
                        ((ViewGroup) topView.getParent()).removeView(topView);
                    }
                    return new RecyclerView.ViewHolder(topView) {
                    };
                case TYPE_EMPTY:
                    return new RecyclerView.ViewHolder(new ClassRankingEmptyView(recyclerView, parent.getContext(), observer)) {
                    };
                case TYPE_ENCOURAGE:
                    return new EncourageHolder(parent.getContext());
                default:
                    return new RowHolder(parent.getContext());
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RowHolder) {
                ((RowHolder) holder).bind(position, rankings.get(position - 1));
            } else if (holder instanceof EncourageHolder) {
                ((EncourageHolder) holder).bind();
            }
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {

        private final TextView rankView;
        private final TextView nameView;
        private final TextView valueView;
        private RankingBean bean;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48)));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(ResourcesManager.instance().getColor(R.color.white));
            rankView = cell(context, 1);
            nameView = cell(context, 2);
            valueView = cell(context, 1);
            row.addView(rankView);
            row.addView(nameView);
            row.addView(valueView);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean != null) {
                        Cargo cargo = Cargo.obtain();
                        cargo.put(53, String.valueOf(bean.getStudent_id()));
                        observer.handleMessage(138, cargo, null);
                        cargo.release();
                    }
                }
            });
        }

        private TextView cell(Context context, float weight) {
            TextView view = new TextView(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
            view.setGravity(Gravity.CENTER);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(15));
            view.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            return view;
        }

        void bind(int rank, RankingBean bean) {
            this.bean = bean;
            rankView.setText(String.valueOf(rank));
            nameView.setText(bean.getDisplayName());
            valueView.setText(getValueText(bean));
        }
    }

    private class EncourageHolder extends RecyclerView.ViewHolder {

        private final TextView tipView;
        private final TextView button;

        EncourageHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = ResourcesManager.instance().dipToPx(15);
            layout.setPadding(padding, padding, padding, padding);
            tipView = new TextView(context);
            tipView.setGravity(Gravity.CENTER);
            tipView.setTextColor(ResourcesManager.instance().getColor(R.color.white));
            button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText("鼓励全班");
            button.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            button.setBackgroundColor(ResourcesManager.instance().getColor(R.color.white));
            button.setLayoutParams(new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(160), ResourcesManager.instance().dipToPx(40)));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    observer.handleMessage(394, null, null);
                }
            });
            layout.addView(tipView);
            layout.addView(button);
        }

        void bind() {
            tipView.setText(encourageTip == null ? "" : encourageTip);
            tipView.setVisibility(TextUtils.isEmpty(encourageTip) ? GONE : VISIBLE);
            button.setVisibility(canEncourage ? VISIBLE : GONE);
        }
    }
}
