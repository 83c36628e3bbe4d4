/*
 * Two-level expandable list for picking students. Type 0 rows are score-band headers with a
 * checkbox, a selected-student count and an expand arrow. Type 1 rows are students, arranged in
 * groups of four going by the index arithmetic. The checkbox and score label are registered as
 * child clicks, so the screen that owns the adapter handles selection. The arrow expands or
 * collapses its header in place.
 */
package com.sybelio.teacher.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.FractionTreeItem;
import com.sybelio.teacher.bean.StudentInfoTreeItem;

import java.util.List;

public class AgainAnswerSelectStudentListExpandableItemAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public AgainAnswerSelectStudentListExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // These type ids must match what each item's getItemType returns, or the item gets the
        // wrong layout and the cast in convert fails.
        addItemType(0, R.layout.again_answer_item_expandable_lv0);
        addItemType(1, R.layout.again_answer_item_expandable_lv1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final FractionTreeItem fractionTreeItem = (FractionTreeItem) item;

                // The top spacer shows only on the first header (index 0).
                helper.setGone(R.id.parent_top_view, fractionTreeItem.index != 0);
                helper.setImageResource(R.id.iv_arrow_down, fractionTreeItem.isExpanded() ? R.drawable.arrow_close : R.drawable.arrow_open);
                // For example, a selectStudentNum of 3 shows "(已选3人)". The divider under a header
                // hides while it is expanded.
                helper.setText(R.id.tv_finish_score, fractionTreeItem.tabName).setText(R.id.tv_finish_student_count, String.format("(已选%1$d人)", fractionTreeItem.selectStudentNum))
                        .setChecked(R.id.cb_finish, fractionTreeItem.isTabSelect)
                  .setGone(R.id.view_parent_line, fractionTreeItem.isExpanded());
                // Registered as child clicks so the owner's item-child-click listener handles
                // them, rather than the adapter.
                helper.addOnClickListener(R.id.cb_finish);
                helper.addOnClickListener(R.id.tv_finish_score);
                helper.getView(R.id.iv_arrow_down).setOnClickListener(new View.OnClickListener() {
                   @Override
                   @SensorsDataInstrumented
                   public void onClick(View v) {
                      // The position is read at click time, not bind time, because expanding or
                      // collapsing an earlier header shifts the rows below it.
                      int pos = helper.getAdapterPosition();
                      if (fractionTreeItem.isExpanded()) {
                         collapse(pos);
                      } else {
                         expand(pos);
                      }
                      SensorsDataAutoTrackHelper.trackViewOnClick(v);
                   }
                });
                break;
            case 1:
                final StudentInfoTreeItem studentInfoTreeItem = (StudentInfoTreeItem) item;

                // The top spacer hides for indexes 0–3. The bottom spacer hides when the first
                // index of the next group of four is at or past count. With count 10, index 8
                // gives 8+4-0=12 and hides it, while index 5 gives 5+4-1=8 and keeps it.
                helper.setGone(R.id.parent_top_view, studentInfoTreeItem.index < 4)
                        .setGone(R.id.parent_bottom_view, (studentInfoTreeItem.index + (4 - (studentInfoTreeItem.index % 4))) >= studentInfoTreeItem.count)
                        .setText(R.id.tv_student_score, String.format("%1$s分", studentInfoTreeItem.score))
                        .setText(R.id.tv_student_name, studentInfoTreeItem.real_name);
                // The image is set only when a URL is present.
                if(studentInfoTreeItem.avatar_url != null) {
                    SimpleDraweeView imageView = helper.getView(R.id.id_main_sdv);
                    imageView.setImageURI(studentInfoTreeItem.avatar_url);
                }
                LinearLayout checkImageView = helper.getView(R.id.iv_student_checked);
                // The selected state drives the checkmark look of the layout.
                checkImageView.setSelected(studentInfoTreeItem.userSelect);
                break;
            default:
                break;
        }
    }
}
