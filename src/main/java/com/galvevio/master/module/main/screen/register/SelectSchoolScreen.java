/*
 * Builds a school picker entirely in code. A city bar sits above either a province list or a
 * lettered school list with a side bar, and a search-results list swaps in while a query is typed.
 * Data arrives through receiveCommand, which unpacks the container and passes it down through
 * ContentView, ScreenView and ScreenMainView to the list adapters. The school adapter shows nearby
 * schools ahead of the rest in one position space. Search filters a copy of that combined data by
 * each school's keywords. ScreenView and ScreenMainView each stack two children and keep one of
 * them visible, and reset empties the lists after the screen is popped.
 */
package com.galvevio.master.module.main.screen.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.galvevio.base.component.LetterIndexSideBar;
import com.galvevio.base.component.recyclerview.StickyHeadRecycleView.StickyRecyclerHeadersAdapter;
import com.galvevio.base.component.recyclerview.StickyHeadRecycleView.StickyRecyclerHeadersDecoration;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.net.bean.GetSchoolsResultBean;
import com.galvevio.master.service.net.bean.SchoolsBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Screen whose content is one ContentView. It passes the observer to the superclass and also keeps
 * it in its own field.
 */
public class SelectSchoolScreen extends Screen {

    private ContentView contentView;
    /**
     * The same observer given to the Screen constructor, held here as well.
     */
    IObserver observer;

    public SelectSchoolScreen(Context context, IObserver observer) {
        super(context, observer);
        this.observer = observer;
    }

