/*
 * Holds one school's id, name and pinyin, filled from a JSONObject. parseSchoolBeanJson wraps the
 * work in SafeAspectJ around advice: it builds a join point from the static part set up in the
 * class initializer and passes the bean, the JSON object and the join point to
 * ParseSchoolBeanClosure, whose run calls parseSchoolBeanJson_aroundBody0.
 */
package com.galvevio.master.service.net.bean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class GetSchoolBean
{
  private static final String ID = "id";
  private static final String NAME = "name";
  private static final String PINYIN = "pinyin";
  /**
   * Null until the static block runs initJoinPoints.
   */
  private static JoinPoint.StaticPart parseSchoolBeanJsonPoint = null;
  private String id;
  private String name;
  private String pinyin;

  static
  {
    initJoinPoints();
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("GetSchoolBean.java", GetSchoolBean.class);
    parseSchoolBeanJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseSchoolBeanJson", "com.galvevio.master.service.net.bean.GetSchoolBean", "org.json.JSONObject", "schoolBeanJSONObject", "", "boolean"), 19);
  }

  /**
   * Given null it returns false and leaves the fields as they were; otherwise optString yields an
   * empty string for each absent key, so a non-null object gives true.
   */
  static final boolean parseSchoolBeanJson_aroundBody0(GetSchoolBean bean, JSONObject object, JoinPoint point)
  {
    if (object == null)
      return false;
    bean.id = object.optString("id");
    bean.name = object.optString("name");
    bean.pinyin = object.optString("pinyin");
    return true;
  }

  public String getId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  public String getPinyin()
  {
    return this.pinyin;
  }

  public boolean parseSchoolBeanJson(JSONObject object)
    throws Throwable
  {
    JoinPoint point = Factory.makeJP(parseSchoolBeanJsonPoint, this, this, object);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    // Argument order matches ParseSchoolBeanClosure.run, and the advice result is unboxed to the
    // boolean the closure produced.
    return Conversions.booleanValue(aspect.aroundJoinPoint(new ParseSchoolBeanClosure(new Object[] { this, object, point }).linkClosureAndJoinPoint(69648)));
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setPinyin(String pinyin)
  {
    this.pinyin = pinyin;
  }
}
