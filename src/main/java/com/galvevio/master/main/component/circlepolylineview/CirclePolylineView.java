/*
 * Draws a radar-style chart with four layers: a spoked outer polygon, a filled inner polygon, a
 * dot on each inner vertex, and a value and name label beyond each spoke. Each inner vertex sits
 * at its item's percentage along that item's spoke. Items are parsed from JsonSource when the view
 * is constructed. On every draw, buildChart rebuilds the chart geometry from the canvas size, and
 * the draw methods read only that chart. All geometry uses the centre as origin, matching the
 * translation in onDraw, and each draw method does nothing while no chart exists.
 */
package com.galvevio.master.main.component.circlepolylineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;
import com.galvevio.master.model.JsonSource;
import com.galvevio.master.model.PolylineItem;
import com.galvevio.master.model.PolylineResponse;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆形折现图图表
 */
public class CirclePolylineView extends View
{
	private Context context;
	private CirclePolylineChart chart;
	private List<PolylineItem> dataItems;
	private Paint outerLinePaint;
	private Paint innerFillPaint;
	private Paint innerStrokePaint;
	private Paint pointPaint;
	private Paint textPaint;
	private Paint labelPaint;

	//外部折线的线宽
	private int outerLineWidth;
	//外部折线颜色
	private int outerLineColor;
	//内部折线的线宽
	private int innerLineWidth;

	private int innerLineColor;

	//内部折线填充的颜色
	private int innerFillColor;

	//点半径
	private int pointRadius;
	//点颜色
	private int pointColor;
	//外部点半径
	private int outerPointRadius;
	//点标签文字大小
	private int labelTextSize;
	//点标签文字颜色
	private int label1Color;
	//点标签文字颜色
	private int label2Color;
	//点标签间距
	private int labelMargin;


	public CirclePolylineView(Context context)
	{
		super(context);
		init(context);
	}

