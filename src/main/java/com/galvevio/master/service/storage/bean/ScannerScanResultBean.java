/*
 * Declares an empty bean type with no fields or behaviour of its own.
 */
package com.galvevio.master.service.storage.bean;

public class ScannerScanResultBean {
}
