package com.sybelio.middle.student.dubbing.manager;

/**
 * Scores of the dubbing in hand: whether it is a song (sung dubbings show their scores apart), and
 * the engine's eight-point scores on a hundred-point scale.
 */
public class CommonScoreManager {

    private static final CommonScoreManager instance = new CommonScoreManager();

    private boolean currentIsSong;

    public static CommonScoreManager getInstance() {
        return instance;
    }

    public boolean isCurrentIsSong() {
        return currentIsSong;
    }

    public void setCurrentIsSong(boolean currentIsSong) {
        this.currentIsSong = currentIsSong;
    }

    /**
     * 8 gives 100, 4 gives 50.
     */
    public double getHundredScoreByEightScore(double eightScore) {
        return eightScore * 100 / 8;
    }
}
