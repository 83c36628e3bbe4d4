/*
 * Binds a sectioned list of word books. Header rows show the section title. Content rows show a
 * book's cover, name and description, and highlight the row when the book is marked selected. Each
 * BookSection carries its book bean in t.
 */
package com.sybelio.teacher.homework.wordbook.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.bean.BookListBean;
import com.sybelio.teacher.homework.wordbook.bean.BookSection;

import java.util.List;

public class CustomPlanStep1Adapter extends BaseSectionQuickAdapter<BookSection, BaseViewHolder> {
    public CustomPlanStep1Adapter(int layoutResId, int sectionHeadResId, List<BookSection> data, Context mContext) {
        super(layoutResId, sectionHeadResId, data);
        // mContext is the base adapter's field. It is set here so that convert can reach the
        // resources when building the image hierarchy.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookSection item) {
        if (item == null) {
            return;
        }

        // When the book is null, nothing below runs, so a recycled row keeps the selection, image
        // and text of its previous item.
        BookListBean.LibraryBean.BookshelvesBean o = item.t;
        RelativeLayout ll = (RelativeLayout) helper.getView(R.id.rl_plan_detail);

        if (o != null) {
            // The bean's selected flag drives the RelativeLayout's selected drawable state.
            ll.setSelected((o.isSelected()));
            SimpleDraweeView sdv_word_book_img = helper.getView(R.id.sdv_word_book_img);
            // A fresh hierarchy is built on every bind. The placeholder shows while the image
            // loads or when no image comes back, and both it and the loaded image are stretched
            // with FIT_XY.
            sdv_word_book_img.setHierarchy(new GenericDraweeHierarchyBuilder(mContext.getResources())
                    .setPlaceholderImage(R.drawable.icon_word_book_no_data, ScalingUtils.ScaleType.FIT_XY)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .build());
            sdv_word_book_img.setImageURI(o.getImg_url());
            helper.setText(R.id.tv_word_book_name, o.getName());
            helper.setText(R.id.tv_word_book_desc, o.getWords_description());
        }

    }

    @Override
    protected void convertHead(BaseViewHolder helper, BookSection item) {
        // Header rows only show the section's header text.
        helper.setText(R.id.tv_item_book_list_title, item.header);
    }


}
