package com.sybelio.teacher.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws two filled sine-wave layers through bitmap shaders. The front layer is a quarter
 * wavelength ahead of the behind layer. The shaders are rebuilt whenever the bounds change.
 */
public class WaveViewDrawable extends Drawable {

	/**
	 * 前景色(默认波浪颜色）
	 */
	public static final int DEFAULT_FRONT_WAVE_COLOR = 0xFF5FCDFC;
	/**
	 * 背景色
	 */
	public static final int DEFAULT_BEHIND_WAVE_COLOR = 0x665FCDFC;

	// shader containing repeated waves
	private BitmapShader frontWaveShader;
	private BitmapShader behindWaveShader;

	// shader matrix
	private Matrix matrix;

	// paint to draw wave
	private Paint frontPaint;
	private Paint behindPaint;

	// paint to draw border
	private Paint borderPaint;

	// width of view
	private int width;
	// height of view
	private int height;

	// Water wave height/width ratio
	private static final float DEFAULT_AMPLITUDE_RATIO = 0.08f;
	private float amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;
	private float waveAmplitudePx;

	private static final float DEFAULT_WAVE_LENGTH_RATIO = 1.0f;
	private float waveLengthRatio = DEFAULT_WAVE_LENGTH_RATIO;
	private float waveWidthPx;
	private double angularFrequency;

	// Water wave level height
	private static final float DEFAULT_WATER_LEVEL_RATIO = 0.80f;
	private float waterLevelRatio = DEFAULT_WATER_LEVEL_RATIO;
	private float waterLevelPx;// Actual water level pixel

	// Shift of water wave, 0 - 1
	private static final float DEFAULT_WAVE_SHIFT_RATIO = 0.0f;
	private float waveShiftRatio = DEFAULT_WAVE_SHIFT_RATIO;
	
	private float waveShiftRatio2;

	// Behind wave color
	private int behindWaveColor = DEFAULT_BEHIND_WAVE_COLOR;
	// Front wave color
	private int frontWaveColor = DEFAULT_FRONT_WAVE_COLOR;

	boolean drawn = false;

	private boolean showWave = true;
	
	private boolean dynamic = true;

	public WaveViewDrawable() {
		initPaints();
	}

