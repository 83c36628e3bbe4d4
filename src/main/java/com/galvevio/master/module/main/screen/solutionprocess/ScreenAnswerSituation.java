/*
 * Screen that shows how students answered one question: a title bar, a pull-to-refresh grid of
 * answer cards under a header that counts them, and no bottom bar. Command 3600 sets the title
 * from the question number. Command 3602 passes a score and an answer list to ContentView.update,
 * which refills AnswerSituationAdapter. Pulling to refresh sends message 4800 to the observer, and
 * tapping a card sends 4801. Several lifecycle methods wrap their bodies in closures run by
 * SafeAspectJ's around advice, with the real work in static methods such as buildContent and
 * setupRecyclerView. After the screen is popped, the answer list is cleared.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScreenAnswerSituation extends DefaultScreen {

	/**
	 * Filled once by initJoinPoints; each describes one woven method and is used to make that
	 * call's join point.
	 */
	private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
	private static JoinPoint.StaticPart createContentJoinPoint = null;
	private static JoinPoint.StaticPart onAfterPopJoinPoint = null;

	/**
	 * Set only by buildContent; receiveCommand 3602 and resetAfterPop dereference it, so
	 * createContent must have run first.
	 */
	private ContentView contentView;

	static {
		initJoinPoints();
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean() {
		// The screen name is fixed as a literal and does not follow the class name if that
		// changes.
		return new ScreenStatisticBean("ScreenAnswerSituation");
	}

	public ScreenAnswerSituation(Context context, IObserver observer) {
		super(context, observer);
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ScreenAnswerSituation.java", ScreenAnswerSituation.class);
		// The first signature argument is the java.lang.reflect.Modifier value, where 4 is
		// protected; the remaining arguments give the name, declaring type, parameter types and
		// names, exceptions and return type.
		createMainActionBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation", "", "", "", "com.galvevio.base.ui.MainActionBar"), 62);
		createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation", "", "", "", "android.view.ViewGroup"), 73);
		onAfterPopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation", "", "", "", "void"), 105);
	}

	// The bodies below run through SafeAspectJ's around advice.
	@Override
	protected MainActionBar createMainActionBar() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			// The cast holds because the closure returns what buildMainActionBar builds; any
			// failure inside is caught below.
			return (MainActionBar) aspect.aroundJoinPoint(new ScreenAnswerSituation$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Lets checked exceptions from the advice propagate unwrapped.
			throw rethrow(throwable);
		}
	}

	@Override
	protected ViewGroup createContent() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return (ViewGroup) aspect.aroundJoinPoint(new ScreenAnswerSituation$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected BottomBar createBottomBar() {
		// Returning null means this screen supplies no bottom bar.
		return null;
	}

	@Override
	protected void onAfterPop() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onAfterPopJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			// The real body is resetAfterPop, reached through ScreenAnswerSituation$AjcClosure5.
			aspect.aroundJoinPoint(new ScreenAnswerSituation$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean receiveCommand(int type, IContainer input, IContainer extras) {
		// Returns true for the two handled types, even when nothing changes, and false for any
		// other type.
		switch (type){
			case 3600:{
				// When key 260 holds no bean, the title stays as it is, but the command still
				// counts as handled.
				WebViewGroupAnswerSituationBean bean=(WebViewGroupAnswerSituationBean) input.get(260);
				if(bean!=null){
					// The question number is inserted into the title format, so question 7 gives a
					// title containing 7.
					getMainActionBar().setTitle(String.format("第%d题",bean.getQuestionNo()));
				}
				break;
			}
			case 3602:{
				// Key 261 must hold a Float; the cast unboxes it straight into a primitive.
				float score=(Float)input.get(261);
				// The list may be null; ContentView.update then keeps the old data.
				List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> beans=(List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean>)input.get(262);
				contentView.update(score,beans);
				break;
			}
			default:
				return false;
		}
		return true;
	}

	/**
	 * The real createMainActionBar body, called only from ScreenAnswerSituation$AjcClosure1.
	 */
	static final MainActionBar buildMainActionBar(ScreenAnswerSituation screen, JoinPoint joinPoint) {
		return new MainActionBar(screen.getContext(), screen);
	}

	static final ViewGroup buildContent(ScreenAnswerSituation screen, JoinPoint joinPoint) {
		// The field and the returned view are the same object, so later commands reach the view
		// that was added to the screen.
		return screen.contentView = screen.new ContentView(screen.getContext());
	}

	static final void resetAfterPop(ScreenAnswerSituation screen, JoinPoint joinPoint) {
		// A static method cannot use super, so it goes through superOnAfterPop; DefaultScreen's
		// handling runs first, then the list is cleared.
		screen.superOnAfterPop();
		screen.contentView.sszReset();
	}

	private void superOnAfterPop() {
		super.onAfterPop();
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Pull-to-refresh container that holds the answer grid and acts as its own refresh listener;
	 * it is an inner class so it can reach the screen's observer.
	 */
	class ContentView extends SwipeRefreshLayout implements SszViewContract, SszResetContract, SwipeRefreshLayout.OnRefreshListener {

		/**
		 * Used by both the layout manager and ItemDecoration; the decoration's switch handles only
		 * remainders 0 to 2, so with more spans some columns would get no side offsets.
		 */
		private static final int SPAN_COUNT = 3;
		private static JoinPoint.StaticPart initComponentJoinPoint = null;
		private static JoinPoint.StaticPart onRefreshJoinPoint = null;
		private RecyclerView recyclerView;
		private AnswerSituationAdapter adapter;
		/**
		 * Set by update and read by getTypeDes when the header is bound.
		 */
		private float score;

		static {
			initJoinPoints();
		}

		public ContentView(Context context) {
			super(context);
			// initComponent creates recyclerView, which initTheme then colors, so this order must
			// stay.
			initComponent();
			initTheme();
			initListener();
			initLanguage();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("ScreenAnswerSituation.java", ContentView.class);
			initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation$ContentView", "", "", "", "void"), 128);
			onRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation$ContentView", "", "", "", "void"), 168);
		}

		@Override
		public void onRefresh() {
			try {
				JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] state = {this, joinPoint};
				// The real body is handleRefresh, reached through
				// ScreenAnswerSituation$ContentView$AjcClosure3.
				aspect.aroundJoinPoint(new ScreenAnswerSituation$ContentView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		static final void handleRefresh(ContentView view, JoinPoint joinPoint) {
			// Sends 4800 with no payload; the spinner stays on until update calls
			// setRefreshing(false).
			view.getScreen().observer.handleMessage(4800, null, null);
		}

		public String getTypeDes() {
			// Exact comparisons: a score of 1 gives "all correct", 0 gives "all wrong", and any
			// other value, such as 0.5, gives "partly correct".
			if (Float.compare(score, 1) == 0) {
				return "全对";
			} else if (Float.compare(score, 0) == 0) {
				return "全错";
			} else {
				return "半对";
			}
		}

		@Override
		public void initLanguage() {

		}

		@Override
		public void initComponent() {
			try {
				JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] state = {this, joinPoint};
				// The real body is setupRecyclerView, reached through
				// ScreenAnswerSituation$ContentView$AjcClosure1.
				aspect.aroundJoinPoint(new ScreenAnswerSituation$ContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		/**
		 * The layout manager is installed before its span lookup is set, and the adapter is
		 * attached last, after the view is added to this container.
		 */
		static final void setupRecyclerView(ContentView view, JoinPoint joinPoint) {
			view.recyclerView = new RecyclerView(view.getContext());
			view.recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), SPAN_COUNT);
			view.recyclerView.setLayoutManager(layoutManager);
			view.recyclerView.addItemDecoration(view.new ItemDecoration());
			layoutManager.setSpanSizeLookup(new ScreenAnswerSituation$ContentView$1(view, layoutManager));
			// Registers this view as its own listener, so a pull calls onRefresh.
			view.setOnRefreshListener(view);
			view.addView(view.recyclerView);
			view.adapter = view.new AnswerSituationAdapter();
			view.recyclerView.setAdapter(view.adapter);
		}

		@Override
		public void initTheme() {
			recyclerView.setBackgroundColor(Color.WHITE);
		}

		@Override
		public void initListener() {

		}

		@Override
		public void sszReset() {
			// Only the answers are removed; the header row remains, because the item count is the
			// list size plus one.
			adapter.clear();
		}

		public void update(float score, @Nullable List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> beans) {
			// The spinner stops even when beans is null; in that case the old score and list stay.
			setRefreshing(false);
			if (beans == null) return;
			// The score is stored before the adapter notifies, so the rebound header reads the new
			// value.
			this.score = score;
			adapter.update(beans);
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		ScreenAnswerSituation getScreen() {
			return ScreenAnswerSituation.this;
		}

		/**
		 * Adapter with one header row at position 0 followed by one card per answer, read from
		 * answers at position minus one.
		 */
		public class AnswerSituationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

			private static final int TYPE_TOP = 1;
			private static final int TYPE_ITEM = 2;
			private static JoinPoint.StaticPart onCreateViewHolderJoinPoint = null;
			private static JoinPoint.StaticPart onBindViewHolderJoinPoint = null;
			/**
			 * Owned by the adapter; update copies elements into it rather than keeping the
			 * caller's list.
			 */
			private List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> answers;

			static {
				initJoinPoints();
			}

			public AnswerSituationAdapter() {
				answers=new ArrayList<>();
			}

			private static void initJoinPoints() {
				Factory factory = new Factory("ScreenAnswerSituation.java", AnswerSituationAdapter.class);
				onCreateViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation$ContentView$AnswerSituationAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 213);
				onBindViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation$ContentView$AnswerSituationAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 232);
			}

			/**
			 * Replaces the whole contents and redraws everything; a null list changes nothing.
			 */
			private void update(List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> beans) {
				if(beans!=null){
					this.answers.clear();
					this.answers.addAll(beans);
					notifyDataSetChanged();
				}
			}

			public void clear() {
				answers.clear();
				notifyDataSetChanged();
			}

			// One extra row for the summary header.
			@Override
			public int getItemCount() {
				// An empty list still gives one row, so the header shows a count of 0.
				return answers.size() + 1;
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				try {
					JoinPoint joinPoint = Factory.makeJP(onBindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
					// The real body is bindViewHolder, reached through the matching closure.
					aspect.aroundJoinPoint(new ScreenAnswerSituation$ContentView$AnswerSituationAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				try {
					JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
					// The real body is createViewHolder, reached through the matching closure.
					return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new ScreenAnswerSituation$ContentView$AnswerSituationAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			/**
			 * viewType comes from getItemViewType; any value other than TYPE_TOP or TYPE_ITEM
			 * leaves holder null.
			 */
			static final RecyclerView.ViewHolder createViewHolder(AnswerSituationAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
				RecyclerView.ViewHolder holder = null;
				switch (viewType) {
					case TYPE_TOP:
						// The header is a plain TextView built in code; TopViewHolder sets its
						// layout and style.
						holder = adapter.new TopViewHolder(new TextView(adapter.getContentView().getContext()));
						break;
					case TYPE_ITEM:
						// Inflated against parent for layout parameters but not attached, since
						// RecyclerView adds it itself.
						LinearLayout layout = (LinearLayout) LayoutInflater.from(adapter.getContentView().getContext()).inflate(R.layout.screen_answer_situation_item_view, parent, false);
						holder = adapter.new ItemViewHolder(layout);
						break;
				}
				return holder;
			}

			static final void bindViewHolder(AnswerSituationAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) {
				// Dispatches on the holder class: the header receives the answer count, and a card
				// receives one answer.
				if (holder instanceof TopViewHolder) {
					((TopViewHolder) holder).update(adapter.answers.size());
				} else if (holder instanceof ItemViewHolder) {
					// Subtracting one skips the header, so position 1 binds answers[0].
					AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean bean = adapter.answers.get(position - 1);
					((ItemViewHolder) holder).update(bean);
				}
			}

			@Override
			public int getItemViewType(int position) {
				// Only position 0 is the header; this matches the span lookup and ItemDecoration.
				if (position == 0) {
					return TYPE_TOP;
				}
				return TYPE_ITEM;
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}

			ContentView getContentView() {
				return ContentView.this;
			}

			class TopViewHolder extends RecyclerView.ViewHolder {

				private TextView text;

				public TopViewHolder(TextView itemView) {
					super(itemView);
					text = itemView;
					// RecyclerView.LayoutParams are set here because this view is created without
					// a parent.
					text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					text.setPadding(ResourcesManager.instance().dipToPx(15), ResourcesManager.instance().dipToPx(12), 0, ResourcesManager.instance().dipToPx(12));
					text.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
					text.setBackgroundColor(ResourcesManager.instance().getColor(R.color.lighter_theme_bg_color));
				}

				public void update(int size) {
					// For example, 4 answers with score 1 give "4人全对".
					String title = String.format("%d人%s", size, getTypeDes());
					text.setText(title);
				}
			}

			class ItemViewHolder extends RecyclerView.ViewHolder {

				LinearLayout layout;
				SimpleDraweeView image;
				TextView scoreText;
				ImageView scoreIcon;
				TextView annotationText;
				ImageView medalIcon;
				TextView nameText;
				TextView teacherText;
				/**
				 * The last bean bound by update; the click listener reads it.
				 */
				AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean bean;

				public ItemViewHolder(LinearLayout itemView) {
					super(itemView);
					layout = itemView;
					image = itemView.findViewById(R.id.image_task);
					// Photos are focus-cropped; if loading fails, a placeholder drawable stretched
					// to fill the view is shown instead.
					GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
							.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
							.setFailureImage(ResourcesManager.instance().getDrawable(R.drawable.ic_answer_situation_no_pic))
							.setFailureImageScaleType(ScalingUtils.ScaleType.FIT_XY)
							.build();
					image.setHierarchy(hierarchy);
					scoreText = itemView.findViewById(R.id.text_score);
					scoreIcon = itemView.findViewById(R.id.image_score);
					annotationText = itemView.findViewById(R.id.text_annotation);
					medalIcon = itemView.findViewById(R.id.image_medal_great);
					nameText = itemView.findViewById(R.id.text_student_name);
					teacherText=itemView.findViewById(R.id.small_teacher_tv);
					// Created once per holder and reused across binds; it reads bean at click
					// time, not at creation.
					layout.setOnClickListener(new ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1(this, AnswerSituationAdapter.this));
				}

				public void update(AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean bean) {
					// A null bean leaves every view and the stored bean as they were last bound.
					if(bean!=null){
						this.bean=bean;
						image.setImageURI(bean.getPic_oss_id());
						if (bean.isHasMarks()) {
							annotationText.setVisibility(View.VISIBLE);
						} else {
							// INVISIBLE keeps the space, so cards stay aligned whether or not they
							// have marks.
							annotationText.setVisibility(View.INVISIBLE);
						}
						// Exact comparisons: is_correct 1 shows the correct icon, 0 shows the
						// wrong icon, and any other value, such as 0.5, hides the icon and shows
						// the numeric score.
						if (Float.compare(bean.getIs_correct(), 1) == 0) {
							scoreIcon.setVisibility(View.VISIBLE);
							scoreText.setVisibility(View.INVISIBLE);
							scoreIcon.setImageResource(R.drawable.ic_check_open_answer_correct);
						} else if (Float.compare(bean.getIs_correct(), 0) == 0) {
							scoreIcon.setVisibility(View.VISIBLE);
							scoreText.setVisibility(View.INVISIBLE);
							scoreIcon.setImageResource(R.drawable.ic_check_open_answer_wrong);
						} else {
							scoreIcon.setVisibility(View.INVISIBLE);
							scoreText.setVisibility(View.VISIBLE);
							scoreText.setText(String.format("%d分",bean.getAnswer_score()));
						}
						if (bean.isTeacherBest()) {
							medalIcon.setVisibility(View.VISIBLE);
						} else {
							// GONE, unlike the INVISIBLE views above, frees the medal's space.
							medalIcon.setVisibility(View.GONE);
						}
						nameText.setText(bean.getUsername());
						if(bean.getCorrectSmallTeacher()==null){
							// Cleared explicitly so a recycled holder does not keep the previous
							// student's teacher name.
							teacherText.setText("");
						}else {
							teacherText.setText(bean.getCorrectSmallTeacher().getDisplayName());
						}
					}
				}
			}
		}

		class ItemDecoration extends RecyclerView.ItemDecoration {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				// Adapter position of this child, or RecyclerView.NO_POSITION (-1) if it has none;
				// -1 % 3 is -1 in Java, so such a view gets only the vertical offsets.
				int position = parent.getChildAdapterPosition(view);

				// Position 0 is the header; the rest are laid out in columns.
				if (position != 0) {
					outRect.top = outRect.bottom = ResourcesManager.instance().dipToPx(20);

					// Because the header fills row 0, item p sits in column (p - 1) % 3: p=1
					// (remainder 1) gets 15 left and 5 right, p=2 gets 10 on both sides, and p=3
					// (remainder 0) gets 5 left and 15 right.
					switch (position % SPAN_COUNT) {
						case 0:
							outRect.left = ResourcesManager.instance().dipToPx(5);
							outRect.right = ResourcesManager.instance().dipToPx(15);
							break;
						case 1:
							outRect.left = ResourcesManager.instance().dipToPx(15);
							outRect.right = ResourcesManager.instance().dipToPx(5);
							break;
						case 2:
							outRect.left = outRect.right = ResourcesManager.instance().dipToPx(10);
							break;
					}
				}
			}
		}
	}
}
