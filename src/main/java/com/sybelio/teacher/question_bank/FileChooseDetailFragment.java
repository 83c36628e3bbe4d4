/*
 * Shows one page's files as a list in which at most one item is chosen at a time, tracked by the
 * isChoose flag on each FileData. The file list comes from the fragment's "data" argument. Tapping
 * an item clears all flags, sets the tapped one, and tells a hosting FileChooseActivity whether
 * upload may be enabled. The activity reads the choice back through getSelectFile and clears it
 * through refreshView when the page changes.
 */
package com.sybelio.teacher.question_bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybelio.library.teacher_base_library.mvp.fragment.BaseFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.question_bank.adapter.FileChooseListAdapter;
import com.sybelio.teacher.question_bank.bean.FileData;

import java.util.List;

public class FileChooseDetailFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private CustomErrorView errorView;
    private FileChooseListAdapter listAdapter;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_file_choose_detail_layout, null, false);
    }

    public void error(String msg) {
        // Does nothing when the fragment is detached or its view has not been created yet.
        if (isAdded() && errorView != null) {
            errorView.setErrorIcon(0);
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, msg);
            // Also turns off the retry action, so this error offers no way to reload.
            errorView.setEnableAgain(false, "");
        }
    }

    /**
     * Returns the first item flagged as chosen, or null when none is; it must not run before
     * onViewCreated has created the adapter.
     */
    public FileData getSelectFile() {
        List<FileData> dataList = listAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            FileData data = dataList.get(i);
            if (data.isChoose) {
                return data;
            }
        }

        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int itemViewType = adapter.getItemViewType(position);
        // Only view type 0 items are selectable; taps on any other type are ignored.
        switch (itemViewType) {
            case 0:
                List<FileData> dataList = listAdapter.getData();
                // Clearing every flag first keeps the selection single.
                for (int i = 0; i < dataList.size(); i++) {
                    FileData fileData = dataList.get(i);
                    fileData.isChoose = false;
                }
                dataList.get(position).isChoose = true;
                // Resets the adapter with the same list so every row redraws its chosen state.
                listAdapter.setNewData(dataList);
                // Upload is enabled only up to 10485760 bytes; for example, a 5 MB file enables it
                // and a 12 MB file disables it.
                FragmentActivity activity = getActivity();
                if (activity instanceof FileChooseActivity) {
                    ((FileChooseActivity) activity).changeCommitState(dataList.get(position).fileSize <= 10 * 1024 * 1024);
                }
                break;
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_file_choose_detail);
        recyclerView.addItemDecoration(new FileChooseListAdapter.ItemDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        errorView = view.findViewById(R.id.v_error_view);
        // The arguments must carry a serializable file list under the "data" key.
        List<FileData> dataList = (List<FileData>) getArguments().getSerializable("data");

        listAdapter = new FileChooseListAdapter(dataList);
        listAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(listAdapter);
    }

    public void refreshView() {
        // Before the view exists there is no adapter and nothing to clear.
        if (listAdapter != null) {
            List<FileData> dataList = listAdapter.getData();
            for (int i = 0; i < dataList.size(); i++) {
                FileData fileData = dataList.get(i);
                fileData.isChoose = false;
            }
            listAdapter.setNewData(dataList);
        }
    }
}
