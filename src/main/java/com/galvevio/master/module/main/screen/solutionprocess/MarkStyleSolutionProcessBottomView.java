/*
 * Bottom grading bar: the teacher marks the current answer as full score, as a partial score
 * chosen from a popup, or as zero, and a next-question strip then slides in. Each grade tap stores
 * selectedScore. If no mark is showing, it also notifies OnBottomItemClickListener and starts an
 * enter AnimatorSet that slides markLayout left and shifts the chosen item; the set's start
 * callback hides the other items and shows switchLayout. A tap while a mark is showing runs the
 * matching exit set, whose start callback restores the three-item row. setMarkStateByScore drives
 * the same animations without notifying the listener, and teacherBest turns grade taps into
 * toasts.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MarkPlaneListAdapter;
import com.galvevio.teacher.R;

/**
 * Implements SszResetContract, so a shared reset call can clear teacherBest, re-enable the grade
 * items and drop any mark through sszReset.
 */
public class MarkStyleSolutionProcessBottomView extends FrameLayout implements SszResetContract {

    /**
     * Set true when an enter animation starts and left true after it ends, so it is really the "a
     * mark is showing" flag. Only an exit start or goUnMarkState clears it, and each grade handler
     * branches on it to choose between entering and leaving the marked state.
     */
    boolean isAnimating = false;
    /**
     * Negative shift equal to a third of remainingWidth. The partial item moves one step and the
     * all-wrong item two steps when it is the chosen mark.
     */
    private float itemStep;
    int screenWidth;
    private float remainingWidth;
    private int markLayoutWidth;
    /**
     * Negative translationX of markLayout in the marked state, computed in
     * calculateAnimationParam.
     */
    private float markSlideDistance;

    private LinearLayout bottomLayout;
    private LinearLayout switchLayout;

    private FrameLayout allRightItem;
    private TextView allRightText;
    private ImageView allRightImage;

    FrameLayout partRightItem;
    private TextView partRightText;
    private ImageView partRightImage;

    private FrameLayout allWrongItem;
    private ImageView allWrongImage;
    private TextView allWrongText;

    private TextView markText;
    private View bottomDivider;
    private LinearLayout markLayout;
    private TextView nextQuestionText;

    private ObjectAnimator markTranslateEnter;
    private ObjectAnimator markTranslateExit;
    private AnimatorSet allRightEnterAnimator; //All Right按钮出现动画
    private AnimatorSet allRightExitAnimator; //All Right按钮消失动画
    private AnimatorSet partRightEnterAnimator; //部分对按钮出现动画
    private AnimatorSet partRightExitAnimator; //部分对按钮消失动画
    private AnimatorSet allWrongEnterAnimator; //All Wrong按钮出现动画
    private AnimatorSet allWrongExitAnimator; //All Wrong按钮消失动画

    int questionScore; //当前题的满分
    /**
     * Score of the current mark, or null when nothing is marked. The back-animation callbacks test
     * it to decide between a full reset and keeping the chosen item highlighted.
     */
    Integer selectedScore;

    /**
     * Written on every enter, exit and reset, and set to NONE on any exit start or reset.
     */
    private MarkState markState;

    private PartRightPopupWindow partRightPopupWindow;
    private MarkPlanePopupwindow scorePopup;

    /**
     * While true, taps on the three grade items only raise a toast through the listener. It is set
     * by markTeacherBest or setTeacherBest and cleared by sszReset.
     */
    private boolean teacherBest = false;

    private enum MarkState {
        ALL_WRONG,//全部错误
        ALL_RIGHT,//全部正确
        PART_RIGHT,//部分正确
        NONE //未标记与切换所有题型
    }

    /**
     * Call order matters: initComponent creates scorePopup and finds the views that initListener
     * and calculateAnimationParam read, and initTransitionAnimation needs itemStep and
     * markSlideDistance already computed.
     */
    public MarkStyleSolutionProcessBottomView(Context context) {
        super(context);
        initComponent();
        initListener();
        calculateAnimationParam();
        initTransitionAnimation();
        initTheme();
    }

    OnBottomItemClickListener bottomItemClickListener;

    //主题设置
    public void initTheme() {

    }

    /**
     * 当前题目的分数设置
     */
    public void setQuestionScore(int questionScore) {
        this.questionScore = questionScore;
    }

