/*
 * Text view that spreads characters apart by inserting a no-break space between neighbours and
 * shrinking or stretching those spaces with a ScaleXSpan of (spacing + 1) / 10. No space is added
 * between two consecutive ASCII letters, so English words stay intact. setText and setSpacing both
 * store their value and re-render. getText returns the raw text without the inserted spaces.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.AppCompatTextView;

public class ChangeTextViewSpace extends AppCompatTextView {

    public class Spacing {
        public static final float defaultSpacing = 0.0f;
    }

    private float spacing = Spacing.defaultSpacing;

    /**
     * Raw text as given to setText. Spacing is rebuilt from it each time, so inserted spaces never
     * pile up.
     */
    private CharSequence text;

    public ChangeTextViewSpace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTextViewSpace(Context context) {
        super(context);
    }

    // 在字符之间插入不换行空格，并按间距缩放这些空格
    private void applySpacing() {
        if (text == null) return;

        StringBuilder builder = new StringBuilder();
        List<Integer> separators = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i + 1 < text.length() &&
                    !(isEnglish("" + text.charAt(i)) && isEnglish("" + text.charAt(i + 1)))) {
                // 英文不添加
                separators.add(builder.length());
                // The recorded index is where the space is about to be appended, so each span
                // later covers exactly one inserted character.
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());

        // A one-character string never gets separators, so this check only skips work.
        if (builder.toString().length() > 1) {
            for (int i : separators) {
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Calling super.setText bypasses the override, so the stored raw text is not replaced by
        // the spaced version and applySpacing is not re-entered.
        super.setText(finalText, BufferType.SPANNABLE);
    }

    public static boolean isEnglish(String charaString) {
        // The pattern must match the whole string. Each call passes one character, so only A–Z and
        // a–z count as English, while digits and punctuation still get spacing.
        return charaString.matches("^[a-zA-Z]*");
    }

    public float getSpacing() {
        return spacing;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        this.text = text;
        applySpacing();
    }
}
