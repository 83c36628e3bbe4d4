/*
 * Groups the scan counters and timestamps for answer sheets and exercises, each tracked locally
 * and remotely, in four nested holders. The outer object creates each holder only on its first
 * getter call and then keeps handing back that same instance, so counts build up over this
 * object's lifetime. Inside a holder, the methods named like captureCount reset a counter to zero.
 * The matching increase methods add one, and beginDetect or enterScan store the current wall-clock
 * time.
 */
package com.galvevio.master.service.statistics;

/**
 * 扫答案卡
 */
public class AnswerSheet {

    private static final String ANSWERSHEET_TAG = "answersheet";


    /**
     * All four fields start as null and are filled only by their getters. Code inside this class
     * should go through a getter, not read the field directly.
     */
    private ScanExercise scanExercise;
    private ScanExerciseRemote scanExerciseRemote;
    private ScanAnswersheet scanAnswersheet;
    private ScanAnswersheetRemote scanAnswersheetRemote;


    /**
     * Creates nothing up front, so a holder that is never requested is never allocated.
     */
    public AnswerSheet(){

    }


    /**
     * This is lazy creation. The first call builds the holder, and every later call returns that
     * same object, so a count started through one call is still there on the next.
     */
    public ScanAnswersheet getScanAnswersheet() {
        if (scanAnswersheet == null) {
            scanAnswersheet = new ScanAnswersheet();
        }
        return scanAnswersheet;
    }

    public ScanAnswersheetRemote getScanAnswersheetRemote() {
        if (scanAnswersheetRemote == null) {
            scanAnswersheetRemote = new ScanAnswersheetRemote();
        }
        return scanAnswersheetRemote;
    }

    public ScanExercise getScanExercise() {
        if (scanExercise == null) {
            scanExercise = new ScanExercise();
        }
        return scanExercise;
    }

    public ScanExerciseRemote getScanExerciseRemote() {
        if (scanExerciseRemote == null) {
            scanExerciseRemote = new ScanExerciseRemote();
        }
        return scanExerciseRemote;
    }

    /**
     * 答案卡本地扫描
     */
    public static class ScanAnswersheet{

        public static final String SCAN_ANSWERSHEET_TAG = "scan_answersheet";

        /**
         * Milliseconds from System.currentTimeMillis, set by enterScan. It stays 0 until the first
         * call.
         */
        private long scanEnterMillis;

        private long detectStartMillis;

        private int captureTotal;
        private int detectSuccessTotal;
        private int detectFailTotal;

        /**
         * Each call overwrites the previous entry time, so only the latest entry is kept.
         */
        public void enterScan(){
            scanEnterMillis = System.currentTimeMillis();
        }

        public void detectTotalTime(){

        }

        /**
         * Despite the name, this sets the capture count back to zero. For example, captureCount
         * followed by three increaseCaptureCount calls leaves captureTotal at 3.
         */
        public void captureCount(){
            captureTotal = 0;
        }

        /**
         * A plain int increment with no bound check. It wraps to a negative value after
         * Integer.MAX_VALUE.
         */
        public void increaseCaptureCount(){
            captureTotal++;
        }

        /**
         * Resets the success count to zero. The increase method below adds one per success.
         */
        public void detectSuccessCount() {
            detectSuccessTotal = 0;
        }

        public void increaseDetectSuccessCount() {
            detectSuccessTotal++;
        }

        /**
         * Stores the start time of the current detection. A second call before the first detection
         * ends overwrites it.
         */
        public void beginDetect(){
            detectStartMillis = System.currentTimeMillis();
        }

        public void detectCostTime(){

        }

        /**
         * Resets the failure count to zero. Success and failure are counted separately, so a reset
         * here leaves detectSuccessTotal unchanged.
         */
        public void detectFailCount() {
            detectFailTotal = 0;
        }

        public void increaseDetectFailCount() {
            detectFailTotal++;
        }
    }

