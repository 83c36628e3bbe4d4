/*
 * Callbacks for a scan run: its start, one report per kind of error, and progress as each item and
 * then all items finish parsing.
 */
package com.galvevio.master.manager.listener;

public interface ScannerScanListener {

    void onScanStart();

    void onScannerOccupiedError();

    void onPaperJamError();

    void onPaperEmptyError();

    void onElseError();

    void onEachParseFinished();

    void onAllParseFinished();

    void onStorageInValidError();
}
