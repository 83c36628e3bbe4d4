package com.galvevio.master.repository;

/**
 * What ScanManager reports while the scanner feeds answer sheets: the scan began, every sheet of
 * the run is settled, or the run failed (no storage, or a scanner error code).
 */
public interface ScanProgressListener {

    void onScanStart();

    /** A sheet was detected (or failed to be): the pending sheets as they now stand. */
    void onEachParseFinished(java.util.List<com.galvevio.master.repository.model.AnswerSheet> list);

    /** Every sheet the scanner delivered has been detected and matched to a student. */
    void onComplete();

    /** External storage is not mounted, so nothing can be scanned. */
    void onError();

    /** Scanner code -5003: the run stopped before any page came through. */
    void onIncompleteError();

    /** Scanner code -5002: no page was scanned. */
    void onNotScannedError();

    /** Scanner code -1501: a scanned page's file could not be read. */
    void onReadFileError();

    /** Any other scanner error code. */
    void onScanError();
}
