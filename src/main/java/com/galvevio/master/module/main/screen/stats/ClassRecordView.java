/*
 * List of a student's assessment records in a RecyclerView. setRecords replaces the records and
 * appendRecords adds a further page. Both regroup the records into year sections for ReportAdapter
 * and set its display mode: 0 after records arrive, 2 when a page comes back empty.
 * RecordScrollListener uses the package-visible adapter, layout manager and callback to ask for
 * the next page once the list reaches its last row.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.YearPaper;

import java.util.ArrayList;
import java.util.List;

/**
 * 测评列表，统计显示
 */
public class ClassRecordView extends FrameLayout {
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ReportAdapter adapter;
    KeyListener callback;

    /**
     * Held by reference: appendRecords adds into the list passed to setRecords, so that list must
     * be non-null and modifiable before a page is appended.
     */
    private List<YearPaper> records;

    public ClassRecordView(Context context, KeyListener callback) {
        super(context);
        this.callback = callback;
        initRecycler();
        initScrollListener();
    }

    private void initRecycler() {
        Context context = getContext();
        recyclerView = new RecyclerView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration(this));
        adapter = new ReportAdapter(this);
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecordScrollListener(this));
    }

    /**
     * 设置学生数据信息
     *
     * @param studentInfo 学生的数据信息，可能没有
     */
    public void setStudentInfo(MasteryData studentInfo) {
        adapter.setSummary(studentInfo);
    }

    public void setRecords(List<YearPaper> records) {
        this.records = records;
        adapter.setDisplayMode(0);
        groupRecords();
    }

    public void appendRecords(List<YearPaper> records) {
        if (records != null) {
            adapter.setDisplayMode(0);
            // All records are regrouped from scratch after each page, not just the new ones.
            this.records.addAll(records);
            groupRecords();
        } else {
            // A null page only sets mode 2; records and sections stay as they were.
            adapter.setDisplayMode(2);
        }
    }

    /**
     * 根据学年分组测评记录.
     */
    private void groupRecords() {
        if (this.records == null) {
            adapter.setSections(null);
        } else {
            // Sections keep the order in which each year is first seen, and records keep their
            // order within a section.
            List<SectionData> list = new ArrayList<>();
            SectionData section;

            // 按year来区分分组
            for (YearPaper record : this.records) {
                String year = record.getYear();
                section = findGroup(list, year);
                if (section == null) {
                    section = new SectionData(this);
                    section.setTitle(year);
                    // For "2019", y++ yields 2019 and then y becomes 2020, so the label reads
                    // "2019-2020学年测评记录". A null or non-numeric year leaves y at 0, giving
                    // "0-1学年测评记录".
                    int y = 0;
                    try {
                        y = Integer.valueOf(year);
                    } catch (Exception ignored) {
                    }
                    section.setLabel(record.isShowYear() ? (y++ + "-" + y + "学年测评记录") : "测评记录");
                    section.getItems().add(record);
                    list.add(section);
                } else {
                    section.getItems().add(record);
                }
            }
            adapter.setSections(list);
        }
    }

    /**
     * 根据学年找到某个组.
     */
    private SectionData findGroup(List<SectionData> list, String year) {
        // A null year matches no section, so each record without a year opens its own section.
        if (list == null || year == null) {
            return null;
        }
        for (SectionData section : list) {
            if (year.equals(section.getTitle())) {
                return section;
            }
        }
        return null;
    }

    /**
     * 将列表滚动到顶端.
     */
    public void scrollToTop() {
        layoutManager.scrollToPosition(0);
    }
}
