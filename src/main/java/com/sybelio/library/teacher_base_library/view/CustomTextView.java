package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.sybelio.library.views.AlwaysMarqueeTextView;

import java.util.HashMap;

/**
 * An AlwaysMarqueeTextView subclass whose two constructors pass straight to the parent; it also
 * declares two font asset paths and a static Typeface map shared by every instance.
 */
public class CustomTextView extends AlwaysMarqueeTextView {
	
	/*自定义字体的路径*/
	private final static String normalFontPath = "font/font_family_normal.ttf";
	private final static String boldFontPath = "font/font_family_bold.ttf";
	
	private static HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();
	
	public CustomTextView(Context context) {
		super(context);
	}
	
	public CustomTextView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

}
