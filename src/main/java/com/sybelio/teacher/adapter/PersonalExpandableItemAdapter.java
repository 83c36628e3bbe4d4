/*
 * Binds a flat list of mixed rows to five layouts registered under item types 0 to 4. convert
 * switches on the holder's view type, casts the entity to the Level class for that type and fills
 * the row. Type 0 rows carry a title, an optional score summary and a clickable sub button. Type 1
 * rows can be collapsed to nothing through setVisibility. Type 2 rows show a round progress bar
 * with styled score text, type 3 rows show the state of one answer, and type 4 rows show name,
 * score and a formatted duration on a background that depends on position.
 */
package com.sybelio.teacher.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.sybelio.teacher.bean.Level3Item;
import com.sybelio.teacher.bean.Level4Item;
import com.sybelio.teacher.view.TeacherRoundProgressBar;
import com.sybelio.utils.Utils;

import java.util.List;
import java.util.Locale;

public class PersonalExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public PersonalExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each type number must equal the getItemType value of its entities, because each case in
        // convert casts on that basis.
        addItemType(0, R.layout.item_expandable_lv0);
        addItemType(1, R.layout.item_expandable_lv1);
        addItemType(2, R.layout.item_expandable_lv2);
        addItemType(3, R.layout.item_expandable_lv3);
        addItemType(4, R.layout.item_expandable_dub_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        switch (helper.getItemViewType()) {
            case 0: {
                Level0Item lv0 = (Level0Item) multiItemEntity;
                // Only the icon is chosen here; the button's visibility is set further down from
                // the same has_localize_score flag.
                if (lv0.has_localize_score) {
                    helper.setImageResource(R.id.teacher_homework_question_sub_btn, lv0.flag ? R.drawable.question_detail_percentile_system : R.drawable.question_detail_coiling);
                }
                if (lv0.is_localize_score_show) {
                    SpannableStringBuilder spannableStringBuilder;
                    if (lv0.flag) {
                        spannableStringBuilder = new SpannableStringBuilder("(平均分：" + lv0.percentileScoce + "分)");
                        // Offset 5 is the length of the prefix "(平均分：", so only the score is
                        // coloured; for percentileScoce "88" the span runs from 5 to 7.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_tone_color)), 5, 5 + lv0.percentileScoce.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableStringBuilder = new SpannableStringBuilder("(总分：" + lv0.localizeScoce + "/" + lv0.totalScoce + "分)");
                        // The prefix "(总分：" is 4 characters, so only localizeScoce is coloured and
                        // the slash and total are not; for "45/50" the span runs from 4 to 6.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_tone_color)), 4, 4 + lv0.localizeScoce.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // In this library setGone(id, true) makes the view visible and false makes it
                    // GONE, and every setGone call in this adapter reads that way.
                    helper.setGone(R.id.tv_average, true).setText(R.id.tv_average, spannableStringBuilder);
                } else {
                    helper.setGone(R.id.tv_average, false);
                }
                helper.setText(R.id.teacher_homework_question_title, lv0.title)
                        .setGone(R.id.teacher_homework_question_sub_btn, lv0.has_localize_score);
                helper.addOnClickListener(R.id.teacher_homework_question_sub_btn);
                // The bottom divider is hidden only for the "dubbing" practice type; a null
                // practice_type still shows it.
                helper.setGone(R.id.bottom_line, !"dubbing".equals(lv0.practice_type));
                break;
            }

            case 1: {
                Level1Item lv1 = (Level1Item) multiItemEntity;
                // showType 1 collapses the whole row, not just its contents; any other value
                // restores full size and fills the subtitle.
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
                // Stays 0 when nothing is finished and in the waiting-count branch, and 0 selects
                // the below-60 colour set.
                int percent = 0;
                // With no finished work the text is just "--" and no size spans are applied.
                if (lv2.finishedCount == 0) {
                    str = new SpannableString("--");
                } else if (Utils.isStringEquals(lv2.practice_type, "word_on_paper")) {
                    str = new SpannableString(lv2.accuracyStr + "%\n正确率");
                    // For accuracyStr "85.5" the text is "85.5%\n正确率". Indices 0 to 4 are sized
                    // 16sp, index 5 to the end is sized 10sp, and the '%' at index 4 keeps the
                    // view's own size.
                    str.setSpan(new AbsoluteSizeSpan(10, true), lv2.accuracyStr.length() + 1,
                            str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    str.setSpan(new AbsoluteSizeSpan(16, true), 0, lv2.accuracyStr.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // The fraction is dropped, so 85.5 gives a percent of 85.
                    float a = Float.valueOf(lv2.accuracyStr);
                    percent = (int) a;
                } else {
                    // Pending grading takes precedence over any score.
                    if (lv2.waitCount != 0) {
                        // 待批改
                        str = new SpannableString(String
                                .format(
                                        mContext.getString(R.string.teacher_homework_no_check_person_count_text),
                                        lv2.waitCount));
                        // The split point is the digit count of waitCount, so the first characters
                        // of the formatted text are sized as the number. For example, waitCount 12
                        // gives 13sp for indices 0 to 2 and 10sp after that.
                        str.setSpan(new AbsoluteSizeSpan(10, true), String.valueOf(
                                lv2.waitCount).length(), str.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        str.setSpan(new AbsoluteSizeSpan(13, true), 0, String.valueOf(
                                lv2.waitCount).length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (lv2.flag) {
                        // 百分制
                        str = new SpannableString(lv2.percentileScoce + "分");
                        // The last character, the "分" unit, is drawn at 10sp and everything before
                        // it at 13sp.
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
                        // isShow makes the text show localizeScoce, but the progress bar below
                        // still takes its value from percentileScoce.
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
                // The threshold is inclusive, so 60 takes the first colour set and 59 the second.
                // Bar and text colours are set together, so a reused row never mixes the two sets.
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
                // Redraws the bar after its progress and colours have changed.
                teacherRoundProgressBar.invalidate();
                helper.setText(R.id.small_unit_precent_text, str)
                        .setText(R.id.small_unit_number, lv2.title);
                break;
            }

            case 3: {
                // Each isRight case sets both the icon and the text visibility, so the row shows
                // only one of them; a value outside the five codes matches no case and leaves both
                // views as they were.
                Level3Item lv3 = (Level3Item) multiItemEntity;
                helper.setText(R.id.small_unit_number, lv3.title);
                // [-2:未交、-1:未批改、0:错误、1:正确、2:半对]
                switch (lv3.isRight) {
                    case -2: {/** 显示没交 */
                        helper.setGone(R.id.small_unit_precent_iv, false)
                                .setGone(R.id.small_unit_precent_text, true)
                                .setText(R.id.small_unit_precent_text, "未交")
                                .setTextColor(R.id.small_unit_precent_text, mContext.getResources().getColor(R.color.color_A9A9A9));
                        break;
                    }

                    case -1: {/** 显示待批阅 */
                        helper.setGone(R.id.small_unit_precent_iv, false)
                                .setGone(R.id.small_unit_precent_text, true)
                                .setText(R.id.small_unit_precent_text, "未批")
                                .setTextColor(R.id.small_unit_precent_text, mContext.getResources().getColor(R.color.color_2997FF));
                        break;
                    }

                    case 1: {/** 正确 */
                        helper.setGone(R.id.small_unit_precent_iv, true);
                        helper.setImageResource(R.id.small_unit_precent_iv, R.drawable.person_right_img);
                        helper.setGone(R.id.small_unit_precent_text, false);
                        break;
                    }

                    case 0: {/** 错误的时候 */
                        helper.setGone(R.id.small_unit_precent_iv, true)
                                .setImageResource(R.id.small_unit_precent_iv, R.drawable.person_error_img)
                                .setGone(R.id.small_unit_precent_text, false);
                        break;
                    }

                    case 2: {/** 半对的时候 */
                        helper.setGone(R.id.small_unit_precent_iv, true)
                                .setImageResource(R.id.small_unit_precent_iv, R.drawable.person_half_right_img)
                                .setGone(R.id.small_unit_precent_text, false);
                        break;
                    }
                }
                break;
            }

            case 4: {
                Level4Item lv4 = (Level4Item) multiItemEntity;

                // The score reads "--" when finishedCount is 0, and duration is cast to long
                // before formatDuration turns it into minutes and seconds.
                helper.setText(R.id.tv_name, lv4.title)
                        .setText(R.id.tv_score, lv4.finishedCount != 0 ? lv4.percentileScoce + "分" : "--")
                        .setText(R.id.tv_time, formatDuration((long) lv4.duration));

                // The divider is reset to visible first, because only the single-row and last-row
                // cases hide it.
                helper.setGone(R.id.line, true);
                // index and size place the row within its run. Size 1 gets all corners rounded and
                // no divider, index 0 gets a rounded top, index size-1 gets a rounded bottom and
                // no divider, and middle rows get square corners.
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
     * Hides or restores a row by changing its layout params as well as its visibility. A width and
     * height of 0 make the row take no space, and the visible branch puts WRAP_CONTENT height and
     * MATCH_PARENT width back because a reused holder may still carry the zeros. The cast requires
     * the view's params to be RecyclerView.LayoutParams.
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
        // Setting the params again requests a new layout with the changed size.
        view.setLayoutParams(param);
    }

    /**
     * 秒转成 时'分''秒'''
     *
     * @param seconds 秒数
     */
    private String formatDuration(long seconds) {
        // For 3725 seconds, minute is 62 % 60 = 2, second is 5 and hour is 1, giving
        // "01'02''05'''"; for 125 seconds hour is 0 and the result is "02'05''".
        int second = (int) seconds;
        int minute = second / 60;
        second = second % 60;
        minute = minute % 60;
        // Hours are not wrapped, so 90000 seconds prints an hour of 25; Locale.US keeps the digits
        // ASCII.
        int hour = (int) seconds / 3600;
        if (hour > 0) {
            return String.format(Locale.US, "%02d'%02d''%02d'''", hour, minute, second);
        }
        return String.format(Locale.US, "%02d'%02d''", minute, second);
    }
}
