/*
 * Maps a response, by Gson field names, in which a DataBean holds two MockExamBean lists and a
 * Banner, and each exam carries paper details, regions and an application message.
 * PaperDetailBean's duration and solution count accessors and MockExamBean's regions accessors do
 * not touch their fields directly. Each builds a JoinPoint from a static part prepared once per
 * class, packs the bean, any new value and the JoinPoint into an array, and hands a matching
 * closure from this package to SafeAspectJ's aroundJoinPoint. The closures call back into static
 * *Body methods that do the field access, and anything thrown leaves through rethrow unchanged.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetMockExamPaperBean extends ResultBean
{
	public static final int EACH_PAPER_SIZE = 20;

	/**
	 * Stays null when the JSON has no data key, since Gson leaves absent fields at their defaults.
	 */
	@SerializedName("data")
	private DataBean data;

	public DataBean getData()
	{
		return data;
	}

	public void setData(DataBean data)
	{
		this.data = data;
	}

	/**
	 * Holds the exam lists under the keys others and my, plus a banner; the two lists have getters
	 * only, so nothing in this class sets them outside deserialization.
	 */
	public static class DataBean
	{
		@SerializedName("others")
		private List<MockExamBean> others;

		@SerializedName("my")
		private List<MockExamBean> my;

		@SerializedName("banner")
		private Banner banner;

		public Banner getBanner()
		{
			return banner;
		}

		public List<MockExamBean> getMy()
		{
			return my;
		}

		public List<MockExamBean> getOthers()
		{
			return others;
		}

		public void setBanner(Banner banner)
		{
			this.banner = banner;
		}

		/**
		 * Plain fields use direct accessors, while duration and solutionCount go through the
		 * JoinPoint route; Gson writes all fields directly by reflection, so deserialization never
		 * passes through setDuration or setSolutionCount.
		 */
		public static class PaperDetailBean
		{
			/**
			 * Set by initJoinPoints from the static block; these declarations must stay above that
			 * block, because static initializers run in text order and a later = null would wipe
			 * the assigned parts.
			 */
			private static JoinPoint.StaticPart getSolutionCountPart = null;
			private static JoinPoint.StaticPart setSolutionCountPart = null;
			private static JoinPoint.StaticPart getDurationPart = null;
			private static JoinPoint.StaticPart setDurationPart = null;

			static
			{
				initJoinPoints();
			}

			// Static join point descriptions for the methods routed through SafeAspectJ
			private static void initJoinPoints()
			{
				// The file name and class given here are recorded in each static part this factory
				// makes.
				Factory factory = new Factory("GetMockExamPaperBean.java", PaperDetailBean.class);
				// Describes execution of the no-argument getSolutionCount returning int; name,
				// declaring type, parameter types and return type should match the real method so
				// the JoinPoint's signature reports it correctly.
				getSolutionCountPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "getSolutionCount",
						"com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean$DataBean$PaperDetailBean",
						"", "", "", "int"), 238);
				// Setter parts describe one int parameter by type and name; the two duration parts
				// follow the same pattern.
				setSolutionCountPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "setSolutionCount",
						"com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean$DataBean$PaperDetailBean",
						"int", "solutionCount", "", "void"), 242);
				getDurationPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "getDuration",
						"com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean$DataBean$PaperDetailBean",
						"", "", "", "int"), 262);
				setDurationPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "setDuration",
						"com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean$DataBean$PaperDetailBean",
						"int", "duration", "", "void"), 266);
			}

			/**
			 * Real read behind getDuration, reached from GetDurationClosure.run; package-private
			 * static so the closures in this package can call it, and its JoinPoint argument is
			 * not read.
			 */
			static final int getDurationBody(PaperDetailBean bean, JoinPoint point)
			{
				return bean.duration;
			}

			/**
			 * Same shape for solutionCount, called from GetSolutionCountClosure.
			 */
			static final int getSolutionCountBody(PaperDetailBean bean, JoinPoint point)
			{
				return bean.solutionCount;
			}

			/**
			 * Receives the already unboxed value; SetDurationClosure converts its boxed state
			 * entry before calling.
			 */
			static final void setDurationBody(PaperDetailBean bean, int duration, JoinPoint point)
			{
				bean.duration = duration;
			}

			static final void setSolutionCountBody(PaperDetailBean bean, int solutionCount, JoinPoint point)
			{
				bean.solutionCount = solutionCount;
			}

			@SerializedName("begin_time")
			private String beginTime;

			@SerializedName("author")
			private String author;

			@SerializedName("teach_book_id")
			private int teachBookId;

			/**
			 * Filled straight by Gson; reads and writes from code go through the routed accessors
			 * below.
			 */
			@SerializedName("solution_count")
			private int solutionCount;

			/**
			 * With this passed as both this and target, the JoinPoint carries no arguments; the
			 * array order {bean, JoinPoint} must match the indices GetSolutionCountClosure.run
			 * reads, and the Object coming back from aroundJoinPoint is unboxed with
			 * Conversions.intValue.
			 */
			public int getSolutionCount() {
				try {
					JoinPoint point = Factory.makeJP(getSolutionCountPart, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, point};
					return Conversions.intValue(aspect.aroundJoinPoint(new GetSolutionCountClosure(args)
							.linkClosureAndJoinPoint(69648)));
				} catch (Throwable thrown) {
					// rethrow never returns; its RuntimeException return type only lets this throw
					// statement end the method, so checked throwables escape without a wrapper.
					throw rethrow(thrown);
				}
			}

			/**
			 * The new value is boxed twice, once as the JoinPoint's argument and once in the
			 * array, whose order {bean, value, JoinPoint} must match SetSolutionCountClosure.run;
			 * aroundJoinPoint's result is dropped.
			 */
			public void setSolutionCount(int solutionCount) {
				try {
					JoinPoint point = Factory.makeJP(setSolutionCountPart, this, this, Conversions.intObject(solutionCount));
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, Conversions.intObject(solutionCount), point};
					aspect.aroundJoinPoint(new SetSolutionCountClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			@SerializedName("level")
			private int level;

			@SerializedName("paper_id")
			private String paperId;

			@SerializedName("title")
			private String title;

			@SerializedName("introduce")
			private String introduce;

			@SerializedName("duration")
			private int duration;

			/**
			 * Same route as getSolutionCount, with GetDurationClosure reading the field through
			 * getDurationBody.
			 */
			public int getDuration() {
				try {
					JoinPoint point = Factory.makeJP(getDurationPart, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, point};
					return Conversions.intValue(aspect.aroundJoinPoint(new GetDurationClosure(args)
							.linkClosureAndJoinPoint(69648)));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			/**
			 * Same route as setSolutionCount; the boxed duration is both the JoinPoint argument
			 * and state entry 1 for SetDurationClosure.
			 */
			public void setDuration(int duration) {
				try {
					JoinPoint point = Factory.makeJP(setDurationPart, this, this, Conversions.intObject(duration));
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, Conversions.intObject(duration), point};
					aspect.aroundJoinPoint(new SetDurationClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			public String getAuthor()
			{
				return author;
			}

			public String getBeginTime()
			{
				return beginTime;
			}

			public String getIntroduce()
			{
				return introduce;
			}

			public int getLevel()
			{
				return level;
			}

			public String getPaperId()
			{
				return paperId;
			}

			public int getTeachBookId()
			{
				return teachBookId;
			}

			public String getTitle()
			{
				return title;
			}

			public void setAuthor(String author)
			{
				this.author = author;
			}

			public void setBeginTime(String beginTime)
			{
				this.beginTime = beginTime;
			}

			public void setIntroduce(String introduce)
			{
				this.introduce = introduce;
			}

			public void setLevel(int level)
			{
				this.level = level;
			}

			public void setPaperId(String paperId)
			{
				this.paperId = paperId;
			}

			public void setTeachBookId(int teachBookId)
			{
				this.teachBookId = teachBookId;
			}

			public void setTitle(String title)
			{
				this.title = title;
			}

		}

		/**
		 * Application details for an exam: a count and a list of id strings, both set straight
		 * from JSON.
		 */
		public static class ApplyMsgBean
		{
			@SerializedName("my_class_ids")
			private List<String> myClassIds;

			@SerializedName("count")
			private int count;

			public int getCount()
			{
				return count;
			}

			public List<String> getMyClassIds()
			{
				return myClassIds;
			}

			public void setCount(int count)
			{
				this.count = count;
			}

			public void setMyClassIds(List<String> myClassIds)
			{
				this.myClassIds = myClassIds;
			}

		}

		/**
		 * A region entry; id is a long, so JSON numbers beyond int range still fit.
		 */
		public static class RegionBean
		{
			@SerializedName("id")
			private long id;

			@SerializedName("type")
			private int type;

			@SerializedName("title")
			private String title;

			public long getId()
			{
				return id;
			}

			public String getTitle()
			{
				return title;
			}

			public int getType()
			{
				return type;
			}

			public void setId(long id)
			{
				this.id = id;
			}

			public void setTitle(String title)
			{
				this.title = title;
			}

			public void setType(int type)
			{
				this.type = type;
			}
		}

		/**
		 * Only regions is routed through SafeAspectJ here; the other fields use plain field
		 * access.
		 */
		public static class MockExamBean
		{
			/**
			 * As in PaperDetailBean, these null-initialized declarations must stay above the
			 * static block that fills them.
			 */
			private static JoinPoint.StaticPart getRegionsPart = null;
			private static JoinPoint.StaticPart setRegionsPart = null;

			@SerializedName("paper_id")
			private String paperId;

			@SerializedName("paper_details")
			private PaperDetailBean paperDetails;

			@SerializedName("exam_status")
			private int examStatus;

			@SerializedName("regions")
			private List<RegionBean> regions;

			@SerializedName("apply_msg")
			private ApplyMsgBean applyMsg;

			@SerializedName("can_join")
			private int canJoin;

			static
			{
				initJoinPoints();
			}

			// Static join point descriptions for the methods routed through SafeAspectJ
			private static void initJoinPoints()
			{
				Factory factory = new Factory("GetMockExamPaperBean.java", MockExamBean.class);
				// The signatures give the raw java.util.List type for getRegions' result and
				// setRegions' parameter.
				getRegionsPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "getRegions",
						"com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean$DataBean$MockExamBean",
						"", "", "", "java.util.List"), 120);
				setRegionsPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "setRegions",
						"com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean$DataBean$MockExamBean",
						"java.util.List", "regions", "", "void"), 124);
			}

			/**
			 * Uses raw List, so the returned and stored lists are not checked to hold RegionBean.
			 */
			static final List getRegionsBody(MockExamBean bean, JoinPoint point)
			{
				return bean.regions;
			}

			static final void setRegionsBody(MockExamBean bean, List regions, JoinPoint point)
			{
				bean.regions = regions;
			}

			/**
			 * Same route as PaperDetailBean's getters, via GetRegionsClosure; the Object from
			 * aroundJoinPoint is cast to a raw List and returned as List<RegionBean> unchecked.
			 */
			public List<RegionBean> getRegions() {
				try {
					JoinPoint point = Factory.makeJP(getRegionsPart, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, point};
					return (List) aspect.aroundJoinPoint(new GetRegionsClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			/**
			 * The list needs no boxing, so the same reference is the JoinPoint argument and state
			 * entry 1 for SetRegionsClosure.
			 */
			public void setRegions(List<RegionBean> regions) {
				try {
					JoinPoint point = Factory.makeJP(setRegionsPart, this, this, regions);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, regions, point};
					aspect.aroundJoinPoint(new SetRegionsClosure(args)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			public int getCanJoin()
			{
				return canJoin;
			}

			public int getExamStatus()
			{
				return examStatus;
			}

			public ApplyMsgBean getApplyMsg()
			{
				return applyMsg;
			}

			public PaperDetailBean getPaperDetails()
			{
				return paperDetails;
			}

			public String getPaperId()
			{
				return paperId;
			}

			public void setCanJoin(int canJoin)
			{
				this.canJoin = canJoin;
			}

			public void setExamStatus(int examStatus)
			{
				this.examStatus = examStatus;
			}

			public void setApplyMsg(ApplyMsgBean applyMsg)
			{
				this.applyMsg = applyMsg;
			}

			public void setPaperDetails(PaperDetailBean paperDetails)
			{
				this.paperDetails = paperDetails;
			}

			public void setPaperId(String paperId)
			{
				this.paperId = paperId;
			}
		}

		public static class Banner
		{
			@SerializedName("url")
			private String url;

			/**
			 * A boxed Double, so it stays null when absent, whereas the int fields here default to
			 * 0.
			 */
			@SerializedName("img_ratio")
			private Double imgRatio;

			@SerializedName("show_banner")
			private int showBanner;

			@SerializedName("img")
			private String img;

			public Double getImgRatio()
			{
				return imgRatio;
			}

			public int getShowBanner()
			{
				return showBanner;
			}

			public String getImg()
			{
				return img;
			}

			public String getUrl()
			{
				return url;
			}

			public void setImgRatio(Double imgRatio)
			{
				this.imgRatio = imgRatio;
			}

			public void setImg(String img)
			{
				this.img = img;
			}

			public void setShowBanner(int showBanner)
			{
				this.showBanner = showBanner;
			}

			public void setUrl(String url)
			{
				this.url = url;
			}
		}
	}

	/**
	 * Throws the given throwable as is; T is inferred as RuntimeException at each call, so callers
	 * need no throws clause for checked exceptions, and the return type lets them write throw
	 * rethrow(...) so the compiler sees that path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
