/*
 * Holds no state; the presenter creates one but calls nothing on it.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.webview_container;

public class WebviewContainerModel {

    public WebviewContainerModel() {

    }
}