    /**
     * 设置当前选中的分数
     */
    public void setMarkStateByScore(@Nullable Integer score) {
        // Classifies the score against questionScore without notifying the listener. With
        // questionScore 10: null unmarks, 10 runs the all-right animation, 0 the all-wrong one and
        // 4 the partial one, while 12 or -1 match no branch, so only selectedScore changes. Full
        // marks is tested first, so with questionScore 0 a score of 0 counts as all right. The
        // start methods do nothing while a mark is already showing.
        this.selectedScore = score;
        if (score == null) {
            //恢复常态
            goUnMarkState();
        } else if (isScoreAllRight(score)) {
            startAllRightAnimation();
        } else if (isAllWrong(score)) {
            goAllWrongMarkState();
        } else if (isPartRightScore(score)) {
            startPartRightAnimation();
        }
    }

    private boolean isScoreAllRight(int score) {
        return score == questionScore;
    }

    private boolean isAllWrong(int score) {
        return score == 0;
    }

    private boolean isPartRightScore(int score) {
        return score > 0 && score < questionScore;
    }


    public void goUnMarkState() {
        // Clears the marked flag before resetMarkState, which leaves it untouched, so the next tap
        // or score enters a mark again.
        isAnimating = false;
        resetMarkState();
    }

    public void markTeacherBest() {
        // Locks grading at full marks: teacherBest makes later item taps toast, and
        // startAllRightAnimation applies only if no mark is showing.
        teacherBest = true;
        startAllRightAnimation();
    }

    private void activateMarkButtonStyle() {
        // Filled look for markText while a mark is showing; inactivateMarkButtonStyle restores the
        // plain look.
        markText.setBackgroundDrawable(getDrawable());
        markText.setTextColor(Color.WHITE);
    }

    private void inactivateMarkButtonStyle() {
        markText.setBackgroundColor(Color.WHITE);
        markText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    //差题标记按钮颜色
    private GradientDrawable getDrawable() {
        // Builds a fresh drawable on each call, with a 4dp corner radius, so each view gets its
        // own instance.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#3A9AFF"));
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(4));
        return drawable;
    }

