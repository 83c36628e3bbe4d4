/*
 * Resolves attrId against the context's current theme, following references through to the final
 * value because resolveRefs is true, and returns that value's resource id.
 */
package com.galvevio.master.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

public class ThemeUtil {
    public static int readResourceId(@NonNull Context context, @AttrRes int attrId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();

        theme.resolveAttribute(attrId, typedValue, true);

        return typedValue.resourceId;
    }

}
