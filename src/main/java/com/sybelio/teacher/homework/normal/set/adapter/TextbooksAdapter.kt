/*
 * Shows a textbook page as a mixed list with five row kinds. Each item type is mapped to its own
 * layout. convert reads the holder's view type and sends the row to the matching bind method. Each
 * bind method fills texts and images from the item or its listBean. Clickable parts are registered
 * with addOnClickListener, so taps reach the adapter's child-click listener rather than being
 * handled here.
 */
package com.sybelio.teacher.homework.normal.set.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library.views.AutoDownloadImgView
import com.sybelio.teacher.R
import com.sybelio.teacher.homework.normal.set.bean.TextbookMultipleItem
import com.sybelio.utils.Utils

class TextbooksAdapter(
    var context: Context,
    data: MutableList<TextbookMultipleItem>
) : BaseMultiItemQuickAdapter<TextbookMultipleItem, BaseViewHolder>(data) {
    /**
     * Each call maps one item type value to one layout. An item's itemType must be one of -1, 1,
     * 2, 3 or 4 to get a layout and a bind step.
     */
    init {
        addItemType(-1, R.layout.teacher_item_test_book_title_layout)
        addItemType(1, R.layout.teacher_item_syn_in_class_layout)
        addItemType(2, R.layout.teacher_item_test_book_composite_training_layout)
        addItemType(4, R.layout.teacher_item_expand_asc_layout)
        addItemType(3, R.layout.teacher_item_test_book_special_exercise_layout)

    }


    /**
     * This is a header row: a title, an optional tag icon and an optional action link on the
     * right.
     */
    private fun bindTestBookTitle(holder: BaseViewHolder?, data: TextbookMultipleItem?) {
        holder?.let {
            if (data != null) {
                it.getView<TextView>(R.id.tv_test_books_title).text = data.title
                val right = it.getView<LinearLayout>(R.id.ll_test_books_right)
                val desc = it.getView<TextView>(R.id.tv_test_books_right_content)
                val newIcon = it.getView<AutoDownloadImgView>(R.id.iv_test_books_new)
                // The icon is set to GONE when there is no URL, so a recycled row does not keep
                // the icon from an earlier item.
                if (data.tagUrl.isNullOrEmpty()) {
                    newIcon.visibility = View.GONE
                } else {
                    newIcon.setUrl(data.tagUrl)
                    newIcon.visibility = View.VISIBLE
                }
                // The right-hand link and its click registration appear only when the item carries
                // an action. Its text comes from action.h5text.
                if (data.action == null) {
                    right.visibility = View.GONE
                } else {
                    right.visibility = View.VISIBLE
                    desc.text = data.action?.h5text
                    it.addOnClickListener(R.id.ll_test_books_right)
                }

            }

        }
    }

    private fun bindInClass(holder: BaseViewHolder?, data: TextbookMultipleItem?) {
        holder?.let {
            if (data != null) {
                it.getView<AutoDownloadImgView>(R.id.iv_in_class_icon).setUrl(data.listBean?.icon)
                it.getView<TextView>(R.id.tv_in_class_name).text = data.listBean?.name
                val test = it.getView<ImageView>(R.id.tv_in_class_tag_new)
                // The label image is loaded only when Utils.isStringEmpty reports the URL as
                // non-empty. Otherwise it is hidden, so a stale image from a reused row is not
                // shown.
                if (Utils.isStringEmpty(data.listBean?.label_url)) {
                    test.visibility = View.GONE
                } else {
                    test.visibility = View.VISIBLE
                    ImageLoader.with(mContext).url(data.listBean?.label_url).into(test)
                }
            }

        }
    }

    private fun bindCompositeTraining(holder: BaseViewHolder?, data: TextbookMultipleItem?) {
        holder?.let {
            if (data != null) {
                it.setText(R.id.tv_composite_training_des, data.listBean?.subTitle)
                it.setText(R.id.tv_composite_training_title, data.listBean?.name)
                // The button text picks the state. "选入" shows blue text with the add icon. "移除"
                // shows red text with the remove icon. Any other value, null included, hides the
                // select block.
                val text = data.listBean?.action?.button
                if (text == "选入") {
                    it.setText(R.id.tv_composite_training_select, "选入")
                    it.setTextColor(R.id.tv_composite_training_select, mContext.resources.getColor(R.color.color_007AFF))
                    it.setImageResource(R.id.iv_composite_training_select, R.drawable.icon_test_book_add)
                    // With BaseViewHolder.setGone, true makes the view visible and false sets it
                    // to GONE.
                    it.setGone(R.id.ll_composite_training_select, true)
                } else if (text == "移除") {
                    it.setText(R.id.tv_composite_training_select, "移除")
                    it.setTextColor(R.id.tv_composite_training_select, mContext.resources.getColor(R.color.color_FF5D5D))
                    it.setImageResource(R.id.iv_composite_training_select, R.drawable.icon_test_book_remove)
                    it.setGone(R.id.ll_composite_training_select, true)
                } else {
                    it.setGone(R.id.ll_composite_training_select, false)
                }
                // The click is registered even when the block is hidden, but a GONE view gets no
                // taps.
                it.addOnClickListener(R.id.ll_composite_training_select)
            }

        }
    }

    /**
     * This row shows an icon, an optional label image, a title, and a background tinted from
     * listBean.background_color.
     */
    private fun bindExpandAsc(holder: BaseViewHolder?, data: TextbookMultipleItem?) {
        holder?.let {
            if (data != null) {
                it.getView<AutoDownloadImgView>(R.id.iv_icon_expand_asc).setUrl(data.listBean?.icon)
                val labelUrl = it.getView<ImageView>(R.id.iv_expand_asc_tag)
                if (Utils.isStringEmpty(data.listBean?.label_url)) {
                    labelUrl.visibility = View.GONE
                } else {
                    labelUrl.visibility = View.VISIBLE
                    ImageLoader.with(mContext).url(data.listBean?.label_url).into(labelUrl)
                }
                it.getView<TextView>(R.id.tv_expand_asc_title).text = data.listBean?.name
                val rl = it.getView<RelativeLayout>(R.id.rl_expand_asc)
                val color = data.listBean?.background_color
                // Color.parseColor throws on strings it cannot read, such as "#12". The catch then
                // clears the background. Strings like "#FFEEDD" parse.
                if (!Utils.isStringEmpty(color)) {
                    try {
                        // The background is a rectangle with a 16-pixel corner radius, filled with
                        // the parsed color.
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.shape = GradientDrawable.RECTANGLE
                        gradientDrawable.gradientType = GradientDrawable.RECTANGLE
                        gradientDrawable.cornerRadius = 16f
                        gradientDrawable.setColor(Color.parseColor(color))
                        rl.background = gradientDrawable
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed parse, or an empty color, clears the background. A reused row
                        // then does not keep the previous item's fill.
                        rl.background = null
                    }
                } else {
                    rl.background = null
                }
            }

        }
    }

    /**
     * This works like bindCompositeTraining, using the special-exercise view ids: the same
     * button-text rules, colors, icons and click registration.
     */
    private fun bindSpecialExercise(holder: BaseViewHolder?, data: TextbookMultipleItem?) {
        holder?.let {
            if (data != null) {
                it.setText(R.id.tv_special_exercise_des, data.listBean?.subTitle)
                it.setText(R.id.tv_special_exercise_title, data.listBean?.name)
                val text = data.listBean?.action?.button
                if (text == "选入") {
                    it.setText(R.id.tv_special_exercise_select, "选入")
                    it.setTextColor(R.id.tv_special_exercise_select, mContext.resources.getColor(R.color.color_007AFF))
                    it.setImageResource(R.id.iv_special_exercise_select, R.drawable.icon_test_book_add)
                    it.setGone(R.id.ll_special_exercise_select, true)
                } else if (text == "移除") {
                    it.setText(R.id.tv_special_exercise_select, "移除")
                    it.setTextColor(R.id.tv_special_exercise_select, mContext.resources.getColor(R.color.color_FF5D5D))
                    it.setImageResource(R.id.iv_special_exercise_select, R.drawable.icon_test_book_remove)
                    it.setGone(R.id.ll_special_exercise_select, true)
                } else {
                    it.setGone(R.id.ll_special_exercise_select, false)
                }
                it.addOnClickListener(R.id.ll_special_exercise_select)
            }

        }
    }

    override fun convert(holder: BaseViewHolder?, item: TextbookMultipleItem?) {
        // A null holder gives a null type, and no branch matches it. Any type not listed is also
        // left unbound.
        when (holder?.itemViewType) {
            -1 -> bindTestBookTitle(holder, item)
            1 -> bindInClass(holder, item)
            2 -> bindCompositeTraining(holder, item)
            3 -> bindSpecialExercise(holder, item)
            4 -> bindExpandAsc(holder, item)
        }
    }
}
