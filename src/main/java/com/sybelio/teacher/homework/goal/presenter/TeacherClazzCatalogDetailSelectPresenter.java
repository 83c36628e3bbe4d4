/*
 * Drives the full unit list screen. initData creates the detail model with this presenter as its
 * callback and hands it the launching Intent. The model's synchronous success builds a catalog
 * adapter that hides percentages and passes it to the view. Tapping a unit row opens the goal
 * summary screen with that row's class and unit values and closes this screen. The context must be
 * an Activity that implements ITeacherClazzCatalogSelect.
 */
package com.sybelio.teacher.homework.goal.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.adapter.TeacherClazzCatalogListAdapter;
import com.sybelio.teacher.api.base.MyDataInterface;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.ListViewCommonItemInfo;
import com.sybelio.teacher.homework.goal.TeacherClazzGoalSummaryActivity;
import com.sybelio.teacher.homework.goal.bridge.ITeacherClazzCatalogSelect;
import com.sybelio.teacher.homework.goal.model.TeacherClazzCatalogDetailModel;

public class TeacherClazzCatalogDetailSelectPresenter extends MyBasePresenter implements MyDataInterface {
    private final ITeacherClazzCatalogSelect selectView;
    private TeacherClazzCatalogDetailModel detailModel;
    private final Context context;

    public TeacherClazzCatalogDetailSelectPresenter(Context context) {
        this.context = context;
        // Throws ClassCastException if the context does not implement the view interface.
        selectView = (ITeacherClazzCatalogSelect) context;
    }

    public void goNextStep(int position) {
        // Must only be called after initData has created the model; an out-of-range position gives
        // null and is ignored.
        ListViewCommonItemInfo info = detailModel.getItem(position);
        if (info == null) {
            return;
        }

        if (info.mItemType == 1) {
            Intent intent = new Intent(context, TeacherClazzGoalSummaryActivity.class);
            // clazz_id goes through String.valueOf, so a non-string id still becomes text; the
            // other values are cast to String.
            intent.putExtra("clazz_id", String.valueOf(info.mItemSend.get("clazz_id")));
            intent.putExtra("catalog_id", (String) info.mItemSend.get("catalog_id"));
            intent.putExtra("clazz_name", (String) info.mItemSend.get("clazz_name"));
            intent.putExtra("module_name", (String) info.mItemSend.get("module_name"));
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }

    @Override
    public void initData(Intent intent) {
        detailModel = new TeacherClazzCatalogDetailModel(this);
        detailModel.requestData(intent);
    }

    @Override
    public void success(YQZYReqType reqType) {
        // A new adapter is built on each success, holding the model's list directly.
        TeacherClazzCatalogListAdapter adapter = new TeacherClazzCatalogListAdapter(context);
        adapter.setmItems(detailModel.getAllItemInfos());
        adapter.setmShowPercent(false);
        if (selectView != null) {
            selectView.setCatalogAdapter(adapter);
        }
    }

    @Override
    public void start(YQZYReqType reqType) {

    }

    @Override
    public void error(YQZYReqType reqType, int error, String errorMsg) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void analysisData() {

    }
}
