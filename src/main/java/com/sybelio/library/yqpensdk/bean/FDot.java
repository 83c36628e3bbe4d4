/*
 * Plain holder for one point: a page id plus float x and y coordinates.
 */
package com.sybelio.library.yqpensdk.bean;

public class FDot {

    public String pageId;
    public float x;
    public float y;
}
