/*
 * Binds file rows for a file picker list, picking one of three row layouts per item and filling in
 * its name, check icon, file-type icon and formatted size. The layout key comes from
 * FileData.getItemType, so a row's look changes with its chosen flag and size. The nested
 * decoration adds a fixed gap above each row.
 */
package com.sybelio.teacher.question_bank.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.question_bank.bean.FileData;
import com.sybelio.teacher.question_bank.constants.FileConstants;
import com.sybelio.utils.FileUtils;

import java.util.List;

public class FileChooseListAdapter extends BaseMultiItemQuickAdapter<FileData, BaseViewHolder> {

    public FileChooseListAdapter(List<FileData> data) {
        super(data);
        // Keys 0, 1 and 2 must match what FileData.getItemType returns: 0 for a plain file, 1 for
        // a chosen one, 2 for one over maxFileSize.
        addItemType(0, R.layout.item_file_choose_detail_layout);
        addItemType(1, R.layout.item_file_choose_detail_select_layout);
        addItemType(2, R.layout.item_file_choose_detail_disable_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileData item) {
        helper.setText(R.id.tv_file_choose_title, item.fileName);
        // The check icon follows isChoose on each bind, so a row redraws correctly when it is
        // reused for another item.
        helper.setImageResource(R.id.iv_file_choose_check,
                item.isChoose ? R.drawable.icon_file_choose_check_select : R.drawable.icon_file_choose_check_normal);

        // Any type other than word or ppt, including "all" or an empty string, falls through to
        // the PDF icon.
        switch (item.fileType) {
            case FileConstants.pdfType:
                helper.setImageResource(R.id.iv_file_choose_file_type, R.drawable.icon_file_choose_file_type_pdf);
                break;
            case FileConstants.wordType:
                helper.setImageResource(R.id.iv_file_choose_file_type, R.drawable.icon_file_choose_file_type_word);
                break;
            case FileConstants.pptType:
                helper.setImageResource(R.id.iv_file_choose_file_type, R.drawable.icon_file_choose_file_type_ppt);
                break;
            default:
                helper.setImageResource(R.id.iv_file_choose_file_type, R.drawable.icon_file_choose_file_type_pdf);
                break;
        }

        helper.setText(R.id.tv_file_choose_size, FileUtils.formatFileSize(item.fileSize));
    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * 15dp is converted to pixels once, when the decoration is built.
         */
        private final int topOffset = ResourcesManager.instance().dipToPx(15);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the top offset is set, so every row, the first included, gets the gap, and
            // left, right and bottom stay zero.
            outRect.top = topOffset;
        }
    }

}
