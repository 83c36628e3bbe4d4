/*
 * Draws a guide overlay that dims the whole view, cuts a fixed-radius circle out around a
 * highlighted point, and draws a tip line and a hand image below it. PaperReportView fills in the
 * center, tip, text baseline, bitmap and hand position through the setters before the view is
 * shown. onDraw reads all five values, so each setter must be called before the first draw.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

class GuideOverlayView extends View {
   /**
    * Radius of the cut-out circle: 35 dp, converted to pixels once when the view is created.
    */
   private float radius = ResourceHelper.getInstance().dpToPx(35.0F);
   private Paint maskPaint;
   private Paint holePaint;
   private Paint textPaint;
   private Paint bitmapPaint;
   private PointF center;
   private String tip;
   private int textY;
   private Bitmap handBitmap;
   private PointF handPosition;
   final PaperReportView owner;

   public GuideOverlayView(PaperReportView owner, Context context) {
      super(context);
      this.owner = owner;
      this.initPaints();
   }

   private void initPaints() {
      this.maskPaint = new Paint();
      this.maskPaint.setAntiAlias(true);
      this.maskPaint.setColor(Color.parseColor("#99000000"));
      this.holePaint = new Paint();
      this.holePaint.setAntiAlias(true);
      this.holePaint.setColor(0);
      // CLEAR mode makes the circle erase pixels instead of painting them, and that erasing is
      // what cuts the hole in the mask.
      this.holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      this.textPaint = new Paint();
      this.textPaint.setAntiAlias(true);
      // Centered alignment lets drawTip pass the middle of the view as x.
      this.textPaint.setTextAlign(Paint.Align.CENTER);
      this.textPaint.setColor(Color.WHITE);
      this.textPaint.setTextSize(ResourceHelper.getInstance().spToPx(16.0F));
      this.bitmapPaint = new Paint();
      this.bitmapPaint.setAntiAlias(true);
   }

   public void setCenter(PointF center) {
      this.center = center;
   }

   public void setTip(String tip) {
      this.tip = tip;
   }

   public void setTextY(int textY) {
      this.textY = textY;
   }

   public void setHandBitmap(Bitmap handBitmap) {
      this.handBitmap = handBitmap;
   }

   public void setHandPosition(PointF handPosition) {
      this.handPosition = handPosition;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Dim the whole view and clear a circle over the highlighted area on a separate layer
      int saveCount = canvas.saveLayer(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), null, 31);
      this.drawMask(canvas);
      this.drawHole(canvas);
      // Restoring merges the holed mask onto the canvas; the tip and hand are drawn afterwards, so
      // the clear mode cannot erase them and they sit above the dimming.
      canvas.restoreToCount(saveCount);
      this.drawTip(canvas);
      this.drawHand(canvas);
   }

   private void drawMask(Canvas canvas) {
      canvas.drawRect(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), this.maskPaint);
   }

   private void drawHole(Canvas canvas) {
      canvas.drawCircle(this.center.x, this.center.y, this.radius, this.holePaint);
   }

   private void drawTip(Canvas canvas) {
      // textY is the text baseline; the width is halved by integer division, so a width of 1081
      // gives x 540.
      canvas.drawText(this.tip, (float)(canvas.getWidth() / 2), (float)this.textY, this.textPaint);
   }

   private void drawHand(Canvas canvas) {
      canvas.drawBitmap(this.handBitmap, this.handPosition.x, this.handPosition.y, this.bitmapPaint);
   }
}
