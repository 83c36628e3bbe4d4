/*
 * Shows a list of practice packages in a RecyclerView and adds one footer row after the last
 * package whenever the list is not empty. Each package row shows a name, an icon, a multi-line
 * description, a label and a "new" marker, and pageType (0, 1 or 2 in the checks below) decides
 * which of these appear and how the description is built. Taps on a package row or on the footer's
 * look-all area go to the listener given through setOnItemClickListener, with the adapter position
 * and a flag that tells the footer from a package. The teacher info read once in the constructor
 * is part of the stored preference key that can hide the new marker when pageType is 0.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.SynPracticeQuestionBean;
import com.sybelio.teacher.view.DinStyleTextView;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TextbooksSyncRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<SynPracticeQuestionBean> items;
    private LayoutInflater inflater;
    /**
     * Read once at construction, so a later change of teacher is not seen here; its user_id ends
     * the preference key checked in onBindViewHolder, and when it is null the key ends with the
     * type and an underscore.
     */
    private TeacherInfo teacherInfo;
    /**
     * Selects the row layout rules: 1 and 2 have their own branches, and any other value takes the
     * pageType 0 marker logic, though only 0 gets the error-rate and subtype text.
     */
    private int pageType;

    public TextbooksSyncRecyclerViewAdapter(Context context, ArrayList<SynPracticeQuestionBean> items, int pageType) {
        this.context = context;
        this.items = items;
        this.pageType = pageType;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
    }

    public ArrayList<SynPracticeQuestionBean> getListInfo() {
        return items;
    }

    /**
     * Keeps the caller's list reference, as getListInfo also returns it, so edits made through
     * that reference need a notify call before rows change.
     */
    public void setListInfo(ArrayList<SynPracticeQuestionBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With n packages the count is n + 1, and the last position holds the footer; for example
        // 3 packages give 4 rows with the footer at 3, while an empty list gives 0 rows and no
        // lone footer.
        if (items.size() > 0) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    /**
     * Footer type is returned only for position == items.size() on a non-empty list; every other
     * position is a package row.
     */
    private int viewTypeFooter = 1;
    private int viewTypeItem = 2;

    @Override
    public int getItemViewType(int position) {
        if (position == items.size() && items.size() > 0) {
            return viewTypeFooter;
        }
        return viewTypeItem;
    }

    /**
     * The view type is passed to the holder so it looks up only the views of the inflated layout;
     * footer holders leave the package fields null and package holders leave the footer field
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == viewTypeFooter) {
            view = inflater.inflate(R.layout.syn_practice_recycle_view_footer, parent, false);
        } else {
            view = inflater.inflate(R.layout.syn_practice_fragment_list_item_info_layout, parent, false);
        }
        return new MyViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Skips the footer position, which is past the end of items, so only package rows read a
        // bean.
        if (position < items.size() && items.size() > 0) {
            SynPracticeQuestionBean bean = items.get(position);
            if (bean != null) {
                myHolder.nameView.setText(bean.packageName);
                myHolder.autoImageView.setUrl(bean.packageIcon, R.drawable.sync_packageplaceholder);
                String packageCnt = "";
                // For example packageNewCnt 3, minErrorRate 20 and maxErrorRate 45 give "新增 3
                // 个班级题包" then a new line with "错误率 20% - 45%"; when both rates are 30 the range
                // part is dropped and it reads "错误率 30%".
                if (pageType == 0 && bean.isHeightWrong) {
                    packageCnt = "新增 " + bean.packageNewCnt + " 个班级题包\n错误率 " + bean.minErrorRate + "%" + (bean.minErrorRate == bean.maxErrorRate ? "" : " - " + bean.maxErrorRate + "%");
                } else {
                    // pageType 1 puts contentSubTypeName on its own line above the heat text when
                    // it is non-empty, pageType 0 does the same for packages that are not
                    // high-wrong, and every other case shows only the heat text, with the count
                    // shortened by heatNum.
                    packageCnt = pageType == 1 ? (!Utils.isStringEmpty(bean.contentSubTypeName) ? bean.contentSubTypeName + "\n" + context.getResources().getString(R.string
                            .heat_minute_text, heatNum(bean.packageStars)) : context.getResources().getString(R.string
                            .heat_minute_text, heatNum(bean.packageStars))) : (pageType == 0 && !Utils.isStringEmpty(bean.contentSubTypeName)) ? bean.contentSubTypeName + "\n" + context.getResources().getString(R.string
                            .heat_minute_text, heatNum(bean.packageStars))
                            : context.getResources().getString(R.string.heat_minute_text, heatNum(bean.packageStars));
                }
                // Reset first because holders are recycled; without it a marker shown for an
                // earlier package could stay on this one.
                myHolder.newGuideView.setVisibility(View.GONE);
                if (pageType == 2) {
                    myHolder.labelView.setVisibility(View.VISIBLE);
                    myHolder.labelView.setText(bean.packageType);
                } else if (pageType == 1) {
                    // INVISIBLE keeps the label's space in the layout, unlike GONE.
                    myHolder.labelView.setVisibility(View.INVISIBLE);
                    if (bean.isShowNew) {
                        myHolder.newGuideView.setVisibility(View.VISIBLE);
                    }
                } else {
                    myHolder.labelView.setVisibility(View.INVISIBLE);
                    if (bean.isShowNew) {
                        // The marker shows only while the boolean under
                        // "syn_new_guide_<type>_<user_id>" in the "shared_preferences_set" file is
                        // false; this adapter reads that flag but does not write it.
                        if (!SharedPreferencesManager.getBoolean("shared_preferences_set", "syn_new_guide_" + bean.type + "_" + (teacherInfo != null ? teacherInfo.user_id : ""), false)) {
                            myHolder.newGuideView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                myHolder.describeView.setText(packageCnt);
                // The listener captures the position of this bind and reports it with isFooter
                // false.
                myHolder.itemParentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(position, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // Footer taps report position items.size() with isFooter true.
        if (getItemViewType(position) == viewTypeFooter) {
            myHolder.footerLookAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // On pageType 1 the footer row still counts in getItemCount but its look-all area is
            // hidden.
            if (pageType == 1) {
                myHolder.footerLookAllLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Values above 10000 become "1w+"; 10000 itself prints as "10000", and zero or negative values
     * print as they are.
     */
    public String heatNum(int num) {
        if (num > 10000) {
            return "1w+";
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * One holder class serves both layouts, and only the fields for the layout given by viewType
     * are filled.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public AutoDownloadImgView autoImageView;
        TextView nameView;
        DinStyleTextView describeView;
        TextView labelView;
        RelativeLayout itemParentLayout;
        TextView newGuideView;
        LinearLayout footerLookAllLayout;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == viewTypeFooter) {
                footerLookAllLayout = (LinearLayout) itemView.findViewById(R.id.ll_look_all);
            } else {
                autoImageView = (AutoDownloadImgView) itemView.findViewById(R.id.auto_image_view);
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
                describeView = (DinStyleTextView) itemView.findViewById(R.id.tv_describe);
                labelView = (TextView) itemView.findViewById(R.id.tv_label);
                itemParentLayout = itemView.findViewById(R.id.rl_item_parent);
                newGuideView = itemView.findViewById(R.id.tv_new_guide);
            }
        }
    }

    private OnItemClickListener onItemClickListener;

    /**
     * position is the adapter position, and isFooter is true only for the footer, where position
     * equals the package count.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, boolean isFooter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
