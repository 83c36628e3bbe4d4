/*
 * Draws a TextView's text itself, one character at a time. Wrapped lines are stretched to the
 * content width, and each paragraph's last line is placed left, centered or right by Align.
 * onLayout and onDraw each pack their arguments into an AspectJ join point and a closure handed to
 * the SafeAspectJ aspect; the closures call the static layoutText and drawLines, which do the
 * work. layoutText rebuilds only while dirty is set, which setText sets: it wraps the text,
 * measures an average line height and enlarges the bottom padding for the extra lines. drawLines
 * reads the lines, justifyLines, lineHeight and extraSpacing that pass leaves behind.
 */
package com.galvevio.master.module.main.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint("AppCompatCustomView")
public class AlignTextView extends TextView
{
    /**
     * Static join point descriptors for onLayout and onDraw, built by the static initializer
     * before any instance can reach either method.
     */
    private static JoinPoint.StaticPart layoutPoint;
    private static JoinPoint.StaticPart drawPoint;

    /**
     * Wrapped lines in drawing order; an empty paragraph is kept as a single newline entry.
     */
    private List<String> lines = new ArrayList<>();
    /**
     * Indexes into lines of each paragraph's last line; drawLines aligns these instead of
     * stretching them.
     */
    private List<Integer> justifyLines = new ArrayList<>();
    private float lineHeight;
    private int measuredWidth;

    private Align align = Align.ALIGN_LEFT;
    /**
     * Extra gap per line, lineHeight * (lineSpacingMultiplier - 1) + lineSpacingAdd, which is 0
     * with the defaults 1.0 and 0.
     */
    private float extraSpacing = 0;

    /**
     * While true, the next layout rebuilds lines, spacing and padding, then clears it.
     */
    private boolean dirty = true;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingAdd = 0.0f;
    private int textHeight = 0;
    private int lineCount = 0;
    /**
     * Bottom padding last set from outside; layout adds its extra padding to this value, not to
     * the already enlarged padding.
     */
    private int bottomPadding = 0;
    /**
     * Marks the next setPadding call as coming from layout, so that call leaves bottomPadding
     * alone.
     */
    private boolean internalPadding = false;

    static
    {
        initJoinPoints();
    }

    public enum Align
    {
        ALIGN_LEFT,
        ALIGN_CENTER,
        ALIGN_RIGHT,
    }

