/*
 * Describes an exam paper that can be filled in two ways: by Gson through the SerializedName keys,
 * or by hand through parse, which reads different keys for the nested parts. parse builds the
 * student score list, a single group for types 3 and 4, a list of groups keyed by id, child papers
 * by recursion and the summary info. The selected and marked flags are never set by parse; they
 * start false and change only through their setters.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Paper {

    @SerializedName("id")
    private long recordId;
    @SerializedName("paper_id")
    private String paperCode;
    @SerializedName("title")
    private String title;
    @SerializedName("score")
    private int score;
    @SerializedName("type")
    private int type;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("arrange_type")
    private int arrangeType;
    @SerializedName("can_scan")
    private int canScan;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("is_print")
    private int isPrint;
    @SerializedName("status")
    private int status;
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("level")
    private int level;
    @SerializedName("paper_count")
    private int paperCount;

    /**
     * Gson reads the nested info from paperInfoBean, while parse reads it from paper_info.
     */
    @SerializedName("paperInfoBean")
    private PaperInfo paperInfo;
    /**
     * Gson reads this from getPaperGroupBean; parse fills it from the group object only for types
     * 3 and 4.
     */
    @SerializedName("getPaperGroupBean")
    private PaperGroup paperGroup;
    private boolean selected = false;
    private boolean marked = false;

    /**
     * The lists start empty so callers can iterate without a null check. Gson reads them from the
     * BeanList keys, while parse reads student_papers, group and papers. parse only appends, so
     * parsing twice into one object adds to the first result.
     */
    @SerializedName("studentPaperBeanList")
    private List<StudentScore> studentPapers = new ArrayList<>();

    @SerializedName("paperGroupBeanList")
    private List<PaperGroup> paperGroups = new ArrayList<>();
    @SerializedName("paperBeanList")
    private List<Paper> papers = new ArrayList<>();

    /**
     * Returns false only for a null object; otherwise it overwrites the scalar fields, appends to
     * the three lists and returns true. Array elements that are not objects give null from
     * optJSONObject, which the child parse rejects, so they are skipped.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            recordId = jObj.optLong("id");
            paperCode = jObj.optString("paper_id");
            title = jObj.optString("title");
            score = jObj.optInt("score");
            type = jObj.optInt("type");
            userId = jObj.optString("user_id");
            arrangeType = jObj.optInt("arrange_type");
            canScan = jObj.optInt("can_scan");
            createTime = jObj.optString("create_time");
            isPrint = jObj.optInt("is_print");
            status = jObj.optInt("status");
            parentId = jObj.optString("parent_id");
            level = jObj.optInt("level");
            paperCount = jObj.optInt("paper_count");
            JSONArray studentArr = jObj.optJSONArray("student_papers");
            StudentScore student;
            if (studentArr != null) {
                for (int i = 0; i < studentArr.length(); ++i) {
                    student = new StudentScore();
                    if (student.parse(studentArr.optJSONObject(i))) {
                        studentPapers.add(student);
                    }
                }
            }
            // Types 3 and 4 also keep the whole group object as one PaperGroup; when group is
            // missing, PaperGroup.parse(null) returns false and paperGroup keeps its earlier
            // value.
            if (type == 3 || type == 4) {
                JSONObject groupObj = jObj.optJSONObject("group");
                PaperGroup group = new PaperGroup();
                if (group.parse(groupObj)) {
                    paperGroup = group;
                }
            }
            // The same group object is read again as a map from id to group. Each key is converted
            // with Long.parseLong and set as the group's id after parse, replacing any group_id
            // inside. For example {"12":{...}} yields one PaperGroup whose id is 12. Keys must be
            // decimal numbers, and values that are not objects are skipped.
            JSONObject groupObj = jObj.optJSONObject("group");
            if (groupObj != null) {
                for (Iterator iterator = groupObj.keys(); iterator.hasNext(); ) {
                    String key = iterator.next().toString();
                    JSONObject value = groupObj.optJSONObject(key);
                    PaperGroup group = new PaperGroup();
                    if (group.parse(value)) {
                        group.setGroupId(Long.parseLong(key));
                        paperGroups.add(group);
                    }
                }
            }
            // Child papers go through this same method, so nesting follows whatever depth the JSON
            // has.
            JSONArray paperArr = jObj.optJSONArray("papers");
            Paper childPaper;
            if (paperArr != null) {
                for (int i = 0; i < paperArr.length(); ++i) {
                    childPaper = new Paper();
                    if (childPaper.parse(paperArr.optJSONObject(i))) {
                        papers.add(childPaper);
                    }
                }
            }
            // paperInfo is created only when paper_info is an object; otherwise it stays null, and
            // the result of its parse is not checked.
            JSONObject paperInfoObj = jObj.optJSONObject("paper_info");
            if (paperInfoObj != null) {
                paperInfo = new PaperInfo();
                paperInfo.parse(paperInfoObj);
            }
            ret = true;
        }
        return ret;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArrangeType() {
        return arrangeType;
    }

    public void setArrangeType(int arrangeType) {
        this.arrangeType = arrangeType;
    }

    public int getCanScan() {
        return canScan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public int getPaperCount() {
        return paperCount;
    }

    public List<Paper> getPapers() {
        return papers;
    }

    public PaperInfo getPaperInfo() {
        return paperInfo;
    }

    public List<PaperGroup> getPaperGroups() {
        return paperGroups;
    }

    public PaperGroup getPaperGroup() {
        return paperGroup;
    }

    /**
     * Scans in list order and returns the code of the first paper whose level matches; a null list
     * or no match gives an empty string. For levels 1, 2, 2 with codes A, B, C, asking for level 2
     * returns B.
     */
    public static String getPaperCodeByLevel(List<Paper> papers, int level) {
        if (papers != null) {
            for (Paper paper : papers) {
                if (paper.getLevel() == level) {
                    return paper.getPaperCode();
                }
            }
        }
        return "";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
