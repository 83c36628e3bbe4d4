/*
 * Draws a bar chart inside a plot area: a frame with y gridlines and labels, equal-width bars
 * scaled by a shared progress factor, and x labels from 0 to 100 in steps of ten. onDraw works out
 * the plot rectangle from margins set to three label sizes, then draws the axis, the bars and the
 * labels in that order. Each bar's height is ratio times plot height times progress. On a click
 * the animator drives progress from 0 past 1 and back to 1. setYLabels and setBars store their
 * lists and redraw.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScoreChartView extends View {
   /**
    * Label text size, 12 dp in pixels; every margin is derived from it.
    */
   private int labelSize = ResourceHelper.getInstance().dpToPx(12.0F);
   private int bottomMargin;
   private int xLabelHeight;
   private Paint linePaint;
   private List<ChartTick> yLabels;
   private List<ChartBar> bars;
   private Paint textPaint;
   private Rect textBounds;
   private int leftMargin;
   private int rightMargin;
   /**
    * Multiplier on every bar's height; 1 draws the bars at full height, and the animator
    * overwrites it each frame.
    */
   float progress;
   ValueAnimator animator;
   private List<ScaleLabel> xLabels;

   public ScoreChartView(Context context) {
      super(context);
      this.xLabelHeight = this.labelSize;
      // Margins of three label sizes leave room for labels outside the plot; a 36 px label size
      // gives 108 px on each of those sides.
      this.bottomMargin = this.labelSize * 3;
      this.leftMargin = this.labelSize * 3;
      this.rightMargin = this.labelSize * 3;
      this.progress = 1.0F;
      this.linePaint = new Paint();
      this.linePaint.setStyle(Paint.Style.FILL);
      this.linePaint.setAntiAlias(true);
      this.linePaint.setStrokeWidth(1.0F);
      this.textPaint = new Paint();
      this.textPaint.setColor(-11908534);
      this.textPaint.setTextSize((float)this.labelSize);
      this.textPaint.setAntiAlias(true);
      this.textBounds = new Rect();
      this.xLabels = new ArrayList();
      this.xLabels.add(new ScaleLabel(this, 0.0F, "0"));

      // Appending "0" to i gives "10" through "100", so there are 11 labels in all with "0".
      for(int i = 1; i <= 10; ++i) {
         this.xLabels.add(new ScaleLabel(this, 0.0F, i + "0"));
      }

      // Bars overshoot and settle back when the animation plays
      this.animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.2F, 0.8F, 1.0F});
      this.animator.setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator());
      this.animator.setDuration(2000L);
      this.animator.addUpdateListener(new ChartAnimationListener(this));
      this.setOnClickListener(new ChartClickListener(this));
   }

   public void setYLabels(List<ChartTick> yLabels) {
      this.yLabels = yLabels;
      this.invalidate();
   }

   public void setBars(List<ChartBar> bars) {
      this.bars = bars;
      this.invalidate();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int axisPadding = this.labelSize * 3;
      int width = canvas.getWidth();
      int height = canvas.getHeight();
      int originX = 0 + this.leftMargin;
      int originY = height - this.bottomMargin;
      int chartWidth = width - this.leftMargin - this.rightMargin;
      // With height 400 and a 36 px label size, originY is 292 and the plot is 256 px high,
      // leaving one label height free at the top.
      int chartHeight = height - this.bottomMargin - this.xLabelHeight;
      this.drawYAxis(canvas, originX, originY, chartWidth, chartHeight, this.yLabels);
      // Bars are inset 5 px from each side of the plot.
      this.drawBars(canvas, (float)(originX + 5), (float)originY, (float)(chartWidth - 10), (float)chartHeight, this.bars);
      this.drawXLabels(canvas, (float)originX, (float)originY, (float)chartWidth, this.xLabels);
   }

   private void drawYAxis(Canvas canvas, int left, int bottom, int width, int height, List<ChartTick> ticks) {
      if(ticks != null) {
         this.linePaint.setStrokeWidth(1.0F);
         this.linePaint.setColor(-2565928);
         canvas.drawLine((float)left, (float)(bottom - height), (float)left, (float)bottom, this.linePaint);
         canvas.drawLine((float)(left + width), (float)(bottom - height), (float)(left + width), (float)bottom, this.linePaint);
         canvas.drawLine((float)left, (float)bottom, (float)(left + width), (float)bottom, this.linePaint);
         this.linePaint.setColor(-2565928);
         float y = (float)bottom;

         ChartTick tick;
         // Ticks add up: each sits ratio times plot height above the previous one, so ratios 0.25
         // and 0.25 draw lines at a quarter and at half height.
         for(Iterator iterator = ticks.iterator(); iterator.hasNext(); this.drawYTick(canvas, (float)left, y, (float)width, tick)) {
            tick = (ChartTick)iterator.next();
            y -= (float)height * tick.ratio;
         }

      }
   }

   private void drawYTick(Canvas canvas, float x, float y, float width, ChartTick tick) {
      canvas.drawLine(x, y, x + width, y, this.linePaint);
      this.textPaint.setTextSize((float)this.labelSize);
      this.textPaint.setTextAlign(Paint.Align.CENTER);
      this.textPaint.getTextBounds(tick.text, 0, tick.text.length(), this.textBounds);
      int textWidth = this.textBounds.width();
      int textHeight = this.textBounds.height();
      int size = this.labelSize;
      // Centers the label so its right edge ends one label size to the left of the axis line.
      float textX = x - (float)(textWidth / 2) - (float)this.labelSize;
      // Moving down by half the text height centers the label vertically on the line.
      float textY = (float)(textHeight / 2) + y;
      canvas.drawText(tick.text, textX, textY, this.textPaint);
   }

   private void drawBars(Canvas canvas, float left, float bottom, float width, float height, List<ChartBar> bars) {
      if(bars != null) {
         int count = bars.size();
         // Gaps of 5 px separate the bars and the rest is split evenly, so width 300 with 4 bars
         // gives (300 - 15) / 4 = 71.25 px each.
         float barWidth = (width - (float)((count - 1) * 5)) / (float)count;
         Iterator iterator = bars.iterator();

         while(iterator.hasNext()) {
            ChartBar bar = (ChartBar)iterator.next();
            this.drawBar(canvas, left, bottom, height, barWidth, bar);
            left += barWidth + 5.0F;
         }

      }
   }

   private void drawBar(Canvas canvas, float left, float bottom, float height, float barWidth, ChartBar bar) {
      this.linePaint.setColor(bar.color);
      this.linePaint.setStrokeWidth(barWidth);
      // The bar grows up from the bottom; at progress 1.2 during the overshoot it reaches 1.2
      // times its final height.
      canvas.drawRect(left, bottom - bar.ratio * height * this.progress, left + barWidth, bottom, this.linePaint);
   }

   private void drawXLabels(Canvas canvas, float x, float y, float width, List<ScaleLabel> labels) {
      // Eleven labels give ten steps, so the first label sits on the left axis and the last on the
      // right.
      float step = width / (float)(labels.size() - 1);

      ScaleLabel label;
      for(Iterator iterator = labels.iterator(); iterator.hasNext(); x += step) {
         label = (ScaleLabel)iterator.next();
         this.drawXLabel(canvas, x, y, label);
      }

   }

   private void drawXLabel(Canvas canvas, float x, float y, ScaleLabel label) {
      this.textPaint.setTextSize((float)this.labelSize);
      this.textPaint.setTextAlign(Paint.Align.CENTER);
      this.textPaint.getTextBounds(label.text, 0, label.text.length(), this.textBounds);
      int textHeight = this.textBounds.height();
      // The baseline is one text height plus one label size below the x axis.
      float textY = y + (float)textHeight + (float)this.labelSize;
      canvas.drawText(label.text, x, textY, this.textPaint);
   }
}
