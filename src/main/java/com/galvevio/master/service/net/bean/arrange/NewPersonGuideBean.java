/*
 * Tracks which new-user guide steps are done: creating a group, adding students, arranging a paper
 * and getting a submitted paper, plus two demo flags. parseGuideJson wraps parseGuideJsonBody in a
 * ParseGuideJsonClosure and passes it to SafeAspectJ's around advice, the same way as the other
 * beans in this package. The parse body reads each step as an int and only ever switches flags on.
 * The combined checks then join those flags into progress answers for the class half, the paper
 * half or the whole guide.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class NewPersonGuideBean
{
    private static final String ADD_STUDENT = "add_student";
    private static final String ARRANGE_PAPER = "arrange_paper";
    private static final String CREATE_GROUP = "create_group";
    private static final String GET_SUBMIT_PAPER = "get_submit_paper";
    private static JoinPoint.StaticPart parseGuideJsonPoint = null;
    /**
     * 添加学生
     */
    @SerializedName(ADD_STUDENT)
    private boolean addStudent;
    /**
     * 安排练习
     */
    @SerializedName(ARRANGE_PAPER)
    private boolean arrangePaper;
    /**
     * 创建分组
     */
    @SerializedName(CREATE_GROUP)
    private boolean createGroup;
    /**
     * Neither demo flag is read by the parse; only their setters change them.
     */
    private boolean enterDemoPaper;

    /**
     * 演示班级
     */
    private boolean enterDemoClass;
    @SerializedName(GET_SUBMIT_PAPER)
    private boolean submitPaper;

    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("NewPersonGuideBean.java", NewPersonGuideBean.class);
        parseGuideJsonPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parseGuideJson",
                        "com.galvevio.master.service.net.bean.arrange.NewPersonGuideBean", "org.json.JSONObject",
                        "guideJSONObject", "", "boolean"), 30);
    }

    static final boolean parseGuideJsonBody(NewPersonGuideBean guideBean, JSONObject guideJSONObject,
            JoinPoint joinPoint)
    {
        if (guideJSONObject == null)
        {
            return false;
        }
        // Any nonzero number counts as done, so 2 or -1 sets the flag just like 1, and a missing
        // key reads as 0.
        int optInt = guideJSONObject.optInt(CREATE_GROUP);
        if (optInt != 0)
        {
            // Flags are set to true here and never cleared. Parsing {"create_group":0} after
            // {"create_group":1} on the same bean therefore leaves createGroup true.
            guideBean.createGroup = true;
        }
        optInt = guideJSONObject.optInt(ADD_STUDENT);
        if (optInt != 0)
        {
            guideBean.addStudent = true;
        }
        optInt = guideJSONObject.optInt(ARRANGE_PAPER);
        if (optInt != 0)
        {
            guideBean.arrangePaper = true;
        }
        optInt = guideJSONObject.optInt(GET_SUBMIT_PAPER);
        if (optInt != 0)
        {
            guideBean.submitPaper = true;
        }

        return true;
    }

    public boolean isAddStudent()
    {
        return addStudent;
    }

    /**
     * Needs all four steps, and the demo flags play no part. With create_group, add_student and
     * arrange_paper at 1 but get_submit_paper at 0, the result is false.
     */
    public boolean isAllFinished()
    {
        return createGroup && addStudent && arrangePaper && submitPaper;
    }

    public boolean isArrangePaper()
    {
        return arrangePaper;
    }

    /**
     * The paper half of the guide: a paper arranged and a submitted paper received.
     */
    public boolean isArrangePaperAllFinished()
    {
        return arrangePaper && submitPaper;
    }

    /**
     * The class half of the guide: a group created and students added.
     */
    public boolean isCreateClassAndAddStudnetFinished()
    {
        return createGroup && addStudent;
    }

    public boolean isCreateGroup()
    {
        return createGroup;
    }

    public boolean isEnterDemoClass()
    {
        return enterDemoClass;
    }

    public boolean isEnterDemoPaper()
    {
        return enterDemoPaper;
    }

    public boolean isSubmitPaper()
    {
        return submitPaper;
    }

    // Runs the parsing body through SafeAspectJ's around advice
    public boolean parseGuideJson(JSONObject guideJSONObject) throws Throwable
    {
        // The join point records this bean as both this and target, with the JSON object as its
        // only argument.
        JoinPoint joinPoint = Factory.makeJP(parseGuideJsonPoint, this, this, guideJSONObject);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, guideJSONObject, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new ParseGuideJsonClosure(args)
                .linkClosureAndJoinPoint(69648)));
    }

    public void setAddStudent(boolean addStudent)
    {
        this.addStudent = addStudent;
    }

    public void setArrangePaper(boolean arrangePaper)
    {
        this.arrangePaper = arrangePaper;
    }

    public void setCreateGroup(boolean isCreateGroup)
    {
        this.createGroup = isCreateGroup;
    }

    public void setEnterDemoClass(boolean enterDemoClass)
    {
        this.enterDemoClass = enterDemoClass;
    }

    public void setEnterDemoPaper(boolean enterDemoPaper)
    {
        this.enterDemoPaper = enterDemoPaper;
    }

    public void setSubmitPaper(boolean submitPaper)
    {
        this.submitPaper = submitPaper;
    }
}
