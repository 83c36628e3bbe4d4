/*
 * Lists the units of a textbook, with each row showing a unit name above a two-column grid of its
 * lessons drawn by a grid adapter. Tapping a lesson sends the selection one of two ways, chosen by
 * source: "dictationMvp" posts event 5016 with the unit and lesson indexes as JSON, and any other
 * source updates BookChaptersInfoSingle and posts event 5011 with no payload. setSource and
 * setTextbookChaptersInfoBean must be called before rows are drawn, because getItemView reads
 * both.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;
import com.sybelio.teacher.view.TeacherScrollDisableGridView;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class TextbooksSyncSelectMateriaListViewAdapter extends TeacherBaseAdapter {
    private TextbooksSyncSelectMateriaGridViewAdapter gridViewAdapter;
    private final Context context2;
    private TextbookChaptersInfoBean textbookChaptersInfo;
    private String source;

    public TextbooksSyncSelectMateriaListViewAdapter(Context context) {
        super(context);
        context2 = context;
        gridViewAdapter = new TextbooksSyncSelectMateriaGridViewAdapter(context);
    }


    public void setSource(String source) {
        this.source = source;
    }

    public void setTextbookChaptersInfoBean(TextbookChaptersInfoBean textbookChaptersInfo) {
        this.textbookChaptersInfo = textbookChaptersInfo;
    }

    @Override
    protected View getItemView(final int parentPosition, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context2).inflate(R.layout.select_chapter_list_view_item_layout, null, false);
            viewHolder.unitNameView = (TextView) convertView.findViewById(R.id.tv_unit_name);
            viewHolder.lessonGridView = (TeacherScrollDisableGridView) convertView.findViewById(R.id.gv_lesson_info);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TextbookChaptersInfoBean.UnitListBean unitInfo = (TextbookChaptersInfoBean.UnitListBean) getItem(parentPosition);
        if (unitInfo != null) {
            viewHolder.unitNameView.setText(unitInfo.name);
            // A new grid adapter is made on each bind so every row's grid has its own lessons and
            // parentPosition; the field keeps only the adapter of the most recently bound row.
            gridViewAdapter = new TextbooksSyncSelectMateriaGridViewAdapter(context2);
            viewHolder.lessonGridView.setNumColumns(2);
            // Only the dictation source hands the grid an explicit bean; for other sources the
            // grid reads the selection from the shared singleton.
            if (Utils.isStringEquals(source, "dictationMvp")) {
                gridViewAdapter.setTextbookChaptersInfoBean(textbookChaptersInfo);
            }
            gridViewAdapter.setList(unitInfo.lesson_list);
            gridViewAdapter.setParentPosition(parentPosition);
            viewHolder.lessonGridView.setAdapter(gridViewAdapter);
            // The listener is set again on each bind and captures this bind's parentPosition and
            // unitInfo, so a recycled row reports its current unit.
            viewHolder.lessonGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        // Tracking fires only outside the dictation source and only when the
                        // lesson's id equals its parentId; any exception here is swallowed so that
                        // a tracking failure does not stop selectChapter below.
                        if (!Utils.isStringEquals(source, "dictationMvp") && Utils.isStringEquals(unitInfo.lesson_list.get(position).id, unitInfo.lesson_list.get(position).parentId)) {
                            // 统计点击单元神策
                            SensorsDataAPIManager.onEventSyncAllChapter(unitInfo.lesson_list.get(position).name, unitInfo.name, unitInfo.lesson_list.get(position).id);
                        }
                    } catch (Exception e) {
                    }
                    // Runs whether or not the tracking step succeeded.
                    selectChapter(parentPosition, position);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                }
            });
        }
        return convertView;
    }

    /**
     * refreshCurrentInfo takes the lesson index first and the unit index second, the reverse of
     * this method's order; tapping lesson 2 in unit 0 calls refreshCurrentInfo(2, 0).
     */
    private void selectChapter(int parentPosition, int position) {
        if (Utils.isStringEquals(source, "dictationMvp")) {
            try {
                JSONObject json = new JSONObject();
                json.put("source", "dictationMvp");
                json.put("parentPosition", parentPosition);
                json.put("childPosition", position);
                // For that same tap the payload is
                // {"source":"dictationMvp","parentPosition":0,"childPosition":2}; a JSONException
                // only prints its stack trace and no event is sent.
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5016, json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            BookChaptersInfoSingle.getSingle().refreshCurrentInfo(position, parentPosition);
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5011));
        }
    }

    public class ViewHolder {
        public TextView unitNameView;
        public TeacherScrollDisableGridView lessonGridView;
    }
}
