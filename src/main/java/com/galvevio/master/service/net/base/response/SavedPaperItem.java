package com.galvevio.master.service.net.base.response;

/**
 * An entry of the paper list StorageManager keeps per paper type (saved and read back as JSON);
 * its callers read no field.
 */
public class SavedPaperItem {
}
