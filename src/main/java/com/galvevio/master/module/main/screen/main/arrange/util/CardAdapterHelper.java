package com.galvevio.master.module.main.screen.main.arrange.util;

/**
 * Sizes and spaces the cards of the student-number plan gallery: the dubbing gallery's helper.
 */
public class CardAdapterHelper extends com.sybelio.middle.student.dubbing.utils.CardAdapterHelper {
}
