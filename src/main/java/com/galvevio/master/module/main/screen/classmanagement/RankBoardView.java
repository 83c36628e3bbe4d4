/*
 * Builds the ranking header: a white update-time line, a TopRankLayout for the top places, and a
 * 44dp CellRow styled as the top of a card. Taps on the ranking layout are forwarded to
 * eventHandler with only the value under key 53 copied. setTableHeader appends cells and
 * clearTable removes them. setRankData converts each RankingItem to a RankingBean before handing
 * the list to the ranking layout.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.component.TopRankLayout;
import com.galvevio.master.module.main.component.background.CardBackgroundHelper;
import com.galvevio.master.module.main.screen.classmanagement.cell.CellItem;
import com.galvevio.master.module.main.screen.classmanagement.cell.CellRow;
import com.galvevio.master.service.net.analysis.RankingItem;
import com.galvevio.master.service.net.bean.group.RankingBean;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class RankBoardView extends LinearLayout {

    private KeyListener eventHandler;
    /**
     * Kept so setUpdateTime can replace the text later.
     */
    private TextView updateTimeText;
    /**
     * Receives converted data in setRankData and is made visible there.
     */
    private TopRankLayout rankLayout;
    private CellRow tableView;

    public RankBoardView(Context context, KeyListener eventHandler) {
        super(context);
        this.eventHandler = eventHandler;

        setOrientation(LinearLayout.VERTICAL);
        addView(createUpdateTimeView());
        addView(createRankLayout());
        addView(createTableView());


    }

    private View createUpdateTimeView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // 15dp gap between the time line and the ranking layout.
        layoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(15f);

        updateTimeText = new TextView(getContext());
        updateTimeText.setLayoutParams(layoutParams);
        updateTimeText.setSingleLine(true);
        updateTimeText.setEllipsize(TextUtils.TruncateAt.END);
        updateTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_tiny));
        // White text, readable only over a darker background behind this view.
        updateTimeText.setTextColor(Color.WHITE);
        updateTimeText.setGravity(Gravity.CENTER);
        // Initial text until setUpdateTime replaces it.
        updateTimeText.setText("最近更新：");
        return updateTimeText;
    }

    private View createRankLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        // The live TopRankLayout reports a tapped place (138, student id under 53) to an IObserver.
        try {
            rankLayout = new TopRankLayout(getContext(), (what, params, result) -> {
                ObjectStore args = ObjectStore.create();
                // Copies only key 53 from the callback's params. Other entries and the result
                // store are dropped, and the output passed on is null.
                args.put(53, params.get(53));
                // The callback's key is passed through unchanged, and its return value is the
                // handler's answer.
                boolean handled = eventHandler.handleBack(what, args, null);
                // Cleared after the synchronous call, so a receiver that keeps the store sees it
                // empty.
                args.clear();
                return handled;
            });
        } catch (Throwable e) {
            // Any failure while building the layout, including an Error, is rethrown wrapped, so
            // view construction fails at once.
            throw new IllegalStateException(e);
        }
        rankLayout.setLayoutParams(layoutParams);

        return rankLayout;
    }

    private View createTableView() {
        // Fixed 44dp height, with a 32dp gap above it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44f));
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(32f);

        tableView = new CellRow(getContext());
        tableView.setLayoutParams(layoutParams);

        CardBackgroundHelper bg = new CardBackgroundHelper(tableView);
        bg.setBorderWidth(1f);
        bg.setCornerRadius(8);
        bg.setRoundBottomLeft(false);
        bg.setRoundBottomRight(false);
        bg.setRoundTopLeft(true);
        bg.setRoundTopRight(true);
        bg.setDrawSides(true);
        // No bottom border is drawn, so the card outline continues into the view placed below.
        bg.setDrawBottom(false);

        // An opaque light fill (alpha 0xff).
        bg.setFillColor(0xfff6f8fa);

        return tableView;
    }

    public void setTableHeader(CellItem... items) {
        // A null varargs array is ignored. Cells are appended, so calling this twice without
        // clearTable repeats them.
        if (items != null) {
            for (CellItem item : items) {
                tableView.addCell(item);
            }
        }
    }

    public void setUpdateTime(String updateTime) {
        updateTimeText.setText(updateTime);
    }


    public void clearTable() {
        tableView.clear();
    }

    public void setRankData(int type, List<RankingItem> rankItems) {
        // Both views are made visible on every call, whether or not data is present.
        rankLayout.setVisibility(VISIBLE);
        tableView.setVisibility(VISIBLE);
        // The live TopRankLayout takes RankingBeans: name, score (types 1, 2), total | self (type 3).
        List<RankingBean> rankings = null;
        // A null list stays null for setRankings; an empty list becomes an empty bean list.
        if (rankItems != null) {
            rankings = new ArrayList<>();
            for (RankingItem item : rankItems) {
                RankingBean bean = new RankingBean();
                bean.setUsername(item.getDisplayName());
                // Each field is copied one to one: display name, user id, score, question count
                // and self-question count.
                bean.setStudent_id(item.getUserId());
                bean.setScore(item.getScore());
                bean.setTotal(item.getQuestionCount());
                bean.setSelf(item.getSelfQuestionCount());
                rankings.add(bean);
            }
        }
        rankLayout.setRankings(type, rankings);
    }
}
