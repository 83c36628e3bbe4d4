/*
 * Lets the user pick a province, then a city, then a county, loading each level's regions through
 * TeacherRequestFactory and returning the choice as an event. A row tap stores the pick, moves
 * currentLevel one step down and reloads with the pick's code as regionCode, while the three tabs
 * set the level directly. Replies are sorted by sortRegions and shown by ChooseRegionAdapter,
 * which reads the shared regionList field and marks the row matching selectedRegionCode.
 * updateViews redraws the tabs after each level change; the confirm button, enabled once all three
 * levels are chosen, sends the result and closes the screen.
 */
package com.sybelio.teacher.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherGetRegionListApiParameter;
import com.sybelio.teacher.api.TeacherGetRegionListResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.RegionItem;
import com.sybelio.teacher.bean.RegionListItem;
import com.sybelio.teacher.utils.CharacterParser;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the whole selection state; its views are looked up in initView and must exist before
 * initData, updateViews or any load touches them.
 */
public class TeacherRegisterChooseAddressActivity extends MyBaseFragmentActivity implements View.OnClickListener {

    private ListView addressListView;
    /**
     * Depth being chosen: 0 province, 1 city, 2 county; updateViews switches on it and the row
     * click listener uses it to decide which selected field a tap fills.
     */
    private int currentLevel = 0;
    private String stage;
    private String topTitle;
    /**
     * Parent code passed to the region list request; starts as the intent's region_code, becomes
     * the tapped item's code when descending, and is set to a parent's code when a tab is tapped.
     */
    private String regionCode;
    /**
     * Starts equal to the intent's code, so a preselected row is marked on first show; updateViews
     * overwrites it with the code chosen at the current level.
     */
    private String selectedRegionCode; // 用于显示选中项的阴影
    /**
     * Replaced wholesale by each non-null server list; the adapter reads this field on every call,
     * so a new list only needs notifyDataSetChanged.
     */
    private List<RegionItem> regionList; // 当前显示的地区列表
    private ChooseRegionAdapter adapter;
    /**
     * Picking at one level clears the deeper picks, but going back through a tab keeps them, so
     * their tabs stay filled.
     */
    private RegionItem selectedProvince;
    private RegionItem selectedCity;
    private RegionItem selectedCounty;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private TextView provinceView;
    private TextView cityView;
    private TextView countyView;
    private View noResultView;
    private TextView noResultAlertView;
    /**
     * Created on the first load and reused; closed after each reply or error.
     */
    private Dialog loadingDialog;
    private View titleView;
    private TextView topTitleView;
    private TextView selectButton; // 确定按钮

    private boolean isSelectArea;// true 发送省市县的 JSON，false 发送拼接全名后的县

    /**
     * Reads the launch extras and wires the adapter, then draws the tabs and fires the first load
     * at level 0 with the intent's region_code as parent. It needs initView to have run, since it
     * uses addressListView and topTitleView.
     */
    private void initData() {
        Intent intent = getIntent();
        selectedRegionCode = regionCode = intent.getStringExtra("region_code");
        stage = intent.getStringExtra("ktwelve");
        topTitle = intent.getStringExtra("TOP_TITLE"); // 顶部标题
        isSelectArea = intent.getBooleanExtra("key_is_sele_area", false);
        regionList = new ArrayList<RegionItem>();
        adapter = new ChooseRegionAdapter(this);
        addressListView.setAdapter(adapter);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // The intent's title replaces the layout's text only when it is non-empty.
        if (!Utils.isStringEmpty(topTitle)) {
            topTitleView.setText(topTitle);
        }
        updateViews();
        loadRegions();
    }

