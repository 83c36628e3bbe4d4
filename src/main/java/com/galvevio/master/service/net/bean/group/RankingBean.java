/*
 * Holds one row of a ranking as parsed by Gson: name, phone, score, correct rate and related ids
 * and counts. Most fields use plain accessors, but phone reads and writes go through an AspectJ
 * around join point. Each such call builds a JoinPoint from a static part, packs the bean and
 * arguments into a closure and hands it to SafeAspectJ, which runs the closure's plain body method
 * through its advice. The static parts must exist before any phone accessor runs.
 */
package com.galvevio.master.service.net.bean.group;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RankingBean
{
  /**
   * Both start null and are set once by initStaticParts while the class loads.
   */
  private static JoinPoint.StaticPart getPhoneStaticPart = null;
  private static JoinPoint.StaticPart setPhoneStaticPart = null;

  @SerializedName("username") private String username;
  @SerializedName("phone") private String phone;
  @SerializedName("score") private double score;
  @SerializedName("student_id") private long student_id;
  @SerializedName("student_no") private String studentNo;
  @SerializedName("correct_rate") private double correct_rate;
  @SerializedName("total") private long total;
  @SerializedName("group_id") private int groupId;
  @SerializedName("avatar") private String avatar;
  @SerializedName("self") private long self;

  /**
   * Runs at class load, so getPhone and setPhone never build a join point from a null static part.
   */
  static
  {
    initStaticParts();
  }

  // Join point descriptions for the phone accessors, which run through SafeAspectJ's around advice
  private static void initStaticParts()
  {
    Factory factory = new Factory("RankingBean.java", RankingBean.class);
    getPhoneStaticPart = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPhone", "com.galvevio.master.service.net.bean.group.RankingBean", "", "",
        "", "java.lang.String"), 70);
    setPhoneStaticPart = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPhone", "com.galvevio.master.service.net.bean.group.RankingBean",
        "java.lang.String", "phone", "", "void"), 74);
  }

  /**
   * The plain getter body, reached only when RankingBeanGetPhoneClosure runs.
   */
  static final String getPhoneAroundBody(RankingBean bean, JoinPoint joinPoint)
  {
    return bean.phone;
  }

  static final void setPhoneAroundBody(RankingBean bean, String phone, JoinPoint joinPoint)
  {
    bean.phone = phone;
  }

  public String getAvatar()
  {
    return avatar;
  }

  public double getCorrect_rate()
  {
    return correct_rate;
  }

  /**
   * Falls back to the phone when username is null or empty, e.g. username "" returns the phone. It
   * reads the field directly, so it skips the aspect that getPhone goes through.
   */
  public String getDisplayName()
  {
    return TextUtils.isEmpty(username) ? phone : username;
  }

  public int getGroupId()
  {
    return groupId;
  }

  /**
   * Declares Throwable because the aspect call can throw it, so every caller must catch or pass it
   * on.
   */
  public String getPhone() throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getPhoneStaticPart, this, this);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    // Order matters: RankingBeanGetPhoneClosure reads index 0 as the bean and index 1 as the join
    // point.
    Object[] state = {this, joinPoint};
    // The advice's result is cast to String, so it must return the closure's value or another
    // String.
    return (String) aspect.aroundJoinPoint(new RankingBeanGetPhoneClosure(state).linkClosureAndJoinPoint(69648));
  }

  public double getScore()
  {
    return score;
  }

  public long getSelf()
  {
    return self;
  }

  public String getStudentNo()
  {
    return studentNo;
  }

  public long getStudent_id()
  {
    return student_id;
  }

  public long getTotal()
  {
    return total;
  }

  public String getUsername()
  {
    return username;
  }

  public void setAvatar(String avatar)
  {
    this.avatar = avatar;
  }

  public void setCorrect_rate(double correct_rate)
  {
    this.correct_rate = correct_rate;
  }

  public void setGroupId(int groupId)
  {
    this.groupId = groupId;
  }

  public void setPhone(String phone) throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(setPhoneStaticPart, this, this, phone);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    // RankingBeanSetPhoneClosure reads this array as bean, new phone, join point, so reordering it
    // breaks those casts.
    Object[] state = {this, phone, joinPoint};
    aspect.aroundJoinPoint(new RankingBeanSetPhoneClosure(state).linkClosureAndJoinPoint(69648));
  }

  public void setScore(double score)
  {
    this.score = score;
  }

  public void setSelf(long self)
  {
    this.self = self;
  }

  public void setStudentNo(String studentNo)
  {
    this.studentNo = studentNo;
  }

  public void setStudent_id(long student_id)
  {
    this.student_id = student_id;
  }

  public void setTotal(long total)
  {
    this.total = total;
  }

  public void setUsername(String username)
  {
    this.username = username;
  }
}
