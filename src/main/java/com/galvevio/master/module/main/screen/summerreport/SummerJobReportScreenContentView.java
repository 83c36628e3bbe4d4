/*
 * Shows a pull-to-refresh summer-holiday paper report as a RecyclerView list. The first row is
 * either a ranking card or a summary card, and one row per paper follows. updateData stops the
 * refresh spinner and gives a GetPaperBean to the adapter, which works out the row count and row
 * types from the bean's paper list and its is_show_summer_rank flag. Row views send clicks to the
 * shared AdapterListener in the listener field, and the swipe gesture goes to a refresh listener;
 * both report to the IObserver passed to the constructor. Construction and the adapter's create
 * and bind steps each pass a closure to SafeAspectJ around advice, and the closure calls a static
 * method that does the real work.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.component.RoundBoxColorDrawable;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.ProfileView;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperInfoBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends SwipeRefreshLayout so the single RecyclerView child added in setupRecyclerView gets
 * pull-to-refresh; it implements ICommandReceiver but handles no commands.
 */
public class SummerJobReportScreenContentView extends SwipeRefreshLayout implements ICommandReceiver {
	/**
	 * Describes the execution of initComponent for the join point; the static initializer fills it
	 * once and every instance shares it.
	 */
	private static JoinPoint.StaticPart initComponentPart = null;
	private RecyclerView recyclerView;
	/**
	 * Assigned in setupRecyclerView, so it stays null until initComponent's closure has run; the
	 * listener's sendDetailClick reads the current bean through it.
	 */
	MyAdapter adapter;
	/**
	 * One listener shared by every row view through getOuter(); each row click handler checks it
	 * for null before calling it.
	 */
	AdapterListener listener;
	/**
	 * Receives every message and statistic the screen emits, through the listener, the refresh
	 * listener and the header click handler.
	 */
	IObserver observer;

	static {
		initStaticParts();
	}

	/**
	 * The order matters: initComponent creates recyclerView and adapter, which scrollToTop and
	 * updateData dereference later. The constructor declares Throwable because initComponent
	 * passes on whatever the around advice throws.
	 */
	public SummerJobReportScreenContentView(Context context, IObserver observer) throws Throwable {
		super(context);
		this.observer=observer;
		initComponent();
		initTheme();
		initListener();
	}

