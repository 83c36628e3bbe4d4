/*
 * Vertical page that lists saved test papers in a pull-to-refresh list with swipe-to-delete, and
 * turns user actions into numbered messages for an IObserver. Each advised callback builds a join
 * point and hands a closure to the SafeAspectJ around advice; the closure calls the matching
 * static handler with this view as its first argument. The constructor runs initComponent first,
 * since update and handleMenuItemClick use the adapter it creates. Data comes in through update,
 * which fills the adapter and ends the refresh that buildLayout starts.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.module.main.screen.main.arrange.adapter.SaveTestPageMoreAdapter;
import com.galvevio.master.module.main.screen.main.arrange.bean.SaveTestPage;
import com.galvevio.teacher.R;
import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SaveTestPageView extends LinearLayout implements PullToRefreshListView.RefreshListener, AdapterView.OnItemClickListener, PullToRefreshListView.OnMenuItemClickListener
{
	/**
	 * One static join-point description per advised method, built once in initStaticParts and
	 * reused for every call.
	 */
	private static JoinPoint.StaticPart initComponentStaticPart;
	private static JoinPoint.StaticPart onReturnTopStaticPart;
	private static JoinPoint.StaticPart onRefreshStaticPart;
	private static JoinPoint.StaticPart onRefreshCompleteStaticPart;
	private static JoinPoint.StaticPart onItemClickStaticPart;
	private static JoinPoint.StaticPart onMenuItemClickStaticPart;

	private static final String TAG;

	static
	{
		initStaticParts();
		TAG = SaveTestPageView.class.getSimpleName();
	}

	private Context context;
	private List<SaveTestPage> pages;
	private PullToRefreshListView listView;
	private RecyclerView recyclerView;
	private SaveTestPageMoreAdapter adapter;

	/**
	 * Created lazily by showDeleteConfirm and reused for every later delete; package-private so
	 * the dialog's button listeners can dismiss it.
	 */
	ConfirmDialog confirmDialog;

	/**
	 * Receives each user action as handleMessage(code, cargo, null); package-private so the
	 * confirm listener can send the delete message.
	 */
	IObserver observer;

	/**
	 * The layout is built before the background and data steps; initComponent can pass on any
	 * Throwable from the advice, hence the declared Throwable.
	 */
	public SaveTestPageView(Context context, IObserver observer) throws Throwable
	{
		super(context);
		this.context = context;
		this.observer = observer;

		initComponent();
		initBackground();
		initData();
	}

	/**
	 * Runs once when the class loads; each signature lists the method's modifiers, name, declaring
	 * class, parameter types and names, which the advice receives with every join point.
	 */
	private static void initStaticParts()
	{
		Factory factory = new Factory("SaveTestPageView.java", SaveTestPageView.class);
		initComponentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
				"com.galvevio.master.module.main.screen.main.arrange.SaveTestPageView", "", "", "", "void"), 60);
		onReturnTopStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onReturnTop",
				"com.galvevio.master.module.main.screen.main.arrange.SaveTestPageView", "", "", "", "void"), 141);
		onRefreshStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onRefresh",
				"com.galvevio.master.module.main.screen.main.arrange.SaveTestPageView",
				"android.widget.ListView:com.sybelio.library.pulltorefresh.internal.Mode", "listView:mode", "",
				"void"), 146);
		onRefreshCompleteStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onRefreshComplete",
				"com.galvevio.master.module.main.screen.main.arrange.SaveTestPageView", "", "", "", "void"), 154);
		onItemClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onItemClick",
				"com.galvevio.master.module.main.screen.main.arrange.SaveTestPageView",
				"android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 161);
		onMenuItemClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onMenuItemClick",
				"com.galvevio.master.module.main.screen.main.arrange.SaveTestPageView",
				"int:com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu:int", "position:swipeMenu:index", "",
				"void"), 172);
	}

	private void initData()
	{

	}


	private void initBackground()
	{
		this.setBackgroundColor(ResourcesManager.instance().getColor(R.color.color_F5F6F7));
	}

	public void reset()
	{

	}

	/**
	 * Unlike the listener callbacks, this method declares Throwable instead of passing it through
	 * rethrow, so callers must handle it.
	 */
	public void onReturnTop() throws Throwable
	{
		JoinPoint point = Factory.makeJP(onReturnTopStaticPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, point};
		aspect.aroundJoinPoint(new SaveTestPageView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Returning to the top only finishes a refresh in progress; this handler does not change the
	 * list's scroll position.
	 */
	static final void returnToTop(SaveTestPageView view, JoinPoint point)
	{
		view.onRefreshComplete();
	}

	@Override
	public void onRefresh(final ListView listView, Mode mode)
	{
		try
		{
			JoinPoint point = Factory.makeJP(onRefreshStaticPart, this, this, listView, mode);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, listView, mode, point};
			aspect.aroundJoinPoint(new SaveTestPageView$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void handleRefresh(SaveTestPageView view, ListView listView, Mode mode, JoinPoint point)
	{
		// Only a pull from the start sends message 7604 with no cargo; a pull from the end, or any
		// other mode, sends nothing.
		if (mode == Mode.PULL_FROM_START)
		{
			view.observer.handleMessage(7604, null, null);//刷新试卷列表
		}
		else if (mode == Mode.PULL_FROM_END)
		{
		}
	}

	/**
	 * The adapter gets the new list, and then any running refresh, including the one started in
	 * buildLayout, is ended. Calling this before buildLayout has run would fail, since adapter is
	 * still null then.
	 */
	public void update(List<SaveTestPage> realPageList)
	{
		this.pages = realPageList;
		adapter.setData(realPageList);

		onRefreshComplete();
	}

	public void onRefreshComplete()
	{
		try
		{
			JoinPoint point = Factory.makeJP(onRefreshCompleteStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new SaveTestPageView$AjcClosure7(state).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void completeRefresh(SaveTestPageView view, JoinPoint point)
	{
		// The null check covers calls before buildLayout has set listView, and isRefreshing limits
		// onRefreshComplete to a refresh that is actually running.
		if (view.listView != null && view.listView.isRefreshing())
		{
			view.listView.onRefreshComplete();
		}
	}

	// runs buildLayout through the SafeAspectJ around advice
	private void initComponent() throws Throwable
	{
		JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, point};
		aspect.aroundJoinPoint(new SaveTestPageView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Stacks a 10dp spacer, the inflated list and a 20dp spacer, top to bottom.
	 */
	static final void buildLayout(SaveTestPageView view, JoinPoint point)
	{
		view.setOrientation(LinearLayout.VERTICAL);

		View header = new View(view.getContext());
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10));
		view.addView(header, layoutParams);

		view.listView = (PullToRefreshListView) View.inflate(view.getContext(), R.layout.layout_teacher_save_test_paper, null);
		// The list starts in the refreshing state, so the indicator shows until update delivers
		// the first list and completeRefresh ends it.
		view.listView.setRefreshing();
		view.listView.setRefreshListener(view);
		view.listView.setOnItemClickListener(view);

		SaveTestPageView$1 creator = new SaveTestPageView$1(view);
		// Scrolling is blocked while a refresh runs; the creator gives only view type 0 rows a
		// delete item.
		view.listView.setDisableScrollingWhileRefreshing(true);
		view.listView.setMenuCreator(creator);
		view.listView.setOnMenuItemClickListener(view);

		// The adapter must exist before update or handleMenuItemClick runs, because both read it.
		view.adapter = new SaveTestPageMoreAdapter(view.getContext());
		view.listView.setAdapter(view.adapter);

		view.addView(view.listView);

		View footer = new View(view.getContext());
		LayoutParams footerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(20));
		view.addView(footer, footerLayoutParams);

	}

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		try
		{
			JoinPoint point = Factory.makeJP(onItemClickStaticPart, this, this,
					new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, parent, view, Conversions.intObject(position), Conversions.longObject(id), point};
			aspect.aroundJoinPoint(new SaveTestPageView$AjcClosure9(state).linkClosureAndJoinPoint(69648));
			// Tracking happens only after the advice returns, so a click whose handler throws is
			// not tracked.
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void handleItemClick(SaveTestPageView pageView, AdapterView<?> parent, View view, int position, long id, JoinPoint point)
	{
		// The item comes from the clicked adapter at that position; a null item sends nothing. For
		// example, tapping a row whose paper id is p sends 7601 with cargo key 22 set to p.
		SaveTestPage paper = (SaveTestPage) parent.getAdapter().getItem(position);
		if (paper != null)
		{
			Cargo cargo = Cargo.obtain();
			cargo.put(22, paper.paperId);

			pageView.observer.handleMessage(7601, cargo, null);//存题试卷详情页

			// The cargo is released right after handleMessage returns.
			cargo.release();
		}
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu swipeMenu, int index)
	{
		try
		{
			JoinPoint point = Factory.makeJP(onMenuItemClickStaticPart, this, this,
					new Object[]{Conversions.intObject(position), swipeMenu, Conversions.intObject(index)});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, Conversions.intObject(position), swipeMenu, Conversions.intObject(index), point};
			aspect.aroundJoinPoint(new SaveTestPageView$AjcClosure11(state).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void handleMenuItemClick(SaveTestPageView view, int position, SwipeMenu swipeMenu, int index, JoinPoint point)
	{
		// The row is read from this view's adapter by position, and any menu item index leads to
		// the delete confirmation; a null item shows no dialog.
		SaveTestPage paper = view.adapter.getItem(position);
		if (paper != null)
		{
			view.showDeleteConfirm(paper.paperId).show();
		}
	}

	/**
	 * Returns the shared dialog set up for paperId without showing it. The first call builds the
	 * dialog and its cancel listener, and later calls cancel the dialog if it is still on screen.
	 * The confirm listener is replaced on every call, so swiping paper A and then paper B leaves
	 * the confirm button bound to B only.
	 */
	private ConfirmDialog showDeleteConfirm(final String paperId)
	{
		if (confirmDialog == null)
		{
			confirmDialog = new ConfirmDialog(getContext());
			confirmDialog.setTitle("是否确定删除该试卷?");
			confirmDialog.setNoButtonText("取消");
			confirmDialog.setYesButtonText("确认");

			confirmDialog.setNoOnClickListener(new SaveTestPageView$2(this));

		}
		else
		{
			if (confirmDialog.isShowing())
			{
				confirmDialog.cancel();
			}
		}
		confirmDialog.setYesOnClickListener(new SaveTestPageView$3(this, paperId));

		return confirmDialog;
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// as is; the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
