/*
 * Gson maps a response of papers grouped by submit time onto these nested beans. DataBean carries
 * an InfoBean of time values plus a list of PapersBean. Each PapersBean holds a display date, two
 * counts and two StudentPapersBean lists, one for teacher papers and one for self papers. Each
 * StudentPapersBean nests the PaperBean it refers to. Its question_count accessors go through
 * AspectJ around advice via two closure classes. Rather than declaring Throwable, they use the
 * class-level rethrow helper to pass any exception from the advice through unchanged.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetPapersBySubmitDurationResultBean extends ResultBean
{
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

	public static class DataBean
	{
		/**
		 * Gson leaves info and papers null when their keys are absent.
		 */
		@SerializedName("info")
		private InfoBean       info;
		@SerializedName("papers")
		private List<PapersBean> papers;

		public InfoBean getInfo()
		{
			return info;
		}

		public List<PapersBean> getPapers()
		{
			return papers;
		}

		public void setInfo(InfoBean info)
		{
			this.info = info;
		}

		public void setPapers(List<PapersBean> papers)
		{
			this.papers = papers;
		}

		public static class InfoBean
		{
			@SerializedName("max_time")
			private long   max_time;
			@SerializedName("next_max_time")
			private long   next_max_time;
			/**
			 * This field is parsed as a long, so the JSON value must be numeric; Gson rejects a
			 * true or false literal here.
			 */
			@SerializedName("next_has_paper")
			private long   next_has_paper;
			@SerializedName("days")
			private int    days;

			public int getDays()
			{
				return days;
			}

			public long getMax_time()
			{
				return max_time;
			}

			public long getNext_has_paper()
			{
				return next_has_paper;
			}

			public long getNext_max_time()
			{
				return next_max_time;
			}

			public void setDays(int days)
			{
				this.days = days;
			}

			public void setMax_time(long max_time)
			{
				this.max_time = max_time;
			}

			public void setNext_has_paper(long next_has_paper)
			{
				this.next_has_paper = next_has_paper;
			}

			public void setNext_max_time(long next_max_time)
			{
				this.next_max_time = next_max_time;
			}
		}

		public static class PapersBean
		{
			/**
			 * The counts arrive separately from the lists and are not compared with the list
			 * sizes, so a list may be null while its count is non-zero.
			 */
			@SerializedName("showing_date")
			private String showing_date;
			@SerializedName("teacher_student_papers_count")
			private int    teacher_student_papers_count;
			@SerializedName("self_student_papers_count")
			private int    self_student_papers_count;
			@SerializedName("teacher_student_papers")
			private List<StudentPapersBean> teacher_student_papers;
			@SerializedName("self_student_papers")
			private List<StudentPapersBean> self_student_papers;

			public List<StudentPapersBean> getSelf_student_papers()
			{
				return self_student_papers;
			}

			public int getSelf_student_papers_count()
			{
				return self_student_papers_count;
			}

			public String getShowing_date()
			{
				return showing_date;
			}

			public List<StudentPapersBean> getTeacher_student_papers()
			{
				return teacher_student_papers;
			}

			public int getTeacher_student_papers_count()
			{
				return teacher_student_papers_count;
			}

			public void setSelf_student_papers(List<StudentPapersBean> self_student_papers)
			{
				this.self_student_papers = self_student_papers;
			}

			public void setSelf_student_papers_count(int self_student_papers_count)
			{
				this.self_student_papers_count = self_student_papers_count;
			}

			public void setShowing_date(String showing_date)
			{
				this.showing_date = showing_date;
			}

			public void setTeacher_student_papers(List<StudentPapersBean> teacher_student_papers)
			{
				this.teacher_student_papers = teacher_student_papers;
			}

			public void setTeacher_student_papers_count(int teacher_student_papers_count)
			{
				this.teacher_student_papers_count = teacher_student_papers_count;
			}

			public static class StudentPapersBean
			{

				public static final int TITLE_TYPE_TEACHER = 1;
				public static final int TITLE_TYPE_SELF    = 2;
				/**
				 * Static parts for the execution of getQuestion_count and setQuestion_count, built
				 * once by the static block below and shared by every instance.
				 */
				private static JoinPoint.StaticPart getQuestionCountJoinPoint = null;
				private static JoinPoint.StaticPart setQuestionCountJoinPoint = null;

				@SerializedName("paper")
				private PaperBean paper;
				@SerializedName("paper_id")
				private String    paper_id;
				@SerializedName("submit_time")
				private String    submit_time;
				@SerializedName("status")
				private int       status;
				/**
				 * score and redo_score are floats, while PaperBean.score is an int. A fractional
				 * JSON score such as 85.5 parses here, but Gson would reject it for the paper's
				 * own score.
				 */
				@SerializedName("score")
				private float       score;
				@SerializedName("correct_count")
				private int       correct_count;
				/**
				 * Gson writes this field directly by reflection, so the advice on the accessors
				 * never sees values set during parsing.
				 */
				@SerializedName("question_count")
				private int       question_count;
				@SerializedName("redo_score")
				private float       redo_score;
				private int       titleType;

				static
				{
					initJoinPoints();
				}

				// Join points for the AspectJ-woven question_count getter and setter
				private static void initJoinPoints()
				{
					// The signature strings give the accessors' binary class name, the int
					// parameter named question_count and the return types; they must stay in step
					// with the method declarations.
					Factory factory = new Factory("GetPapersBySubmitDurationResultBean.java", StudentPapersBean.class);
					getQuestionCountJoinPoint = factory.makeSJP("method-execution",
							factory.makeMethodSig("1", "getQuestion_count",
							"com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean$DataBean$PapersBean$StudentPapersBean",
							"", "", "", "int"), 256);
					setQuestionCountJoinPoint = factory.makeSJP("method-execution",
							factory.makeMethodSig("1", "setQuestion_count",
							"com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean$DataBean$PapersBean$StudentPapersBean",
							"int", "question_count", "", "void"), 260);
				}

				/**
				 * Real body of getQuestion_count, reached through AjcClosure1.run. It is static
				 * and package-private so that class can call it with the bean passed in.
				 */
				static final int getQuestion_count_aroundBody0(StudentPapersBean bean, JoinPoint point)
				{
					return bean.question_count;
				}

				static final void setQuestion_count_aroundBody2(StudentPapersBean bean, int question_count,
						JoinPoint point)
				{
					bean.question_count = question_count;
				}

				public int getCorrect_count()
				{
					return correct_count;
				}

				public PaperBean getPaper()
				{
					return paper;
				}

				public String getPaper_id()
				{
					return paper_id;
				}

				/**
				 * Packs {this, point} in the order AjcClosure1 reads them, lets the advice handle
				 * the closure, and unboxes the Object result with Conversions.intValue. Any
				 * Throwable from the advice, checked or not, is rethrown unchanged, so the method
				 * needs no throws clause.
				 */
				public int getQuestion_count() {
					try {
						JoinPoint point = Factory.makeJP(getQuestionCountJoinPoint, this, this);
						SafeAspectJ aspect = SafeAspectJ.aspectOf();
						Object[] args = {this, point};
						return Conversions.intValue(aspect.aroundJoinPoint(new GetPapersBySubmitDurationResultBean$DataBean$PapersBean$StudentPapersBean$AjcClosure1(args)
								.linkClosureAndJoinPoint(69648)));
					} catch (Throwable thrown) {
						// rethrow never returns normally. The leading throw lets the compiler
						// accept that this branch ends without a return value.
						throw rethrow(thrown);
					}
				}

				public float getRedo_score()
				{
					return redo_score;
				}

				public float getScore()
				{
					return score;
				}

				public int getStatus()
				{
					return status;
				}

				public String getSubmit_time()
				{
					return submit_time;
				}

				public int getTitleType()
				{
					return titleType;
				}

				public void setCorrect_count(int correct_count)
				{
					this.correct_count = correct_count;
				}

				public void setPaper(PaperBean paper)
				{
					this.paper = paper;
				}

				public void setPaper_id(String paper_id)
				{
					this.paper_id = paper_id;
				}

				/**
				 * The int is boxed twice: once for the JoinPoint's argument list, and once for
				 * args index 1, where AjcClosure3 unboxes it. The array order must match what the
				 * closure reads.
				 */
				public void setQuestion_count(int question_count) {
					try {
						JoinPoint point = Factory.makeJP(setQuestionCountJoinPoint, this, this, Conversions.intObject(question_count));
						SafeAspectJ aspect = SafeAspectJ.aspectOf();
						Object[] args = {this, Conversions.intObject(question_count), point};
						aspect.aroundJoinPoint(new GetPapersBySubmitDurationResultBean$DataBean$PapersBean$StudentPapersBean$AjcClosure3(args)
								.linkClosureAndJoinPoint(69648));
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				public void setRedo_score(float redo_score)
				{
					this.redo_score = redo_score;
				}

				public void setScore(float score)
				{
					this.score = score;
				}

				public void setStatus(int status)
				{
					this.status = status;
				}

				public void setSubmit_time(String submit_time)
				{
					this.submit_time = submit_time;
				}

				public void setTitleType(int titleType)
				{
					this.titleType = titleType;
				}

				public static class PaperBean
				{
					/**
					 * Named values for type; nothing in this class checks that a parsed type is
					 * one of them.
					 */
					public static final int PAPER_TYPE_COMPOSE         = 1;
					public static final int PAPER_TYPE_MODULE          = 2;
					public static final int PAPER_TYPE_HOMEWORK        = 3;
					public static final int PAPER_TYPE_SUMER_JOB       = 4;
					public static final int PAPER_TYPE_KNOWLEDGE_POINT = 5;
					public static final int PAPER_TYPE_WRONG_QUESTION  = 6;

					@SerializedName("paper_id")
					private String paper_id;
					@SerializedName("title")
					private String title;
					@SerializedName("type")
					private int    type;
					@SerializedName("user_id")
					private String user_id;
					@SerializedName("score")
					private int    score;
					@SerializedName("parent_id")
					private String parent_id;
					@SerializedName("create_time")
					private String create_time;

					public String getCreate_time()
					{
						return create_time;
					}

					public String getPaper_id()
					{
						return paper_id;
					}

					public String getParent_id()
					{
						return parent_id;
					}

					public int getScore()
					{
						return score;
					}

					public String getTitle()
					{
						return title;
					}

					public int getType()
					{
						return type;
					}

					public String getUser_id()
					{
						return user_id;
					}

					public void setCreate_time(String create_time)
					{
						this.create_time = create_time;
					}

					public void setPaper_id(String paper_id)
					{
						this.paper_id = paper_id;
					}

					public void setParent_id(String parent_id)
					{
						this.parent_id = parent_id;
					}

					public void setScore(int score)
					{
						this.score = score;
					}

					public void setTitle(String title)
					{
						this.title = title;
					}

					public void setType(int type)
					{
						this.type = type;
					}

					public void setUser_id(String user_id)
					{
						this.user_id = user_id;
					}
				}
			}
		}
	}

	/**
	 * At each call site T is inferred as RuntimeException, and the cast to T is erased, so the
	 * original Throwable leaves unwrapped even when it is checked. The RuntimeException return
	 * type exists only so callers can write throw rethrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