    public AlignTextView(Context context)
    {
        super(context);
        setTextIsSelectable(false);
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("AlignTextView.java", AlignTextView.class);
        layoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onLayout", "com.galvevio.master.module.main.component.AlignTextView", "boolean:int:int:int:int", "changed:left:top:right:bottom", "", "void"), 48);
        drawPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.AlignTextView", "android.graphics.Canvas", "canvas", "", "void"), 88);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        try
        {
            // args repeats the layout arguments after the view and ends with the join point, in
            // the order AlignTextViewLayoutClosure.run reads them by position.
            JoinPoint joinPoint = Factory.makeJP(layoutPoint, this, this, new Object[]{Conversions.booleanObject(changed), Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.booleanObject(changed), Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom), joinPoint};
            aspect.aroundJoinPoint(new AlignTextViewLayoutClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // rethrow throws the caught throwable unchanged, checked or not, so this outer throw
            // is never reached.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(drawPoint, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, canvas, joinPoint};
            aspect.aroundJoinPoint(new AlignTextViewDrawClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onLayout: TextView lays out first, then the wrap is rebuilt only if the text
     * changed; later layouts reuse the cached lines.
     */
    static final void layoutText(AlignTextView view, boolean changed, int left, int top, int right, int bottom, JoinPoint joinPoint)
    {
        view.callSuperOnLayout(changed, left, top, right, bottom);
        if (view.dirty)
        {
            view.measuredWidth = view.getMeasuredWidth();

            String text = view.getText().toString();
            TextPaint textPaint = view.getPaint();

            // Cleared because wrapLine only appends; otherwise old lines would be drawn again.
            view.lines.clear();
            view.justifyLines.clear();
            // Each newline-separated paragraph is wrapped on its own, so each non-empty paragraph
            // adds one justifyLines entry.
            for (String line : text.split("\\n"))
            {
                view.wrapLine(textPaint, line);
            }

            //calculate line height
            view.measureLines(text, textPaint.getTextSize(), view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight());
            // Example: a measured height of 120 px over 3 lines gives lineHeight 40.
            view.lineHeight = view.textHeight * 1.0f / view.lineCount;
            // Example: multiplier 1.2 and add 0 give extraSpacing 40 * 0.2 = 8 px.
            view.extraSpacing = (view.lineHeight * (view.lineSpacingMultiplier - 1f)) + view.lineSpacingAdd;

            //extend the bottom padding by the height of the lines the plain TextView did not account for
            view.internalPadding = true;
            // Covers lines this wrap made beyond the plain TextView's count: lineHeight 40,
            // extraSpacing 8, 5 wrapped lines and lineCount 3 give 48 * 2 = 96 px.
            int padding = (int) ((view.extraSpacing + view.lineHeight) * (view.lines.size() - view.lineCount));
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.bottomPadding + padding);

            view.dirty = false;
        }
    }

    /**
     * Body of onDraw. It never calls the superclass onDraw, so it alone paints the text and first
     * copies the current color and drawable state onto the paint.
     */
    static final void drawLines(AlignTextView view, Canvas canvas, JoinPoint joinPoint)
    {
        TextPaint p = view.getPaint();
        p.setColor(view.getCurrentTextColor());
        p.drawableState = view.getDrawableState();

        view.measuredWidth = view.getMeasuredWidth();

        //calculate text height and center vertically
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        float vAdjust = view.getTextSize() - ((fontMetrics.bottom - fontMetrics.descent) + (fontMetrics.ascent - fontMetrics.top));
        // With gravity bit 0x1000 clear, the baseline is centered in the line box: lineHeight 40
        // and vAdjust 30 give baseY 35.
        float baseY = (view.getGravity() & 0x1000) == 0 ? vAdjust + ((view.lineHeight - vAdjust) / 2f) : vAdjust;

        int paddingTop = view.getPaddingTop();
        int paddingLeft = view.getPaddingLeft();
        int width = view.measuredWidth - view.getPaddingLeft() - view.getPaddingRight();
        for (int lineIdx = 0; lineIdx < view.lines.size(); lineIdx++)
        {
            float x;
            float y = baseY + view.lineHeight * lineIdx;

            String line = view.lines.get(lineIdx);

            x = paddingLeft;

            //justify
            float spaceOnLeft = width - p.measureText(line);
            // Spreads the leftover space over the gaps between characters: width 300 and an
            // 11-character line measuring 290 give 1 px per gap.
            float justifyShift = spaceOnLeft / (line.length() - 1);
            // A paragraph's last line is not stretched; it is shifted by Align, and ALIGN_LEFT
            // leaves x at the left padding.
            if (view.justifyLines.contains(lineIdx))
            {
                justifyShift = 0;

                if (view.align == Align.ALIGN_CENTER)
                {
                    x = paddingLeft + spaceOnLeft / 2f;
                }
                else if (view.align == Align.ALIGN_RIGHT)
                {
                    x = paddingLeft + spaceOnLeft;
                }
            }

            //draw line
            for (int wordIndex = 0; wordIndex < line.length(); wordIndex++)
            {
                String ch = line.substring(wordIndex, wordIndex + 1);
                // Position is the measured width of the preceding characters plus one justifyShift
                // per preceding character; with 1 px the sixth character moves 5 px.
                float shift = p.measureText(line.substring(0, wordIndex)) + wordIndex * justifyShift;
                canvas.drawText(ch, x + shift, paddingTop + y + view.extraSpacing * lineIdx, p);
            }
        }
    }

    /**
     * Splits one paragraph into lines no wider than measuredWidth, padding included. It guesses a
     * line length from one reference character's width, then grows the line a character at a time.
     */
    private void wrapLine(Paint paint, String line)
    {
        if (line.length() == 0)
        {
            lines.add("\n");
            return;
        }

        float width = paint.measureText("中");
        // Example: measuredWidth 300 and a reference width of 20 give codeToPakage 15, so the
        // first line starts with up to 16 characters.
        int codeToPakage = (int) (measuredWidth / width);
        StringBuilder lineBuilder = new StringBuilder(line.substring(0, Math.min(codeToPakage + 1, line.length())));

        int start = 0;
        int end = codeToPakage + 1;
        // On each pass lineBuilder holds line.substring(start, end), and end is the next character
        // to try.
        while (end < line.length())
        {
            // On overflow the line is emitted and the next is seeded with codeToPakage characters,
            // or the whole remainder if no more than that is left.
            if (paint.measureText(line.substring(start, end + 1)) > measuredWidth)
            {
                //codeToPakage = get one line's length
                lines.add(lineBuilder.toString());
                lineBuilder = new StringBuilder();

                int distance = line.length() - end;
                if (distance <= codeToPakage){
                    lines.add(line.substring(end));
                    break;
                }else{
                    lineBuilder.append(line.substring(end, end + codeToPakage));

                    start = end;
                    end += codeToPakage;
                }
                continue;
            }

            lineBuilder.append(line.charAt(end));
            end++;
        }

        if (lineBuilder.length() > 0)
        {
            lines.add(lineBuilder.toString());
        }

        // Only the paragraph's last line is recorded, so every earlier line is stretched to full
        // width.
        justifyLines.add(lines.size() - 1);
    }

    public void setAlign(Align align)
    {
        this.align = align;
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom)
    {
        // The flag is reset after every call, so only the call made right after layoutText sets it
        // counts as internal.
        if (!internalPadding)
        {
            bottomPadding = bottom;
        }
        internalPadding = false;
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        dirty = true;
        super.setText(text, type);
    }

    private void measureLines(String text, float textSize, int width)
    {
        // A separate TextView with the same text, pixel size and content width gives TextView's
        // own line count and height without touching this view.
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        lineCount = textView.getLineCount();
        textHeight = textView.getMeasuredHeight();
    }

    //rethrows a checked throwable from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * layoutText is static and cannot call super.onLayout directly, so it goes through this
     * method.
     */
    private void callSuperOnLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }
}
