/*
 * Binds the same kind of flat multi-level list with four layouts registered under types 0, 1, 2
 * and 4, and convert casts each entity to the Level class for its view type. Type 0 rows can add
 * the practice duration to the title and show a spacer above every row except the first. Type 2
 * rows draw the progress bar and score text, but in the percentile-scored branch isShow picks the
 * text the other way round from the plain scored branch. Type 4 rows show name and score on a
 * background that depends on position.
 */
package com.sybelio.teacher.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.Level0Item;
import com.sybelio.teacher.bean.Level1Item;
import com.sybelio.teacher.bean.Level2Item;
import com.sybelio.teacher.bean.Level4Item;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.view.TeacherRoundProgressBar;
import com.sybelio.utils.Utils;

import java.util.List;

public class QuestionTypeExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public QuestionTypeExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // No layout is registered for type 3, so entities here use types 0, 1, 2 or 4.
        addItemType(0, R.layout.item_expandable_lv0);
        addItemType(1, R.layout.item_expandable_lv1);
        addItemType(2, R.layout.item_expandable_lv2);
        addItemType(4, R.layout.item_expandable_lv4);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        switch (helper.getItemViewType()) {
            case 0: {
                Level0Item lv0 = (Level0Item) multiItemEntity;
                SpannableString spannableString;
                // A duration of 0 leaves the plain title; otherwise the formatted duration is
                // filled into the title template together with the title.
                if (lv0.duration != 0) {
                    String durationStr = DateUtil.getSecondFormatTimeToMinute(lv0.duration);
                    String fullTitle = String.format(mContext.getString(R.string.teacher_homework_question_title_text), lv0.title, durationStr);
                    spannableString = new SpannableString(fullTitle);
                    // The span starts at title.length(), so it styles everything after the title's
                    // length in the full text; that matches the duration only when the template
                    // puts the title first.
                    spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.TeacherTitleTextStyle), lv0.title.length(),
                            fullTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString = new SpannableString(lv0.title);
                }
                if (lv0.has_localize_score) {
                    // Only the icon is picked here; the button's visibility follows
                    // has_localize_score a few lines down.
                    helper.setImageResource(R.id.teacher_homework_question_sub_btn, lv0.flag ? R.drawable.question_detail_percentile_system : R.drawable.question_detail_coiling);
                }
                // The spacer shows on every row except layout position 0, so the first row has no
                // gap above it.
                helper.setGone(R.id.item_interval_view, helper.getLayoutPosition() != 0);
                helper.setText(R.id.teacher_homework_question_title, spannableString)
                        .setGone(R.id.teacher_homework_question_sub_btn, lv0.has_localize_score);
                helper.addOnClickListener(R.id.teacher_homework_question_sub_btn);
                // Dubbing rows hide the bottom divider; all other rows show it, including rows
                // with a null practice_type.
                if ("dubbing".equals(lv0.practice_type)) {
                    helper.setGone(R.id.bottom_line, false);
                } else {
                    helper.setGone(R.id.bottom_line, true);
                }
                break;
            }

            case 1: {
                Level1Item lv1 = (Level1Item) multiItemEntity;
                // showType 1 collapses the whole row through setVisibility; any other value
                // restores it and fills the subtitle.
                if (lv1.showType == 1) {
                    setVisibility(helper.itemView, false);
                } else {
                    setVisibility(helper.itemView, true);
                    helper.setGone(R.id.views, true);
                    helper.setText(R.id.teacher_homework_question_sub_title, lv1.subTitle);
                }
                break;
            }

            case 2: {
                Level2Item lv2 = (Level2Item) multiItemEntity;
                TeacherRoundProgressBar teacherRoundProgressBar = helper.getView(R.id.small_unit_percent_progress);
                SpannableString str;
                // Remains 0 when nothing is finished and when grading is pending, which selects
                // the below-60 colours.
                int percent = 0;
                if (lv2.finishedCount == 0) {
                    str = new SpannableString("--");
                } else if (Utils.isStringEquals(lv2.practice_type, "word_on_paper")) {
                    // For accuracyStr "72" the text is "72%\n正确率". "72" is sized 16sp, index 3
                    // (the newline) to the end is sized 10sp, the '%' at index 2 keeps the view's
                    // own size, and percent becomes 72.
                    str = new SpannableString(lv2.accuracyStr + "%\n正确率");
                    str.setSpan(new AbsoluteSizeSpan(10, true), lv2.accuracyStr.length() + 1,
                            str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    str.setSpan(new AbsoluteSizeSpan(16, true), 0, lv2.accuracyStr.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    float a = Float.valueOf(lv2.accuracyStr);
                    percent = (int) a;
                } else {
                    // Pending grading overrides every score. The first
                    // String.valueOf(waitCount).length() characters are sized 13sp and the rest
                    // 10sp, so waitCount 3 gives 13sp for indices 0 to 1.
                    if (lv2.waitCount != 0) {
                        // 待批改
                        str = new SpannableString(String
                                .format(
                                        mContext.getString(R.string.teacher_homework_no_check_person_count_text),
                                        lv2.waitCount));
                        str.setSpan(new AbsoluteSizeSpan(10, true), String.valueOf(
                                lv2.waitCount).length(), str.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        str.setSpan(new AbsoluteSizeSpan(13, true), 0, String.valueOf(
                                lv2.waitCount).length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (lv2.flag) {
                        // 百分制
                        if (lv2.isShow) {
                            str = new SpannableString(lv2.percentileScoce + "分");
                        } else {
                            str = new SpannableString(lv2.localizeScoce + "分");
                        }
                        // The trailing "分" is sized 10sp and the number before it 13sp.
                        str.setSpan(new AbsoluteSizeSpan(10, true), str.length() - 1,
                                str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        str.setSpan(new AbsoluteSizeSpan(13, true), 0, str.length() - 1,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        // An empty percentileScoce leaves percent at 0.
                        if (!Utils.isStringEmpty(lv2.percentileScoce)) {
                            float a = Float.valueOf(lv2.percentileScoce);
                            percent = (int) a;
                        }
                    } else {
                        // Here isShow selects localizeScoce for the text.
                        if (lv2.isShow) {
                            str = new SpannableString(lv2.localizeScoce + "分");
                        } else {
                            str = new SpannableString(lv2.percentileScoce + "分");
                        }
                        str.setSpan(new AbsoluteSizeSpan(10, true), str.length() - 1,
                                str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        str.setSpan(new AbsoluteSizeSpan(13, true), 0, str.length() - 1,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        if (!Utils.isStringEmpty(lv2.percentileScoce)) {
                            float a = Float.valueOf(lv2.percentileScoce);
                            percent = (int) a;
                        }
                    }
                }

                teacherRoundProgressBar.setProgress(percent);
                // Values of 60 and above get the first colour set and lower values the second; bar
                // and text colours change together.
                if (percent >= 60) {
                    teacherRoundProgressBar.setCricleProgressColor(0xFF00C482);
                    teacherRoundProgressBar.setCricleColor(0XFFCDF4E7);
                    teacherRoundProgressBar.setCricleinsideColor(0XFFE5F9F2);
                    helper.setTextColor(R.id.small_unit_precent_text, 0xFF00C482);
                } else {
                    teacherRoundProgressBar.setCricleProgressColor(0xFFFF5D5D);
                    teacherRoundProgressBar.setCricleColor(0XFFFFDEDE);
                    teacherRoundProgressBar.setCricleinsideColor(0XFFFFEEEE);
                    helper.setTextColor(R.id.small_unit_precent_text, 0xFFFF5D5D);
                }
                teacherRoundProgressBar.invalidate();
                helper.setText(R.id.small_unit_precent_text, str)
                        .setText(R.id.small_unit_number, lv2.title);
                break;
            }

            case 4: {
                Level4Item lv4 = (Level4Item) multiItemEntity;
                // This type 4 row shows no duration; the score reads "--" when finishedCount is 0.
                helper.setText(R.id.tv_name, lv4.title)
                        .setText(R.id.tv_score, lv4.finishedCount != 0 ? lv4.percentileScoce + "分" : "--");


                // Reset to visible before the position checks, because only the single-row and
                // last-row cases hide it.
                helper.setGone(R.id.line, true);
                // A run of one row gets all corners rounded. In a longer run, index 0 rounds the
                // top, index size-1 rounds the bottom and drops the divider, and middle rows are
                // square.
                if (lv4.size == 1) {
                    helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_corners_4_f5f6f7)
                            .setGone(R.id.line, false);
                } else {
                    if (lv4.index == 0) {
                        /* 第一个 */
                        helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_corners_up_4_f5f6f7);
                    } else if (lv4.index == lv4.size - 1) {
                        /* 最后一个 */
                        helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_corners_bottom_4_f5f6f7)
                                .setGone(R.id.line, false);
                    } else {
                        helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_f5f6f7);
                    }
                }
                break;
            }
        }
    }

    /**
     * Collapses or restores a row by zeroing or restoring its RecyclerView layout params along
     * with its visibility; the restore branch resets WRAP_CONTENT and MATCH_PARENT because the
     * holder may be reused from a collapsed row.
     */
    public void setVisibility(View view, boolean b) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (b) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        view.setLayoutParams(param);
    }
}
