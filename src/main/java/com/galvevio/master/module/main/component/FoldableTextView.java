package com.galvevio.master.module.main.component;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows at most the folded number of lines; when it runs longer, the last shown line
 * ends with the ellipsis and a link (in the link colour) that unfolds the whole text.
 */
public class FoldableTextView extends TextView {

    /** Told when the text is unfolded by its link. */
    public interface OnFoldChangedListener {
        void onUnfolded(FoldableTextView view);
    }

    private int foldLines = Integer.MAX_VALUE;
    private OnFoldChangedListener listener;
    private String ellipsis = "...";
    private String unfoldText = "";
    private boolean unfoldOnClick = true;
    private int linkColor;
    private CharSequence fullText;
    private boolean folded = true;
    private boolean applying;

    public FoldableTextView(Context context) {
        super(context);
        linkColor = getCurrentTextColor();
    }

    public FoldableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linkColor = getCurrentTextColor();
    }

    public void setFolding(int lines, OnFoldChangedListener listener) {
        this.foldLines = lines;
        this.listener = listener;
        refold();
    }

    /**
     * The ellipsis and the link text put at the end of the folded text; unfoldOnClick makes the
     * link unfold the text.
     */
    public void setFoldText(String ellipsis, String unfoldText, boolean unfoldOnClick) {
        this.ellipsis = ellipsis == null ? "" : ellipsis;
        this.unfoldText = unfoldText == null ? "" : unfoldText;
        this.unfoldOnClick = unfoldOnClick;
        refold();
    }

    public void setLinkColor(int color) {
        this.linkColor = color;
        refold();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!applying) {
            fullText = text == null ? "" : text;
            folded = true;
        }
        super.setText(text, type);
        if (!applying) {
            refold();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(new Runnable() {
                @Override
                public void run() {
                    refold();
                }
            });
        }
    }

    private void refold() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (fullText == null || width <= 0) {
            return;
        }
        CharSequence shown = fullText;
        if (folded) {
            TextPaint paint = getPaint();
            StaticLayout layout = new StaticLayout(fullText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getLineCount() > foldLines) {
                String tail = ellipsis + unfoldText;
                int lineStart = layout.getLineStart(foldLines - 1);
                int end = layout.getLineEnd(foldLines - 1);
                // Shortens the last shown line until it holds the ellipsis and the link.
                while (end > lineStart && paint.measureText(fullText, lineStart, end) + paint.measureText(tail) > width) {
                    end--;
                }
                CharSequence head = fullText.subSequence(0, end);
                while (head.length() > 0 && (head.charAt(head.length() - 1) == '\n' || head.charAt(head.length() - 1) == ' ')) {
                    head = head.subSequence(0, head.length() - 1);
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(head).append(ellipsis);
                int linkStart = builder.length();
                builder.append(unfoldText);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (unfoldOnClick) {
                            folded = false;
                            refold();
                            if (listener != null) {
                                listener.onUnfolded(FoldableTextView.this);
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }
                }, linkStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shown = builder;
                setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        applying = true;
        super.setText(shown, BufferType.SPANNABLE);
        applying = false;
    }
}
