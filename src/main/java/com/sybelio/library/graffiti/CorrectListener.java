package com.sybelio.library.graffiti;

/** Steps of the correction screen, for the screen that opened it (statistics). */
public interface CorrectListener {

    /** Smart-correction marks were shown. */
    void autoCheckShow();

    /** A smart mark was tapped. */
    void autoCheckVxClick();

    /** A smart mark was changed: 1 right, 2 wrong, 0 deleted. */
    void autoCheckVxReplace(int type);

    /** The hint before editing smart marks was shown. */
    void autoCheckSaveShow();

    /** The hint before editing smart marks was confirmed. */
    void autoCheckSaveClick();

    /** The smart marks were cleared. */
    void autoCheckClearClick();

    /** Sharpening was turned on (1) or off (0). */
    void sharpClick(int type);
}
