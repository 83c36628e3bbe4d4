package com.galvevio.master.util;

import com.galvevio.base.util.TextFontUtil;

/**
 * Text measuring of the older login view (the newer one calls TextFontUtil).
 */
public class TextUtil
{
    /** The height of the glyphs at the given text size in pixels. */
    public static float scaleSize(float textSize)
    {
        return TextFontUtil.getTextFontSymbolHeight(textSize);
    }
}