	private static void initStaticParts() {
		Factory factory = new Factory("SummerJobReportScreenContentView.java", SummerJobReportScreenContentView.class);
		initComponentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView", "", "", "",
						"void"), 60);
	}

	// The actual work runs in setupRecyclerView through the aspect's around advice.
	private void initComponent() throws Throwable {
		// A fresh join point is built per call, with this view as both this and target and no
		// arguments.
		JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] args = {this, joinPoint};
		// The closure state is {this, joinPoint}, and
		// SummerJobReportScreenContentView$AjcClosure1.run reads exactly those two slots in that
		// order.
		aspect.aroundJoinPoint(new SummerJobReportScreenContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Static, and given the view explicitly, because it is called from the closure; recyclerView
	 * and adapter are assigned only here.
	 */
	static final void setupRecyclerView(SummerJobReportScreenContentView view, JoinPoint joinPoint) {
		Context context = view.getContext();
		view.recyclerView = new RecyclerView(context);
		view.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		view.recyclerView.setLayoutParams(layoutParams);
		// Adds a 1dp gap under middle rows; ItemDecoration decides which rows get it.
		view.recyclerView.addItemDecoration(view.new ItemDecoration());
		view.adapter = view.new MyAdapter();
		view.addView(view.recyclerView);
		view.recyclerView.setAdapter(view.adapter);
	}
	
	private void initListener(){
		// Listener $1 turns header and row clicks into observer messages.
		listener = new SummerJobReportScreenContentView$1(this);
		// A swipe-down calls $2.onRefresh, which sends message 104 to the observer; the spinner
		// keeps showing until updateData calls setRefreshing(false).
		setOnRefreshListener(new SummerJobReportScreenContentView$2(this));
	}
	
	private void initTheme() {
		setBackgroundColor(0xFFF6F8FA);
	}
	
	public void scrollToTop() {
		recyclerView.scrollToPosition(0);
	}
	
	/**
	 * Stops the refresh spinner first, then gives the bean to the adapter. A null bean gives an
	 * empty list because getItemCount returns 0.
	 */
	public void updateData(GetPaperBean getPaperBean){
		setRefreshing(false);
		adapter.updateData(getPaperBean);
	}
	
	/**
	 * Holder for paper rows; the cast requires a PaperItemView, which createHolder supplies for
	 * this holder.
	 */
	private class ItemViewHolder extends RecyclerView.ViewHolder {
		private PaperItemView paperItemView;
		
		public ItemViewHolder(View itemView) {
			super(itemView);
			paperItemView = (PaperItemView) itemView;
		}
		
		/**
		 * Passes on the bean and the display number that bindHolder computed.
		 */
		public void updateData(GetPaperBean itemData, int position) {
			if (paperItemView == null) {
				return;
			}
			paperItemView.bindData(itemData, position);
		}
	}
	
	/**
	 * Holder for the summary card; createHolder passes it a TopView, so the cast holds.
	 */
	private class TopViewHolder extends RecyclerView.ViewHolder {
		private TopView topView;
		
		public TopViewHolder(View itemView) {
			super(itemView);
			topView = (TopView) itemView;
		}
		
		public void updateData(GetPaperInfoBean itemData) throws Throwable {
			if (topView == null) {
				return;
			}
			topView.updateData(itemData);
		}
	}

	/**
	 * Rows are laid out as an optional ranking card, then the summary card, then one row per
	 * paper. For example, with is_show_summer_rank 1 and three papers, position 0 is the ranking
	 * card, 1 the summary and 2 to 4 the papers.
	 */
	class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private static final int VIEW_TYPE_TOP    = 0;
		private static final int VIEW_TYPE_PAPER  = 1;
		private static final int VIEW_TYPE_RANK   = 2;
		/**
		 * Same value as VIEW_TYPE_PAPER, so rows that getItemViewType marks VIEW_TYPE_ITEM are
		 * built by the VIEW_TYPE_PAPER case in createHolder.
		 */
		private static final int VIEW_TYPE_ITEM = 1;
		/**
		 * Join point descriptions for onCreateViewHolder and onBindViewHolder, filled once by the
		 * static initializer.
		 */
		private static JoinPoint.StaticPart createHolderPart = null;
		private static JoinPoint.StaticPart bindHolderPart = null;
		
		/**
		 * The whole report bean; it is null until the first updateData, and the list stays empty
		 * while it is null.
		 */
		private GetPaperBean getPaperBean;

		static {
			initStaticParts();
		}

		private MyAdapter() {}

		private static void initStaticParts() {
			Factory factory = new Factory("SummerJobReportScreenContentView.java", MyAdapter.class);
			createHolderPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onCreateViewHolder",
							"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$MyAdapter",
							"android.view.ViewGroup:int", "parent:viewType", "",
							"androidx.recyclerview.widget.RecyclerView$ViewHolder"), 211);
			bindHolderPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onBindViewHolder",
							"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$MyAdapter",
							"androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 240);
		}
		
		/**
		 * Read by sendDetailClick, so the header click sends the paper currently shown.
		 */
		public GetPaperBean getGetPaperBean() {
			return getPaperBean;
		}
		
		@Override
		public int getItemCount() {
			if(getPaperBean==null){
				return 0;
			}else{
				List<GetPaperBean> data=getPaperBean.getPaperBeanList();
				if(data==null){
					return 1+getPaperBean.getIs_show_summer_rank();
				}else{
					return data.size()+1+getPaperBean.getIs_show_summer_rank();
				}
			}
		}
		
		@Override
		public int getItemViewType(int position) {
			if (position == 0){
				if(getPaperBean.getIs_show_summer_rank()==1){ //有排行榜
					return VIEW_TYPE_RANK;
				}
				return VIEW_TYPE_TOP;
			} else if (position == 1 && getPaperBean.getIs_show_summer_rank()==1){
				return VIEW_TYPE_TOP;
			}else{
				return VIEW_TYPE_ITEM;
			}
		}
		
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The override cannot declare Throwable, so the catch passes the original throwable on
			// unchanged through rethrow.
			try {
				// The position is boxed with Conversions.intObject for the join point and the
				// closure state; AjcClosure3 unboxes slot 2 back into an int.
				JoinPoint joinPoint = Factory.makeJP(bindHolderPart, this, this, holder, Conversions.intObject(position));
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
				aspect.aroundJoinPoint(new SummerJobReportScreenContentView$MyAdapter$AjcClosure3(args)
						.linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}
		
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			try {
				JoinPoint joinPoint = Factory.makeJP(createHolderPart, this, this, parent, Conversions.intObject(viewType));
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
				// The result of aroundJoinPoint is the holder that createHolder built through
				// AjcClosure1, cast back to ViewHolder.
				return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new SummerJobReportScreenContentView$MyAdapter$AjcClosure1(args)
						.linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}
		
		/**
		 * Keeps the bean reference and redraws every row, since both the count and the row types
		 * may change.
		 */
		public void updateData(GetPaperBean itemData) {
			this.getPaperBean=itemData;
			notifyDataSetChanged();
		}

		/**
		 * Builds the holder for one row type; a viewType outside 0 to 2 leaves holder null.
		 */
		static final RecyclerView.ViewHolder createHolder(MyAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint)
				throws Throwable {
			RecyclerView.ViewHolder holder = null;
			switch (viewType) {
				case VIEW_TYPE_RANK:
					// Inflated with the parent for layout params but not attached, as RecyclerView
					// expects; the layout's root must be an ItemRankView or the cast fails.
					ItemRankView rankView = (ItemRankView) LayoutInflater.from(adapter.getOuter().getContext()).inflate(R.layout.layout_item_rank,parent,false);
					holder = adapter.getOuter().new RankViewHolder(rankView);
					break;
				case VIEW_TYPE_TOP:
					// Inner-class views need an outer instance, which getOuter supplies because
					// this method is static.
					TopView topView = adapter.getOuter().new TopView(adapter.getOuter().getContext());
					RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
							 RecyclerView.LayoutParams.MATCH_PARENT,
							 RecyclerView.LayoutParams.WRAP_CONTENT
					);
					topView.setLayoutParams(layoutParams);
					holder = adapter.getOuter().new TopViewHolder(topView);
					break;
				case VIEW_TYPE_PAPER:
					PaperItemView paperItemView = adapter.getOuter().new PaperItemView(adapter.getOuter().getContext());
					// Paper rows have a fixed height of 76dp.
					paperItemView.setLayoutParams(new RecyclerView.LayoutParams(
							RecyclerView.LayoutParams.MATCH_PARENT,
							ResourcesManager.instance().dipToPx(76)
					));
					holder = adapter.getOuter().new ItemViewHolder(paperItemView);
					break;
			}
			return holder;
		}

		/**
		 * Binds by holder class, not by view type. Paper rows turn the adapter position into a
		 * list index by subtracting the summary row and the rank flag.
		 */
		static final void bindHolder(MyAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint)
				throws Throwable {
			GetPaperBean getPaperBean = adapter.getPaperBean;
			if (holder instanceof TopViewHolder) {
				((TopViewHolder) holder).updateData(getPaperBean.getPaperInfoBean());
			}else if(holder instanceof ItemViewHolder){
				ItemViewHolder itemViewHolder=(ItemViewHolder) holder;
				// Index = position - 1 - flag. With flag 1, position 2 reads index 0; with flag 0,
				// position 1 reads index 0.
				GetPaperBean data= getPaperBean.getPaperBeanList().get(position-1-getPaperBean.getIs_show_summer_rank());
				// Display number = position - flag, so the first paper is numbered 1 in both
				// layouts (2 - 1, or 1 - 0).
				itemViewHolder.updateData(data,(position+1-1-getPaperBean.getIs_show_summer_rank()));
			}else if(holder instanceof RankViewHolder){
				((RankViewHolder)holder).updateData(getPaperBean);
			}
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast to T is unchecked, so at runtime the original throwable is thrown as it is.
			// The RuntimeException return type lets callers write throw rethrow(t) to end a catch
			// block.
			throw (T) thrown;
		}

		/**
		 * Gives the static createHolder access to the outer view for inflation and for building
		 * inner-class views.
		 */
		private SummerJobReportScreenContentView getOuter() {
			return SummerJobReportScreenContentView.this;
		}
	}
	
	/**
	 * 暑假综合排行榜
	 * */
	class RankViewHolder extends RecyclerView.ViewHolder{
		private ItemRankView rankView;
		/**
		 * Copied from the bean in updateData and read when the card is clicked, so a click sends
		 * the values from the last bind.
		 */
		String paperId;
		String groupName;
		/**
		 * The click listener is attached once per holder and reads paperId and groupName at click
		 * time rather than capturing them.
		 */
		public RankViewHolder(View itemView) {
			super(itemView);
			rankView=(ItemRankView)itemView;
			rankView.setOnClickListener(new SummerJobReportScreenContentView$RankViewHolder$1(this,
					SummerJobReportScreenContentView.this));
		}
		public void updateData(GetPaperBean getPaperBean){
			// Shows light_number followed by a fixed suffix in the ranking card's text view.
			rankView.textLightNumber.setText(getPaperBean.getLight_number()+"位同学已上榜");
			paperId=getPaperBean.getPaper_id();
			// Requires getGetPaperGroupBean() to be non-null.
			groupName=getPaperBean.getGetPaperGroupBean().getFull_name();
		}
	}

	/**
	 * 暑假综合样式item
	 */
	class TopView extends LinearLayout {
		private static JoinPoint.StaticPart initComponentPart = null;
		/**
		 * The last bean passed to updateData; a null one leaves the profile charts untouched.
		 */
		private GetPaperInfoBean getPaperInfoBean;
		
		/**
		 * headerRow holds titleView on the left and rightRow (subtitleView plus arrowView) on the
		 * right; only rightRow is clickable.
		 */
		private LinearLayout headerRow;
		private TextView     titleView;
		private LinearLayout rightRow;
		private TextView     subtitleView;
		private ImageView    arrowView;
		
		private FinishProfileView finishProfile;
		
		private QualityProfileView qualityProfile;
		
		private TextView reportView;

		static {
			initStaticParts();
		}
		
		/**
		 * initComponent must run first, because applyTheme, bindTexts and initListeners
		 * dereference the child views it creates.
		 */
		public TopView(Context context) throws Throwable {
			super(context);
			initComponent();
			applyTheme();
			bindTexts();
			initListeners();
		}

		private static void initStaticParts() {
			Factory factory = new Factory("SummerJobReportScreenContentView.java", TopView.class);
			initComponentPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "initComponent",
							"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$TopView", "",
							"", "", "void"), 341);
		}
		
		/**
		 * Lets the static buildViews and the click listener $1 reach the outer view's inner
		 * classes, listener and observer.
		 */
		SummerJobReportScreenContentView getOuter() {
			return SummerJobReportScreenContentView.this;
		}
		
		private void bindTexts() {
			titleView.setText("整体完成情况");
			subtitleView.setText("学生完成明细");
			reportView.setText("试卷报告");
		}
		
		private void initListeners(){
			// TopView$1 calls listener.onDetailButtonClick when rightRow is tapped.
			rightRow.setOnClickListener(new SummerJobReportScreenContentView$TopView$1(this));
		}
		
		// The actual work runs in buildViews through the aspect's around advice.
		private void initComponent() throws Throwable {
			JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			// TopView$AjcClosure1 reads the state slots {this, joinPoint} and calls buildViews.
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$TopView$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		}

		/**
		 * Builds a vertical stack: a 40dp header row, two 200dp profile charts, then a 44dp report
		 * label.
		 */
		static final void buildViews(TopView view, JoinPoint joinPoint) throws Throwable {
			Context context = view.getContext();
			
			view.setOrientation(VERTICAL);
			
			view.headerRow = new LinearLayout(context);
			view.headerRow.setOrientation(HORIZONTAL);
			view.headerRow.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					ResourcesManager.instance().dipToPx(40));
			view.headerRow.setLayoutParams(layoutParams);
			
			view.titleView = new TextView(context);
			layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Weight 1 gives the title whatever width the header has left after rightRow's wrapped
			// width, which keeps rightRow at the right edge.
			layoutParams.weight = 1;
			layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
			layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            view.titleView.setLayoutParams(layoutParams);
			view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
			
			view.rightRow = new LinearLayout(context);
			view.rightRow.setOrientation(HORIZONTAL);
			view.rightRow.setGravity(Gravity.CENTER_VERTICAL);
			layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			view.rightRow.setLayoutParams(layoutParams);
			
			view.subtitleView = new TextView(context);
			layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			view.subtitleView.setLayoutParams(layoutParams);
			view.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
			
			view.arrowView = new ImageView(context);
			// The arrow is sized 6.5 x 11.5dp, with 6dp before it and 15dp to the right edge.
			layoutParams = new LinearLayout.LayoutParams(
					ResourcesManager.instance().dipToPx(6.5f),
					ResourcesManager.instance().dipToPx(11.5f));
			layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
			layoutParams.leftMargin = ResourcesManager.instance().dipToPx(6);
			view.arrowView.setLayoutParams(layoutParams);
			
			// The profile views are inner classes of the outer view, so they are built through
			// getOuter().
			view.finishProfile = view.getOuter().new FinishProfileView(context);
			layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					ResourcesManager.instance().dipToPx(200));
			view.finishProfile.setLayoutParams(layoutParams);

			view.qualityProfile = view.getOuter().new QualityProfileView(context);
			layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					ResourcesManager.instance().dipToPx(200));
			view.qualityProfile.setLayoutParams(layoutParams);
			
			view.reportView = new TextView(context);
			view.reportView.setGravity(Gravity.CENTER_VERTICAL);
			layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					ResourcesManager.instance().dipToPx(44));
			view.reportView.setLayoutParams(layoutParams);
			view.reportView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
			view.reportView.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);

			// Children are added only after every field exists; the add order sets the order on
			// screen.
			view.rightRow.addView(view.subtitleView);
			view.rightRow.addView(view.arrowView);
			
			view.headerRow.addView(view.titleView);
			view.headerRow.addView(view.rightRow);
			
			view.addView(view.headerRow);
			view.addView(view.finishProfile);
			view.addView(view.qualityProfile);
			view.addView(view.reportView);
		}
		
		private void applyTheme() {
			titleView.setTextColor(0xFF333333);
			subtitleView.setTextColor(0xFF3A9AFF);
			reportView.setTextColor(0xFF333333);
			// The arrow is set as the background, so it is drawn stretched to the view's 6.5 x
			// 11.5dp bounds.
			arrowView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right_dark));
		}
		
		/**
		 * Stores the bean and redraws both charts; TopViewHolder calls it on every bind.
		 */
		public void updateData(GetPaperInfoBean getPaperInfoBean) throws Throwable {
			this.getPaperInfoBean = getPaperInfoBean;
			refreshProfiles();
		}
		
		private void refreshProfiles() throws Throwable {
			// A null bean returns early, so the charts keep what they showed before.
			if (getPaperInfoBean == null) {
				return;
			}
			GetPaperInfoBean.FinishBean finish = getPaperInfoBean.getFinish();
			GetPaperInfoBean.QualityBean quality = getPaperInfoBean.getQuality();

			// Each chart updates only when its own part of the bean is present; student_num goes
			// to both.
			if (finish != null) {
				finishProfile.updateData(finish, getPaperInfoBean.getStudent_num(), getPaperInfoBean.isHasCorrectingAnswer());
			}
			if (quality != null) {
				qualityProfile.updateData(quality, getPaperInfoBean.getStudent_num());
			}
		}
	}
	
	/**
	 * One paper row: a left column with the set number and paper title above the submission count,
	 * and an 80dp check button on the right.
	 */
	class PaperItemView extends LinearLayout {
		private static JoinPoint.StaticPart initComponentPart = null;
		private LinearLayout contentLayout;
		private LinearLayout titleRow;
		private TextView titleView;
		private TextView timeView;
		private TextView countView;
		private TextView checkButton;

		/**
		 * Package-visible so the click listeners $1 and $2 can pass it on; it is null until
		 * bindData runs.
		 */
		GetPaperBean paperBean;

		/**
		 * The display number from bindHolder, starting at 1.
		 */
		private int position;

		static {
			initStaticParts();
		}
		
		/**
		 * initComponent must come before applyTheme and initListeners, which dereference the views
		 * it builds.
		 */
		public PaperItemView(Context context) throws Throwable {
			super(context);
			initComponent();
			applyTheme();
			initListeners();
		}

		private static void initStaticParts() {
			Factory factory = new Factory("SummerJobReportScreenContentView.java", PaperItemView.class);
			initComponentPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "initComponent",
							"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$PaperItemView",
							"", "", "", "void"), 535);
		}

		SummerJobReportScreenContentView getOuter() {
			return SummerJobReportScreenContentView.this;
		}
		
		private void initListeners() {
			// The check button and the whole row get separate listeners. A tap on the button is
			// handled by the button, so it sends onPaperItemCheckButtonClick and not
			// onPaperItemClick.
			checkButton.setOnClickListener(new SummerJobReportScreenContentView$PaperItemView$1(this));
			setOnClickListener(new SummerJobReportScreenContentView$PaperItemView$2(this));
		}
		
		private void applyTheme() {
			setBackgroundColor(0xFFFFFFFF);
			titleView.setTextColor(0xFF333333);
			timeView.setTextColor(0xFF333333);
			countView.setTextColor(0xFF878787);
			// The button text uses the primary color when enabled and grey when disabled;
			// refreshContent toggles the enabled state by the submission count.
			final ColorStateList contentColor = new ColorStateList(new int[][]{
					new int[]{android.R.attr.state_enabled},
					new int[]{-android.R.attr.state_enabled}
			}, new int[]{
					ResourcesManager.instance().getColor(R.color.colorPrimary),
					0xFFCECECE
			});
			checkButton.setTextColor(contentColor);

			RoundBoxColorDrawable enabledBackground = new RoundBoxColorDrawable(
					ResourcesManager.instance().getColor(R.color.colorPrimary),
					ResourcesManager.instance().dipToPx(1));
			RoundBoxColorDrawable disabledBackground = new RoundBoxColorDrawable(
					0xFFCECECE,
					ResourcesManager.instance().dipToPx(1));
			// The background swaps between two RoundBoxColorDrawable instances on the same enabled
			// and disabled states.
			StateListDrawable backgroundDrawable = new StateListDrawable();
			backgroundDrawable.addState(new int[]{android.R.attr.state_enabled}, enabledBackground);
			backgroundDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledBackground);
			checkButton.setBackgroundDrawable(backgroundDrawable);
		}

		private void clearFlagIcon() {
			countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}

		/**
		 * Draws the flag icon below the count text with 4dp padding.
		 */
		private void showFlagIcon() {
			countView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4));
			countView.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					null,
					ResourcesManager.instance().getDrawable(R.drawable.ic_wait_correct_flag));
		}
		
		// The actual work runs in buildViews through the aspect's around advice.
		private void initComponent() throws Throwable {
			JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			// PaperItemView$AjcClosure1 reads the state slots {this, joinPoint} and calls
			// buildViews.
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$PaperItemView$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		}

		static final void buildViews(PaperItemView view, JoinPoint joinPoint) {
			Context context = view.getContext();
			
			view.setOrientation(HORIZONTAL);
			view.setGravity(Gravity.CENTER_VERTICAL);
			
			view.contentLayout = new LinearLayout(context);
			view.contentLayout.setOrientation(VERTICAL);
			// Weight 1 gives the text column all the width left after the button's 80dp and its
			// margins.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT,
					1);
			layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
			view.contentLayout.setLayoutParams(layoutParams);

			view.titleRow = new LinearLayout(context);
			view.titleRow.setOrientation(HORIZONTAL);
			layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT
			);
			layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(9);
			view.titleRow.setLayoutParams(layoutParams);

			view.titleView = new TextView(context);
			layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT
					);
			layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
			view.titleView.setLayoutParams(layoutParams);
			view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

			view.timeView = new TextView(context);
			layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT
			);
			view.timeView.setLayoutParams(layoutParams);
			view.timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

			view.countView = new TextView(context);
			layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT
			);
			view.countView.setLayoutParams(layoutParams);
			view.countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
			
			view.checkButton = new TextView(context);
			layoutParams = new LinearLayout.LayoutParams(
					ResourcesManager.instance().dipToPx(80),
					ResourcesManager.instance().dipToPx(30));
			layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
			layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
			view.checkButton.setLayoutParams(layoutParams);
			view.checkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
			view.checkButton.setGravity(Gravity.CENTER);

			view.titleRow.addView(view.titleView);
			view.titleRow.addView(view.timeView);

			view.contentLayout.addView(view.titleRow);
			view.contentLayout.addView(view.countView);

			view.addView(view.contentLayout);
			view.addView(view.checkButton);
			
			// The button label is set once here; refreshContent only changes the button's enabled
			// state.
			view.checkButton.setText("查看报告");
		}

		/**
		 * Stores the bean and the display number, then redraws; ItemViewHolder calls it on each
		 * bind.
		 */
		private void bindData(GetPaperBean itemData, int position) {
			this.paperBean=itemData;
			this.position=position;
			refreshContent();
		}
		
		private void refreshContent() {
			// Texts are cleared first, so a recycled row does not show the previous paper's text
			// when the new bean is null.
			titleView.setText("");
			timeView.setText("");
			countView.setText("");
			checkButton.setEnabled(true);
			clearFlagIcon();

			if (paperBean == null) {
				return;
			}
			// For example, position 3 shows 第3套 followed by the paper title.
			titleView.setText("第" + position + "套");
			timeView.setText(paperBean.getTitle());

			GetPaperInfoBean	getPaperInfoBean=paperBean.getPaperInfoBean();
			if(getPaperInfoBean!=null){
				// The count text is finish_count plus a suffix. A count of 0 disables the check
				// button and any other value enables it.
				countView.setText(getPaperInfoBean.getFinish_count()+"人交卷");
				if(getPaperInfoBean.getFinish_count()!=0){
					checkButton.setEnabled(true);
				}else{
					checkButton.setEnabled(false);
				}

				// The flag icon follows hasCorrectingAnswer and is cleared otherwise, so recycled
				// rows do not keep it.
				if (getPaperInfoBean.isHasCorrectingAnswer()) {
					showFlagIcon();
				} else {
					clearFlagIcon();
				}
			}
		}
	}
	
	/**
	 * Adds a 1dp gap under every row except the first and the last.
	 */
	private class ItemDecoration extends RecyclerView.ItemDecoration {

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

			// With 5 rows, positions 1, 2 and 3 get the gap; position 0 (the ranking or summary
			// card) and position 4 do not.
			int position = parent.getChildAdapterPosition(view);
			
			// neither the first nor the last item
			if (position != 0 && position != state.getItemCount() - 1) {
				outRect.bottom=ResourcesManager.instance().dipToPx(1);
			}
		}
	}
	
	/**
	 * The completion chart: a ProfileView whose model is rebuilt from a FinishBean.
	 */
	private class FinishProfileView extends ProfileView {
		private GetPaperInfoBean.FinishBean finish;
		private int studentNum;
		private boolean hasCorrectingAnswer;
		public FinishProfileView(Context context) throws Throwable {
			super(context);
		}
		
		/**
		 * A null bean clears the chart. Otherwise five buckets in a fixed order (not started,
		 * started, 50%, 75%, all done) with resource colors form the model, together with the
		 * student count and hasCorrectingAnswer.
		 */
		private void initJoinPoints() throws Throwable {
			if (finish == null) {
				setProfileModel(null);
				return;
			}
			List<ProfileItemModel> items = new ArrayList<>();
			items.add(new ProfileItemModel(ResourcesManager.instance().getColor(R.color.undo_color), finish.getUndo(), "未开始"));
			items.add(new ProfileItemModel(ResourcesManager.instance().getColor(R.color.begin_color), finish.getBegin(), "已开始"));
			items.add(new ProfileItemModel(ResourcesManager.instance().getColor(R.color.half_color), finish.getHalf(), "完成50%"));
			items.add(new ProfileItemModel(ResourcesManager.instance().getColor(R.color.almost_color), finish.getAlmost(), "完成75%"));
			items.add(new ProfileItemModel(ResourcesManager.instance().getColor(R.color.finish_color), finish.getFinish(), "全部完成"));
			setProfileModel(new ProfileModel(studentNum, "完成进度", hasCorrectingAnswer, items));
		}

		/**
		 * All three fields must be set before initJoinPoints, which reads them.
		 */
		public void updateData(GetPaperInfoBean.FinishBean finishBean, int studentNum, boolean hasCorrectingAnswer) throws Throwable {
			this.finish = finishBean;
			this.studentNum = studentNum;
			this.hasCorrectingAnswer = hasCorrectingAnswer;
			initJoinPoints();
		}
	}
	
	/**
	 * The score-band chart: a ProfileView whose model is rebuilt from a QualityBean.
	 */
	private class QualityProfileView extends ProfileView {
		private GetPaperInfoBean.QualityBean quality;
		private int studentNum;

		public QualityProfileView(Context context) throws Throwable {
			super(context);
		}

		/**
		 * A null bean clears the chart. Otherwise five bands from not started to excellent, with
		 * fixed colors, form the model, and the model's flag is always false here.
		 */
		private void initJoinPoints() throws Throwable {
			if (quality == null) {
				setProfileModel(null);
				return;
			}
			List<ProfileItemModel> items = new ArrayList<>();
			items.add(new ProfileItemModel(0xFFE6E6E6, quality.getUndo(), "未开始"));
			items.add(new ProfileItemModel(0xFFFF8999, quality.getNopass(), "不及格"));
			items.add(new ProfileItemModel(0xFFFFC37D, quality.getPass(), "及格"));
			items.add(new ProfileItemModel(0xFF78C7FA, quality.getGood(), "良好"));
			items.add(new ProfileItemModel(0xFF7FE1C0, quality.getExcellent(), "优秀"));
			setProfileModel(new ProfileModel(studentNum, "作答情况", false, items));
		}

		public void updateData(GetPaperInfoBean.QualityBean qualityBean, int studentNum) throws Throwable {
			this.quality = qualityBean;
			this.studentNum = studentNum;
			initJoinPoints();
		}
	}

	/**
	 * Implemented by $1; the header and row views call it through the outer listener field.
	 */
	interface AdapterListener {
		void onDetailButtonClick();
		void onPaperItemCheckButtonClick(GetPaperBean getPaperBean);
		void onPaperItemClick(GetPaperBean getPaperBean);
		void onSummerRankClick(String paperId,String groupName);
	}

	@Override
	public boolean receiveCommand(int commandId, IContainer params, IContainer results) {
		return false;
	}
}