    //全对按钮背景色
    private GradientDrawable getAllRightItemActivateBg() {
        // The three item backgrounds differ only in fill color and share a 90dp radius, far larger
        // than the mark button's 4dp.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#3A9AFF"));
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(90));
        return drawable;
    }

    //部分对按钮背景色
    private GradientDrawable getPartRightItemActivateBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FF9D2C"));
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(90));
        return drawable;
    }

    //全错按钮背景色
    private GradientDrawable getAllWrongItemActivateBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FF8999"));
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(90));
        return drawable;
    }

    public void initListener() {
        // Each of the three grade-item handlers first checks teacherBest and sends a toast instead
        // of grading when it is set. The partial item opens the score popup rather than grading
        // directly.
        allRightItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!teacherBest) {
                    allRightButtonClick(questionScore);
                } else {
                    if (bottomItemClickListener != null) {
                        bottomItemClickListener.onToast("标记优秀后，评分不能修改");
                    }
                }
            }
        });

        partRightItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!teacherBest) {
                    showScorePopup();
                } else {
                    if (bottomItemClickListener != null) {
                        bottomItemClickListener.onToast("标记优秀后，评分不能修改");
                    }
                }
            }
        });

        // The index the popup's adapter reports is used as the score itself.
        scorePopup.setOnScoreSelectListener(new MarkPlaneListAdapter.OnScoreSelectListener() {
            @Override
            public void onSelect(int index) {
                partRightButtonClick(index);
            }
        });

        allWrongItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!teacherBest) {
                    allWrongButtonClick(0);
                } else {
                    if (bottomItemClickListener != null) {
                        bottomItemClickListener.onToast("标记优秀后，评分不能修改");
                    }
                }
            }
        });

        // markText and switchLayout only forward taps to the listener and change no state here.
        markText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomItemClickListener != null) {
                    bottomItemClickListener.onMarkButtonClick();
                }
            }
        });

        switchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomItemClickListener != null) {
                    bottomItemClickListener.onNextClick();
                }
            }
        });
    }

    void onAllRightItemEnterAnimatorStart() {
        // Runs from the enter set's start callback, so the other items vanish and the
        // next-question strip appears at once while markLayout is still sliding.
        allRightItem.setVisibility(VISIBLE);
        partRightItem.setVisibility(INVISIBLE);
        allWrongItem.setVisibility(INVISIBLE);
        bottomDivider.setVisibility(INVISIBLE);
        switchLayout.setVisibility(VISIBLE);
        activateMarkButtonStyle();
        showAllRightState();
    }

    private void resetAllRightButton() {
        // Restores the unmarked look: the drawable background, empty text and the icon shown
        // again.
        allRightText.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.all_right_bg));
        allRightText.setText("");
        allRightImage.setVisibility(VISIBLE);

    }

    private void setAllItemVisibility(int visibility) {
        allRightItem.setVisibility(visibility);
        partRightItem.setVisibility(visibility);
        allWrongItem.setVisibility(visibility);
    }

    private void resetPartRightButton() {
        partRightText.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.part_right_bg));
        partRightText.setText("");
        partRightImage.setVisibility(VISIBLE);

    }

    private PartRightPopupWindow getPartRightPopupWindow() {
        // Creates the popup once and reuses it. Its selection follows the same enter-or-exit logic
        // as partRightButtonClick but does not dismiss the popup.
        if (partRightPopupWindow == null) {
            partRightPopupWindow = new PartRightPopupWindow(getContext());
            partRightPopupWindow.setOnItemSelectListener(new PartRightPopupWindow.OnItemSelectListener() {
                @Override
                public void onItemSelect(int index) {
                    selectedScore = index;
                    if (!isAnimating) {
                        if (bottomItemClickListener != null) {
                            bottomItemClickListener.onPartRightButtonClick(index);
                        }
                        startPartRightAnimation();
                    } else {
                        isAnimating = false;
                        markState = MarkState.NONE;
                        partRightExitAnimator.start();
                    }
                }
            });
        }
        return partRightPopupWindow;
    }

    void onPartRightItemEnterAnimatorStart() {
        // Same steps as the all-right start callback, but only partRightItem stays visible and its
        // label then shows selectedScore.
        allRightItem.setVisibility(INVISIBLE);
        partRightItem.setVisibility(VISIBLE);
        allWrongItem.setVisibility(INVISIBLE);
        bottomDivider.setVisibility(INVISIBLE);
        switchLayout.setVisibility(VISIBLE);
        activateMarkButtonStyle();
        showPartRightState();

    }

    private void showPartRightState() {
        // Shows the score as text, for example selectedScore 4 gives "4分", so selectedScore must
        // be set first. The other two items are reset so only one item looks marked.
        partRightText.setBackgroundDrawable(getPartRightItemActivateBg());
        partRightText.setText(selectedScore + "分");
        partRightImage.setVisibility(INVISIBLE);
        resetAllRightButton();
        unMarkAllWrongItemStyle();
    }

    private void showAllRightState() {
        // Labels the all-right item "满分" instead of a number.
        allRightText.setBackgroundDrawable(getAllRightItemActivateBg());
        allRightText.setText("满分");
        allRightImage.setVisibility(INVISIBLE);
        resetPartRightButton();
        unMarkAllWrongItemStyle();
    }

    void onAllWrongItemEnterAnimatorStart() {
        partRightItem.setVisibility(INVISIBLE);
        allRightItem.setVisibility(INVISIBLE);
        allWrongItem.setVisibility(VISIBLE);
        bottomDivider.setVisibility(INVISIBLE);
        switchLayout.setVisibility(VISIBLE);
        activateMarkButtonStyle();
        markedAllWrongItemStyle();
    }


    @Override
    public void sszReset() {
        // teacherBest and selectedScore are cleared and the items re-enabled before goUnMarkState,
        // so the view ends unmarked and accepts taps.
        this.teacherBest = false;
        setOperaEnable(true);
        selectedScore = null;
        goUnMarkState();
    }

    private void resetMarkState() {
        // Cancels the enter sets and then sets every translation back to zero, because cancel
        // stops an animator at its current value.
        markState = MarkState.NONE;
        inactivateMarkButtonStyle();
        allRightEnterAnimator.cancel();
        resetAllRightButton();
        allWrongEnterAnimator.cancel();
        unMarkAllWrongItemStyle();
        partRightEnterAnimator.cancel();
        resetPartRightButton();
        // With switchLayout gone and the divider shown, the plain three-button row is back.
        switchLayout.setVisibility(GONE);
        bottomDivider.setVisibility(VISIBLE);
        markLayout.setTranslationX(0);
        partRightItem.setTranslationX(0);
        allWrongItem.setTranslationX(0);
        setAllItemVisibility(VISIBLE);
    }

    private void markedAllWrongItemStyle() {
        // The label also uses selectedScore, normally "0分" because allWrongButtonClick passes 0.
        allWrongText.setBackgroundDrawable(getAllWrongItemActivateBg());
        allWrongText.setText(selectedScore + "分");
        allWrongImage.setVisibility(INVISIBLE);
        resetAllRightButton();
        resetPartRightButton();
    }

    private void unMarkAllWrongItemStyle() {
        allWrongText.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.all_wrong_bg));
        allWrongText.setText("");
        allWrongImage.setVisibility(VISIBLE);
    }

    public void initComponent() {
        // scorePopup is created first because initListener registers a listener on it.
        scorePopup = new MarkPlanePopupwindow(getContext());
        // The bar is full width and 64dp tall.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(64)));
        // Inflated with no parent, so it gets default FrameLayout params when addView attaches it
        // below.
        bottomLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mark_style_bottom_layout,
                null);
        allRightItem = bottomLayout.findViewById(R.id.all_right_item);
        allRightImage = bottomLayout.findViewById(R.id.all_right_image);
        allRightText = bottomLayout.findViewById(R.id.all_right_text);
        allWrongItem = bottomLayout.findViewById(R.id.all_wrong_item);
        allWrongText = bottomLayout.findViewById(R.id.all_wrong_text);
        allWrongImage = bottomLayout.findViewById(R.id.all_wrong_image);
        partRightItem = bottomLayout.findViewById(R.id.part_right_item);
        partRightText = bottomLayout.findViewById(R.id.part_right_text);
        partRightImage = bottomLayout.findViewById(R.id.part_right_image);

        // Inflated against this view without attaching, so its root gets FrameLayout params from
        // the XML. Added after bottomLayout, it is drawn on top of it.
        switchLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mark_style_bottom_switch_layout, this, false);
        nextQuestionText = switchLayout.findViewById(R.id.next_question);
        markText = bottomLayout.findViewById(R.id.mark_text);
        bottomDivider = bottomLayout.findViewById(R.id.bottom_divider);
        markLayout = bottomLayout.findViewById(R.id.mark_layout);
        addView(bottomLayout);
        addView(switchLayout);
    }


    private void startPartRightAnimation() {
        // Guarded by isAnimating, so a second call while a mark is showing neither changes
        // markState nor restarts the set.
        if (!isAnimating) {
            isAnimating = true;
            markState = MarkState.PART_RIGHT;
            partRightEnterAnimator.start();
        }
    }

    private void startAllRightAnimation() {
        if (!isAnimating) {
            isAnimating = true;
            markState = MarkState.ALL_RIGHT;
            allRightEnterAnimator.start();
        }
    }

    /**
     * 动画参数计算，尽量只在初始时计算一次，如果屏幕是可旋转的则应放在onSizeChanged中
     */
    private void calculateAnimationParam() {
        // Reads the display width and layout-param widths, which are available in the constructor
        // before any measuring. The values are not recomputed later.
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int dividerWidth = bottomDivider.getLayoutParams().width;
        markLayoutWidth = markText.getLayoutParams().width;
        // Example: a 1080px screen, a 2px divider and a 200px mark button give remainingWidth 878,
        // itemStep about -292.7 and markSlideDistance = -1080 + 200 + 439 = -441.
        remainingWidth = screenWidth - dividerWidth - markLayoutWidth;
        itemStep = -remainingWidth / 3;
        markSlideDistance = -screenWidth + markLayoutWidth - (itemStep * 3 / 2);
    }

    private void initTransitionAnimation() {
        // The LayoutTransition animates bottomLayout's own child changes. Its APPEARING duration
        // is reused for every animator below so all slides keep the same pace.
        LayoutTransition layoutTransition = new LayoutTransition();
        bottomLayout.setLayoutTransition(layoutTransition);
        // markTranslateEnter is one ObjectAnimator played by all three enter sets, so every mark
        // slides markLayout by the same markSlideDistance. markTranslateExit is shared by the exit
        // sets in the same way.
        markTranslateEnter = ObjectAnimator.ofFloat(markLayout, "translationX", 0, markSlideDistance)
                .setDuration(
                        layoutTransition.getDuration(LayoutTransition.APPEARING));
        markTranslateEnter.addUpdateListener(translationUpdateListener);

        allRightEnterAnimator = new AnimatorSet();
        allRightEnterAnimator.play(markTranslateEnter);
        allRightEnterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onAllRightItemEnterAnimatorStart();
            }
        });



        // The partial item moves one itemStep left together with the mark slide; the all-wrong
        // item below moves two steps.
        ObjectAnimator partRightTranslate = ObjectAnimator.ofFloat(partRightItem, "translationX", 0, itemStep)
                .setDuration(
                        layoutTransition.getDuration(LayoutTransition.APPEARING));

        partRightEnterAnimator = new AnimatorSet();
        partRightEnterAnimator.playTogether(partRightTranslate, markTranslateEnter);
        partRightEnterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onPartRightItemEnterAnimatorStart();
            }
        });

        allWrongEnterAnimator = new AnimatorSet();
        ObjectAnimator allWrongTranslate = ObjectAnimator.ofFloat(allWrongItem, "translationX", 0, itemStep * 2)
                .setDuration(
                        layoutTransition.getDuration(LayoutTransition.APPEARING));
        allWrongEnterAnimator.playTogether(allWrongTranslate, markTranslateEnter);
        allWrongEnterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onAllWrongItemEnterAnimatorStart();
            }
        });

        // The exit animators run the same paths in reverse, from the marked offset back to zero.
        markTranslateExit = ObjectAnimator.ofFloat(markLayout, "translationX", markSlideDistance, 0)
                .setDuration(
                        layoutTransition.getDuration(LayoutTransition.APPEARING));
        markTranslateExit.addUpdateListener(translationUpdateListener);

        allRightExitAnimator = new AnimatorSet();
        allRightExitAnimator.play(markTranslateExit);
        allRightExitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onAllRightItemBackAnimatorStart();
            }
        });

        ObjectAnimator partRightExit = ObjectAnimator.ofFloat(partRightItem, "translationX", itemStep, 0)
                .setDuration(
                        layoutTransition.getDuration(LayoutTransition.APPEARING));
        partRightExitAnimator = new AnimatorSet();
        partRightExitAnimator.playTogether(partRightExit, markTranslateExit);
        partRightExitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onPartRightItemBackAnimationStart();
            }
        });

        allWrongExitAnimator = new AnimatorSet();
        ObjectAnimator allWrongExit = ObjectAnimator.ofFloat(allWrongItem, "translationX", itemStep * 2, 0)
                .setDuration(
                        layoutTransition.getDuration(LayoutTransition.APPEARING));
        allWrongExitAnimator.playTogether(allWrongExit, markTranslateExit);
        allWrongExitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onAllWrongItemBackAnimatorStart();
            }
        });
    }

    private ValueAnimator.AnimatorUpdateListener translationUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Runs on every frame of the mark slide: markText reads "下一题" only while
            // nextQuestionText has zero width, and is blank otherwise.
            markText.setText(nextQuestionText.getWidth() == 0 ? "下一题" : "");
        }
    };

    public void setTeacherBest(boolean teacherBest) {
        // Only sets the flag, whereas markTeacherBest also marks full score.
        this.teacherBest = teacherBest;
    }

    private void allRightButtonClick(int score) {
        // teacherBest is checked again although the click handler already checks it. With no mark
        // showing, it stores the full score, notifies the listener and starts the enter set. While
        // a mark is showing, it runs the exit set instead, and because selectedScore stays set,
        // the back callback keeps the all-right item highlighted.
        if (teacherBest) {
            if (bottomItemClickListener != null) {
                bottomItemClickListener.onToast("标记优秀后，评分不能修改");
            }
            return;
        }
        selectedScore = score;
        if (!isAnimating) {
            if (bottomItemClickListener != null) {
                bottomItemClickListener.onAllRightButtonClick();
            }
            startAllRightAnimation();
        } else {
            isAnimating = false;
            markState = MarkState.NONE;
            allRightExitAnimator.start();
        }

    }

    void partRightButtonClick(int score) {
        // Reached from the score popup, which is dismissed in both branches. While a mark is
        // showing, the listener is not told the new score; only the exit runs, and the back
        // callback labels the partial item with that score.
        selectedScore = score;
        scorePopup.dismiss();
        if (!isAnimating) {
            if (bottomItemClickListener != null) {
                bottomItemClickListener.onPartRightButtonClick(score);
            }
            startPartRightAnimation();
        } else {
            isAnimating = false;
            markState = MarkState.NONE;
            partRightExitAnimator.start();
        }
    }

    void showScorePopup() {
        // The popup is given questionScore on every open, so a changed full score shows the next
        // time it opens.
        scorePopup.setQuestionScore(questionScore);
        scorePopup.showAtLocation(partRightItem, Gravity.BOTTOM, 0, 0);
    }

    void allWrongButtonClick(int score) {
        // Called with 0 by the all-wrong item; unlike allRightButtonClick, it does not test
        // teacherBest itself.
        selectedScore = score;
        if (!isAnimating) {
            if (bottomItemClickListener != null) {
                bottomItemClickListener.onAllWrongButtonClick();
            }
            goAllWrongMarkState();
        } else {
            isAnimating = false;
            markState = MarkState.NONE;
            allWrongExitAnimator.start();
        }
    }

    private void goAllWrongMarkState() {
        // Same guard as the other start methods: it has no effect while a mark is showing.
        if (!isAnimating) {
            isAnimating = true;
            markState = MarkState.ALL_WRONG;
            allWrongEnterAnimator.start();
        }
    }


    private boolean isAllRightState() {
        return markState == MarkState.ALL_RIGHT;
    }

    private boolean isPartRightState() {
        return markState == MarkState.PART_RIGHT;
    }

    private boolean isMarkStateAllWrong() {
        return markState == MarkState.ALL_WRONG;
    }

    void onPartRightItemBackAnimationStart() {
        // Runs as the exit slide begins. It restores the three-button row and the idle mark
        // button, then either resets everything when selectedScore is null or keeps the partial
        // item labelled with its score. The all-right and all-wrong callbacks below follow the
        // same steps.
        setAllItemVisibility(VISIBLE);
        bottomDivider.setVisibility(VISIBLE);
        switchLayout.setVisibility(GONE);
        inactivateMarkButtonStyle();
        if (selectedScore == null) {
            resetMarkState();
        } else {
            showPartRightState();
        }
    }

    void onAllRightItemBackAnimatorStart() {
        setAllItemVisibility(VISIBLE);
        bottomDivider.setVisibility(VISIBLE);
        switchLayout.setVisibility(GONE);
        inactivateMarkButtonStyle();
        if (selectedScore == null) {
            resetMarkState();
        } else {
            showAllRightState();
        }
    }

    void onAllWrongItemBackAnimatorStart() {
        setAllItemVisibility(VISIBLE);
        bottomDivider.setVisibility(VISIBLE);
        switchLayout.setVisibility(GONE);
        inactivateMarkButtonStyle();
        if (selectedScore == null) {
            resetMarkState();
        } else {
            markedAllWrongItemStyle();
        }
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener bottomItemClickListener) {
        this.bottomItemClickListener = bottomItemClickListener;
    }

    public void setNextQuesText(CharSequence text) {
        // The width of this label, read on each slide frame, decides whether markText shows its
        // own text.
        nextQuestionText.setText(text);
    }

    private void setOperaEnable(boolean enable) {
        // Enables or disables only the three grade items, not markText or switchLayout.
        allRightItem.setEnabled(enable);
        partRightItem.setEnabled(enable);
        allWrongItem.setEnabled(enable);
    }

    private void showPartRightPopup(View customView) {
        // Centers the popup horizontally on customView and places its bottom edge at this bar's
        // top. Example: customView at x 300 and 200 wide, a popup 400 wide and 300 tall, and the
        // bar's top at y 1800 give offsetX 200 and offsetY 1500.
        PopupWindow popupWindow = getPartRightPopupWindow();
        int[] customLocation = new int[2];
        customView.getLocationOnScreen(customLocation);
        int[] parentLocation = new int[2];
        this.getLocationOnScreen(parentLocation);
        int popupWidth = popupWindow.getWidth();
        int popupHeight = popupWindow.getHeight();
        int offsetX = customLocation[0] + (customView.getWidth()) / 2 - popupWidth / 2;
        int offsetY = parentLocation[1] - popupHeight;
        popupWindow.showAtLocation(customView, Gravity.NO_GRAVITY, offsetX, offsetY);
    }

    /**
     * 底部菜单点击事件监听
     */
    public interface OnBottomItemClickListener {
        /**
         * 标记按钮被点击后
         */
        void onMarkButtonClick();

        /**
         * 全对按钮被点击后
         */
        void onAllRightButtonClick();

        /**
         * 部分对按钮点击后
         */
        void onPartRightButtonClick(int index);

        /**
         * 下一题按钮点击后
         */
        void onNextClick();

        /**
         * 全错按钮点击后
         */
        void onAllWrongButtonClick();

        /**
         * 吐司
         */
        void onToast(String text);
    }

}
