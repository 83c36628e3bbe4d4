/*
 * Shows the sections of one basic-practice configuration as a list, using a
 * TeacherBasicPracticeItem that onCreate reads from the fragment arguments. onViewCreated binds
 * the ListView to the inner adapter, which reads practiceItem.contents directly on every call.
 * Each row shows the section name, an optional preview button that opens ImageActivity as an image
 * pager, up to four content-type icons, a question count and a selected count. Tapping the icon
 * row opens TeacherSelectContentActivity for group type 1; for any other group type it opens
 * TeacherCommonWebViewActivity with a JS method and its params. The lifecycle overrides only call
 * super and then report to the analytics tracking helper.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherBasicPracticeItem;
import com.sybelio.teacher.image.ImageActivity;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherBasicPracticeInfoFragment extends Fragment {

    /**
     * Upper bound on how many content-type icons one row inflates.
     */
    static final int KIND_FOUR = 4;
    /**
     * Group type that hides both the preview button and the question count in a row.
     */
    private static final int KIND_THREE = 3;
    private static final int KIND_TWO = 2;
    private static final int KIND_ONE = 1;

    /**
     * Set only in onCreate, and only when arguments exist; the adapter dereferences it on every
     * call, so the item must be passed in before the list is shown.
     */
    private TeacherBasicPracticeItem practiceItem;
    private ListView listView;
    private MyAdapter adapter;
    private final List<String> itemNames = new ArrayList<String>();

    public TeacherBasicPracticeInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The caller must put the item under this exact key as a Serializable, or the cast
            // yields null.
            practiceItem = (TeacherBasicPracticeItem) getArguments().getSerializable("junior_basic_practice_info");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_layout_teacher_basic_practice_info, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is bound after super so the inflated view is already in place for findViewById.
        setupListView(view);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void setupListView(View view) {
        listView = (ListView) view.findViewById(R.id.junior_teacher_basic_practice_list);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Caches the row's child views; it is stored as the row's tag so a recycled row skips
     * findViewById.
     */
    class ViewHolder {
        TextView nameView;
        View previewLayout;
        LinearLayout questionLayout;
        TextView countView;
        TextView selectView;
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null contents list gives an empty list, not an error.
            return practiceItem.contents == null ? 0 : practiceItem.contents.size();
        }

        @Override
        public TeacherBasicPracticeItem.ContentItem getItem(int position) {
            // Returns null for an index out of range or a missing list, and getView treats null as
            // nothing to bind.
            return (practiceItem.contents != null && position >= 0 && position < practiceItem.contents.size()) ? practiceItem.contents.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable if contents change order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final TeacherBasicPracticeItem.ContentItem contentItem = getItem(position);
            if (null == contentItem) {
                // With no item, the recycled view is handed back unbound.
                return convertView;
            }
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.teacher_basic_practice_item_info_layout, null, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.junior_teacher_basic_item_name);
                holder.previewLayout = convertView.findViewById(R.id.junior_teacher_basic_item_preview_layout);
                holder.questionLayout = (LinearLayout) convertView.findViewById(R.id.junior_teacher_basic_item_question_layout);
                holder.countView = (TextView) convertView.findViewById(R.id.junior_teacher_basic_item_question_count);
                holder.selectView = (TextView) convertView.findViewById(R.id.junior_teacher_basic_item_question_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameView.setText(contentItem.section_name);
            List<String> preview_urls = contentItem.preview_urls;
            // The preview button shows only when the group type is not 3 and at least one preview
            // URL exists.
            if (contentItem.group_type != KIND_THREE && preview_urls != null && preview_urls.size() != 0) {
                holder.previewLayout.setVisibility(View.VISIBLE);
                // A new listener is set on each bind so that a recycled row opens the images of
                // its current item, captured here as contentItem.
                holder.previewLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ArrayList<ImageActivity.ImagePagerItem> intentData = new ArrayList<ImageActivity.ImagePagerItem>();
                        // Each URL serves as the display URL, the cache key and the original URL,
                        // with an empty caption and description.
                        for (String url : contentItem.preview_urls) {
                            ImageActivity.ImagePagerItem imagePagerItemTemp = new ImageActivity.ImagePagerItem();
                            imagePagerItemTemp.url = url;
                            imagePagerItemTemp.cacheKey = url;
                            imagePagerItemTemp.originalUrl = url;
                            imagePagerItemTemp.caption = "";
                            imagePagerItemTemp.description = "";
                            intentData.add(imagePagerItemTemp);
                        }

                        // If the list is empty when tapped, the click is still tracked but no
                        // activity starts.
                        if (intentData.size() == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        Intent startImageIntent = new Intent(getActivity(),
                                ImageActivity.class);
                        startImageIntent.putExtra("key_intent_data", intentData);
                        // The pager opens at index 0, the first preview image.
                        startImageIntent.putExtra("smblog.extra.begin_postion", 0);
                        getActivity().startActivity(startImageIntent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
                holder.previewLayout.setVisibility(View.GONE);
            }

            // Recycled rows still hold the previous item's icons; without clearing, icons would
            // pile up across binds.
            holder.questionLayout.removeAllViews();
            // show at most four content types per item
            ArrayList<TeacherBasicPracticeItem.ContentTypeItem> content_types = contentItem.content_types;
            if (content_types != null) {

                // The loop bound is clamped: 6 content types give 4 icons, and 3 give 3.
                int length = content_types.size();
                if (length > KIND_FOUR) {
                    length = KIND_FOUR;
                } else {
                    length = content_types.size();
                }
                for (int i = 0; i < length; i++) {


                    TeacherBasicPracticeItem.ContentTypeItem contentTypeItem = contentItem.content_types.get(i);

                    // A fresh icon view is inflated for each content type on every bind; they are
                    // not recycled.
                    View questionView = LayoutInflater.from(getActivity()).inflate(R.layout.teacher_basic_practice_item_image_view, null, false);
                    AutoDownloadImgView imageView = (AutoDownloadImgView) questionView.findViewById(R.id.junior_teacher_basic_pracitce_icon);
                    // The default drawable is passed along with the URL.
                    imageView.setUrl(contentTypeItem.url, R.drawable.teacher_basic_pracitce_icon_default);
                    TextView questionTextView = (TextView) questionView.findViewById(R.id.junior_teacher_basic_pracitce_name);
                    int k = contentTypeItem.name.length();
                    String tmpName = contentTypeItem.name;
                    // Names of 8 or more characters are cut to 6 plus an ellipsis: "abcdefgh"
                    // becomes "abcdef...", while a 7-character name is shown whole.
                    if (k >= 8) {
                        tmpName = contentTypeItem.name.substring(0, 6).concat("...");
                    }
                    questionTextView.setText(tmpName);

                    holder.questionLayout.addView(questionView);

                }
            }

            // One listener covers the whole icon row, not each icon.
            holder.questionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Group type 1 goes to the native content selector and passes the book id,
                    // config id, section id and title.
                    if (contentItem.group_type == 1) {
                        Intent intent = new Intent(getActivity(), TeacherSelectContentActivity.class);
                        intent.putExtra("key_book_id", practiceItem.bookId);
                        intent.putExtra("key_config_id", practiceItem._id);
                        intent.putExtra("key_onc_id", contentItem.id);
                        // The catalog id comes from the shared MiddleQuestionManager singleton,
                        // not from this item.
                        intent.putExtra("key_catalog_id", MiddleQuestionManager.getInstance().lastSavedCartDetail);
                        intent.putExtra("key_title", contentItem.section_name);
                        startActivity(intent);
                    } else {
                        // open the web page and pass it the JS method and its params
                        try {
                            // With no action_type, a tap opens nothing but is still tracked below.
                            if (contentItem.action_type != null) {
                                final Intent intent = new Intent(getActivity(), TeacherCommonWebViewActivity.class);
                                // Builds {"method": functionname, "params": parsed params}; the
                                // params string must be a JSON object, or the JSONException is
                                // logged and no page opens.
                                JSONObject data = new JSONObject();
                                data.put("method", contentItem.action_type.functionname);
                                JSONObject jsonObject = new JSONObject(contentItem.action_type.params);
                                data.put("params", jsonObject);
                                intent.putExtra("key_load_js_params", data.toString());
                                intent.putExtra("load_url", contentItem.action_type.h5url);
                                // Tells the web view activity to show the cart.
                                intent.putExtra("show_cart", true);
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                    // The click is tracked on every path, whether or not an activity started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The count text is built from a resource format string filled with question_size.
            holder.countView.setText(String.format(getString(R.string.junior_teacher_basic_question_count_text), contentItem.question_size));
            // Group type 3 hides the question count, matching the hidden preview button above.
            if (contentItem.group_type == KIND_THREE) {
                holder.countView.setVisibility(View.GONE);
            } else {
                holder.countView.setVisibility(View.VISIBLE);
            }
            // The selected count shows only when select_num is positive; zero or below hides it.
            if (contentItem.select_num > 0) {

                holder.selectView.setVisibility(View.VISIBLE);
                holder.selectView.setText(String.format(getString(R.string.junior_teacher_basic_question_select_text), contentItem.select_num));
            } else {
                holder.selectView.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

}
