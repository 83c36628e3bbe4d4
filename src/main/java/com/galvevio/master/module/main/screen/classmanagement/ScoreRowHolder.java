/*
 * Ranking row with five cells: rank, user name, question count, self question count and an arrow
 * cell. The adapter creates it as view type 4 when the owner's rank type is 3. Its cell order
 * follows the five-column header built for that type, so adding or reordering cells here must be
 * mirrored in that header.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.module.main.screen.classmanagement.cell.ArrowCell;
import com.galvevio.master.module.main.screen.classmanagement.cell.CellRow;
import com.galvevio.master.module.main.screen.classmanagement.cell.TextCell;
import com.galvevio.master.module.main.screen.classmanagement.cell.TitleCell;
import com.galvevio.master.service.net.analysis.RankingItem;

class ScoreRowHolder extends BaseRankHolder {

    private final TextCell rankCell;
    private final TitleCell nameCell;
    private final TitleCell correctCell;
    private final TitleCell selfPracticeCell;
    private final ArrowCell barCell;
    /**
     * Same reference as the inherited owner field.
     */
    final RankingLayout owner4;

    public ScoreRowHolder(RankingLayout owner, CellRow rowView) {
        super(owner, rowView);
        owner4 = owner;

        rankCell = new TextCell(owner.getContext(), 2, false);
        nameCell = new TitleCell(owner.getContext());
        correctCell = new TitleCell(owner.getContext());
        selfPracticeCell = new TitleCell(owner.getContext());
        barCell = new ArrowCell(owner.getContext(), false);

        rowView.setBackgroundColor(0xFFFFFFFF);

        rowView.addCell(rankCell);
        rowView.addCell(nameCell);
        rowView.addCell(correctCell);
        rowView.addCell(selfPracticeCell);
        rowView.addCell(barCell);
    }

    @Override
    public void bindRow(int position, RankingItem item) {
        super.bindRow(position, item);

        // The rank is the one-based value from the adapter. Both counts are shown as plain
        // integers with no formatting, and the arrow cell gets no data.
        rankCell.setText(String.valueOf(position));
        nameCell.setText(item.getUsername());
        correctCell.setText(String.valueOf(item.getQuestionCount()));
        selfPracticeCell.setText(String.valueOf(item.getSelfQuestionCount()));
    }
}
