package com.galvevio.base.bean;

/**
 * A web page's request to open the image viewer: the images' addresses and the one shown first.
 */
public class JsOpenImageViewerBean {

    private String[] images;

    private int startIndex;

    public String[] getImages() {
        return images;
    }

    public int getStartIndex() {
        return startIndex;
    }
}