	private void initWaveShaders() {
		// 指的是单位圆内的弧度
		// 正弦的周期是2PI
		angularFrequency = 2 * Math.PI / this.getWidth();

		// 圆形水波的高度
		waveAmplitudePx = this.getHeight() * DEFAULT_AMPLITUDE_RATIO;
		// With height 100 the amplitude is 8 px and the level sits at y = 80, so the curve spans y
		// 72 to 88.
		waterLevelPx = this.getHeight() * DEFAULT_WATER_LEVEL_RATIO;
		// 默认圆形水波的宽度是view的宽度，且保持流畅的话，这里的宽度和view的宽度尽量一致
		waveWidthPx = this.getWidth();

		// Generate sin wave. Save the sin wave to a bmp,and then create
		// BitmapShader with this bmp.
		Bitmap behindWaveBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas behindWaveCanvas = new Canvas(behindWaveBitmap);
		// Draw the wave above the bottom of the canvas
		Paint wavePaint = new Paint();
		wavePaint.setStrokeWidth(2);
		wavePaint.setAntiAlias(true);
		// Init wave offset array: used to quickly find if a pix is above the
		// wave
		int waveOffsetArrayCount = this.getWidth() + 1;
		int canvasHeight = this.getHeight() + 1;
		float[] waveOffsetArray = new float[waveOffsetArrayCount];

		// Draw sin wave
		wavePaint.setColor(behindWaveColor);
		for (int i = 0; i < waveOffsetArrayCount; i++) {
			float sinXValue = (float) (waterLevelPx + waveAmplitudePx * Math.sin(angularFrequency * i));
			// Each column is filled from the curve down to the bottom, which gives solid water
			// below the wave.
			behindWaveCanvas.drawLine(i, sinXValue, i, canvasHeight, wavePaint);
			waveOffsetArray[i] = sinXValue;
		}
		// REPEAT lets a horizontal shift wrap around. CLAMP keeps the vertical edges from
		// repeating.
		behindWaveShader = new BitmapShader(behindWaveBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
		behindPaint.setShader(behindWaveShader);

		Bitmap frontWaveBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas frontWaveCanvas = new Canvas(frontWaveBitmap);
		wavePaint.setColor(frontWaveColor);
		// Move to the 1/4 wave length right
		int waveShiftWidthPx = (int) (waveWidthPx / 4);
		for (int i = 0; i < waveOffsetArrayCount; i++) {
			frontWaveCanvas.drawLine(i, waveOffsetArray[(i + waveShiftWidthPx) % waveOffsetArrayCount], i, canvasHeight, wavePaint);
		}
		frontWaveShader = new BitmapShader(frontWaveBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
		frontPaint.setShader(frontWaveShader);
	}

	private void initPaints() {
		matrix = new Matrix();

		behindPaint = new Paint();
		behindPaint.setAntiAlias(true);

		frontPaint = new Paint();
		frontPaint.setAntiAlias(true);
	}

	private void updateMatrix() {
		// draw() clears the shaders while the wave is hidden, so they are reattached here before
		// use.
		if (behindPaint.getShader() == null) {
			behindPaint.setShader(behindWaveShader);
		}
		if (frontPaint.getShader() == null) {
			frontPaint.setShader(frontWaveShader);
		}
		matrix.reset();

		// x direction scale
		float scaleX = waveLengthRatio / DEFAULT_WAVE_LENGTH_RATIO;

		// y direction scale
		float scaleY = amplitudeRatio / DEFAULT_AMPLITUDE_RATIO;

		// Set the wave amplitude
		matrix.setScale(scaleX, scaleY, 0, waterLevelPx);

		// Translate by shiftX and shiftY
		matrix.postTranslate(waveShiftRatio * getWidth(), (DEFAULT_WATER_LEVEL_RATIO - waterLevelRatio) * getHeight());

		behindWaveShader.setLocalMatrix(matrix);

		// The front layer is only translated, so the amplitude and wave length ratios affect only
		// the behind layer.
		matrix.reset();
		
		// Translate by shiftX and shiftY
				matrix.postTranslate(waveShiftRatio2 * getWidth(), (DEFAULT_WATER_LEVEL_RATIO - waterLevelRatio) * getHeight());
				
				frontWaveShader.setLocalMatrix(matrix);
	}

	@Override
	public void draw(Canvas canvas) {
		// Without shaders the paints are left bare and nothing is drawn this pass.
		if (!showWave || behindWaveShader == null || frontWaveShader == null) {
			behindPaint.setShader(null);
			frontPaint.setShader(null);
		} else {
			// When not dynamic, the matrix is set on the first call only, so later calls paint the
			// wave where it stands.
			if (dynamic || !drawn) {
				updateMatrix();
			}

			float borderWidth = 0;

			if (borderPaint != null) {
				borderWidth = borderPaint.getStrokeWidth();
			}

			if (borderWidth > 0) {
				float borderRadius = borderWidth / 2;
				// Insetting by half the stroke keeps the whole border inside the bounds. Width 4
				// starts the rect at 2.
				canvas.drawRect(borderRadius, borderRadius, getWidth() - borderRadius - 0.5f, getHeight() - borderRadius - 0.5f, borderPaint);
			}

			// The wave fills start inside the full border width, so they never overlap the stroke.
			canvas.drawRect(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth, behindPaint);
			canvas.drawRect(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth, frontPaint);
		}

		drawn = true;
	}

	public float getAmplitudeRatio() {
		return amplitudeRatio;
	}

	public int getHeight() {
		return height;
	}

	public float getWaterLevelRatio() {
		return waterLevelRatio;
	}

	public float getWaveLengthRatio() {
		return waveLengthRatio;
	}

	public float getWaveShiftRatio() {
		return waveShiftRatio;
	}

	/**
	 * Returns the last bounds width, or 0 before onBoundsChange.
	 */
	public int getWidth() {
		return width;
	}

	public boolean isShowWave() {
		return showWave;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);

		width = bounds.width();
		height = bounds.height();

		// An empty size has no wave to build (a bitmap needs both sides); the last shaders stay.
		if (width > 0 && height > 0) {
			initWaveShaders();
		}

	}

	@Override
	public void setAlpha(int alpha) {

	}

	/**
	 * Set vertical size of wave according to amplitudeRatio
	 * 
	 * @param amplitudeRatio
	 *            Default to be 0.08. Ratio of amplitude to height of the wave.
	 */
	public void setAmplitudeRatio(float amplitudeRatio) {
		if (this.amplitudeRatio != amplitudeRatio) {
			this.amplitudeRatio = amplitudeRatio;
			invalidateSelf();
		}
	}

	public void setBehindWaveColor(int behindWaveColor) {
		this.behindWaveColor = behindWaveColor;
	}

	public void setBorder(int width, int color) {

		if (borderPaint == null) {
			borderPaint = new Paint();
			borderPaint.setAntiAlias(true);
			borderPaint.setStyle(Paint.Style.STROKE);
		}

		borderPaint.setColor(color);
		borderPaint.setStrokeWidth(width);

		invalidateSelf();
	}

	public void setColorFilter(ColorFilter cf) {

	}

	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}