    /**
     * Supplies a fixed pair of labels for this screen's statistics. A new bean is built on each
     * call.
     */
    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("login-screen", "select-school");
    }

    /**
     * The only place contentView is assigned. onAfterPop and receiveCommand both dereference it,
     * so they would throw NullPointerException if they ran before this.
     */
    @Override
    protected ViewGroup createContent() {
        contentView = new ContentView(getContext());
        return contentView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        // The action bar is built with this screen as its second argument and given a fixed title.
        MainActionBar actionBar = new MainActionBar(getContext(), this);
        actionBar.setTitle("选择学校");
        return actionBar;
    }

    /**
     * Resets the nested views after a pop. The lists are emptied and the city label goes back to
     * its placeholder, so a later display does not start with the previous city's schools.
     */
    @Override
    protected void onAfterPop() {
        super.onAfterPop();
        contentView.resetScreen();
    }

    /**
     * Handles three command codes and returns true for them. Any other code returns false, which
     * tells the caller it was not handled. Each case reads only from param1 and casts the value,
     * so a value of another type raises ClassCastException, and a null param1 raises
     * NullPointerException.
     */
    @Override
    public boolean receiveCommand(int command, IContainer param1, IContainer param2) {
        boolean ret = true;
        switch (command) {
            case 444:
                // Key 138 holds the text shown after the city label prefix, and key 137 holds the
                // school data. A null data bean makes ScreenMainView show the city list instead of
                // schools.
                String province = (String) param1.get(138);
                GetSchoolsResultBean.DataBean result = (GetSchoolsResultBean.DataBean) param1.get(137);
                contentView.updateCityAndSchools(province, result);
                break;
            case 445:
                // Uses the same key 137 as command 444, but the schools go into the adapter's
                // separate nearby list, which is displayed ahead of the main list.
                GetSchoolsResultBean.DataBean geoResult = (GetSchoolsResultBean.DataBean) param1.get(137);
                contentView.updateNearbySchools(geoResult);
                break;
            case 566:
                // Province data for the city list. A null bean is ignored by
                // TitleWithCityListView.update.
                GetProvinceCitiesResultBean.DataBean dataBean = (GetProvinceCitiesResultBean.DataBean) param1.get(137);
                contentView.updateProvinces(dataBean);
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * Vertical root layout holding a single ScreenView. Its update methods only forward to that
     * ScreenView. It is also the outer instance that every nested view class is created through,
     * with getContentView().new.
     */
    class ContentView extends LinearLayout {
        final SelectSchoolScreen screen = SelectSchoolScreen.this;
        /**
         * Assigned in initComponent during construction. The search stream checks it for null
         * before touching it.
         */
        ScreenView screenView;

        public ContentView(Context context) {
            super(context);
            initComponent();
        }

        private void initComponent() {
            setOrientation(LinearLayout.VERTICAL);
            screenView = new ScreenView(getContext());
            addView(screenView);
        }

        /**
         * Private, yet onAfterPop can call it because both sit in the same top-level class.
         */
        private void resetScreen() {
            screenView.reset();
        }

        public void updateCityAndSchools(String city,GetSchoolsResultBean.DataBean data) {
            screenView.updateCityAndSchools(city,data);
        }

        public void updateNearbySchools(GetSchoolsResultBean.DataBean data) {
            screenView.updateNearbySchools(data);
        }

        public void updateProvinces(GetProvinceCitiesResultBean.DataBean dataBean) {
            screenView.updateProvinces(dataBean);
        }

        /**
         * Shared by both lists. It adds a gap below every item.
         */
        class ItemDecoration extends RecyclerView.ItemDecoration {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The gap is 1 raw pixel, not scaled by density, so a thin strip of whatever lies
                // behind the rows shows between them.
                outRect.bottom = 1;
            }
        }

        /**
         * FrameLayout that stacks the search results under the main view. setState picks which one
         * is visible and sets the other to GONE, so the hidden one takes no space and gets no
         * touches.
         */
        class ScreenView extends FrameLayout {

            /**
             * Values accepted by setState. Any other value leaves both children as they were.
             */
            public static final int STATE_SEARCH = 1;
            public static final int STATE_MAIN = 2;

            private ScreenMainView mainView;
            private SearchResultsListView searchResultsView;

            public ScreenView(Context context) {
                super(context);
                initComponent();
            }

            private void initComponent() {
                searchResultsView = new SearchResultsListView(getContext());
                mainView = new ScreenMainView(getContext());
                // searchResultsView is added first, so mainView is drawn above it. Visibility, not
                // order, decides which one the user sees.
                addView(searchResultsView);
                addView(mainView);

                // Starts in the main state, so the search list stays hidden until text is typed.
                setState(STATE_MAIN);
            }

            private void showMainView() {
                searchResultsView.setVisibility(View.GONE);
                mainView.setVisibility(View.VISIBLE);
            }

            private void showSearchResults() {
                searchResultsView.setVisibility(View.VISIBLE);
                mainView.setVisibility(View.GONE);
            }

            public ScreenMainView getScreenMainView() {
                return mainView;
            }

            /**
             * Empties both children's data but does not change the state. The search stream
             * switches back to STATE_MAIN when the box text becomes empty.
             */
            public void reset() {
                searchResultsView.reset();
                mainView.reset();
            }

            public void setState(int state) {
                switch (state) {
                    case STATE_SEARCH:
                        showSearchResults();
                        break;
                    case STATE_MAIN:
                        showMainView();
                        break;
                }
            }

            /**
             * Replaces the search list. A null list is ignored by the adapter, so the previous
             * results stay.
             */
            public void updateSearchResults(List<SchoolsBean> schools) {
                searchResultsView.updateSearchResults(schools);
            }

            public void updateCityAndSchools(String city,GetSchoolsResultBean.DataBean result) {
                mainView.updateCityAndSchools(city,result);
            }

            public void updateNearbySchools(GetSchoolsResultBean.DataBean result) {
                mainView.updateNearbySchools(result);
            }

            public void updateProvinces(GetProvinceCitiesResultBean.DataBean dataBean) {
                mainView.updateProvinces(dataBean);
            }
        }

        /**
         * Full-size vertical list of search matches. When there are no matches it shows a single
         * row prompting the user to add a school.
         */
        class SearchResultsListView extends RecyclerView {

            private SearchResultsAdapter adapter;

            public SearchResultsListView(Context context) {
                super(context);
                initComponent();
                setUp();
            }

            private void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // ItemDecoration is an inner class of ContentView, so it must be created through
                // that outer instance, which getContentView returns.
                addItemDecoration(getContentView().new ItemDecoration());
                adapter = new SearchResultsAdapter();
                setAdapter(adapter);
            }

            private void setUp() {

            }

            /**
             * Scrolls to the top before clearing. After clearing, the adapter reports the single
             * add-school row.
             */
            public void reset() {
                scrollToPosition(0);
                adapter.clear();
            }

            public void updateSearchResults(List<SchoolsBean> schools) {
                adapter.update(schools);
            }

            /**
             * Keeps its own list of results. An empty list is shown as one EMPTY_VIEW_TYPE row
             * instead of an empty screen.
             */
            class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

                private static final int EMPTY_VIEW_TYPE = 1;
                /**
                 * Defined relative to EMPTY_VIEW_TYPE, so the two types always differ.
                 */
                private static final int SCHOOL_VIEW_TYPE = EMPTY_VIEW_TYPE + 1;

                private List<SchoolsBean> schools = new ArrayList<>();

                public void clear() {
                    schools.clear();
                    notifyDataSetChanged();
                }

                @Override
                public int getItemCount() {
                    // For example, 0 schools give 1 item (the add-school row) and 3 schools give 3
                    // items. The add row never appears alongside real results.
                    return schools.isEmpty() ? 1 : schools.size();
                }

                @Override
                public int getItemViewType(int position) {
                    // Position is not consulted. While the list is empty its only position, 0, is
                    // the empty type; otherwise every position is a school.
                    return schools.isEmpty() ? EMPTY_VIEW_TYPE : SCHOOL_VIEW_TYPE;
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // The empty row has nothing to bind, so only school holders read from the
                    // list. Those exist only while the list is non-empty, which keeps the position
                    // in range.
                    if (holder instanceof SchoolItemViewHolder) {
                        SchoolItemViewHolder viewHolder = (SchoolItemViewHolder) holder;
                        viewHolder.schoolItemView.update(schools.get(position));
                    }
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    switch (viewType) {
                        case EMPTY_VIEW_TYPE:
                            // Both row views are inner classes of ContentView. They are created
                            // through the outer instance, using the list view's context.
                            return new EmptyViewHolder(getSearchResultsListView().getContentView().new GoAddSchoolView(getSearchResultsListView().getContext()));
                        case SCHOOL_VIEW_TYPE:
                            return new SchoolItemViewHolder(getSearchResultsListView().getContentView().new SchoolItemView(getSearchResultsListView().getContext()));
                    }
                    return null;
                }

                /**
                 * Copies the items into the adapter's own list, so later changes to the caller's
                 * list do not show here. A null argument leaves the current results untouched.
                 */
                public void update(List<SchoolsBean> schools) {
                    if (schools != null) {
                        this.schools.clear();
                        this.schools.addAll(schools);
                        notifyDataSetChanged();
                    }
                }

                private SearchResultsListView getSearchResultsListView() {
                    return SearchResultsListView.this;
                }

                class SchoolItemViewHolder extends RecyclerView.ViewHolder {

                    SchoolItemView schoolItemView;

                    public SchoolItemViewHolder(SchoolItemView itemView) {
                        super(itemView);
                        schoolItemView = itemView;
                    }
                }

                /**
                 * Wraps the add-school row and makes it visible every time a holder is created.
                 */
                class EmptyViewHolder extends RecyclerView.ViewHolder {

                    GoAddSchoolView goAddView;

                    public EmptyViewHolder(GoAddSchoolView itemView) {
                        super(itemView);
                        goAddView = itemView;
                        goAddView.setVisibility(View.VISIBLE);
                    }
                }

            }

            private ContentView getContentView() {
                return ContentView.this;
            }
        }

        /**
         * Vertical column with the city bar above a FrameLayout. The FrameLayout shows either the
         * city list or the school list, one at a time.
         */
        class ScreenMainView extends LinearLayout {

            private SwitchCityView switchCityView;
            private SchoolListView schoolListView;
            private TitleWithCityListView cityListView;
            private FrameLayout listContainer;

            public ScreenMainView(Context context) {
                super(context);
                initComponent();
            }

            private void initComponent() {
                setOrientation(LinearLayout.VERTICAL);
                switchCityView = new SwitchCityView(getContext());
                listContainer = new FrameLayout(getContext());
                listContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                cityListView = new TitleWithCityListView(getContext());
                // The city list starts hidden. showCityList reveals it only when a city update
                // arrives without school data.
                cityListView.setVisibility(GONE);

                // The school list is added after the city list in the container and is the one
                // visible at start.
                schoolListView = new SchoolListView(getContext());
                listContainer.addView(cityListView);
                listContainer.addView(schoolListView);

                addView(switchCityView);
                addView(listContainer);
            }

            private void showCityList() {
                schoolListView.setVisibility(GONE);
                cityListView.setVisibility(VISIBLE);
            }

            private void showSchoolList() {
                schoolListView.setVisibility(VISIBLE);
                cityListView.setVisibility(GONE);
            }

            public SchoolListView getSchoolListView() {
                return schoolListView;
            }

            /**
             * Goes back to the school list first, then clears the city label, the schools and the
             * province list.
             */
            public void reset() {
                showSchoolList();
                switchCityView.reset();
                schoolListView.reset();
                cityListView.reset();
            }

            /**
             * The city label is set in both branches. With data, the school list is shown and its
             * main section is replaced. With null, the city list is shown and the loaded schools
             * stay as they were.
             */
            public void updateCityAndSchools(String city, GetSchoolsResultBean.DataBean result) {
                switchCityView.getCity().setText("当前城市：" + city);
                if (result != null) {
                    showSchoolList();
                    schoolListView.updateSchools(result.getSchools());
                } else {
                    showCityList();
                }
            }

            /**
             * Null is ignored. Otherwise only the nearby section is replaced, and which list is
             * visible does not change.
             */
            public void updateNearbySchools(GetSchoolsResultBean.DataBean result) {
                if (result != null) {
                    schoolListView.updateNearbySchools(result.getSchools());
                }
            }

            public void updateProvinces(GetProvinceCitiesResultBean.DataBean dataBean){
                cityListView.update(dataBean);
            }
        }

        /**
         * Title row above a ProvinceListView. It forwards reset and province data to that list and
         * attaches a listener to it.
         */
        class TitleWithCityListView extends LinearLayout {
            final ContentView contentView = ContentView.this;
            private TextView titleView;
            private ProvinceListView provinceList;

            public TitleWithCityListView(Context context) {
                super(context);
                initComponent();
                bindListener();
            }

            private void initComponent() {
                setOrientation(LinearLayout.VERTICAL);
                titleView = new TextView(getContext());
                LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                titleView.setLayoutParams(titleParams);

                titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                // The size is 14 dip converted to pixels, so it scales with screen density but not
                // with the user's font scale, unlike the sp sizes used elsewhere in this file.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(14));
                int padding = ResourcesManager.instance().dipToPx(8);
                int padding2 = ResourcesManager.instance().dipToPx(15);
                titleView.setPadding(padding2, padding, padding2, padding);
                titleView.setText("选择城市");

                // The wrap lets initComponent, and so the constructor, avoid declaring a checked
                // Throwable. A failure here means this view cannot be built.
                try {
                    provinceList = new ProvinceListView(getContext());
                } catch (Throwable thrown) {
                    // ProvinceListView's constructor passes on whatever its around advice throws.
                    throw new RuntimeException(thrown);
                }

                addView(titleView);
                addView(provinceList);
            }

            /**
             * Must run after initComponent, because provinceList is null until then. The
             * constructor keeps that order.
             */
            private void bindListener() {
                provinceList.setOnOperaListener(new SelectSchoolScreen$ContentView$TitleWithCityListView$1(this));
            }

            public void reset() {
                provinceList.reset();
            }

            /**
             * A null bean leaves the province list as it is.
             */
            public void update(GetProvinceCitiesResultBean.DataBean dataBean) {
                if (dataBean != null)
                    provinceList.update(dataBean.getProvinces());
            }
        }

        /**
         * Layers the school RecyclerView, a centered letter overlay and a right-edge letter side
         * bar in one FrameLayout. scrollToSection puts a letter in the overlay and jumps to the
         * first school whose pinyin equals it.
         */
        class SchoolListView extends FrameLayout {

            private RecyclerView recyclerView;
            private SchoolSelectAdapter adapter;
            private LetterIndexSideBar sideBar;
            /**
             * Starts GONE. scrollToSection makes it visible and writes the section text into it.
             */
            TextView letterOverlay;

            public SchoolListView(Context context) {
                super(context);
                initComponent();
                styleViews();
                bindSideBarListener();
            }

            private void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                recyclerView = new RecyclerView(getContext());
                LayoutParams recyclerViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                recyclerView.setLayoutParams(recyclerViewParams);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(getContentView().new ItemDecoration());
                adapter = new SchoolSelectAdapter();
                recyclerView.setAdapter(adapter);
                // The adapter also implements StickyRecyclerHeadersAdapter, so the header
                // decoration is built from it. It is added after the divider decoration.
                final StickyRecyclerHeadersDecoration headerDec = new StickyRecyclerHeadersDecoration(adapter);
                recyclerView.addItemDecoration(headerDec);
                // The observer is given the header decoration, so it has the decoration at hand
                // whenever the adapter reports a change.
                adapter.registerAdapterDataObserver(new SelectSchoolScreen$ContentView$SchoolListView$1(this, headerDec));

                letterOverlay = new TextView(getContext());

                // The overlay is an 80 dp square, centered over the list, with its letter centered
                // inside.
                int letterOverlaySize = ResourcesManager.instance().dipToPx(80);
                LayoutParams textViewParams = new LayoutParams(
                        letterOverlaySize, letterOverlaySize);
                textViewParams.gravity = Gravity.CENTER;
                letterOverlay.setLayoutParams(textViewParams);
                letterOverlay.setIncludeFontPadding(false);
                letterOverlay.setGravity(Gravity.CENTER);
                letterOverlay.setVisibility(View.GONE);
                letterOverlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance()
                        .spToPx(40));

                sideBar = new LetterIndexSideBar(getContext());
                LayoutParams sideBarParams = new LayoutParams(
                        ResourcesManager.instance().dipToPx(24), LayoutParams.MATCH_PARENT);
                // The bar is 24 dp wide, spans the full height and hugs the right edge, on top of
                // the list's rows.
                sideBarParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                sideBar.setLayoutParams(sideBarParams);
                sideBar.setTextSize(ResourcesManager.instance().spToPx(12));

                // Order sets drawing order: the list at the bottom, then the overlay, then the
                // side bar on top.
                addView(recyclerView);
                addView(letterOverlay);
                addView(sideBar);

            }

            private void bindSideBarListener() {
                sideBar.setListener(new SelectSchoolScreen$ContentView$SchoolListView$2(this));
            }

            /**
             * The overlay gets white text on an 8 dp rounded background. The side bar's normal and
             * touched text colors use the same resource, so touching it changes only the
             * background.
             */
            private void styleViews() {
                letterOverlay.setTextColor(Color.WHITE);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ResourcesManager.instance().getColor(R.color.school_select_screen_touch_letter_show_view_bg));
                gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(8));
                letterOverlay.setBackgroundDrawable(gradientDrawable);

                sideBar.setNormalBgColor(ResourcesManager.instance().getColor(R.color.letters_index_side_bar_bg));
                sideBar.setTouchedBgColor(ResourcesManager.instance().getColor(R.color.letters_index_side_bar_touched_bg));
                sideBar.setTextColor(ResourcesManager.instance()
                        .getColor(R.color.letters_index_side_bar_text_color));
                sideBar.setTextTouchedColor(ResourcesManager.instance().getColor(R.color
                        .letters_index_side_bar_text_color));
            }

            public SchoolSelectAdapter getSchoolSelectAdapter() {
                return adapter;
            }

            /**
             * Scrolls to the top, then empties both the nearby list and the main list.
             */
            public void reset() {
                recyclerView.scrollToPosition(0);
                adapter.clear();
            }

            public void updateNearbySchools(List<SchoolsBean> schools) {
                adapter.updateNearbySchools(schools);
            }

            /**
             * Private, but ScreenMainView can call it because they share the top-level class. It
             * replaces only the main list and keeps the nearby schools.
             */
            private void updateSchools(List<SchoolsBean> schools) {
                adapter.update(schools);
            }

            /**
             * The overlay shows the letter even when no school has it. On a match, that row is
             * placed at the top with offset 0. For example, with 2 nearby schools and the first
             * matching school at schools index 3, the position is 5.
             */
            void scrollToSection(String section) throws Throwable {
                letterOverlay.setVisibility(View.VISIBLE);
                letterOverlay.setText(section);
                int position = adapter.getPositionForSection(section);
                if (position != -1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            /**
             * A null or unknown school does nothing. A found row is placed 30 dp below the top,
             * the same as ItemHeaderView.HEADER_HEIGHT_DP.
             */
            private void scrollToSchool(SchoolsBean schoolsBean) throws Throwable {
                if (schoolsBean == null) {
                    return;
                }
                int position = adapter.getSchoolPosition(schoolsBean);
                if (position >= 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int offset = ResourcesManager.instance().dipToPx(30);
                    layoutManager.scrollToPositionWithOffset(position, offset);
                }
            }

            private ContentView getContentView() {
                return ContentView.this;
            }

            /**
             * Shows nearbySchools followed by schools as one list. All position arithmetic goes
             * through getSchoolsBeanByPosition, and each row's header comes from its pinyin.
             */
            class SchoolSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
                    implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

                private List<SchoolsBean> schools = new ArrayList<>();
                private List<SchoolsBean> nearbySchools = new ArrayList<>();

                /**
                 * For example, with 2 nearby schools and 5 others, positions 0–1 read
                 * nearbySchools and positions 2–6 read schools[position - 2]. Position 7 or a
                 * negative position throws IndexOutOfBoundsException.
                 */
                public SchoolsBean getSchoolsBeanByPosition(int position) {
                    if (position < nearbySchools.size()) {
                        return nearbySchools.get(position);
                    }
                    return schools.get(position - nearbySchools.size());
                }

                public void clear() {
                    nearbySchools.clear();
                    schools.clear();
                    notifyDataSetChanged();
                }

                /**
                 * Returns a new list with nearby schools first, so changing it does not alter the
                 * adapter's lists. The school objects themselves are shared.
                 */
                public List<SchoolsBean> getData() {
                    List<SchoolsBean> ret = new ArrayList<>();
                    ret.addAll(nearbySchools);
                    ret.addAll(schools);
                    return ret;
                }

                /**
                 * The id is the char code of the first pinyin character. For example, 'A' gives 65
                 * and '@' gives 64, so items starting with the same character share an id.
                 */
                @Override
                public long getHeaderId(int position) {
                    return getSchoolsBeanByPosition(position).getPinyin().charAt(0);
                }

                @Override
                public int getItemCount() {
                    return nearbySchools.size() + schools.size();
                }

                @Override
                public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ItemHeaderViewHolder viewHolder = (ItemHeaderViewHolder) holder;
                    String headerText = getSchoolsBeanByPosition(position).getPinyin();
                    // "@" marks the section of nearby schools
                    if (headerText.equals("@")) {
                        headerText = "离你最近的学校";
                    }
                    viewHolder.headerView.setText(headerText);
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    SchoolItemViewHolder viewHolder = (SchoolItemViewHolder) holder;
                    viewHolder.schoolItemView.update(getSchoolsBeanByPosition(position));
                }

                @Override
                public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
                    return new ItemHeaderViewHolder(getSchoolListView().new ItemHeaderView(getSchoolListView().getContext()));
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // There is only one view type, so viewType is ignored.
                    return new SchoolItemViewHolder(getSchoolListView().getContentView().new SchoolItemView(getSchoolListView().getContext()));
                }

                class SchoolItemViewHolder extends RecyclerView.ViewHolder {

                    private SchoolItemView schoolItemView;

                    public SchoolItemViewHolder(SchoolItemView itemView) {
                        super(itemView);
                        schoolItemView = itemView;
                    }
                }

                /**
                 * Replaces only the main list. Null is ignored and keeps the list as it was.
                 * notifyDataSetChanged then rebinds every row.
                 */
                public void update(List<SchoolsBean> schools) {
                    if (schools != null) {
                        this.schools.clear();
                        this.schools.addAll(schools);
                        notifyDataSetChanged();
                    }
                }

                /**
                 * Replaces only the nearby section. Null is ignored. Because nearby items come
                 * first, every later position shifts by the change in its size.
                 */
                public void updateNearbySchools(List<SchoolsBean> schools) {
                    if (schools != null) {
                        nearbySchools.clear();
                        nearbySchools.addAll(schools);
                        notifyDataSetChanged();
                    }
                }

                /**
                 * A linear scan in display order that returns the first position whose pinyin
                 * equals the letter exactly, or -1. A nearby school with that pinyin is therefore
                 * found before any school in the main list.
                 */
                public int getPositionForSection(String letterText) throws Throwable {
                    int count = getItemCount();
                    for (int i = 0; i < count; i++) {
                        String pinyin = getSchoolsBeanByPosition(i).getPinyin();
                        if (pinyin.equals(letterText)) {
                            return i;
                        }
                    }
                    return -1;
                }

                /**
                 * Searches nearby first, then the main list, shifting the index by the nearby
                 * size. For example, with 2 nearby schools and a match at schools index 3, it
                 * returns 5. indexOf uses equals, so a school in both lists resolves to its nearby
                 * position.
                 */
                public int getSchoolPosition(SchoolsBean schoolBean) throws Throwable {
                    int index = nearbySchools.indexOf(schoolBean);
                    if (index != -1) {
                        return index;
                    }
                    index = schools.indexOf(schoolBean);
                    return index == -1 ? index : index + nearbySchools.size();
                }

                private SchoolListView getSchoolListView() {
                    return SchoolListView.this;
                }

                class ItemHeaderViewHolder extends RecyclerView.ViewHolder {

                    private ItemHeaderView headerView;

                    public ItemHeaderViewHolder(ItemHeaderView itemView) {
                        super(itemView);
                        headerView = itemView;
                    }
                }
            }

            /**
             * Header row for the school list: 30 dp high, with left padding, vertically centered
             * text and a light theme background.
             */
            @SuppressLint("AppCompatCustomView")
            class ItemHeaderView extends TextView {

                /**
                 * Kept as a float because dipToPx receives it directly. scrollToSchool uses the
                 * same 30 dp as its offset.
                 */
                public static final float HEADER_HEIGHT_DP = 30;

                public ItemHeaderView(Context context) {
                    super(context);
                    initComponent();
                }

                private void initComponent() {
                    setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(HEADER_HEIGHT_DP)));
                    setIncludeFontPadding(false);
                    setGravity(Gravity.CENTER_VERTICAL);
                    setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
                    setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                    setBackgroundColor(ResourcesManager.instance().getColor(R.color.lighter_theme_bg_color));
                }
            }
        }

        /**
         * A 48 dp school row with the name and a check icon that starts GONE. The click listener
         * is created with this view.
         */
        class SchoolItemView extends LinearLayout {
            final ContentView contentView = ContentView.this;

            /**
             * The last bean passed to update. It is null until the first bind.
             */
            SchoolsBean school;

            private TextView nameView;
            private ImageView checkIcon;

            public SchoolItemView(Context context) {
                super(context);
                initComponent();
                styleViews();
                bindClickListener();
            }

            private void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48)));

                nameView = new TextView(getContext());
                // Width 0 with weight 1 lets the name take whatever space is left after the icon
                // and its 40 dp right margin.
                LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                nameParams.gravity = Gravity.CENTER_VERTICAL;
                nameParams.weight = 1;
                nameParams.leftMargin = ResourcesManager.instance().dipToPx(15);
                nameView.setLayoutParams(nameParams);
                nameView.setIncludeFontPadding(false);
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18));

                checkIcon = new ImageView(getContext());
                LayoutParams checkIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                checkIconParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                checkIconParams.rightMargin = ResourcesManager.instance().dipToPx(40);
                checkIcon.setLayoutParams(checkIconParams);
                checkIcon.setVisibility(View.GONE);

                addView(nameView);
                addView(checkIcon);
            }

            private void bindClickListener() {
                setOnClickListener(new SchoolItemViewClickListener(this));
            }

            private void styleViews() {
                setBackgroundColor(ResourcesManager.instance().getColor(R.color.list_item_bg));
                nameView.setTextColor(ResourcesManager.instance().getColor(R.color.list_item_text_color));
                checkIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable
                        .ic_school_check));
            }

            /**
             * The bean is stored before its name is read, so a null school sets this field to null
             * and then throws NullPointerException on getName.
             */
            public void update(SchoolsBean school) {
                this.school = school;
                nameView.setText(school.getName());
            }
        }

        /**
         * A 48 dp white bar with the city label on the left and a switch button on the right. The
         * label shows a placeholder at start and after reset, until ScreenMainView writes a city.
         */
        class SwitchCityView extends LinearLayout {
            final ContentView contentView = ContentView.this;

            private TextView cityView;
            private TextView switchButton;

            public SwitchCityView(Context context) {
                super(context);

                initComponent();
                styleViews();
                bindClickListener();
            }

            private void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48)));

                cityView = new TextView(getContext());
                LayoutParams cityParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cityParams.weight = 1;
                cityParams.gravity = Gravity.CENTER_VERTICAL;
                // The label is one line with an end ellipsis, so a long city name is cut off
                // rather than pushing the button out of the row.
                cityParams.leftMargin = cityParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                cityView.setLayoutParams(cityParams);
                cityView.setSingleLine();
                cityView.setEllipsize(TextUtils.TruncateAt.END);
                cityView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

                switchButton = new TextView(getContext());
                LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                buttonParams.gravity = Gravity.CENTER_VERTICAL;
                buttonParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                switchButton.setLayoutParams(buttonParams);
                switchButton.setSingleLine();
                switchButton.setEllipsize(TextUtils.TruncateAt.END);
                switchButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

                addView(cityView);
                addView(switchButton);
            }

            /**
             * The listener is created with this view.
             */
            private void bindClickListener() {
                switchButton.setOnClickListener(new SelectSchoolScreen$ContentView$SwitchCityView$1(this));
            }

            private void styleViews() {
                setBackgroundColor(Color.WHITE);
                cityView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                cityView.setText("当前城市：定位中...");
                switchButton.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                switchButton.setText("切换城市");

                // Despite the variable name, the drawable goes in the right slot, after the text,
                // 9 dp away from it.
                Drawable leftDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow);

                switchButton.setCompoundDrawablesWithIntrinsicBounds(null, null, leftDrawable,
                        null);
                switchButton.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(9));
            }

            /**
             * Exposes the label so ScreenMainView can write the city text into it directly.
             */
            public TextView getCity() {
                return cityView;
            }

            /**
             * Puts back the same placeholder that styleViews sets at construction.
             */
            public void reset() {
                cityView.setText("当前城市：定位中...");
            }
        }

        /**
         * Full-width tappable prompt row, used as the search list's only row when nothing matches.
         * Its click listener receives both this view and the ContentView.
         */
        @SuppressLint("AppCompatCustomView")
        class GoAddSchoolView extends TextView {
            final ContentView contentView = ContentView.this;

            public GoAddSchoolView(Context context) {
                super(context);
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                int padding = ResourcesManager.instance().dipToPx(13);
                int padding2 = ResourcesManager.instance().dipToPx(15);
                setPadding(padding2, padding, padding2, padding);
                setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                setBackgroundColor(Color.parseColor("#E0EFFF"));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                setText("没有找到自己的学校？点击添加");
                setGravity(Gravity.CENTER_VERTICAL);

                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable
                        .ic_arrow_right_blue);
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                setOnClickListener(new GoAddSchoolViewClickListener(this, ContentView.this));
            }
        }

        /**
         * Action-bar row holding a 51 dp square back/cancel button and a 30 dp rounded search box.
         * Text in the box switches ScreenView between the main and search states and fills the
         * search results.
         */
        class ActionBarSearchView extends LinearLayout {
            final ContentView contentView = ContentView.this;

            private OperateView operateView;
            SearchBox searchBox;

            public ActionBarSearchView(Context context) {
                super(context);

                initComponent();
                applyBackground();
            }

            private void initComponent() {
                operateView = new OperateView(getContext());
                int operateViewSize = ResourcesManager.instance().dipToPx(51);
                LayoutParams operateViewParams = new LayoutParams(operateViewSize, operateViewSize);
                operateView.setLayoutParams(operateViewParams);

                searchBox = new SearchBox(getContext());
                LayoutParams searchBoxParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourcesManager.instance().dipToPx(30));
                searchBoxParams.gravity = Gravity.CENTER_VERTICAL;
                searchBoxParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                searchBox.setLayoutParams(searchBoxParams);

                addView(operateView);
                addView(searchBox);
            }

            private void applyBackground() {
                setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            }

            /**
             * Shows the icon, then empties the text. The empty text also passes through the search
             * stream, which sets the icon and main states again and runs no search.
             */
            private void resetSearch() {
                operateView.reset();
                searchBox.getSearchEditText().setText("");
            }

            /**
             * Rounded box holding a search icon and a borderless EditText. Its constructor starts
             * the search stream.
             */
            class SearchBox extends LinearLayout {

                private EditText searchEditText;
                private ImageView searchIcon;

                public SearchBox(Context context) {
                    super(context);
                    initComponent();
                    styleViews();
                    bindSearchListener();
                }

                private void initComponent() {
                    searchIcon = new ImageView(getContext());
                    LayoutParams searchIconParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    searchIconParams.leftMargin = ResourcesManager.instance().dipToPx(10);
                    searchIconParams.gravity = Gravity.CENTER_VERTICAL;
                    searchIcon.setLayoutParams(searchIconParams);

                    searchEditText = new EditText(getContext());
                    LayoutParams searchEditParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    searchEditParams.gravity = Gravity.CENTER_VERTICAL;
                    searchEditText.setIncludeFontPadding(false);
                    searchEditText.setLayoutParams(searchEditParams);
                    searchEditText.setGravity(Gravity.CENTER_VERTICAL);
                    int padding = ResourcesManager.instance().dipToPx(12);
                    searchEditText.setPadding(padding, 0, padding, 0);
                    searchEditText.setSingleLine();
                    searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                    // Shows a Done action on the keyboard. Searches run from text changes, not
                    // from this key.
                    searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

                    addView(searchIcon);
                    addView(searchEditText);
                }

                /**
                 * Called once from the constructor after initComponent, because searchEditText
                 * must exist before it can be watched.
                 */
                private void bindSearchListener() {

                    // Visibility switches on every keystroke, before the debounce, so the list
                    // swaps at once while the search itself waits. Events 500 ms apart each run a
                    // search; a burst faster than that runs only one, for its last event.
                    // Filtering and results run on the main thread, where the adapter's lists are
                    // changed and views may be touched.
                    RxTextView.afterTextChangeEvents(searchEditText)
                            .filter(new Func1<TextViewAfterTextChangeEvent, Boolean>() {
                                @Override
                                public Boolean call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                                    // screenView belongs to ContentView and is assigned while
                                    // ContentView is being constructed. Events that arrive before
                                    // that are dropped here.
                                    return screenView != null;
                                }
                            }).flatMap(new Func1<TextViewAfterTextChangeEvent, Observable<TextViewAfterTextChangeEvent>>() {
                        @Override
                        public Observable<TextViewAfterTextChangeEvent> call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {

                            // Reads the live text rather than the event, so the states match what
                            // is in the box at that moment.
                            if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                                operateView.setState(OperateView.STATE_ICON);
                                screenView.setState(ScreenView.STATE_MAIN);
                            } else {
                                operateView.setState(OperateView.STATE_CANCEL);
                                screenView.setState(ScreenView.STATE_SEARCH);
                            }
                            // Passes the same event on unchanged. This step runs only for its
                            // effect on the two views.
                            return Observable.just(textViewAfterTextChangeEvent);
                        }
                    })
                            .debounce(500, TimeUnit.MILLISECONDS)
                            .filter(new Func1<TextViewAfterTextChangeEvent, Boolean>() {
                                @Override
                                public Boolean call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                                    // Checked again after the wait, so text emptied during the
                                    // debounce runs no search. The earlier results stay in the now
                                    // hidden list.
                                    return !TextUtils.isEmpty(searchEditText.getText().toString());
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new Func1<TextViewAfterTextChangeEvent, List<SchoolsBean>>() {
                                @Override
                                public List<SchoolsBean> call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {

                                    // Filters a fresh list from getData, so nearby schools come
                                    // first among the matches. The query is the box text at this
                                    // moment, not the text in the event.
                                    return filterSchools(searchEditText.getText().toString(),
                                            screenView.getScreenMainView().getSchoolListView()
                                                    .getSchoolSelectAdapter().getData());
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<List<SchoolsBean>>() {
                                @Override
                                public void call(List<SchoolsBean> query) {
                                    // Replaces the search list. An empty result shows the
                                    // add-school row.
                                    screenView.updateSearchResults(query);
                                }
                            });

                }

                /**
                 * Keeps the source order and tests each bean with matchesKeyword. For example, the
                 * query "ab" keeps a school whose keywords include "xaby".
                 */
                private List<SchoolsBean> filterSchools(String query, List<SchoolsBean> source) {
                    List<SchoolsBean> ret = new ArrayList<>();
                    for (SchoolsBean bean : source) {
                        if (matchesKeyword(query, bean)) {
                            ret.add(bean);
                        }
                    }
                    return ret;
                }

                /**
                 * Returns true as soon as any keyword contains the query as a case-sensitive
                 * substring, so a school with no keywords never matches. An empty query would
                 * match any school that has a keyword, but the stream filters empty text out
                 * before this is called.
                 */
                private boolean matchesKeyword(String keyword, SchoolsBean bean) {
                    List<String> keywords = bean.getSearch_keyword();
                    for (String s : keywords) {
                        if (s.contains(keyword)) {
                            return true;
                        }
                    }
                    return false;
                }

                /**
                 * The box gets a 4 dp rounded background. SRC_IN tints the icon so that only its
                 * shape remains, drawn in the same semi-transparent white as the hint.
                 */
                private void styleViews() {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(Color.parseColor("#1B84F2"));
                    drawable.setCornerRadius(ResourcesManager.instance().dipToPx(4));
                    setBackgroundDrawable(drawable);
                    Drawable searchIconDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_search);
                    searchIconDrawable.setColorFilter(Color.parseColor("#99ffffff"), PorterDuff.Mode.SRC_IN);
                    searchIcon.setImageDrawable(searchIconDrawable);

                    searchEditText.setHintTextColor(Color.parseColor("#99ffffff"));
                    searchEditText.setTextColor(Color.WHITE);
                    // Removes the EditText's default background so only the rounded box shows.
                    searchEditText.setBackgroundDrawable(null);
                    searchEditText.setHint("搜索学校");
                }

                public EditText getSearchEditText() {
                    return searchEditText;
                }

            }

            /**
             * Square button that shows either a back icon or a cancel label. Clicks go to the
             * OperateViewClickListener created with this view.
             */
            class OperateView extends FrameLayout {
                final ActionBarSearchView searchView = ActionBarSearchView.this;

                public static final int STATE_ICON = 1;
                public static final int STATE_CANCEL = 2;

                private ImageView iconView;
                private TextView cancelView;
                /**
                 * Starts as STATE_ICON, matching the showIcon call that styleViews makes during
                 * construction.
                 */
                int state = STATE_ICON;

                public OperateView(Context context) {
                    super(context);
                    initComponent();
                    styleViews();
                    bindClickListener();
                }

                private void initComponent() {

                    iconView = new ImageView(getContext());
                    // The icon is 18 dp square and centered in the 51 dp button, and the cancel
                    // label is centered in the same space.
                    int iconViewSize = ResourcesManager.instance().dipToPx(18);
                    LayoutParams iconViewParams = new LayoutParams(iconViewSize, iconViewSize);
                    iconViewParams.gravity = Gravity.CENTER;
                    iconView.setLayoutParams(iconViewParams);

                    cancelView = new TextView(getContext());
                    LayoutParams cancelViewParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    cancelViewParams.gravity = Gravity.CENTER;
                    cancelView.setLayoutParams(cancelViewParams);
                    cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

                    addView(iconView);
                    addView(cancelView);
                }

                private void bindClickListener() {
                    setOnClickListener(new OperateViewClickListener(this));
                }

                private void styleViews() {
                    iconView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.back));
                    cancelView.setTextColor(Color.WHITE);
                    cancelView.setText("取消");
                    showIcon();
                }

                private void showIcon() {
                    iconView.setVisibility(View.VISIBLE);
                    cancelView.setVisibility(View.GONE);
                }

                private void showCancel() {
                    iconView.setVisibility(View.GONE);
                    cancelView.setVisibility(View.VISIBLE);
                }

                /**
                 * Shows the icon. The state field keeps whatever value it had.
                 */
                public void reset() {
                    showIcon();
                }

                /**
                 * Stores any value it is given, but only the two constants change what is shown.
                 * Other values leave the current view in place.
                 */
                public void setState(int state) {
                    this.state = state;
                    switch (state) {
                        case STATE_ICON:
                            showIcon();
                            break;
                        case STATE_CANCEL:
                            showCancel();
                            break;
                    }
                }

            }
        }
    }
}
