package com.galvevio.base.component;

/**
 * A LetterIndexSideBar listener under the names its older callers use: told the letter under the
 * finger and the release.
 */
public interface LetterListener extends LetterIndexSideBar.OnLetterTouchListener {
    void onLetterSelected(String letter);

    void onLetterReleased();

    @Override
    default void onLetterTouched(String letter) {
        onLetterSelected(letter);
    }

    @Override
    default void onTouchReleased() {
        onLetterReleased();
    }
}