	public void setFrontWaveColor(int frontWaveColor) {
		this.frontWaveColor = frontWaveColor;
	}

	public void setShowWave(boolean showWave) {
		this.showWave = showWave;
	}

	/**
	 * Set water level according to ratio
	 * 
	 * @param waterLevelRatio
	 *            Default to be 0.8. Ratio of water level to height of the wave.
	 */
	public void setWaterLevelRatio(float waterLevelRatio) {
		if (this.waterLevelRatio != waterLevelRatio) {
			this.waterLevelRatio = waterLevelRatio;

			invalidateSelf();
		}
	}

	public void setWaveColor(int behindWaveColor, int frontWaveColor) {
		this.behindWaveColor = behindWaveColor;
		this.frontWaveColor = frontWaveColor;

		// Before sizing, the new colours take effect on the first bounds change.
		// setBehindWaveColor and setFrontWaveColor alone never rebuild the bitmaps.
		if (getWidth() > 0 && getHeight() > 0) {
			behindWaveShader = null;
			initWaveShaders();
			invalidateSelf();
		}
	}

	/**
	 * @param waveLengthRatio
	 *            Default to be 1. Ratio of wave length to width of the wave.
	 */
	public void setWaveLengthRatio(float waveLengthRatio) {
		this.waveLengthRatio = waveLengthRatio;
	}

	/**
	 * Shift the wave horizontally according to <code>waveShiftRatio</code>.
	 * 
	 * @param waveShiftRatio
	 *            Default to be 0. Should be in the range (0, 1). Result of
	 *            waveShiftRatio multiples width of wave represents the
	 *            horizontal shift distance.
	 */
	public void setWaveShiftRatio(float waveShiftRatio) {
		// Values outside the open range (0, 1) are ignored, including 0, so a shift cannot be set
		// back to 0 here.
		if (waveShiftRatio > 0 && waveShiftRatio < 1 && this.waveShiftRatio != waveShiftRatio) {
			this.waveShiftRatio = waveShiftRatio;

			invalidateSelf();
		}
	}
	
	/**
	 * Shift the front wave horizontally according to <code>waveShiftRatio</code>.
	 * 
	 * @param waveShiftRatio
	 *            Default to be 0. Should be in the range (0, 1). Result of
	 *            waveShiftRatio multiples width of wave represents the
	 *            horizontal shift distance.
	 */
	public void setWaveShiftRatio2(float waveShiftRatio) {
		if (waveShiftRatio > 0 && waveShiftRatio < 1 && this.waveShiftRatio2 != waveShiftRatio) {
			this.waveShiftRatio2 = waveShiftRatio;

			invalidateSelf();
		}
	}

	@Override
	public int getOpacity() {
		// The bitmaps are transparent above the wave.
		return PixelFormat.TRANSLUCENT;
	}

}
