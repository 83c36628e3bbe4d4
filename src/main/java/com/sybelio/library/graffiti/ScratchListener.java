package com.sybelio.library.graffiti;

/** What a doodle screen tells the screen that opened it. */
public interface ScratchListener {

    /** The result was saved at path. */
    void succeed(String path);

    void error(int code, String msg);

    /** A pen size was chosen: 0 small, 1 middle, 2 large. */
    void brushClick(int isDrawable);

    void rotateClick();

    /** Strokes on the scratch paper when it closes (-1 for fewer than four). */
    void strokeCount(int count);
}
