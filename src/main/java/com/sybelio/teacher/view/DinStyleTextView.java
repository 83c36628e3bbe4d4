/*
 * A marquee text view that applies a DIN typeface picked by the teacher_font_style XML attribute.
 * Typefaces are loaded from assets once per path and kept in a static map shared by every
 * instance.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.sybelio.library.views.AlwaysMarqueeTextView;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.HashMap;

public class DinStyleTextView extends AlwaysMarqueeTextView {

    private String lightFontPath = "fonts/DIN-Light.otf";

    private String blackFontPath = "fonts/DIN-Black.otf";

    private String boldFontPath = "fonts/DIN-Bold.otf";

    private String mediumFontPath = "fonts/DIN-Medium.otf";

    private String regularFontPath = "fonts/DIN-Regular.otf";

    private String boldMacFontPath = "fonts/17-DIN-Bold-Mac.otf";

    private String regularMacFontPath = "fonts/17-DIN-Regular-Mac.otf";

    /**
     * Keyed by asset path, and lives for the whole process.
     */
    private static HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    /**
     * This constructor does not apply a font, so the view keeps the default typeface.
     */
    public DinStyleTextView(Context context) {
        super(context);
    }

    private void applyFontStyle(Context context, AttributeSet attr) {
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.teacher_CustomTextView);
        String din_style = a.getString(R.styleable.teacher_CustomTextView_teacher_font_style);
        a.recycle();
        AssetManager am = context.getAssets();
        String din_path = null;
        // The style string is compared with string resources in turn; a value matching none of
        // them gets the Bold-Mac font.
        if (Utils.isStringEquals(din_style, context.getResources().getString(R.string.din_black))) {
            din_path = blackFontPath;
        } else if (Utils.isStringEquals(din_style, context.getResources().getString(R.string.din_bold))) {
            din_path = boldFontPath;
        } else if (Utils.isStringEquals(din_style, context.getResources().getString(R.string.din_medium))) {
            din_path = mediumFontPath;
        } else if (Utils.isStringEquals(din_style, context.getResources().getString(R.string.din_regular))) {
            din_path = regularFontPath;
        } else if (Utils.isStringEquals(din_style, context.getResources().getString(R.string.din_light))) {
            din_path = lightFontPath;
        } else if (Utils.isStringEquals(din_style, context.getResources().getString(R.string.din_17_regular))) {
            din_path = regularMacFontPath;
        } else {
            din_path = boldMacFontPath;
        }
        // If loading fails, whether with an Exception or an Error, the problem is printed, the
        // view keeps its current typeface and nothing is cached, so the next instance tries the
        // same path again.
        try {
            if (!typefaceCache.containsKey(din_path)) {
                Typeface typeface = Typeface.createFromAsset(am, din_path);
                typefaceCache.put(din_path, typeface);
            }
            setTypeface(typefaceCache.get(din_path));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e1) {
            e1.printStackTrace();
        }
    }

    public DinStyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two-argument constructor delegates here, so XML-inflated views always go through
     * applyFontStyle after the superclass is set up.
     */
    public DinStyleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFontStyle(context, attrs);
    }
}
