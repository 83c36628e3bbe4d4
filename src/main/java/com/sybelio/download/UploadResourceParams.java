package com.sybelio.download;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a multipart upload, in the order they were added: string fields and files (by
 * path).
 */
public class UploadResourceParams {

    public static class Pair {
        public final String name;
        public final String value;

        Pair(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    private final List<Pair> stringPairs = new ArrayList<Pair>();
    private final List<Pair> filePairs = new ArrayList<Pair>();

    public void addStringPair(String name, String value) {
        stringPairs.add(new Pair(name, value));
    }

    public void addFilePair(String name, String filePath) {
        filePairs.add(new Pair(name, filePath));
    }

    public List<Pair> getStringPairs() {
        return stringPairs;
    }

    public List<Pair> getFilePairs() {
        return filePairs;
    }
}