    /**
     * 答案卡云端扫描
     */
    public static class ScanAnswersheetRemote{
        /**
         * Unlike the local answer-sheet holder, this one has no enterScan timestamp and adds a
         * count of incompatible results.
         */
        public static final String SCAN_ANSWERSHEET_REMOTE_TAG = "scan_answersheet_remote";

        private long detectStartMillis;
        private int uncompatibleTotal;

        private int detectFailTotal;

        private int captureTotal;

        private int detectSuccessTotal;

        public void beginDetect(){
            detectStartMillis = System.currentTimeMillis();
        }

        public void detectCostTime(){

        }

        public void remoteErrorCode(String errorCode){

        }

        /**
         * Resets the incompatible count to zero.
         */
        public void detectUncompatible() {
            uncompatibleTotal = 0;
        }

        public void increaseDetectUncompatibleCount() {
            // The pre-increment has the same effect as a post-increment here, because the result
            // is discarded.
            ++uncompatibleTotal;
        }

        public void captureCount(){
            captureTotal = 0;
        }

        public void increaseCaptureCount(){
            captureTotal++;
        }

        public void detectSuccessCount() {
            detectSuccessTotal = 0;
        }

        public void increaseDetectSuccessCount() {
            detectSuccessTotal++;
        }

        public void detectFailCount() {
            detectFailTotal = 0;
        }

        public void increaseDetectFailCount() {
            detectFailTotal++;
        }

    }

    /**
     * 试题本地扫描
     */
    public static class ScanExercise{
        /**
         * Combines the local holder's enterScan timestamp with the incompatible counter from the
         * remote holders.
         */
        public static final String SCAN_EXERCISE_TAG = "scan_exercise";

        private long scanEnterMillis;

        private long detectStartMillis;

        private int detectFailTotal;

        private int captureTotal;

        private int detectSuccessTotal;

        private int uncompatibleTotal;

        public void enterScan(){
            scanEnterMillis = System.currentTimeMillis();
        }

        public void detectTotalTime(){

        }

        public void  beginDetect(){
            detectStartMillis = System.currentTimeMillis();
        }

        public void detectUncompatible(){
            uncompatibleTotal = 0;
        }

        /**
         * Adds one incompatible result. A call to detectUncompatible is needed first to start a
         * fresh tally.
         */
        public void increaseDetectUncompatibleCount(){
            ++uncompatibleTotal;
        }

        public void detectCostTime(){

        }

        public void captureCount(){
            captureTotal = 0;
        }

        public void increaseCaptureCount(){
            captureTotal++;
        }

        public void detectSuccessCount() {
            detectSuccessTotal = 0;
        }

        public void increaseDetectSuccessCount() {
            detectSuccessTotal++;
        }

        public void detectFailCount() {
            detectFailTotal = 0;
        }

        public void increaseDetectFailCount() {
            detectFailTotal++;
        }
    }

    /**
     * 试题云端扫描
     */
    public static class ScanExerciseRemote{
        /**
         * Has the same fields and methods as ScanAnswersheetRemote, so changes to one usually need
         * the same change in the other.
         */
        public static final String SCAN_EXERCISE_REMOTE_TAG = "scan_exercise_remote";

        private long detectStartMillis;
        private int uncompatibleTotal;

        private int detectFailTotal;

        private int captureTotal;

        private int detectSuccessTotal;

        public void beginDetect(){
            detectStartMillis = System.currentTimeMillis();
        }

        public void detectCostTime(){

        }

        public void remoteErrorCode(String errorCode){

        }

        public void detectUncompatible(){
            uncompatibleTotal = 0;
        }

        public void increaseDetectUncompatibleCount(){
            ++uncompatibleTotal;
        }

        public void captureCount(){
            captureTotal = 0;
        }

        public void increaseCaptureCount(){
            captureTotal++;
        }

        public void detectSuccessCount() {
            detectSuccessTotal = 0;
        }

        public void increaseDetectSuccessCount() {
            detectSuccessTotal++;
        }

        public void detectFailCount() {
            detectFailTotal = 0;
        }

        public void increaseDetectFailCount() {
            detectFailTotal++;
        }

    }


}
