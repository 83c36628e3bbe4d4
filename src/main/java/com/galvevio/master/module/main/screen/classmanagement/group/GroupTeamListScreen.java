/*
 * Shows a class's student teams in a pull-to-refresh list, driven by numeric commands that arrive
 * through receiveCommand. Those commands set the title, start or stop the refresh spinner, or pass
 * team and student lists to ContentView, which turns them into adapter items. A pull gesture sends
 * message 6200 to the observer, and any command this screen does not handle goes to the
 * superclass. createContent must run before commands 5704, 596 or 5703 arrive, because those use
 * contentView without a null check.
 */
package com.galvevio.master.module.main.screen.classmanagement.group;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.recyclerview.DividerItemDecoration;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.classmanagement.adapter.GroupTeamListAdapter;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupTeamListScreen extends DefaultScreen {
    /**
     * Built lazily by createContent and reused after that, so every command acts on the same view
     * instance.
     */
    private ContentView contentView;

    public GroupTeamListScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("class_student_team");
    }

    @Override
    protected MainActionBar createMainActionBar() {
        return new MainActionBar(getContext(), this);
    }

    @Override
    protected ViewGroup createContent() {
        // Returning the existing view on repeated calls keeps its adapter and refresh state
        // instead of building a second list.
        if(contentView == null){
            contentView = new ContentView(getContext());
        }
        return contentView;
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer cntChannel, IContainer cntResult) {
        boolean hasExecuted = false;
        switch (cmd) {
            case 5701:

                // Title shows the class name followed by "的分组"
                if (cntChannel != null && cntChannel.contains(48)) {
                    // The value under key 48 is cast to String, so any other type there throws
                    // ClassCastException.
                    String className = (String) cntChannel.get(48) + "的分组";
                    getMainActionBar().setTitle(className);
                }
                hasExecuted = true;
                break;

            case 5704:
                // Starts the spinner from code even though the user has not pulled.
                contentView.pullDownLoading();
                hasExecuted = true;
                break;

            case 596:
                contentView.setRefreshing(false);
                hasExecuted = true;
                break;

            case 5703: {
                // Either list may be null; updateData then clears the list instead of failing.
                List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> teacherStudents = (List<GetGroupStudentsResultBean.Data.Group.TeacherStudents>) cntChannel.get(47);
                List<GetGroupStudentsResultBean.Team> teams = (List<GetGroupStudentsResultBean.Team>) cntChannel.get(286);
                contentView.updateData(teacherStudents, teams);
                hasExecuted = true;
                break;
            }

        }

        // The superclass sees the command only when none of the cases above matched, so a handled
        // code never runs twice.
        return hasExecuted || super.receiveCommand(cmd, cntChannel, cntResult);
    }

    /**
     * A swipe layout wrapping a FrameLayout that holds the RecyclerView; it also serves as its own
     * refresh listener.
     */
    class ContentView extends SwipeRefreshLayout implements SszViewContract, SszResetContract, SwipeRefreshLayout.OnRefreshListener {

        private RecyclerView recyclerView;
        private GroupTeamListAdapter adapter;

        public ContentView(Context context) {
            super(context);

            // Order matters: initComponent creates recyclerView, which initTheme then colors.
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        @Override
        public void initComponent() {

            //Container
            FrameLayout flContainer = new FrameLayout(getContext());
            this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            recyclerView = new RecyclerView(getContext());
            DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
            // Each divider is a 0.5dp line in a light gray.
            DividerDrawable drawable = new DividerDrawable(Color.parseColor("#E9E9E9"), ResourcesManager.instance().dipToPx(0.5f));

            divider.setDividerDrawable(drawable);
            recyclerView.addItemDecoration(divider);

            adapter = new GroupTeamListAdapter(getContext(), GroupTeamListScreen.this);
            adapter.setRecyclerView(recyclerView);
            recyclerView.setAdapter(adapter);
            // A second decoration adds a 1dp bottom gap to each item, on top of the divider line.
            recyclerView.addItemDecoration(new MyItemDecoration());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainer.addView(recyclerView, params);


            addView(flContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void initTheme() {
            recyclerView.setBackgroundColor(Color.WHITE);
        }

        @Override
        public void initListener() {
            this.setOnRefreshListener(this);
        }

        @Override
        public void initLanguage() {

        }

        @Override
        public void onRefresh() {
            // No payload is sent, so the observer alone decides how to reload.
            observer.handleMessage(6200, null, null);
        }

        public void pullDownLoading() {
            // Skips a pull that is already in progress, so the offset is not reset mid-animation.
            if (isRefreshing()) return;
            // The offset is set before refreshing starts so the spinner first appears at this
            // position, given in pixels.
            GroupTeamListScreen.ContentView.this.setProgressViewOffset(false, 0, 42);
            GroupTeamListScreen.ContentView.this.setRefreshing(true);
        }

        @Override
        public void sszReset() {
            setRefreshing(false);
        }

        /**
         * Output is one TopItem header followed by one GroupItem per team, in team order. If
         * either list is null, no header is added and the adapter is emptied.
         */
        void updateData(List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> teacherStudents, List<GetGroupStudentsResultBean.Team> teams) {
            List<IMultiTypeBean> data = new ArrayList<>();
            // The spinner stops whether or not any data came back.
            setRefreshing(false);
            if (teacherStudents != null && teams != null) {
                // Teams refer to students only by id, so ids are indexed here; if an id repeats,
                // the later entry wins.
                Map<Long, GetGroupStudentsResultBean.Data.Group.TeacherStudents> studentsMap = new HashMap<>();
                for (GetGroupStudentsResultBean.Data.Group.TeacherStudents ts : teacherStudents) {
                    studentsMap.put(ts.getStudentId(), ts);
                }

                data.add(new GroupTeamListAdapter.TopItem());
                for (GetGroupStudentsResultBean.Team team : teams) {
                    String names = concatStudentNames(team, studentsMap);
                    data.add(new GroupTeamListAdapter.GroupItem(team, names));
                }
            }
            adapter.clearAndAdd(data);
        }

        // Joins at most four display names; "..." marks that more exist
        private String concatStudentNames(GetGroupStudentsResultBean.Team team, Map<Long, GetGroupStudentsResultBean.Data.Group.TeacherStudents> studentMap) {
            StringBuilder builder = new StringBuilder();
            List<Long> mStudentIds = team.getTeamStudents();
            // With 6 ids, size is 4; with 3 ids, size is 3.
            int size = mStudentIds.size() > 4 ? 4 : mStudentIds.size();
            for (int indexName = 0; indexName < size; indexName++) {
                GetGroupStudentsResultBean.Data.Group.TeacherStudents ts = studentMap.get(mStudentIds.get(indexName));
                // An id with no matching student adds no name but still gets its separator, so ids
                // A, unknown, C give "A，，C".
                if (ts != null) {
                    builder.append(ts.getStudent().getDisplayName());
                }
                // The separator goes after every shown name except the last. For example, six
                // students A to F produce "A，B，C，D...".
                if (indexName < (size - 1)) {
                    builder.append("，");
                }
            }
            if (mStudentIds.size() > 4) {
                builder.append("...");
            }
            return builder.toString();
        }

        private class MyItemDecoration extends RecyclerView.ItemDecoration {
            public MyItemDecoration() {
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the bottom edge is set; RecyclerView clears outRect before this call, so
                // the other sides stay at zero.
                outRect.bottom = ResourcesManager.instance().dipToPx(1.0f);
            }
        }
    }
}
