/*
 * Arranges child views in a grid of equal-sized cells that fits as many columns as the width
 * allows with at least colMinMargin between them, then spreads the leftover width evenly between
 * the columns. onMeasure and onLayout each build an AspectJ join point and hand a closure to
 * SafeAspectJ's around advice, and those closures call back into the static measureGrid and
 * layoutChildren. measureGrid writes columnCount, rowCount and colSpacing into fields that
 * layoutChildren later reads, so a layout pass relies on the measure pass before it. Cell size and
 * margins come only from the setters and start at zero.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AutoFitGridLayout extends FrameLayout
{
	/**
	 * Join point descriptors for the onLayout and onMeasure executions, built once by the static
	 * initializer before any instance exists.
	 */
	private static JoinPoint.StaticPart onLayoutStaticPart = null;
	private static JoinPoint.StaticPart onMeasureStaticPart = null;

	/**
	 * Derived by measureGrid from the width left over after placing the columns, and read by
	 * layoutChildren.
	 */
	private int colSpacing; //实际横向间距
	private int rowMargin; //纵向间距
	private int colMinMargin; //最小横向间距

	/**
	 * Both are recomputed on each measure that has at least one child.
	 */
	private int columnCount;
	private int rowCount;

	/**
	 * Every child is placed at exactly this size, whatever size its own measurement gave it.
	 */
	private int itemHeight;
	private int itemWidth;

	static
	{
		initStaticParts();
	}

	public AutoFitGridLayout(Context context)
	{
		super(context);
	}

	private static void initStaticParts()
	{
		Factory factory = new Factory("AutoFitGridLayout.java", AutoFitGridLayout.class);
		onLayoutStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onLayout", "com.galvevio.master.module.main.component.AutoFitGridLayout",
				"boolean:int:int:int:int", "changed:left:top:right:bottom", "", "void"), 43);
		onMeasureStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onMeasure", "com.galvevio.master.module.main.component.AutoFitGridLayout",
				"int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 60);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		try
		{
			JoinPoint point = Factory.makeJP(onMeasureStaticPart, this, this, Conversions.intObject(widthMeasureSpec),
					Conversions.intObject(heightMeasureSpec));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order of the array must match what AutoFitGridLayoutMeasureClosure.run unpacks:
			// layout, width spec, height spec, join point.
			Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), point};
			aspect.aroundJoinPoint(new AutoFitGridLayoutMeasureClosure(state).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable thrown)
		{
			// Lets a checked Throwable from the advice escape an override that cannot declare it.
			throw rethrow(thrown);
		}
	}

	static final void measureGrid(AutoFitGridLayout layout, int widthMeasureSpec, int heightMeasureSpec, JoinPoint point)
	{
		// FrameLayout's own measure runs first and sets a size, which setMeasuredDimension below
		// replaces when there are children.
		layout.superOnMeasure(widthMeasureSpec, heightMeasureSpec);

		int childCount = layout.getChildCount();

		// With no children, the counts and spacing keep their previous values and the superclass
		// measurement stands.
		if (childCount == 0) return;

		// 计算水平方向上的view数和实际间距
		int widthSize = MeasureSpec.getSize(widthMeasureSpec) - layout.getPaddingLeft() - layout.getPaddingRight();

		// itemWidth + colMinMargin must be non-zero or this division throws. The first column
		// needs no gap in front of it. Example: width 330, itemWidth 60, colMinMargin 10 gives
		// (330-60)/70 + 1 = 4 columns. A width of 50 gives -10/70 = 0, truncated toward zero, so
		// still 1 column.
		layout.columnCount = (widthSize - layout.itemWidth) / (layout.itemWidth + layout.colMinMargin) + 1;
		// Example: 10 children over 4 columns gives ceil(2.5) = 3 rows, and the last row is partly
		// filled.
		layout.rowCount = (int) Math.ceil( childCount * 1.0f / layout.columnCount);

		// Example: (330 - 4*60)/3 = 30 pixels between columns. Any remainder from the integer
		// division is left at the right edge. A single column needs no spacing.
		layout.colSpacing = (layout.columnCount > 1)
				? (widthSize - layout.itemWidth * layout.columnCount) / (layout.columnCount - 1)
				: 0;

		// 计算高度
		int height = (layout.itemHeight * layout.rowCount) + (layout.rowMargin * (layout.rowCount - 1));

		// The height covers rowCount cells and rowCount-1 margins, e.g. 3 rows of 80 with a margin
		// of 12 give 264, plus vertical padding. The width keeps the full spec size.
		layout.setMeasuredDimension(
				MeasureSpec.makeMeasureSpec(widthSize + layout.getPaddingLeft()
						+ layout.getPaddingRight(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height
						+ layout.getPaddingTop() + layout.getPaddingBottom(), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		try
		{
			JoinPoint point = Factory.makeJP(onLayoutStaticPart, this, this,
					new Object[]{Conversions.booleanObject(changed), Conversions.intObject(l), Conversions.intObject(t),
					Conversions.intObject(r), Conversions.intObject(b)});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order of the array must match AutoFitGridLayoutLayoutClosure.run: layout,
			// changed, l, t, r, b, join point.
			Object[] state = {this, Conversions.booleanObject(changed), Conversions.intObject(l), Conversions.intObject(t),
					Conversions.intObject(r), Conversions.intObject(b), point};
			aspect.aroundJoinPoint(new AutoFitGridLayoutLayoutClosure(state).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	static final void layoutChildren(AutoFitGridLayout layout, boolean changed, int l, int t, int r, int b, JoinPoint point)
	{
		// Places children in index order, row by row, using only the counts and spacing from the
		// last measureGrid. The l, t, r and b bounds are not used, so positions are relative to
		// the padding.
		int childCount = layout.getChildCount();

		int columnIndex = 0;
		int rowIndex = 0;
		int index = 0;
		for (rowIndex = 0; rowIndex < layout.rowCount; ++rowIndex)
		{
			// Stops once every child is placed, so a partial last row leaves its remaining cells
			// empty.
			if (index >= childCount) break;

			for (columnIndex = 0; columnIndex < layout.columnCount; ++columnIndex)
			{
				if (index >= childCount) break;

				View i = layout.getChildAt(index);

				// Example: column 2 with itemWidth 60 and spacing 30 starts at paddingLeft + 180.
				int startX = layout.getPaddingLeft()
						+ (layout.itemWidth + layout.colSpacing) * columnIndex;
				// Example: row 1 with itemHeight 80 and rowMargin 12 starts at paddingTop + 92.
				int startY = layout.getPaddingTop()
						+ (layout.itemHeight + layout.rowMargin) * rowIndex;

				i.layout(startX, startY,
						startX + layout.itemWidth, startY + layout.itemHeight);

				++index;
			}
		}
	}

	/**
	 * None of the setters requests a new layout, so a new value takes effect at the next measure
	 * and layout pass.
	 */
	public void setColMinMargin(int colMinMargin)
	{
		this.colMinMargin = colMinMargin;
	}

	public void setItemHeight(int itemHeight)
	{
		this.itemHeight = itemHeight;
	}

	public void setItemWidth(int itemWidth)
	{
		this.itemWidth = itemWidth;
	}

	public void setRowMargin(int rowMargin)
	{
		this.rowMargin = rowMargin;
	}

	// 不声明受检异常而重新抛出
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is unchecked, so the same Throwable is thrown unchanged. The RuntimeException
		// return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	// 供静态的测量方法调用父类的 onMeasure
	private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
