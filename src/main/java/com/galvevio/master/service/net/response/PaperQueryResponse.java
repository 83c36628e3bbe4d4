/*
 * Parses a paper query response by hand. On success the data field is read either as a bare array
 * of papers, or as an object that holds archive entries, papers and rank information. label and
 * selectedPaper are never read from JSON and change only through their accessors.
 */
package com.galvevio.master.service.net.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaperQueryResponse extends BaseJsonResponse {

    /**
     * Both lists start empty and parse only appends to them, so a second parse on the same object
     * adds to the first result.
     */
    private List<ArchiveItem> archives = new ArrayList<>();
    private List<Paper> papers = new ArrayList<>();
    private RankInfo rankInfo;
    private String label;

    private Paper selectedPaper;

    /**
     * Returns true for any well-formed JSON text, even when code is not 0, and false for empty
     * text or a JSONException. Fields filled before an exception keep their values.
     */
    public boolean parse(String json) {
        boolean ret = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jObj = new JSONObject(json);
                this.code = jObj.optInt("code");
                this.message = jObj.optString("msg");
                if (isSuccess()) {
                    // data 可能是对象，也可能是数组
                    JSONObject dataObj = jObj.optJSONObject("data");
                    // optJSONObject returns null both when data is missing and when it is an
                    // array, so this branch also handles a missing key, where optJSONArray returns
                    // null and nothing is added.
                    if (dataObj == null) {
                        JSONArray paperArr = jObj.optJSONArray("data");
                        if (paperArr != null) {
                            for (int i = 0; i < paperArr.length(); ++i) {
                                Paper paper = new Paper();
                                if (paper.parse(paperArr.optJSONObject(i))) {
                                    papers.add(paper);
                                }
                            }
                        }
                    } else {
                        // getJSONObject throws for an element that is not an object, unlike the
                        // optJSONObject used for papers; the catch below then makes parse return
                        // false and keeps the archives read so far.
                        JSONArray archiveArr = dataObj.optJSONArray("archive");
                        if (archiveArr != null) {
                            for (int i = 0; i < archiveArr.length(); ++i) {
                                ArchiveItem item = new ArchiveItem();
                                if (item.parse(archiveArr.getJSONObject(i))) {
                                    archives.add(item);
                                }
                            }
                        }
                        JSONArray paperArr = dataObj.optJSONArray("papers");
                        if (paperArr != null) {
                            for (int i = 0; i < paperArr.length(); ++i) {
                                Paper paper = new Paper();
                                if (paper.parse(paperArr.optJSONObject(i))) {
                                    papers.add(paper);
                                }
                            }
                        }
                        // rankInfo stays null unless rank holds an object.
                        JSONObject rankObj = dataObj.optJSONObject("rank");
                        if (rankObj != null) {
                            rankInfo = new RankInfo();
                            rankInfo.parse(rankObj);
                        }
                    }
                }
                // Reached for success and failure codes alike, so callers must check isSuccess to
                // tell them apart.
                ret = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public List<ArchiveItem> getArchives() {
        return archives;
    }

    public List<Paper> getPapers() {
        return papers;
    }

    public RankInfo getRankInfo() {
        return rankInfo;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Paper getSelectedPaper() {
        return selectedPaper;
    }

    public void setSelectedPaper(Paper selectedPaper) {
        this.selectedPaper = selectedPaper;
    }
}
