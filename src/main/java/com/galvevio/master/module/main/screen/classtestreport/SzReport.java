package com.galvevio.master.module.main.screen.classtestreport;

/**
 * Keys of the class test report's messages. The report buttons put their type under one of these
 * keys (beside 100201, the paper id of the paper-detail message).
 */
public class SzReport {

    public static class ArgumentKey {
        // objective questions: the button's text
        public static final int REPORT_TYPE_OBJECTIVE = 100202;
        // fill-in answers: the button's text
        public static final int REPORT_TYPE_ANSWERCONDITION = 100203;
        // answers to correct: true
        public static final int REPORT_TYPE_COMPOSITION = 100204;
    }
}
