/*
 * Shows the schools of one region and stage as a list sorted by pinyin, with a letter side bar for
 * jumping, a keyword search, and a no-result panel that offers a service hotline. Each resume
 * requests the full school list. A search asks the server for matches, turns them into SchoolItem
 * rows and replaces the list. A failed request falls back to filtering the loaded list by the
 * current input. Both kinds of response pass through sortSchoolItems, which fills each item's sort
 * letters before the adapter gets the list, and the adapter's section logic depends on those
 * letters. Tapping a row sends the chosen item out as an event message.
 */
package com.sybelio.teacher.register;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherGetSchoolListApiParameter;
import com.sybelio.teacher.api.TeacherGetSchoolListResponseData;
import com.sybelio.teacher.api.TeacherGetSchoolSimListApiParameter;
import com.sybelio.teacher.api.TeacherGetSchoolSimListResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.SchoolItem;
import com.sybelio.teacher.bean.SchoolListItem;
import com.sybelio.teacher.bean.SchoolSimBean;
import com.sybelio.teacher.bean.SchoolSimInfo;
import com.sybelio.teacher.utils.CharacterParser;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.teacher.view.TeacherHotLine;
import com.sybelio.teacher.view.TeacherSideBar;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class TeacherRegisterChooseSchoolFragment extends Fragment implements TeacherApiListener {

    private LinearLayout noResultLayout;
    private ListView listView;
    /**
     * The list most recently built from a server response; filtering builds separate lists from it
     * and never replaces this field, so a later filter still works on the full result.
     */
    private List<SchoolItem> schoolItems;
    private ChooseSchoolAdapter adapter;
    private ClearEditText searchEditText;
    private TeacherSideBar sideBar;
    private Dialog loadingDialog;


    /**
     * Read from the "region_code" argument or set through setRegionCode; sent with both the list
     * request and the search request.
     */
    private String regionCode;
    /**
     * Read from the "ktwelve" argument; the values "JUNIOR_SCHOOL" and "SENIOR_SCHOOL" pick the
     * search level, the level written onto search results, and the hotline number.
     */
    private String schoolStage;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private TeacherHotLine hotLine;

    private TextView searchButton;
    /**
     * The trimmed search text; it is only sent when non-empty.
     */
    private String searchKeyword;
    private View gapView;
    /**
     * Set each time the no-result panel is shown, and reused in the toast when call permission is
     * refused.
     */
    private String serviceNumber;

    /**
     * Raw server search results, kept in the order the returned map's values iterate.
     */
    private List<SchoolSimInfo> simSchoolInfos;

    /**
     * Updated after every edit, including edits that were never searched; onApiError filters by
     * this text, not by searchKeyword.
     */
    private String currentInput;

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        public View dividerView;
        public TextView nameView;
        public TextView letterView;
    }

    /**
     * Sections are the char codes of the uppercased first sort letter of each row, so "beijing"
     * falls in section 66 ('B'). Rows must already be sorted so that each section forms one
     * contiguous run.
     */
    private class ChooseSchoolAdapter extends BaseAdapter implements SectionIndexer {

        private List<SchoolItem> schoolList;
        private final LayoutInflater inflater;

        public ChooseSchoolAdapter(Context context, List<SchoolItem> lists) {
            inflater = LayoutInflater.from(context);
            schoolList = lists;
        }

        @Override
        public int getCount() {
            return schoolList.size();
        }

        @Override
        public Object getItem(int position) {
            return schoolList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in its tag is reused.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.teacher_item_choose_school, null);
                viewHolder = new ViewHolder();
                viewHolder.letterView = (TextView) convertView.findViewById(R.id.teacher_register_choose_school_list_letter);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.teacher_register_choose_school_list_item_tx);
                viewHolder.dividerView = convertView.findViewById(R.id.divider_line);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            int section = getSectionForPosition(position);

            // Only the first row of its section shows the letter header and hides the divider. For
            // example, with sort letters "anhui", "anqing", "beijing", rows 0 and 2 get headers A
            // and B.
            if (position == getPositionForSection(section)) {
                viewHolder.letterView.setVisibility(View.VISIBLE);
                viewHolder.letterView.setText("" + schoolList.get(position).getSort_letters().toUpperCase().charAt(0));
                viewHolder.dividerView.setVisibility(View.GONE);
            } else {
                viewHolder.letterView.setVisibility(View.GONE);
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            }

            viewHolder.nameView.setText(this.schoolList.get(position).getSchool_name());

            return convertView;

        }

        public List<SchoolItem> getmList() {
            return schoolList;
        }

        public void setmList(List<SchoolItem> lists) {
            this.schoolList = lists;
        }

        /**
         * Returns null, so no section labels are supplied; the side bar works only through
         * getPositionForSection.
         */
        @Override
        public Object[] getSections() {
            return null;
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = schoolList.get(i).getSort_letters();
                if (sortStr.length() == 0) {
                    return -1;
                }
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            if (Utils.isStringEmpty(schoolList.get(position).getSort_letters())) {
                return -1;
            }

            return schoolList.get(position).getSort_letters().toUpperCase().charAt(0);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a statistics event with fixed identifiers when the fragment is created.
        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_list_load");
        Bundle bundle = getArguments();
        if (bundle != null) {
            regionCode = bundle.getString("region_code");
            schoolStage = bundle.getString("ktwelve");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so layout params from the fragment container are
        // not applied to the root.
        View view = inflater.inflate(R.layout.teacher_fragment_register_choose_school, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        // Shown once here; the first response or error of either request type dismisses it.
        loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(), "正在获取数据...");
        loadingDialog.show();

        searchEditText = (ClearEditText) view.findViewById(R.id.teacher_register_choose_school_search);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. An empty keyword still consumes
                // it but sends nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = searchEditText.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        // The search level is "2" for junior and "4" for senior; any other stage
                        // sends an empty level.
                        String level = "";
                        if (Utils.isStringEquals(schoolStage, "JUNIOR_SCHOOL")) {
                            level = "2";
                        } else if (Utils.isStringEquals(schoolStage, "SENIOR_SCHOOL")) {
                            level = "4";
                        }
                        searchSchoolSimInfo(searchKeyword, regionCode, level);
                    }
                    return true;
                }
                return false;
            }
        });
        gapView = view.findViewById(R.id.view_gap);
        searchButton = (TextView) view.findViewById(R.id.tv_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same keyword and level logic as the keyboard search action, started from the
                // visible search button.
                searchKeyword = searchEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    String level = "";
                    if (Utils.isStringEquals(schoolStage, "JUNIOR_SCHOOL")) {
                        level = "2";
                    } else if (Utils.isStringEquals(schoolStage, "SENIOR_SCHOOL")) {
                        level = "4";
                    }
                    searchSchoolSimInfo(searchKeyword, regionCode, level);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        listView = (ListView) view.findViewById(R.id.teacher_register_choose_school_listview);
        sideBar = (TeacherSideBar) view.findViewById(R.id.teacher_register_choose_school_sidebar);

        schoolItems = new ArrayList<SchoolItem>();


        // The adapter starts with the empty list; responses later swap in their own lists through
        // setmList.
        adapter = new ChooseSchoolAdapter(getActivity(), schoolItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the tapped SchoolItem synchronously through the event center; receivers
                // identify it by the message code.
                EventCenterManager.EventMessage message = new EventCenterManager.EventMessage(1086);
                message.mObject = adapter.getItem(position);
                EventCenterManager.synSendEvent(message);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        sideBar.setOnTouchingLetterChangedListener(new TeacherSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                // The touched letter's char is widened to the section code, so touching "C" looks
                // up section 67.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });


        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    gapView.setVisibility(View.VISIBLE);
                    searchEditText.setVisibility(View.VISIBLE);
                } else {
                    // Losing focus hides the gap; the search field itself stays visible.
                    gapView.setVisibility(View.GONE);
                }
            }
        });


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit brings back the search button and gap, which a finished search hides.
                searchButton.setVisibility(View.VISIBLE);
                gapView.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                currentInput = s.toString();
            }
        });

        noResultLayout = (LinearLayout) view.findViewById(R.id.teacher_register_choose_school_search_noresult);
        hotLine = (TeacherHotLine) view.findViewById(R.id.teacher_register_choose_school_search_no_result_hot_line);
        hotLine.setAlertString(getResources().getString(R.string.teacher_register_choose_school_search_no_result_help));
        hotLine.setFragment(this);

    }


    public void updateSchoolInfo() {
        TeacherGetSchoolListApiParameter petapp = new TeacherGetSchoolListApiParameter(regionCode, schoolStage);
        TeacherRequestFactory.request(petapp, this);
    }

    public void searchSchoolSimInfo(String key, String address, String gradeLevel) {
        TeacherGetSchoolSimListApiParameter petapp = new TeacherGetSchoolSimListApiParameter(key, address, gradeLevel);
        TeacherRequestFactory.request(petapp, this);
    }

    @Override
    public void onApiCompleted(ApiResponseData response) {
        // A response that arrives after the fragment has detached is dropped, because the code
        // below touches resources and views.
        if (!isAdded()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (response instanceof TeacherGetSchoolListResponseData) {
            TeacherGetSchoolListResponseData responseData = (TeacherGetSchoolListResponseData) response;
            SchoolListItem schoolListItem = responseData.getItem();
            if (schoolListItem != null) {
                // When the school list is null, schoolItems keeps its earlier contents and the
                // no-result check below judges that old list.
                if (schoolListItem.getSchool_list() != null) {
                    // The response's list object is used directly; sorting below reorders it and
                    // drops its unnamed entries.
                    schoolItems = schoolListItem.getSchool_list();

                    // 根据a-z进行排序源数据
                    sortSchoolItems();

                    adapter.setmList(schoolItems);
                    adapter.notifyDataSetChanged();
                }
            }
            showNoResult(schoolItems == null || schoolItems.size() == 0);
        }else if (response instanceof TeacherGetSchoolSimListResponseData){
            TeacherGetSchoolSimListResponseData responseData = (TeacherGetSchoolSimListResponseData) response;
            SchoolSimBean schoolSimBean = responseData.getmSchoolSimBean();
            if (schoolSimBean != null){
                if (schoolSimBean.getSchools() != null){
                    // Search results arrive as a map keyed by id; only the values are used.
                    Map<Long, SchoolSimInfo> map = schoolSimBean.getSchools();

                    simSchoolInfos = new ArrayList<>(map.values());

                    // replace the old list with the search results
                    schoolItems = new ArrayList<SchoolItem>();
                    for (SchoolSimInfo schoolSimInfo : simSchoolInfos) {
                        SchoolItem schoolItem = new SchoolItem();
                        schoolItem.setSchool_id(schoolSimInfo.getId());
                        schoolItem.setSchool_name(schoolSimInfo.getName());
                        // Search results carry no level of their own, so the level is taken from
                        // the stage: "2" for junior, "4" for senior, and left unset otherwise.
                        if (Utils.isStringEquals(schoolStage, "JUNIOR_SCHOOL")) {
                            schoolItem.setSchool_level("2");
                        } else if (Utils.isStringEquals(schoolStage, "SENIOR_SCHOOL")) {
                            schoolItem.setSchool_level("4");
                        }
                        schoolItems.add(schoolItem);
                    }
                    sortSchoolItems();
                    adapter.setmList(schoolItems);
                    adapter.notifyDataSetChanged();
                }
            }

            showNoResult(schoolItems == null || schoolItems.size() == 0);
            // Once results are shown, the search button and gap are hidden until the text is
            // edited again.
            searchButton.setVisibility(View.GONE);
            gapView.setVisibility(View.GONE);

        }

    }

    @Override
    public void onApiCompleted(NetworkResponse response) {

    }

    @Override
    public void onApiError(int code, String message) {
        // Like the success path, errors after detaching are dropped.
        if (!isAdded()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Shows the server message followed by a notice that the results come from a local search.
        TeacherToast.getCustomToast(message + "搜索的结果为本地数据检索");

        // fall back to filtering the locally loaded list
        if (!Utils.isStringEmpty(currentInput)){
            filterSchools(currentInput);
        }
    }


    /**
     * Affects only requests made afterwards, such as the list request on the next resume.
     */
    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;

    }

    /**
     * Entries without a name are removed, and every remaining entry gets its pinyin as sort
     * letters before the sort, because the comparator and the adapter's sections both read those
     * letters.
     */
    private void sortSchoolItems() {
        if (schoolItems == null) {
            return;
        }
        for (int i = 0; i < schoolItems.size(); i++) {
            String school_name = schoolItems.get(i).getSchool_name();
            if (Utils.isStringEmpty(school_name)) {
                schoolItems.remove(i);
                // Stepping i back makes the next pass look at the element that shifted into slot
                // i. For [A, "", C], the blank entry at 1 is removed, i drops to 0, and C at 1 is
                // still checked.
                i--;
            } else {
                String pinyin = characterParser.getSelling(school_name);
                schoolItems.get(i).setSort_letters(pinyin);
            }

        }

        // 根据a-z进行排序源数据
        Collections.sort(schoolItems, pinyinComparator);

    }

    /**
     * Keeps the names that contain the text as a case-sensitive substring, shows the no-result
     * panel if none match, and hands the sorted matches to the adapter.
     */
    private void filterSchools(String filterStr) {
        List<SchoolItem> filterDateList = new ArrayList<SchoolItem>();

        if (Utils.isStringEmpty(filterStr)) {
            // With no filter text this is the same list object as schoolItems, so the sort below
            // reorders schoolItems itself.
            filterDateList = schoolItems;
        } else {
            filterDateList.clear();
            //根据字符匹配学校名称，进行显示
            for (SchoolItem sortItem : schoolItems) {
                String name = sortItem.getSchool_name();
                if (name.contains(filterStr) ) {
                    filterDateList.add(sortItem);
                }
            }
        }

        // The panel is toggled before sorting; sorting does not change the count.
        showNoResult(filterDateList.size() == 0);

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.setmList(filterDateList);
        adapter.notifyDataSetChanged();

        if (Utils.isStringEmpty(filterStr)) {
            searchEditText.setTextColor(getResources().getColor(R.color.color_ff68595e));
        } else {
            searchEditText.setTextColor(getResources().getColor(R.color.color_ff68595e));
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space in the layout.
     */
    private void showNoResult(boolean visible) {
        if (visible) {
            // Junior stage gets the junior number; every other stage, senior included, gets the
            // primary number.
            if (Utils.isStringEquals(schoolStage, "JUNIOR_SCHOOL")) {
                serviceNumber =  getResources().getString(R.string.junior_teacher_service_number);
            } else {
                serviceNumber = getResources().getString(R.string.primary_teacher_service_number);
            }
            hotLine.setPhoneNum(serviceNumber);
            noResultLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.INVISIBLE);
            sideBar.setVisibility(View.INVISIBLE);
        } else {
            noResultLayout.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Orders by sort letters using String.compareTo, which is case-sensitive. Items whose letters
     * are exactly "#" go after all others and are equal to each other.
     */
    public class PinyinComparator implements Comparator<SchoolItem> {

        @Override
        public int compare(SchoolItem o1, SchoolItem o2) {
            // Either comparison that involves "#" returns before compareTo is reached, so no "#"
            // item is ever compared lexically.
            if (o2.getSort_letters().equals("#")) {
                return o1.getSort_letters().equals("#") ? 0 : -1;
            } else if (o1.getSort_letters().equals("#")) {
                return 1;
            } else {
                return o1.getSort_letters().compareTo(o2.getSort_letters());
            }
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The full list is requested on every resume, not just the first one, so returning to the
        // fragment replaces any search results shown.
        updateSchoolInfo();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. If it is granted the hotline places the call;
        // otherwise a toast asks the user to dial serviceNumber by hand.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hotLine.sendCall();
        } else {
            TeacherToast.getCustomToast("未获得拨打电话权限，请您手动输入" + serviceNumber);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle overrides below call super first and then report the event to the
        // analytics auto-tracking helper.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
