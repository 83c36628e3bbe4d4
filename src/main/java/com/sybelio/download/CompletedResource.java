package com.sybelio.download;

import java.io.File;

/**
 * A finished download (the file it was written to) or upload (the server's answer in data).
 */
public class CompletedResource {

    private final File completeFile;
    private final String data;

    public CompletedResource(File completeFile) {
        this(completeFile, null);
    }

    public CompletedResource(File completeFile, String data) {
        this.completeFile = completeFile;
        this.data = data;
    }

    public File getCompleteFile() {
        return completeFile;
    }

    public String getData() {
        return data;
    }
}
