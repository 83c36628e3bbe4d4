package com.sybelio.middle.student.dubbing.interfaces;

/**
 * What the dubbing video view tells its screen: a tap on play (with the screen mode it was in),
 * a tap on the button of a hint (its text: retry, go on with mobile data…), and the change to and
 * from full screen.
 */
public interface VideoListener {

    void onClickPlay(int stateType);

    void onClickHintOperator(String operator);

    void onFullScreen();

    void onNormalScreen();
}
