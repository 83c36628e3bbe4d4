package com.galvevio.master.module.main.screen.classtestreport;

/**
 * Messages the class test report screen sends to its state (StateClassTestReport).
 */
public class SzMessage {

    public static class Main {
        // open the paper's detail page (the state's 197)
        public static final int ON_CHECK_PAPER = 197;
        // a report button of the bottom bar: the state opens the answers to correct (515)
        public static final int ON_CLICK_REPORT = 515;
        // the mock exam's join button opens the paper's detail page
        public static final int CLICK_CHECK_MOCK_PAPER = 197;
    }
}
