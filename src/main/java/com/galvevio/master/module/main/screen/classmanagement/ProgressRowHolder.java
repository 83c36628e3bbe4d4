/*
 * Ranking row with four cells: rank, user name, score formatted through percent_label, and an
 * arrow cell. The adapter creates it as view type 2 when the owner's rank type is 1. Its columns
 * line up with the four header cells built for that rank type, so the order of addCell calls must
 * match that header.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.screen.classmanagement.cell.ArrowCell;
import com.galvevio.master.module.main.screen.classmanagement.cell.CellRow;
import com.galvevio.master.module.main.screen.classmanagement.cell.TextCell;
import com.galvevio.master.module.main.screen.classmanagement.cell.TitleCell;
import com.galvevio.master.service.net.analysis.RankingItem;
import com.galvevio.teacher.R;

class ProgressRowHolder extends BaseRankHolder {

    private final TextCell rankCell;
    private final TitleCell nameCell;
    private final TitleCell percentCell;
    private final ArrowCell barCell;
    /**
     * Same reference as the inherited owner field.
     */
    final RankingLayout owner3;

    public ProgressRowHolder(RankingLayout owner, CellRow rowView) {
        super(owner, rowView);
        owner3 = owner;

        rankCell = new TextCell(owner.getContext(), 2, false);
        nameCell = new TitleCell(owner.getContext());
        percentCell = new TitleCell(owner.getContext());
        barCell = new ArrowCell(owner.getContext(), false);

        rowView.setBackgroundColor(0xFFFFFFFF);

        rowView.addCell(rankCell);
        rowView.addCell(nameCell);
        rowView.addCell(percentCell);
        rowView.addCell(barCell);
    }

    @Override
    public void bindRow(int position, RankingItem item) {
        super.bindRow(position, item);

        // Receives the one-based rank the adapter derived, so it is written as is. The arrow cell
        // is left without data.
        rankCell.setText(String.valueOf(position));
        nameCell.setText(item.getUsername());
        percentCell.setText(ResourceHelper.getInstance()
            .getStringWithArgs(R.string.percent_label, item.getScore()));
    }
}
