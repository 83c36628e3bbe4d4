/*
 * Shared keys and values; as interface fields they are implicitly public, static and final, so
 * implementing classes can use them unqualified.
 */
package com.sybelio.middle.student.dubbing.config;

public interface DubbingConstants {

    String DATA_KEY = "data";
    int INVALID_VALUE = -1;
    String HOMEWORK_ID_KEY = "homework_id";
    String SAVE_PARAM_KEY = "saveParam";
    String AVERAGE_SCORE_KEY = "averageScore";
    String MERGE_STATUS_KEY = "mergeStatus";

    String ACT_ID_KEY = "act_id";
    String SECTION_NUM_KEY = "section_num";

    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
}
