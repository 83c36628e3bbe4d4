/*
 * Screen for picking one grade from a list: it builds an action bar and a vertical list of
 * check-marked rows, fills the rows when a command delivers their labels and the current choice,
 * and reports a new choice to the observer. createMainActionBar, createContent,
 * ContentView.initComponent and SelectItemView.onClick each wrap their real body in a closure and
 * pass it to SafeAspectJ's around advice, using static join-point parts built once in static
 * initializers. contentView is set only when createContent runs, so receiveCommand can refresh the
 * list only after that call.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.CustomItemView;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyGradeScreen extends DefaultScreen
{
	/**
	 * Static join-point descriptions for the two create methods, filled once by initJoinPoints
	 * when the class loads and shared by every instance.
	 */
	private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
	private static JoinPoint.StaticPart createContentJoinPoint = null;
	private ContentView contentView;

	static
	{
		initJoinPoints();
	}

	public ModifyGradeScreen(Context context, IObserver observer)
	{
		super(context, observer);
	}

	static final MainActionBar buildMainActionBar(ModifyGradeScreen screen, JoinPoint point)
	{
		MainActionBar mainActionBar = new MainActionBar(screen.getContext());
		mainActionBar.setTitle("更换年级");
		mainActionBar.setMainActionBarListener(screen);
		return mainActionBar;
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("ModifyGradeScreen.java", ModifyGradeScreen.class);
		// Each static part records a method execution of the named method in this class with no
		// parameters and the given return type.
		createMainActionBarJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createMainActionBar",
				"com.galvevio.master.module.main.screen.classmanagement.ModifyGradeScreen", "", "", "",
				"com.galvevio.base.ui.MainActionBar"), 38);
		createContentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createContent",
				"com.galvevio.master.module.main.screen.classmanagement.ModifyGradeScreen", "", "", "",
				"android.view.ViewGroup"), 46);
	}

	@Override
	protected MainActionBar createMainActionBar()
	{
		try
		{
			// The actual work runs inside the SafeAspectJ around-advice
			JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
			// The join point uses this as both this and target; ModifyGradeScreen$AjcClosure1 then
			// calls buildMainActionBar, and the cast is needed because the advice returns Object.
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (MainActionBar) aspect.aroundJoinPoint(new ModifyGradeScreen$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			// Rethrows the advice's Throwable unchanged, so checked exceptions escape without
			// being declared or wrapped.
			throw rethrowUnchecked(throwable);
		}
	}

	static final ViewGroup buildContentView(ModifyGradeScreen screen, JoinPoint point) throws Throwable
	{
		// Creates the ContentView, stores it in contentView and returns it in one assignment
		// expression; the constructor can throw, hence throws Throwable.
		return screen.contentView = screen.new ContentView(screen.getContext());
	}

	@Override
	protected ViewGroup createContent()
	{
		try
		{
			JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (ViewGroup) aspect.aroundJoinPoint(new ModifyGradeScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrowUnchecked(throwable);
		}
	}

	@Override
	public boolean receiveCommand(int commandId, IContainer container, IContainer response)
	{
		// Command 4302 carries the row labels under key 137 and the index to check under key 276;
		// both keys must be present or the list is left unchanged. Every command, handled or not,
		// still goes on to the superclass.
		switch (commandId)
		{
			case 4302:
				if (container != null && container.contains(137) && container.contains(276))
				{
					final String[] arrayStrStudyStages = (String[]) container.get(137);
					// The cast to int unboxes the stored value, so a null or non-Integer entry
					// throws here.
					final int iSelected = (int) container.get(276);
					contentView.updateUI(arrayStrStudyStages, iSelected);
				}
				break;
		}
		return super.receiveCommand(commandId, container, response);
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean()
	{
		return null;
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown from methods that do not declare
	 * it; the RuntimeException return type only lets callers write throw, as the method never
	 * returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	interface OnSelectedListener
	{
		void onSelected(int index);
	}

	/**
	 * Vertical list of SelectItemView rows split by one-pixel dividers; as an inner class it
	 * reaches the outer screen's observer through screen.
	 */
	class ContentView extends LinearLayout
	{
		private static JoinPoint.StaticPart initComponentJoinPoint = null;
		final ModifyGradeScreen screen = ModifyGradeScreen.this;
		SelectItemView[] items;
		/**
		 * One listener shared by all rows; it unchecks the other rows and informs the observer.
		 */
		private OnSelectedListener selectListener = new ModifyGradeScreen$ContentView$1(this);

		static
		{
			initJoinPoints();
		}

		public ContentView(Context context) throws Throwable
		{
			super(context);
			// Runs the layout setup through the advice, so orientation and padding are set before
			// any row is added.
			initComponent();
		}

		private static void initJoinPoints()
		{
			Factory factory = new Factory("ModifyGradeScreen.java", ContentView.class);
			initComponentJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "initComponent",
					"com.galvevio.master.module.main.screen.classmanagement.ModifyGradeScreen$ContentView", "", "", "",
					"void"), 94);
		}

		private View createDivider()
		{
			View divider = new View(getContext());
			divider.setBackgroundColor(Color.parseColor("#E9E9E9"));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			divider.setLayoutParams(params);
			return divider;
		}

		private void initComponent() throws Throwable
		{
			JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new ModifyGradeScreen$ContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		}

		/**
		 * Rebuilds the list from scratch and checks only the row at iSelected. For 3 labels and
		 * iSelected 1 it adds row0, divider, row1 checked, divider, row2, so n rows get n−1
		 * dividers; an iSelected out of range leaves every row unchecked and an empty array leaves
		 * the view empty.
		 */
		public void updateUI(String[] arrayStrStudyStages, int iSelected)
		{
			removeAllViews();

			// All rows share one LayoutParams of full width and 56 dp height.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56));
			items = new SelectItemView[arrayStrStudyStages.length];
			for (int i = 0; i < arrayStrStudyStages.length; i++)
			{
				items[i] = new SelectItemView(getContext(), i);
				items[i].setOnSelectedListener(selectListener);
				items[i].setLayoutParams(params);
				items[i].getLeftText().setText(arrayStrStudyStages[i]);
				if (i == iSelected)
				{
					items[i].setSelected(true);
				}
				else
				{
					items[i].setSelected(false);
				}
				if (i != 0)
				{
					addView(createDivider());
				}
				addView(items[i]);
			}
		}

		/**
		 * Body of initComponent, run by the closure.
		 */
		static final void configureLayout(ContentView view, JoinPoint point)
		{
			view.setOrientation(VERTICAL);
			view.setPadding(0, ResourcesManager.instance().dipToPx(10), 0, 0);
		}
	}

	/**
	 * Row with a label on the left and a check icon in rightContainer; clicking an unchecked row
	 * checks it and reports the row's index to its listener.
	 */
	class SelectItemView extends CustomItemView implements View.OnClickListener
	{
		private static JoinPoint.StaticPart clickJoinPoint = null;
		private ImageView iconView;
		private OnSelectedListener selectedListener;
		/**
		 * Mirrors the icon's checked state; handleClickAdvice reads it to ignore clicks on a row
		 * already checked.
		 */
		private boolean selected = false;
		private int index;

		static
		{
			initJoinPoints();
		}

		public SelectItemView(Context context, int index)
		{
			super(context);
			iconView = new ImageView(context);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ResourcesManager.instance().dipToPx(24), ResourcesManager.instance().dipToPx(24));
			iconView.setLayoutParams(params);
			iconView.setImageResource(R.drawable.ic_check_no);
			// Replaces whatever CustomItemView placed in rightContainer with the single check
			// icon.
			rightContainer.removeAllViews();
			rightContainer.addView(iconView);
			this.index = index;
			setOnClickListener(this);
		}

		private static void initJoinPoints()
		{
			Factory factory = new Factory("ModifyGradeScreen.java", SelectItemView.class);
			clickJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onClick",
					"com.galvevio.master.module.main.screen.classmanagement.ModifyGradeScreen$SelectItemView",
					"android.view.View", "v", "", "void"), 158);
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View v)
		{
			try
			{
				// Runs handleClickAdvice through the advice, then reports the click to
				// SensorsDataAutoTrackHelper; if the advice throws, tracking is skipped and the
				// Throwable propagates unchecked.
				JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, v, point};
				aspect.aroundJoinPoint(new ModifyGradeScreen$SelectItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
			catch (Throwable throwable)
			{
				throw rethrowUnchecked(throwable);
			}
		}

		public void setOnSelectedListener(OnSelectedListener listener)
		{
			this.selectedListener = listener;
		}

		/**
		 * The superclass setSelected is not called, so only this flag and the icon track the
		 * choice.
		 */
		@Override
		public void setSelected(boolean selected)
		{
			this.selected = selected;
			if (selected)
			{
				iconView.setImageResource(R.drawable.ic_check);
			}
			else
			{
				iconView.setImageResource(R.drawable.ic_check_no);
			}
		}

		/**
		 * Acts only when a listener is set and the row is unchecked, so clicks on the checked row
		 * send nothing. The row checks itself before calling the listener, which then sets every
		 * row, this one included, from the index.
		 */
		static final void handleClickAdvice(SelectItemView itemView, View clickedView, JoinPoint point)
		{
			if (itemView.selectedListener != null && !itemView.selected)
			{
				itemView.setSelected(true);
				itemView.selectedListener.onSelected(itemView.index);
			}
		}

		private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}
}