	public CirclePolylineView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public CirclePolylineView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context)
	{
		loadData();
		this.context = context;
		this.outerLineWidth = 1;
		this.outerLineColor = getResources().getColor(R.color.circle_polyline_outer_polyline_color);
		this.innerLineWidth = 1;
		this.innerLineColor = getResources().getColor(R.color.circle_polyline_inner_polyline_color);
		this.innerFillColor = getResources().getColor(R.color.circle_polyline_inner_polyline_fill_color);
		// These radii are fixed pixel counts rather than dimensions, so they do not scale with
		// screen density.
		this.pointRadius = 10;
		this.pointColor = getResources().getColor(R.color.circle_polyline_inner_polyline_color);
		this.outerPointRadius = 6;
		this.labelTextSize = (int) getResources().getDimension(R.dimen.circle_polyline_inner_polyline_point_label_size);
		this.label1Color = getResources().getColor(R.color.circle_polyline_inner_polyline_point_label1_color);
		this.label2Color = getResources().getColor(R.color.circle_polyline_inner_polyline_point_label2_color);
		this.labelMargin = (int) getResources().getDimension(R.dimen.circle_polyline_inner_polyline_point_labels_margin);
		setBackgroundColor(getResources().getColor(R.color.colorWhite));
	}

	private void loadData()
	{
		Gson gson = new Gson();
		// Only the first entry of the parsed data list feeds the chart.
		PolylineResponse polylineResponse = gson.fromJson(JsonSource.JSON, JsonSource.class).getData().get(0);

		this.dataItems = polylineResponse.getItems();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// The geometry is recomputed from the canvas size on every draw, so it follows size
		// changes without any separate tracking.
		buildChart(canvas.getWidth(), canvas.getHeight());
		canvas.save();
		// Moving the origin to the canvas centre lets every point be built around (0, 0); save and
		// restore keep this translation from outlasting the draw.
		canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

		drawOuterPolygon(canvas);
		drawInnerPolyline(canvas);
		drawPoints(canvas);
		drawLabels(canvas);

		canvas.restore();
	}

	private void drawOuterPolygon(Canvas canvas)
	{
		if (chart != null)
		{
			PolylineSeries outerSeries = this.chart.getOuterSeries();
			outerLinePaint = new Paint();
			outerLinePaint.setAntiAlias(true);
			outerLinePaint.setColor(outerSeries.getLineColor());
			outerLinePaint.setStyle(Paint.Style.STROKE);
			outerLinePaint.setStrokeWidth(outerSeries.getLineWidth());

			PolylinePoint centerPoint = this.chart.getCenter();

			List<PolylinePoint> vertexs = outerSeries.getVertices();

			if (vertexs.isEmpty())
				return;
			Path plgPath = new Path();
			int vertexSize = vertexs.size();
			// Each pass draws one rim edge from a vertex to the next, wrapping the last back to
			// the first, then a spoke from that next vertex to the centre. With four vertices this
			// gives a square outline plus four spokes.
			for (int i = 0; i < vertexSize; i++)
			{
				PolylinePoint p1 = vertexs.get(i);
				plgPath.moveTo((float) p1.getX(), (float) p1.getY());

				PolylinePoint p2;
				if ((i + 1) == vertexSize)
					p2 = vertexs.get(0);
				else
					p2 = vertexs.get(i + 1);
				plgPath.lineTo((float) p2.getX(), (float) p2.getY());

				PolylinePoint p3 = centerPoint;
				plgPath.lineTo((float) p3.getX(), (float) p3.getY());
			}
			canvas.drawPath(plgPath, outerLinePaint);
		}
	}


	private void drawInnerPolyline(Canvas canvas)
	{
		if (chart != null)
		{

			PolylineSeries innerSeries = this.chart.getInnerSeries();
			innerFillPaint = new Paint();
			innerFillPaint.setAntiAlias(true);
			innerFillPaint.setColor(innerSeries.getFillColor());
			innerFillPaint.setStyle(Paint.Style.FILL);
			innerFillPaint.setStrokeWidth(innerSeries.getLineWidth());

			innerStrokePaint = new Paint();
			innerStrokePaint.setAntiAlias(true);
			innerStrokePaint.setColor(innerSeries.getLineColor());
			innerStrokePaint.setStyle(Paint.Style.STROKE);
			innerStrokePaint.setStrokeWidth(innerSeries.getLineWidth());

			List<PolylinePoint> vertexs = innerSeries.getVertices();
			if (vertexs.isEmpty())
				return;
			Path plgPath = new Path();

			int vertexCount = vertexs.size();
			PolylinePoint startPoint = vertexs.get(0);
			plgPath.moveTo((float) startPoint.getX(), (float) startPoint.getY());
			for (int i = 1; i < vertexCount; i++)
			{
				PolylinePoint vertex = vertexs.get(i);
				plgPath.lineTo((float) vertex.getX(), (float) vertex.getY());
			}

			// Returning to the first vertex closes the outline for the stroke pass.
			PolylinePoint endPoint = startPoint;
			plgPath.lineTo((float) endPoint.getX(), (float) endPoint.getY());

			// Filling first and then stroking the same path puts the outline on top of the fill.
			canvas.drawPath(plgPath, innerFillPaint);
			canvas.drawPath(plgPath, innerStrokePaint);
		}
	}

	private void drawPoints(Canvas canvas)
	{
		if (chart != null)
		{
			List<PolylinePoint> points = this.chart.getInnerSeries().getVertices();
			if (points.isEmpty())
				return;
			// The first point's colour is used for every dot, and buildChart gives all inner
			// points the same colour; each dot still uses its own radius.
			PolylinePoint pointAttr = points.get(0);
			pointPaint = new Paint();
			pointPaint.setAntiAlias(true);
			pointPaint.setColor(pointAttr.getColor());
			pointPaint.setStyle(Paint.Style.FILL);
			pointPaint.setStrokeWidth(1);

			for (PolylinePoint p : points)
			{
				canvas.drawCircle((float) p.getX(), (float) p.getY(), p.getRadius(), pointPaint);
			}
		}
	}


	private void drawLabels(Canvas canvas)
	{
		if (this.chart != null)
		{
			List<PolylinePoint> points = chart.getOuterSeries().getLabelPoints();
			if (points.isEmpty())
				return;

			int canvasW = canvas.getWidth();
			// All labels take their text colours and sizes from the first label point.
			PolylinePoint pointAttr = points.get(0);

			textPaint = new Paint();
			textPaint.setAntiAlias(true);
			textPaint.setColor(pointAttr.getValueTextColor());
			textPaint.setTextSize(pointAttr.getValueTextSize());

			labelPaint = new Paint();
			labelPaint.setAntiAlias(true);
			labelPaint.setColor(pointAttr.getNameTextColor());
			labelPaint.setTextSize(pointAttr.getNameTextSize());
			for (PolylinePoint p : points)
			{
				//获取文本尺寸
				Rect text1Rect = new Rect();
				String text1 = p.getValueText();
				textPaint.getTextBounds(text1, 0, text1.length(), text1Rect);
				Rect text2Rect = new Rect();
				String text2 = p.getNameText();
				labelPaint.getTextBounds(text2, 0, text2.length(), text2Rect);

				// A label left of centre is pinned to the left edge, and one on the right to the
				// right edge, when centring it on its point would overflow. On a canvas 1000 wide,
				// a point at x = -480 with text 60 wide gives 480 + 30 = 510 > 500, so the text
				// starts at -500. Otherwise it starts at x minus half its width.
				if(p.getX() < 0)
				{
					if(Math.abs(p.getX()) + text1Rect.width() / 2.0 > canvasW / 2)
						canvas.drawText(text1, -canvasW / 2, (float)p.getY(), textPaint);
					else
						canvas.drawText(text1, (float)(p.getX() - text1Rect.width() / 2.0), (float)p.getY(), textPaint);

					if(Math.abs(p.getX()) + text2Rect.width() / 2.0 > canvasW / 2)
						canvas.drawText(text2, -canvasW / 2, (float)p.getY() + text1Rect.height() + p.getTextMargin(), labelPaint);
					else
						canvas.drawText(text2, (float)(p.getX() - text2Rect.width() / 2.0), (float)p.getY() + text1Rect.height() + p.getTextMargin(), labelPaint);
				}
				else
				{
					if(p.getX() + text1Rect.width() / 2.0 > canvasW / 2)
						canvas.drawText(text1, canvasW / 2 - text1Rect.width(), (float)p.getY(), textPaint);
					else
						canvas.drawText(text1, (float)(p.getX() - text1Rect.width() / 2.0), (float)p.getY(), textPaint);

					if(p.getX() + text2Rect.width() / 2.0 > canvasW / 2)
						canvas.drawText(text2, canvasW / 2 - text2Rect.width(), (float)p.getY() + text1Rect.height() + p.getTextMargin(), labelPaint);
					else
						canvas.drawText(text2, (float)(p.getX() - text2Rect.width() / 2.0), (float)p.getY() + text1Rect.height() + p.getTextMargin(), labelPaint);
				}
			}
		}
	}

	private void buildChart(int w, int h)
	{
		//1.构造圆形折线图绘图数据
		if (w > 0 && h > 0 && dataItems != null && !dataItems.isEmpty())
		{
			int canvasW = w;
			int canvasH = h;


			//2.计算相关参数
			//(1)计算圆形图尺寸
			double outerAreaRadius;
			double radians;
			// Both radii come from the shorter side. For a 1000 by 600 canvas, half the height is
			// 300, so outerAreaRadius is 210 and radians is 270, which places the labels outside
			// the polygon.
			if (canvasW > canvasH)
			{
				outerAreaRadius = 0.7 * (canvasH / 2.0);
				radians = (canvasH / 2.0) * 0.9;
			}
			else
			{
				outerAreaRadius = 0.7 * (canvasW / 2.0);
				radians = (canvasW / 2.0) * 0.9;
			}

			//3.构造圆形图数据源
			this.chart = new CirclePolylineChart();
			this.chart.setRadius(outerAreaRadius);

			//(1)设置中心
			PolylinePoint circleCenter = new PolylinePoint();
			circleCenter.setX(0.0);
			circleCenter.setY(0.0);
			this.chart.setCenter(circleCenter);


			// The outer series is drawn unfilled, and its vertex list and label list are filled in
			// the loop below.
			PolylineSeries outerSeries = new PolylineSeries();
			outerSeries.setLineColor(outerLineColor);
			outerSeries.setFilled(false);
			outerSeries.setLineWidth(outerLineWidth);
			outerSeries.setPointRadius((float) outerPointRadius);
			List<PolylinePoint> vertexList = new ArrayList<>();
			outerSeries.setVertices(vertexList);
			List<PolylinePoint> pointList = new ArrayList<>();
			outerSeries.setLabelPoints(pointList);
			this.chart.setOuterSeries(outerSeries);

			PolylineSeries innerSeries = new PolylineSeries();
			innerSeries.setLineColor(innerLineColor);
			innerSeries.setLineWidth(innerLineWidth);
			innerSeries.setFilled(true);
			innerSeries.setFillColor(innerFillColor);

			List<PolylinePoint> pointList2 = new ArrayList<>();
			innerSeries.setVertices(pointList2);

			this.chart.setInnerSeries(innerSeries);


			int itemCount = dataItems.size();
			// The guard above ensures itemCount is positive, so this division is defined; four
			// items give a step of π/2.
			double angle = ((Math.PI * 2) / itemCount);

			for (int i = 0; i < itemCount; i++)
			{
				PolylineItem dataItem = dataItems.get(i);
				float percent = dataItem.getPercent();
				// Negative percentages are clamped to zero for placement only; the value text
				// below still shows the raw percentage.
				if (percent < 0)
					percent = 0;

				// Subtracting π/2 starts the first vertex at the top, and because screen y grows
				// downward, increasing i moves clockwise. For four items and radius 210, i = 0
				// gives (0, -210) and i = 1 gives (210, 0).
				PolylinePoint vertexPoint = new PolylinePoint(outerAreaRadius * Math.cos((i * angle - Math.PI / 2)), outerAreaRadius * Math.sin((i * angle) - Math.PI / 2));
				vertexList.add(vertexPoint);

				//设置标签点
				PolylinePoint outerLinePoint = new PolylinePoint(radians * Math.cos((i * angle - Math.PI / 2)), radians * Math.sin((i * angle) - Math.PI / 2));
				outerLinePoint.setValueText(dataItem.getPercent() + "%");
				outerLinePoint.setValueTextSize((float) labelTextSize);
				outerLinePoint.setValueTextColor(label1Color);
				outerLinePoint.setNameText(dataItem.getName());
				outerLinePoint.setNameTextSize((float) labelTextSize);
				outerLinePoint.setNameTextColor(label2Color);
				outerLinePoint.setTextMargin(labelMargin);

				pointList.add(outerLinePoint);

				double p3X = vertexPoint.getX();
				double p3Y = vertexPoint.getY();
				// The inner point scales the outer vertex toward the centre by percent / 100, so
				// 50 on the top vertex (0, -210) gives (0, -105). Values above 100 place the point
				// beyond the outer polygon.
				PolylinePoint point = new PolylinePoint(p3X * percent / 100, p3Y * percent / 100);
				point.setColor(pointColor);
				point.setRadius((float) pointRadius);
				pointList2.add(point);
			}
		}
	}
}
