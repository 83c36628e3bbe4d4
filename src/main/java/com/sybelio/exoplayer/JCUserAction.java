/*
 * Listener contract: an implementer gets onEvent with one of the codes below as type, along with
 * the URL, a screen value and any extra objects.
 */
package com.sybelio.exoplayer;

// Event codes reported through onEvent
public interface JCUserAction {
    int EVENT_CODE_0 = 0;
    int EVENT_CODE_1 = 1;
    int EVENT_CODE_2 = 2;
    int EVENT_CODE_3 = 3;
    int EVENT_CODE_4 = 4;
    int EVENT_CODE_5 = 5;
    int EVENT_CODE_6 = 6;
    int EVENT_CODE_7 = 7;
    int EVENT_CODE_8 = 8;
    int EVENT_CODE_9 = 9;
    int EVENT_CODE_10 = 10;
    int EVENT_CODE_11 = 11;
    int EVENT_CODE_12 = 12;
    int EVENT_CODE_130 = 130;

    void onEvent(int type, String url, int screen, Object... objects);
}
