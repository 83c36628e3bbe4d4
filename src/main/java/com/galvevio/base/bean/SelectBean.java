package com.galvevio.base.bean;

/**
 * An option of a selection list or popup (MenuPopupWindow, BottomOperaSelectPopupWindow,
 * DoubleBottomSelectPopupWindow). The lists show getTitle(); a subclass gives either its title
 * or its text, and the title falls back to the text.
 */
public abstract class SelectBean {

    public String getText() {
        return null;
    }

    public String getTitle() {
        return getText();
    }
}