    /**
     * Looks up and wires every view; row taps move one level deeper, while the tab views set the
     * level directly.
     */
    private void initView() {

        findViewById(R.id.empty_view).setOnClickListener(this);
        findViewById(R.id.teacher_choose_address_cancel_btn).setOnClickListener(this);
        provinceView = (TextView) findViewById(R.id.teacher_province_select);
        provinceView.setOnClickListener(this);
        cityView = (TextView) findViewById(R.id.teacher_city_select);
        cityView.setOnClickListener(this);
        countyView = (TextView) findViewById(R.id.teacher_county_select);
        countyView.setOnClickListener(this);
        selectButton = (TextView) findViewById(R.id.teacher_choose_address_select_btn);
        selectButton.setOnClickListener(this);
        addressListView = (ListView) findViewById(R.id.teacher_address_list);
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // regionCode takes the tapped code so the next loadRegions fetches that item's
                // children.
                RegionItem selected = regionList.get(position);
                regionCode = selected.getRegion_code();
                // Province and city taps clear the deeper picks, move down and reload; a county
                // tap stays on level 2 and only refreshes, as there is no level below it.
                if (currentLevel == 0) {
                    // 点击了省
                    selectedProvince = selected;
                    currentLevel = 1;
                    // 重置选择
                    selectedCity = null;
                    selectedCounty = null;
                    updateViews();
                    loadRegions();
                } else if (currentLevel == 1) {
                    // 点击了市
                    selectedCity = selected;
                    currentLevel = 2;
                    // 重置选择
                    selectedCounty = null;
                    updateViews();
                    loadRegions();
                } else if (currentLevel == 2) {
                    // 点击了县
                    selectedCounty = selected;
                    updateViews();
                    // updateViews has just set selectedRegionCode to the county, so redrawing
                    // moves the row marker without a reload.
                    adapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        findViewById(R.id.teacher_choose_address_cancel_btn).setOnClickListener(this);

        noResultView = findViewById(R.id.teacher_register_choose_region_search_noresult);
        noResultAlertView = ((TextView) findViewById(R.id.teacher_register_choose_region_search_no_result_alert));
        titleView = findViewById(R.id.teacher_choose_address_title);
        topTitleView = (TextView) findViewById(R.id.teacher_choose_address_top_title);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the two given animation resources replace the default exit
        // transition.
        overridePendingTransition(R.anim.anim_avoid_black_screen, R.anim.teacher_push_bottom_out);
    }
    
    /**
     * Builds the result for isSelectArea callers: code and name keys for each level that has a
     * pick, so a missing level just leaves its keys out. A thrown exception is swallowed and the
     * object holds the keys put so far.
     */
    public  JSONObject getAreaName() {
    	  JSONObject object=new JSONObject();
    	  try {
    		   if(selectedProvince!=null) {
    			   object.put("province_code", selectedProvince.getRegion_code());
    			   object.put("province_name", selectedProvince.getRegion_name());
    		   }
    		   if(selectedCity!=null) {
    			   object.put("city_code", selectedCity.getRegion_code());
    			   object.put("city_name", selectedCity.getRegion_name());
    		   }
    		   if(selectedCounty!=null) {
    			   object.put("county_code", selectedCounty.getRegion_code());
    			   object.put("county_name", selectedCounty.getRegion_name());
    		   }
		} catch (Exception e) {
		}
    	 
    	  return object;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Cancel and the empty area both close without sending anything; only the confirm button
        // calls submitSelection.
        int i = v.getId();
        if (i == R.id.teacher_choose_address_cancel_btn) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_address_button_click", "取消");
            finish();
        } else if (i == R.id.empty_view) {
            finish();
        } else if (i == R.id.teacher_province_select) {
            // Tapping the tab of the level already shown only reports the click and returns before
            // the shared tracking call at the end.
            if (currentLevel == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Going back to level 0 keeps the city and county picks, so their tabs stay filled
            // until a new province is tapped.
            currentLevel = 0;
            regionCode = "0"; // 加载全国地区列表
            updateViews();
            loadRegions();
        } else if(i == R.id.teacher_city_select) {
            if (currentLevel == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Reloads the cities of the kept province pick rather than the last tapped code.
            regionCode = selectedProvince.getRegion_code();
            currentLevel = 1;
            updateViews();
            loadRegions();
        } else if(i == R.id.teacher_county_select) {
            if (currentLevel == 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Reloads the counties of the kept city pick.
            regionCode = selectedCity.getRegion_code();
            currentLevel = 2;
            updateViews();
            loadRegions();
        } else if(i == R.id.teacher_choose_address_select_btn) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_address_button_click", "确认");
            // The confirm button is enabled only when all three levels are chosen, which the
            // non-JSON branch of submitSelection depends on.
            submitSelection();
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_register_choose_address);
        // initView must come first: initData sets the adapter on the list and text on the title
        // view found there.
        initView();
        initData();
        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_address_load");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Orders rows by their sort letters, with items whose letters are exactly "#" after all
     * others. Example: ("#", "b") returns 1 so "#" goes last, ("a", "b") falls to String.compareTo
     * and is negative, and two "#" items compare equal.
     */
    public class PinyinComparator implements Comparator<RegionItem> {
        @Override
        public int compare(RegionItem o1, RegionItem o2) {
            if (o2.getSort_letters().equals("#")) {
                return o1.getSort_letters().equals("#") ? 0 : -1;
            } else if (o1.getSort_letters().equals("#")) {
                return 1;
            } else {
                return o1.getSort_letters().compareTo(o2.getSort_letters());
            }
        }
    }

    /**
     * Caches one row's subviews in the row's tag so recycled rows skip the lookups.
     */
    private class ViewHolder {
        public View itemLayout;
        public TextView letterView;
        public TextView nameView;
        public View arrowView;
    }

    /**
     * Stores characterParser.getSelling of each region name as its sort letters, then sorts the
     * list in place; the adapter's letter headers rely on this order keeping equal first letters
     * together.
     */
    private void sortRegions() {
        if (regionList != null) {
            for (int i = 0; i < regionList.size(); ++i) {
                String currentStr = regionList.get(i).getRegion_name();
                String pinyin = characterParser.getSelling(currentStr);
                regionList.get(i).setSort_letters(pinyin);
            }
            Collections.sort(regionList, pinyinComparator);
        }
    }

    // 加载当前地址列表
    private void loadRegions() {
        // Shows are skipped when a previous load left the dialog open, so overlapping loads share
        // one dialog.
        if (loadingDialog == null) {
            loadingDialog = BaseCustomDialog.getLoadingDialog(this, "数据加载中");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The request is keyed by the current regionCode, so callers set regionCode and
        // currentLevel before calling.
        TeacherGetRegionListApiParameter params = new TeacherGetRegionListApiParameter(regionCode);
        TeacherRequestFactory.request(params, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {

                // A reply that arrives after the screen began closing is dropped, leaving the
                // dialog and views untouched.
                if (TeacherRegisterChooseAddressActivity.this.isFinishing())
                    return;

                if (response instanceof TeacherGetRegionListResponseData) {
                    RegionListItem item = ((TeacherGetRegionListResponseData) response).getItem();
                    if (item != null) {
                        List<RegionItem> list = item.region_list;
                        if (list != null) {
                            // Only a non-null list replaces regionList; otherwise the previous
                            // rows stay and the empty check below runs on them.
                            regionList = list;
                            sortRegions();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // An empty list swaps the list and title for the no-result view with a fixed
                    // message; a non-empty one shows them again.
                    showEmptyState(regionList.size() == 0, "未找到您搜索的结果");
                }
                // Also reached when the reply is another response type, so the dialog closes in
                // every case this overload handles.
                loadingDialog.dismiss();
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String message) {
                // The error message goes into the no-result view, and showEmptyState also closes
                // the loading dialog.
                showEmptyState(true, message);
            }
        });
    }

    // 确认地址选择后，通过事件发送选择结果
    private void submitSelection() {
        // Carries either the JSON from getAreaName or the county item, chosen by isSelectArea.
        EventCenterManager.EventMessage message = new EventCenterManager.EventMessage(1085);
        if (isSelectArea) {
            message.mObject = getAreaName();
        } else { 
            // This branch reads all three picks without null checks, relying on the confirm button
            // being enabled only when all are set.
            String region_name = selectedProvince.getRegion_name();
            // A province name containing any of these four names is dropped, so the result is city
            // plus county; otherwise province, city and county are joined with no separator.
            // Example: province P, city C, county X give "PCX".
            if (region_name.contains("北京") || region_name.contains("天津") || region_name.contains("上海") || region_name.contains("重庆")) {
                region_name = "";
            }
            region_name = region_name.concat(selectedCity.getRegion_name());
            region_name = region_name.concat(selectedCounty.getRegion_name());
            // The joined name overwrites the county item's own name, and that same item is what
            // the event carries.
            selectedCounty.setRegion_name(region_name);

            message.mObject = selectedCounty;
        }
        EventCenterManager.synSendEvent(message);
    }

    /**
     * Serves regionList rows; a section here is the char code of a row's upper-cased first sort
     * letter.
     */
    private class ChooseRegionAdapter extends BaseAdapter implements SectionIndexer {
        private final Context context;

        public ChooseRegionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return regionList.size();
        }

        @Override
        public Object getItem(int position) {
            return regionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getPositionForSection(int section) {
            // Linear scan for the first row whose upper-cased first sort letter equals the section
            // code; returns -1 when none matches.
            for (int i = 0; i < getCount(); i++) {
                String sortStr = regionList.get(i).getSort_letters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Example: sort letters "bj" give 'B', so the section is 66.
            return regionList.get(position).getSort_letters().toUpperCase().charAt(0);
        }

        @Override
        public Object[] getSections() {
            return null;
        }

        /**
         * Shows the letter header only on the first row of each letter group: if rows 0 and 1 both
         * start with 'A', row 1's section 65 maps back to position 0, so its header is hidden.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_item_choose_region, null);
                holder = new ViewHolder();
                holder.letterView = (TextView) convertView.findViewById(R.id.teacher_register_choose_region_list_letter);
                holder.nameView = (TextView) convertView.findViewById(R.id.teacher_register_choose_region_list_item_tx);
                holder.arrowView = convertView.findViewById(R.id.teacher_register_choose_region_list_item_arrow);
                holder.itemLayout = convertView.findViewById(R.id.teacher_register_select_address_layout);
                // The selectable background is set once at inflation; setSelected below then
                // switches its state per row.
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.sync_book_item_select));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            int section = getSectionForPosition(position);
            final RegionItem region = regionList.get(position);
            if (position == getPositionForSection(section)) {
                holder.letterView.setVisibility(View.VISIBLE);
                holder.letterView.setText("" + region.getSort_letters().toUpperCase().charAt(0));
            } else {
                // INVISIBLE rather than GONE keeps the header's space reserved in every row.
                holder.letterView.setVisibility(View.INVISIBLE);
            }
            // A row gets the arrow and selected state when its code equals selectedRegionCode; the
            // else branch resets recycled rows.
            if (Utils.isStringEquals(selectedRegionCode, region.getRegion_code())) {
                holder.arrowView.setVisibility(View.VISIBLE);
                holder.itemLayout.setSelected(true);
            } else {
                holder.arrowView.setVisibility(View.INVISIBLE);
                holder.itemLayout.setSelected(false);
            }
            holder.nameView.setText(region.getRegion_name());

            return convertView;
        }
    }

    /**
     * Redraws the three tabs for currentLevel: the current tab gets the underline, an empty pick
     * shows the placeholder in the highlight color, a set pick shows its name in the normal color
     * and updates selectedRegionCode, and deeper tabs stay hidden until picked. Ends by refreshing
     * the confirm button.
     */
    private void updateViews() {
        Drawable drawable = getResources().getDrawable(R.drawable.teacher_2384ff_bottom_line);
        // setCompoundDrawables draws only with bounds set, so the drawable's minimum size is
        // applied here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (currentLevel) {
            case 0:
                // 省级选择情况
                if (selectedProvince == null) {
                    provinceView.setText("请选择");
                    setHighlighted(provinceView, true);
                } else {
                    selectedRegionCode = selectedProvince.getRegion_code();
                    provinceView.setText(selectedProvince.getRegion_name());
                    setHighlighted(provinceView, false);
                }
                if (selectedCity == null) {
                    cityView.setVisibility(View.INVISIBLE);
                } else {
                    cityView.setText(selectedCity.getRegion_name());
                    cityView.setVisibility(View.VISIBLE);
                    setHighlighted(cityView, false);
                }

                if (selectedCounty == null) {
                    countyView.setVisibility(View.INVISIBLE);
                } else {
                    countyView.setText(selectedCounty.getRegion_name());
                    countyView.setVisibility(View.VISIBLE);
                    setHighlighted(countyView, false);
                }

                provinceView.setCompoundDrawables(null, null, null, drawable);
                cityView.setCompoundDrawables(null, null, null, null);
                countyView.setCompoundDrawables(null, null, null, null);
                break;
            case 1:
                // 市级选择情况
                provinceView.setText(selectedProvince.getRegion_name());
                setHighlighted(provinceView, false);
                if (selectedCity==null) {
                	cityView.setText("请选择");
                    setHighlighted(cityView, true);
				}else {
					 selectedRegionCode = selectedCity.getRegion_code();
					 cityView.setText(selectedCity.getRegion_name());
					 setHighlighted(cityView, false);
				}
                cityView.setVisibility(View.VISIBLE);
                if (selectedCounty == null) {
                    countyView.setVisibility(View.INVISIBLE);
                } else {
                    countyView.setText(selectedCounty.getRegion_name());
                    countyView.setVisibility(View.VISIBLE);
                    setHighlighted(countyView, false);
                }
                provinceView.setCompoundDrawables(null, null, null, null);
                cityView.setCompoundDrawables(null, null, null, drawable);
                countyView.setCompoundDrawables(null, null, null, null);
                break;
            case 2:
                // 县级选择情况
                provinceView.setText(selectedProvince.getRegion_name());
                setHighlighted(provinceView, false);
                cityView.setText(selectedCity.getRegion_name());
                setHighlighted(cityView, false);
                if (selectedCounty == null) {
                    countyView.setText("请选择");
                    setHighlighted(countyView, true);
                } else {
                    selectedRegionCode = selectedCounty.getRegion_code();
                    countyView.setText(selectedCounty.getRegion_name());
                    setHighlighted(countyView, false);
                }
                countyView.setVisibility(View.VISIBLE);
                provinceView.setCompoundDrawables(null, null, null, null);
                cityView.setCompoundDrawables(null, null, null, null);
                countyView.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                break;
        }
        updateSelectButtonState();
    }

    private void updateSelectButtonState() {
        // 地址选择完成才可以确定
        selectButton.setEnabled(selectedProvince == null || selectedCity == null || selectedCounty == null ? false : true);
    }

    /**
     * b true swaps the list and column title for the no-result view showing errMsg; false restores
     * them. Either way the loading dialog is closed.
     */
    private void showEmptyState(boolean b, String errMsg) {
        if (b) {
            addressListView.setVisibility(View.GONE);
            noResultView.setVisibility(View.VISIBLE);
            noResultAlertView.setText(errMsg);
            titleView.setVisibility(View.GONE);
        } else {
            addressListView.setVisibility(View.VISIBLE);
            noResultView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }
        loadingDialog.dismiss();
    }

    /**
     * The highlight color marks a level still waiting for a pick; chosen levels use the normal
     * color.
     */
    private void setHighlighted(TextView textView, boolean highlighted) {
        if (highlighted) {
            textView.setTextColor(getResources().getColor(R.color.color_ff007aff));
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_e7171717));
        }
    }
}
