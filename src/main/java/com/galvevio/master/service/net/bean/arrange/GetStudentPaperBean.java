/*
 * Fills a student's paper record (uid, score, status, group id and group name) from a JSONObject
 * and exposes it through getters and setters. The public parseStudentPaperJson does not read the
 * JSON itself. It builds a JoinPoint from the static part prepared at class load and packs the
 * bean, the JSON object and that join point into an array. It then hands a
 * ParseStudentPaperJsonClosure over that array to SafeAspectJ's around advice. The field reads
 * live in parseStudentPaperJsonBody, which is reached through the closure's run when the advice
 * proceeds, and its boolean comes back boxed and is unboxed here.
 */
package com.galvevio.master.service.net.bean.arrange;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class GetStudentPaperBean
{
    private static final String GROUP_ID = "group_id";
    private static final String GROUP_NAME = "group_name";
    private static final String SCORE = "score";
    private static final String STATUS = "status";
    private static final String UID = "uid";
    /**
     * Static description of the parse method's execution; it stays null until the static block
     * runs, and every parse call passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart parseStudentPaperJsonPoint = null;

    /**
     * Runs once at class load, so the static part exists before any instance can call
     * parseStudentPaperJson.
     */
    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("GetStudentPaperBean.java", GetStudentPaperBean.class);
        parseStudentPaperJsonPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parseStudentPaperJson",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperBean", "org.json.JSONObject",
                        "studentPaperJSONObject", "", "boolean"), 24);
    }

    static final boolean parseStudentPaperJsonBody(GetStudentPaperBean getStudentPaperBean,
            JSONObject studentPaperJSONObject, JoinPoint joinPoint)
    {
        // A null object fails the parse and leaves every field as it was.
        if (studentPaperJSONObject == null)
        {
            return false;
        }

        // Missing keys do not fail the parse: optLong and optInt fall back to 0, so {"score":90}
        // yields uid 0, score 90 and status 0.
        getStudentPaperBean.uid = studentPaperJSONObject.optLong(UID);
        getStudentPaperBean.score = studentPaperJSONObject.optInt(SCORE);
        getStudentPaperBean.status = studentPaperJSONObject.optInt(STATUS);
        getStudentPaperBean.group_id = studentPaperJSONObject.optLong(GROUP_ID);
        getStudentPaperBean.group_name = studentPaperJSONObject.optString(GROUP_NAME);
        return true;
    }

    private long uid;
    private int score;
    private int status;
    private long group_id;
    private String group_name;

    public long getGroup_id()
    {
        return group_id;
    }

    public String getGroup_name()
    {
        return group_name;
    }

    public int getScore()
    {
        return score;
    }

    public int getStatus()
    {
        return status;
    }

    public long getUid()
    {
        return uid;
    }

    public void setGroup_id(long group_id)
    {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name)
    {
        this.group_name = group_name;
    }

    public void setScore(int score)
    {
        this.score = score;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setUid(long uid)
    {
        this.uid = uid;
    }

    // Runs the parsing body through SafeAspectJ's around advice
    public boolean parseStudentPaperJson(JSONObject studentPaperJSONObject) throws Throwable
    {
        // The join point records this bean as both this and target, with the JSON object as its
        // only argument.
        JoinPoint joinPoint = Factory.makeJP(parseStudentPaperJsonPoint, this, this, studentPaperJSONObject);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The order bean, JSON object, join point must match the casts in
        // ParseStudentPaperJsonClosure.run.
        Object[] args = {this, studentPaperJSONObject, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new ParseStudentPaperJsonClosure(args)
                .linkClosureAndJoinPoint(69648)));
    }
}
