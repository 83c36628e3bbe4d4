/*
 * Builds the school picker content: a rounded search box above a school result list, with a
 * centred letter hint and a letter index bar on the right. updateResults fills the list from a
 * selected Region, and the side bar scrolls the list by letter. The listener objects bound in the
 * constructor hold this view and call back into it. Searches and school picks go out as
 * ObjectStore messages through the KeyListener's handleBack, and handleKey takes scroll and
 * hide-keyboard requests. Constructor order matters: initLayout creates every view that
 * applyStyles, setSearchHint and bindListeners then use.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.LetterIndexSideBar;
import com.galvevio.base.component.recycler.DividerDecoration;
import com.galvevio.base.component.recycler.header.HeaderDecoration;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.base.NamePair;
import com.galvevio.master.service.net.base.Region;
import com.galvevio.master.service.net.base.SchoolItem;
import com.galvevio.master.util.KeyboardUtils;
import com.galvevio.teacher.R;

public class SchoolSearchView extends LinearLayout implements KeyDispatcher {
    private FrameLayout searchContainer;
    private LinearLayout searchBox;
    private ImageView searchIcon;
    private EditText searchEdit;
    private FrameLayout contentContainer;
    private FrameLayout listContainer;
    private RecyclerView resultList;
    /**
     * Package-visible so that SideBarListener can hide it when the touch is released.
     */
    TextView letterHint;
    private SchoolAdapter resultAdapter;
    private LetterIndexSideBar sideBar;
    /**
     * Holds the selected Region's name, not a school's. updateResults sets it and selectSchool
     * uses it as the NamePair's first value; it stays null until a Region arrives.
     */
    private String selectedSchoolName;
    /**
     * Time of the last sent search in epoch milliseconds. Its start value of 0 lets the first
     * non-empty search through at once.
     */
    private long lastSearchTime = 0L;
    private Context context;

    private KeyListener listener;

    public SchoolSearchView(Context context, KeyListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setOrientation(LinearLayout.VERTICAL);
        initLayout();
        applyStyles();
        setSearchHint();
        bindListeners();
    }

    private void initLayout() {
        searchContainer = new FrameLayout(context);
        int searchContainerHeight = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_container_height);
        // A fixed-height band for the search box; as the first child of this vertical layout it
        // sits above the content.
        FrameLayout.LayoutParams searchContainerLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, searchContainerHeight);
        searchContainer.setLayoutParams(searchContainerLp);

        searchBox = new LinearLayout(context);
        int searchBoxHeight = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_box_height);
        FrameLayout.LayoutParams searchBoxLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, searchBoxHeight);
        searchBoxLp.setMargins(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_box_left_margin), 0,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_box_right_margin), 0);
        // Centres the search box vertically inside the band.
        searchBoxLp.gravity = Gravity.CENTER_VERTICAL;
        searchBox.setLayoutParams(searchBoxLp);

        searchIcon = new ImageView(context);
        LayoutParams searchIconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        searchIconLp.setMargins(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_icon_left_margin), 0, 0, 0);
        searchIconLp.gravity = Gravity.CENTER_VERTICAL;
        searchIcon.setLayoutParams(searchIconLp);

        searchEdit = new EditText(context);
        // MATCH_PARENT width in the horizontal search box makes the edit take all width left after
        // the icon.
        LayoutParams searchEditLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        searchEditLp.gravity = Gravity.CENTER_VERTICAL;
        searchEdit.setIncludeFontPadding(false);
        searchEdit.setLayoutParams(searchEditLp);
        searchEdit.setGravity(Gravity.CENTER_VERTICAL);
        int editTextPaddingLeft = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_edit_text_left_padding);
        int editTextPaddingRight = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_edit_text_right_padding);
        searchEdit.setPadding(editTextPaddingLeft, 0, editTextPaddingRight, 0);
        // A single line with IME_ACTION_DONE gives the keyboard a Done key instead of letting it
        // insert new lines.
        searchEdit.setSingleLine();
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_edit_text_size));
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);

        contentContainer = new FrameLayout(context);
        FrameLayout.LayoutParams contentContainerLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentContainer.setLayoutParams(contentContainerLp);

        listContainer = new FrameLayout(context);
        FrameLayout.LayoutParams listContainerLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listContainer.setLayoutParams(listContainerLp);

        resultList = new RecyclerView(context);
        FrameLayout.LayoutParams resultListLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        resultList.setLayoutParams(resultListLp);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(layoutManager);

        DividerDecoration itemDecoration = new DividerDecoration(context, 1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ResourceHelper.getInstance().getColor2(R.color.list_divide_line_color));
        drawable.setSize(DisplayUtils.getScreenWidth(context), 1);
        itemDecoration.setDrawable(drawable);
        resultList.addItemDecoration(itemDecoration);

        resultAdapter = new SchoolAdapter(context);
        resultList.setAdapter(resultAdapter);

        // Built on the same SchoolAdapter that the list shows, and added after that adapter is
        // set.
        HeaderDecoration itemHeaderDecoration = new HeaderDecoration(resultAdapter);
        resultList.addItemDecoration(itemHeaderDecoration);

        // Headers are refreshed whenever the adapter's data changes
        resultAdapter.registerAdapterDataObserver(new ScrollListener(this, itemHeaderDecoration));

        letterHint = new TextView(context);
        int letterHintWidth = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_touch_letter_show_view_size);
        // The hint is square: the same dimension sets both its width and its height.
        FrameLayout.LayoutParams letterHintLp = new FrameLayout.LayoutParams(letterHintWidth, letterHintWidth);
        letterHintLp.gravity = Gravity.CENTER;
        letterHint.setLayoutParams(letterHintLp);
        letterHint.setIncludeFontPadding(false);
        letterHint.setGravity(Gravity.CENTER);
        letterHint.setVisibility(View.GONE);
        letterHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_touch_letter_show_text_size));

        sideBar = new LetterIndexSideBar(context);
        int letterSideBarWidth = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.letters_index_side_bar_width);
        FrameLayout.LayoutParams sideBarLp = new FrameLayout.LayoutParams(letterSideBarWidth, LayoutParams.MATCH_PARENT);
        // Pinned to the right edge over the list's full height.
        sideBarLp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        sideBar.setLayoutParams(sideBarLp);
        sideBar.setTextSize(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.letters_index_side_bar_text_size));

        searchBox.addView(searchIcon);
        searchBox.addView(searchEdit);
        searchContainer.addView(searchBox);

        // FrameLayout draws children in add order, so the hint and then the side bar draw on top
        // of the list.
        listContainer.addView(resultList);
        listContainer.addView(letterHint);
        listContainer.addView(sideBar);

        contentContainer.addView(listContainer);

        addView(searchContainer);
        // Search band first, then content, from top to bottom in this vertical layout.
        addView(contentContainer);
    }

    private void applyStyles() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.lighter_theme_bg_color));
        searchContainer.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.school_select_screen_search_container_bg));
        // A rounded white shape behind the search box. The edit text drops its own default
        // background below, so this shape is what shows.
        GradientDrawable searchBoxDrawable = new GradientDrawable();
        searchBoxDrawable.setColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        searchBoxDrawable.setCornerRadius(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_search_box_corner_radius));
        searchBox.setBackgroundDrawable(searchBoxDrawable);
        searchIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_search));
        searchEdit.setHintTextColor(ResourceHelper.getInstance().getColor2(R.color.common_edit_hint_text_color));
        searchEdit.setTextColor(ResourceHelper.getInstance().getColor2(R.color.common_edit_text_color));
        searchEdit.setBackgroundDrawable(null);

        letterHint.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        GradientDrawable letterBgDrawable = new GradientDrawable();
        letterBgDrawable.setColor(ResourceHelper.getInstance().getColor2(R.color.school_select_screen_touch_letter_show_view_bg));
        letterBgDrawable.setCornerRadius(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_touch_letter_show_view_corner_size));
        letterHint.setBackgroundDrawable(letterBgDrawable);

        sideBar.setNormalBgColor(ResourceHelper.getInstance().getColor2(R.color.letters_index_side_bar_bg));
        sideBar.setTouchedBgColor(ResourceHelper.getInstance().getColor2(R.color.letters_index_side_bar_touched_bg));
        sideBar.setTextColor(ResourceHelper.getInstance().getColor2(R.color.letters_index_side_bar_text_color));
        sideBar.setTextTouchedColor(ResourceHelper.getInstance().getColor2(R.color.letters_index_side_bar_text_color));
    }

    private void setSearchHint() {
        searchEdit.setHint(ResourceHelper.getInstance().getString2(R.string.search));
    }

    private void bindListeners() {
        // Each listener holds this view, so the listeners must be bound after initLayout has
        // created searchEdit, sideBar and resultAdapter.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        sideBar.setListener(new SideBarListener(this));
        resultAdapter.setListener(new ResultClickListener(this));
    }

    public void updateResults(KeyValueStore data) {
        // The cast requires an ObjectStore; any other KeyValueStore throws ClassCastException.
        ObjectStore objectStore = (ObjectStore) data;
        Region selectedRegion = (Region) objectStore.get(6);
        NamePair selectedSchool = (NamePair) objectStore.get(5);
        // With no Region under key 6, nothing changes, including selectedSchoolName.
        if (selectedRegion != null) {
            selectedSchoolName = selectedRegion.getRegion();
            // The previous selection is only marked when it belongs to this region
            if (selectedSchool != null && selectedRegion.getRegion().equals(selectedSchool.getFirst())) {
                // Example: for Region "North", the pair ("North", id) passes its second value for
                // marking. The pair ("South", id) lists North's schools with none marked.
                resultAdapter.setSchools(selectedRegion.getSchools(), selectedSchool.getSecond());
            } else {
                resultAdapter.setItems(selectedRegion.getSchools());
            }
        }
    }

    final void triggerSearch() {
        String searchWord = searchEdit.getText().toString();
        // An empty box sends nothing and leaves lastSearchTime unchanged.
        if (!TextUtils.isEmpty(searchWord)) {
            // Example: after a search sent at 10000 ms, calls at 11500 (gap 1500) and 12000 (gap
            // 2000, not above 2000) are blocked, and one at 12001 is sent. A blocked call is
            // dropped, not queued, and does not move lastSearchTime.
            long now = System.currentTimeMillis();
            // At most one search request every two seconds
            if (now - lastSearchTime > 2000) {
                lastSearchTime = now;
                dispatchSearch(searchWord);
            }
        }
    }

    private void dispatchSearch(String word) {
        ObjectStore data = ObjectStore.create();
        data.put(25, word);
        data.put(26, resultAdapter.getItems());
        listener.handleBack(47, data, null);
        // The store is cleared as soon as handleBack returns, so the receiver must read or copy
        // the word and the items during the call.
        data.clear();
    }

    void showLetterHint(String letter) {
        letterHint.setVisibility(VISIBLE);
        letterHint.setText(letter);
        // A result of -1 leaves the list where it is; the hint letter is shown either way.
        int index = resultAdapter.findIndexByName(letter);
        if (index != -1) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) resultList.getLayoutManager();
            // Offset 0 puts the matched row at the top of the visible list.
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    void selectSchool(SchoolItem item) {
        ObjectStore result = ObjectStore.create();
        result.put(7, item);
        // The pair is (region name, school id). RegionListView and updateResults both compare the
        // first value against a region name.
        NamePair selectedSchool = new NamePair();
        selectedSchool.setSecond(item.getId());
        selectedSchool.setFirst(selectedSchoolName);
        result.put(5, selectedSchool);
        listener.handleBack(25, result, null);
        // Cleared once handleBack returns, so the receiver must use or copy the item and the pair
        // during the call.
        result.clear();
    }

    @Override
    public boolean handleKey(int action, KeyValueStore data, KeyValueStore result) {
        boolean handled = false;
        switch (action) {
            case 51:
                if (data != null) {
                    SchoolItem item = (SchoolItem) data.get(27);
                    scrollToItem(item);
                }
                // Action 51 counts as handled even when data is null and no scroll happens.
                handled = true;
                break;

            case 59: {
                hideKeyboard();
                handled = true;
            }
            break;
        }
        return handled;
    }

    void scrollToItem(SchoolItem item) {
        // Uses the item's level as the adapter position to scroll to. A null item or a negative
        // level leaves the list in place.
        if (item != null) {
            int index = item.getLevel();
            if (index >= 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) resultList.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(index, 0);
            }
        }
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(searchEdit, context);
    }
}
