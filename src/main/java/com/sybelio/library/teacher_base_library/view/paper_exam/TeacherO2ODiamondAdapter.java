/*
 * Binds a list of icon entries into a grid of equal-width tiles, SPAN_COUNT per row. Each tile
 * shows a downloaded icon, a title and an optional red dot. The tile width is computed once per
 * ViewHolder from the screen width. Clicking a tile records its title through the analytics
 * manager. Then, depending on the entry's available flag, it opens the entry's URL through the
 * service registered as "main_module" or shows a toast. A private helper shows a tip dialog for
 * the current teacher until the teacher confirms it; that choice is kept in shared preferences
 * under a key that includes the teacher's user id.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.RoundImageView;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherO2ODiamondAdapter extends RecyclerView.Adapter<TeacherO2ODiamondAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList;
    /**
     * Divisor for the tile width in every ViewHolder created after it is read. It is public and
     * static, so changing it affects every instance of this adapter.
     */
    public static int SPAN_COUNT = 4;
    /**
     * Created lazily on the first call of showWrongCorrectTipDialog and reused afterwards, so one
     * dialog object serves every later call.
     */
    private TeacherPaperExamWrongCorrectTipDialog tipDialog;


    public TeacherO2ODiamondAdapter(Context context, List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList) {
        this.context = context;
        this.iconList = iconList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private AutoDownloadImgView icon;
        private TextView title;
        private RoundImageView redTip;

        public ViewHolder(View itemView) {
            super(itemView);
            // The inflated item layout must contain a LinearLayout with this id, because the cast
            // and the width change below depend on it.
            LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.index_rv_item_ll);
            icon = (AutoDownloadImgView) itemView.findViewById(R.id.index_rv_item_image);
            title = (TextView) itemView.findViewById(R.id.index_rv_item_title_tv);
            redTip = (RoundImageView) itemView.findViewById(R.id.index_rv_item_red_image);
            // Split the screen width (minus side margins) evenly across the columns
            ViewGroup.LayoutParams layoutParams = llContainer.getLayoutParams();
            // Reads the adapter's own context, since this is a non-static inner class of the
            // adapter.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float parentRecHeight = context.getResources().getDimension(R.dimen.dp_15);
            int screenWidth = dm.widthPixels;
            // A zero width leaves the width from the layout file in place. Otherwise, with a 1080
            // px screen and the margin dimension resolving to 45 px, the width is (1080 - 90) / 4
            // = 247.5, truncated to 247.
            if (screenWidth != 0) {
                layoutParams.width = (int) ((screenWidth - parentRecHeight * 2) / SPAN_COUNT);
            }
            llContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero items, so the list is never touched when
        // it is null.
        if (iconList != null && iconList.size() > 0) {
            return iconList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (iconList != null && iconList.size() > 0) {
            // With an icon URL, the red dot is decided only in the download callback. Without one,
            // a placeholder background is used and the dot is hidden at once.
            if (!Utils.isStringEmpty(iconList.get(position).getIcon())) {
                holder.icon.setUrl(iconList.get(position).getIcon());
                holder.icon.setOnDownLoadListener(new AutoDownloadImgView.OnDownLoadListener() {
                    @Override
                    public void onDownLoadFinish(String path, Drawable drawable) {
                        // Only red == 1 shows the dot; 0 or any other value hides it.
                        if (iconList.get(position).getRed() == 1) {
                            holder.redTip.setVisibility(View.VISIBLE);
                        } else {
                            holder.redTip.setVisibility(View.GONE);

                        }
                    }
                });
            } else {
                holder.icon.setBackgroundResource(R.drawable.teacher_paper_examination_placeholder_icon);
                holder.redTip.setVisibility(View.GONE);
            }
            holder.title.setText(iconList.get(position).getTitle());

        }

        // The position is captured when the item is bound, and the click reads the list again when
        // the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (iconList != null && iconList.size() > 0) {
                    // Guards against the list having shrunk between binding and the click, which
                    // would otherwise throw an index error.
                    if (position < iconList.size()) {
                        String title = iconList.get(position).getTitle();
                        if (!Utils.isStringEmpty(title)) {
                            SensorsDataAPIManager.o2oTeacherPcCorrectClickmodule(title);
                        }
                        int available = iconList.get(position).getAvailable();
                        if (!Utils.isStringEmpty(String.valueOf(available))) {
                            // A value of 1 opens the URL, and only when the URL is non-empty. A
                            // value of 0 shows the unavailable toast. Any other value does nothing
                            // apart from analytics.
                            if (available == 1) {
                                if (!Utils.isStringEmpty(iconList.get(position).getUrl())) {
                                    IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                                    mainService.go17WebView(context, iconList.get(position).getUrl());
                                }
                            } else if (available == 0) {
                                TeacherToast.getCustomToast(R.string.paper_examination_available_tip);
                            }
                        }

                    }
                }
                // Runs on every click, including clicks that open nothing.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent is used only to build the layout params and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_o2o_diamond_item_rv_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Does nothing when no teacher info is loaded. The stored flag defaults to true, so a teacher
     * with no saved choice sees the dialog.
     */
    private void showWrongCorrectTipDialog() {
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            boolean aBoolean = SharedPreferencesManager.getBoolean("shared_preferences_set", "teacher_paper_exam_wrong_correct_dialog_" + teacherInfo.user_id, true);

            if (aBoolean) {
                // The builder disables back-key and outside-touch cancellation, so the confirm
                // button is the way this dialog gets closed.
                if (tipDialog == null) {
                    tipDialog = new TeacherPaperExamWrongCorrectTipDialog.Builder(context)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setDialogClickListener(new TeacherPaperExamWrongCorrectTipDialog.DialogOnClickListener() {
                                @Override
                                public void click(TeacherPaperExamWrongCorrectTipDialog dialog) {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                        // The flag is cleared only when the confirm click finds
                                        // the dialog showing; after that, later calls for the same
                                        // user id skip the dialog.
                                        SharedPreferencesManager.putBoolean("shared_preferences_set", "teacher_paper_exam_wrong_correct_dialog_" + teacherInfo.user_id, false);
                                    }
                                }
                            })
                            .build();
                }
                // Prevents calling show() again on a dialog that is already on screen.
                if (!tipDialog.isShowing()) {
                    tipDialog.show();
                }
            }
        }
    }
}
