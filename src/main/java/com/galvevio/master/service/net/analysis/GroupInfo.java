/*
 * Gson model of one group: its id, student count, the time its rankings were updated, its
 * students, and three RankingItem lists for ability, progress and diligence.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupInfo {
    @SerializedName("id")
    private int id;
    @SerializedName("student_count")
    private int studentCount;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("ranking_update_time")
    private String rankingUpdateTime;
    @SerializedName("teacher_students")
    private List<GroupStudent> teacherStudents;
    /**
     * Each ranking list stays null when its key is absent from the JSON, so callers check it
     * before iterating.
     */
    @SerializedName("ability_ranking")
    private List<RankingItem> abilityRanking;
    @SerializedName("progress_ranking")
    private List<RankingItem> progressRanking;
    @SerializedName("diligent_ranking")
    private List<RankingItem> diligentRanking;

    public int getId() {
        return id;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public String getRankingUpdateTime() {
        return rankingUpdateTime;
    }

    public List<GroupStudent> getTeacherStudents() {
        return teacherStudents;
    }

    public List<RankingItem> getAbilityRanking() {
        return abilityRanking;
    }

    public List<RankingItem> getProgressRanking() {
        return progressRanking;
    }

    public List<RankingItem> getDiligentRanking() {
        return diligentRanking;
    }
}
