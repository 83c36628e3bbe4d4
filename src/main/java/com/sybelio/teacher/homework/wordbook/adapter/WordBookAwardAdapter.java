/*
 * Builds an expandable list for sending rewards. Type 0 rows are score groups drawn from
 * FractionTreeItem, with a checkbox, a selected-count label and an arrow. Type 1 rows are students
 * drawn from StudentInfoTreeItem, laid out four to a row. Tapping the arrow expands or collapses a
 * group through the base adapter. Taps on the checkbox and on the group title go to the
 * child-click listener. Each item's type must match the class it is cast to in convert.
 */
package com.sybelio.teacher.homework.wordbook.adapter;

import android.view.View;
import android.widget.RelativeLayout;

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

public class WordBookAwardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public WordBookAwardAdapter(List<MultiItemEntity> data) {
        super(data);
        // Maps type 0 to the group layout and type 1 to the student layout. The casts in convert
        // rely on this pairing.
        addItemType(0, R.layout.word_book_item_expandable_status);
        addItemType(1, R.layout.word_book_item_expandable_student);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                final FractionTreeItem fractionItem = (FractionTreeItem) item;
                // The top spacer is shown only on the first group, at index 0. An expanded group
                // shows arrow_close and its separator line.
                holder.setGone(R.id.parent_top_view, fractionItem.index != 0)
                        .setImageResource(R.id.iv_arrow_down, fractionItem.isExpanded() ? R.drawable.arrow_close : R.drawable.arrow_open)
                        .setText(R.id.tv_finish_score, fractionItem.tabName)
                        .setText(R.id.tv_finish_student_count, String.format("(已选%1$d人)", fractionItem.selectStudentNum))
                        .setChecked(R.id.cb_finish, fractionItem.isTabSelect)
                        .setGone(R.id.view_parent_line, fractionItem.isExpanded());
                holder.addOnClickListener(R.id.cb_finish);
                holder.addOnClickListener(R.id.tv_finish_score);

                holder.getView(R.id.iv_arrow_down).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing shifts the positions of the rows below.
                        int pos = holder.getAdapterPosition();
                        if (fractionItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });

                break;
            case 1:
                final StudentInfoTreeItem student = (StudentInfoTreeItem) item;
                // The top spacer appears only for indexes 0 to 3, which is the first row of four.
                // index + 4 - index % 4 is the first index of the next row. With count 10, index 8
                // gives 12, so the bottom spacer shows; index 5 gives 8, so it stays hidden.
                holder.setGone(R.id.parent_top_view, student.index < 4)
                        .setGone(R.id.parent_bottom_view, student.index + 4 - student.index % 4 >= student.count)
                        .setText(R.id.tv_student_name, student.real_name)
                        .setGone(R.id.iv_send_reward, student.integral_rewarded);
                // With a null avatar address the image is left as it was, so a recycled row can
                // keep another student's avatar.
                if(student.avatar_url != null){
                    SimpleDraweeView imageView = holder.getView(R.id.id_main_sdv);
                    imageView.setImageURI(student.avatar_url);
                }
                RelativeLayout selectView = holder.getView(R.id.iv_student_checked);
                // The student's userSelect flag drives the selected state of the check view.
                selectView.setSelected(student.userSelect);

        }
    }
}
