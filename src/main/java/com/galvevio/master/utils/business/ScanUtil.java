package com.galvevio.master.utils.business;

/**
 * Converts the scan results between the detector's numbers and what the upload JSON carries.
 */
public class ScanUtil {

    /** Index 0 is the no-answer slot; 1 to 5 are the options A to E. */
    private static final String[] CHOICES = {"", "A", "B", "C", "D", "E"};

    /**
     * @return the option letter of a detected choice (1 to 5), or "" for no answer or any other
     * number
     */
    public static String getChoiceStr(int choice) {
        if (choice < 0 || choice >= CHOICES.length) {
            return CHOICES[0];
        }
        return CHOICES[choice];
    }

    /**
     * The inverse of getChoiceStr: "A" to "E" give 1 to 5, anything else (null, "", "AB") 0.
     */
    public static int getChoiceInt(String choice) {
        for (int i = 1; i < CHOICES.length; i++) {
            if (CHOICES[i].equals(choice)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The is_correct value of a marked answer question: mark 1 (right) gives 1, mark 2 (partly
     * right) 0.5, and anything else (0, wrong or unmarked) 0; the same states the answer detail
     * screen reads back from is_correct.
     */
    public static float getAnswerResult(int mark) {
        if (mark == 1) {
            return 1f;
        }
        if (mark == 2) {
            return 0.5f;
        }
        return 0f;
    }
}
