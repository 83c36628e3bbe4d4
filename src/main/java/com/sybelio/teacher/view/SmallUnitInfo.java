/*
 * A plain data holder for one unit item: an id, a plain or styled label, three position values,
 * text, a count, a selection flag and an extra value. The constructors chain so that each one adds
 * fields on top of a shorter one. The plain-name constructors set extra to -1 when it is not
 * given, while the spannable ones leave name, tag and extra at their defaults.
 */
package com.sybelio.teacher.view;

import android.text.SpannableString;

public class SmallUnitInfo {
    public int unitId;
    public String name;
    public String tag;
    public int left;
    public int top;
    public int right;
    public String text;
    /**
     * Set only by the spannable constructors, which take it in place of name.
     */
    public SpannableString spannableText;
    public SpannableString spannableTip;
    /**
     * No constructor sets it, so it stays 0 until assigned directly.
     */
    public int count;
    public boolean selected;
    /**
     * It is -1 when built through the six-argument plain constructor, and 0 from the no-argument
     * or spannable constructors.
     */
    public int extra;

    public SmallUnitInfo() {
    }

    public SmallUnitInfo(int unitId, String name, int left, int top, int right, String text, int extra) {
        super();
        this.unitId = unitId;
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.text = text;
        this.extra = extra;
    }

    public SmallUnitInfo(int unitId, String name, int left, int top, int right, String text) {
        this(unitId, name, left, top, right, text, -1);
    }

    public SmallUnitInfo(int unitId, String name, int left, int top, int right, String text, int extra, String tag,
                         boolean selected) {
        this(unitId, name, left, top, right, text, extra);
        this.tag = tag;
        this.selected = selected;
    }

    public SmallUnitInfo(int unitId, SpannableString spannableText, int left, int top, int right, String text,
                         SpannableString spannableTip, boolean selected) {
        // Delegates the shared fields to the six-argument spannable constructor, then adds the tip
        // and the selection flag.
        this(unitId, spannableText, left, top, right, text);
        this.spannableTip = spannableTip;
        this.selected = selected;
    }

    public SmallUnitInfo(int unitId, SpannableString spannableText, int left, int top, int right, String text) {
        super();
        this.unitId = unitId;
        this.spannableText = spannableText;
        this.left = left;
        this.top = top;
        this.right = right;
        this.text = text;
    }
}
