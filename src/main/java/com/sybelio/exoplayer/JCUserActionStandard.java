/*
 * Adds more codes in the 100s and 20000s to the base set, so a listener of this type gets both
 * sets through the same onEvent.
 */
package com.sybelio.exoplayer;

public interface JCUserActionStandard extends JCUserAction {
    int EVENT_CODE_101 = 101;
    int EVENT_CODE_102 = 102;
    int EVENT_CODE_103 = 103;
    int EVENT_CODE_105 = 105;
    int EVENT_CODE_106 = 106;
    int EVENT_CODE_107 = 107;
    int EVENT_CODE_108 = 108;
    int EVENT_CODE_109 = 109;
    int EVENT_CODE_110 = 110;
    int EVENT_CODE_20001 = 20001;
    int EVENT_CODE_20002 = 20002;
    int EVENT_CODE_20003 = 20003;
}
