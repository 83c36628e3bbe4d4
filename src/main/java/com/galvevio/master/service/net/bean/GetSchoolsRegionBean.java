/*
 * Models one region and its schools grouped by initial letter, parsed from a JSONObject.
 * parseRegionSchoolsJson, getRegion, setRegion and getRegionAllSchools each go through SafeAspectJ
 * around advice: they build a join point from a static part prepared in the class initializer and
 * hand bean, arguments and join point to a closure whose run calls the matching static _aroundBody
 * method. The letter-group list is the shared state: parsing appends to it and getRegionAllSchools
 * flattens it.
 */
package com.galvevio.master.service.net.bean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

public class GetSchoolsRegionBean
{
  private static final String REGION = "region";
  private static final String SCHOOL = "school";
  /**
   * One descriptor per advised public method; the makeJP calls below rely on initJoinPoints having
   * filled them.
   */
  private static JoinPoint.StaticPart getRegionAllSchoolsPoint = null;
  private static JoinPoint.StaticPart getRegionPoint = null;
  private static JoinPoint.StaticPart parseRegionSchoolsJsonPoint = null;
  private static JoinPoint.StaticPart setRegionPoint = null;
  private List<GetLetterClassifySchoolsBean> getLetterClassifySchoolsBeanList;
  private String region;

  static
  {
    initJoinPoints();
  }

  public GetSchoolsRegionBean()
  {
    // Starts non-null so parsing can append letter groups straight away.
    this.getLetterClassifySchoolsBeanList = new ArrayList();
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("GetSchoolsRegionBean.java", GetSchoolsRegionBean.class);
    parseRegionSchoolsJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseRegionSchoolsJson", "com.galvevio.master.service.net.bean.GetSchoolsRegionBean", "org.json.JSONObject", "regionSchoolsJSONObject", "", "boolean"), 27);
    getRegionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegion", "com.galvevio.master.service.net.bean.GetSchoolsRegionBean", "", "", "", "java.lang.String"), 52);
    setRegionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRegion", "com.galvevio.master.service.net.bean.GetSchoolsRegionBean", "java.lang.String", "region", "", "void"), 56);
    getRegionAllSchoolsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegionAllSchools", "com.galvevio.master.service.net.bean.GetSchoolsRegionBean", "", "", "", "java.util.List"), 60);
  }

  /**
   * Flattens every letter group into one new list in iteration order; for example groups A with 2
   * schools and B with 3 give 5 entries. A null group list, possible through the setter, yields an
   * empty list, and a group whose school list is null is skipped.
   */
  static final List getRegionAllSchools_aroundBody6(GetSchoolsRegionBean bean, JoinPoint point)
  {
    ArrayList schools = new ArrayList();
    if (bean.getLetterClassifySchoolsBeanList == null)
      return schools;
    Iterator iterator = bean.getLetterClassifySchoolsBeanList.iterator();
    while (iterator.hasNext())
    {
      List schoolList = ((GetLetterClassifySchoolsBean)iterator.next()).getGetSchoolBeanList();
      if (schoolList != null)
        schools.addAll(schoolList);
    }
    return schools;
  }

  static final String getRegion_aroundBody2(GetSchoolsRegionBean bean, JoinPoint point)
  {
    return bean.region;
  }

  /**
   * Returns false for a null object. Otherwise it sets region (empty string if absent) and, when a
   * school object exists, appends one GetLetterClassifySchoolsBean per key; a missing school
   * object still returns true.
   */
  static final boolean parseRegionSchoolsJson_aroundBody0(GetSchoolsRegionBean bean, JSONObject object, JoinPoint point)
    throws Throwable
  {
    if (object == null)
      return false;
    bean.region = object.optString("region");
    JSONObject schoolObject = object.optJSONObject("school");
    if (schoolObject == null)
      return true;
    // Groups are appended to the existing list, so parsing the same bean twice leaves each
    // letter's group in it twice.
    Iterator iterator = schoolObject.keys();
    while (iterator.hasNext())
    {
      String letter = iterator.next().toString();
      // optJSONArray gives null when a key's value is not an array, and that null is passed on to
      // parseLetterClassifySchoolsBean as is.
      JSONArray schoolArray = schoolObject.optJSONArray(letter);
      GetLetterClassifySchoolsBean letterBean = new GetLetterClassifySchoolsBean();
      letterBean.parseLetterClassifySchoolsBean(letter, schoolArray);
      // The list must be non-null here; the constructor ensures that unless
      // setGetLetterClassifySchoolsBeanList replaced it.
      bean.getLetterClassifySchoolsBeanList.add(letterBean);
    }
    return true;
  }

  static final void setRegion_aroundBody4(GetSchoolsRegionBean bean, String region, JoinPoint point)
  {
    bean.region = region;
  }

  public List<GetLetterClassifySchoolsBean> getGetLetterClassifySchoolsBeanList()
  {
    return this.getLetterClassifySchoolsBeanList;
  }

  public String getRegion()
    throws Throwable
  {
    JoinPoint point = Factory.makeJP(getRegionPoint, this, this);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    // The advice result is cast back to the String that GetRegionClosure returned.
    return (String)aspect.aroundJoinPoint(new GetRegionClosure(new Object[] { this, point }).linkClosureAndJoinPoint(69648));
  }

  public List<GetSchoolBean> getRegionAllSchools()
    throws Throwable
  {
    JoinPoint point = Factory.makeJP(getRegionAllSchoolsPoint, this, this);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    return (List)aspect.aroundJoinPoint(new GetRegionAllSchoolsClosure(new Object[] { this, point }).linkClosureAndJoinPoint(69648));
  }

  public boolean parseRegionSchoolsJson(JSONObject object)
    throws Throwable
  {
    JoinPoint point = Factory.makeJP(parseRegionSchoolsJsonPoint, this, this, object);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    return Conversions.booleanValue(aspect.aroundJoinPoint(new ParseRegionSchoolsJsonClosure(new Object[] { this, object, point }).linkClosureAndJoinPoint(69648)));
  }

  public void setGetLetterClassifySchoolsBeanList(List<GetLetterClassifySchoolsBean> getLetterClassifySchoolsBeanList)
  {
    this.getLetterClassifySchoolsBeanList = getLetterClassifySchoolsBeanList;
  }

  public void setRegion(String region)
    throws Throwable
  {
    JoinPoint point = Factory.makeJP(setRegionPoint, this, this, region);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    // Argument order matches SetRegionClosure.run: bean at 0, region at 1, join point at 2.
    aspect.aroundJoinPoint(new SetRegionClosure(new Object[] { this, region, point }).linkClosureAndJoinPoint(69648));
  }
}
