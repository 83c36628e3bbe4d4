package com.sybelio.middle.student.dubbing.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.manager.CommonScoreManager;

/**
 * A dubbing's grade shown as a picture: levels A (90 and up out of 100), B (75), C (60) and D,
 * the stars of each level (5, 4, 3, 2), and the images and frames that show them. Sentence
 * scores come on the engine's eight-point scale; sung dubbings show their grades in a set of
 * their own.
 */
public class ScoreImgHelper {

    private static final String[] LEVELS = {"A", "B", "C", "D"};
    private static final int[] LEVEL_IMAGES = {R.drawable.dubbing_score_level_a, R.drawable.dubbing_score_level_b,
            R.drawable.dubbing_score_level_c, R.drawable.dubbing_score_level_d};
    private static final int[] SONG_IMAGES = {R.drawable.dubbing_song_score_level_a, R.drawable.dubbing_song_score_level_b,
            R.drawable.dubbing_song_score_level_c, R.drawable.dubbing_song_score_level_d};
    private static final int[] FRAMES = {R.drawable.dubbing_shape_answer_bg_level_a, R.drawable.dubbing_shape_answer_bg_level_b,
            R.drawable.dubbing_shape_answer_bg_level_c, R.drawable.dubbing_shape_answer_bg_level_d};

    private static int indexByScore(double hundredScore) {
        if (hundredScore >= 90) {
            return 0;
        } else if (hundredScore >= 75) {
            return 1;
        } else if (hundredScore >= 60) {
            return 2;
        }
        return 3;
    }

    /** -1 for a level that is none of A to D (none given yet). */
    private static int indexByLevel(String level) {
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i].equalsIgnoreCase(level == null ? "" : level.trim())) {
                return i;
            }
        }
        return -1;
    }

    public static String getLevelByScore(double hundredScore) {
        return LEVELS[indexByScore(hundredScore)];
    }

    public static float getStarByScore(double hundredScore) {
        return 5 - indexByScore(hundredScore);
    }

    /** 0 stars for an unknown level. */
    public static float getStarByLevel(String level) {
        int index = indexByLevel(level);
        return index < 0 ? 0 : 5 - index;
    }

    /** The level's image; the view is hidden for an unknown level. */
    public static void showImgByLevel(String level, ImageView view) {
        int index = indexByLevel(level);
        if (TextUtils.isEmpty(level) || index < 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageResource(LEVEL_IMAGES[index]);
    }

    public static void showImgByHundredScore(double hundredScore, ImageView view) {
        view.setVisibility(View.VISIBLE);
        view.setImageResource(LEVEL_IMAGES[indexByScore(hundredScore)]);
    }

    public static void showImgByEightScore(double eightScore, ImageView view, boolean isSong) {
        int index = indexByScore(CommonScoreManager.getInstance().getHundredScoreByEightScore(eightScore));
        view.setVisibility(View.VISIBLE);
        view.setImageResource(isSong ? SONG_IMAGES[index] : LEVEL_IMAGES[index]);
    }

    /** The frame of a recorded sentence takes its level's colour. */
    public static void showViewBgByEightScore(double eightScore, View view, boolean isSong) {
        int index = indexByScore(CommonScoreManager.getInstance().getHundredScoreByEightScore(eightScore));
        view.setBackgroundResource(FRAMES[index]);
    }
}
