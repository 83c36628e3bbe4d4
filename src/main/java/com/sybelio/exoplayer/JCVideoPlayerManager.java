package com.sybelio.exoplayer;

/**
 * Which players hold the shared media player: the first floor is the player that started it; the
 * second floor is its full-screen copy while full screen is open. The current one is on top.
 */
public class JCVideoPlayerManager {

    private static JCVideoPlayer firstFloor;
    private static JCVideoPlayer secondFloor;

    public static JCVideoPlayer getFirstFloor() {
        return firstFloor;
    }

    public static void setFirstFloor(JCVideoPlayer player) {
        firstFloor = player;
    }

    public static JCVideoPlayer getSecondFloor() {
        return secondFloor;
    }

    static void setSecondFloor(JCVideoPlayer player) {
        secondFloor = player;
    }

    public static JCVideoPlayer getCurrentJcvd() {
        return secondFloor != null ? secondFloor : firstFloor;
    }

    /** Puts both floors back to the normal state and forgets them. */
    static void completeAll() {
        if (secondFloor != null) {
            secondFloor.onCompletion();
            secondFloor = null;
        }
        if (firstFloor != null) {
            firstFloor.onCompletion();
            firstFloor = null;
        }
    }
}
