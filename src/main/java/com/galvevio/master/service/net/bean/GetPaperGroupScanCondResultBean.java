/*
 * Gson maps a paper-group scan-condition response onto these nested beans. The top level holds one
 * DataBean, which carries group fields plus three lists: per-paper scan counts, teacher-student
 * links and student paper records. Each TeacherStudentsBean nests a StudentBean whose phone
 * accessors never touch the field directly. Instead they build an AspectJ JoinPoint and hand a
 * closure to SafeAspectJ's around advice, and the closure classes then read or write the field.
 * The static join-point parts are built in the class initializer, before either phone accessor can
 * run.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetPaperGroupScanCondResultBean extends ResultBean
{
	/**
	 * Gson fills this from the "data" key and leaves it null when the key is absent, so check
	 * getData() before reaching into it.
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
	 * When a key is absent from the JSON, the matching list here stays null rather than empty, and
	 * the ints and the long stay 0.
	 */
	public static class DataBean
	{
		@SerializedName("id")
		private int    id;
		@SerializedName("name")
		private String name;
		@SerializedName("student_count")
		private int student_count;
		@SerializedName("teacher_id")
		private long teacher_id;
		@SerializedName("paper_group_infos")
		private List<PaperGroupInfosBean> paper_group_infos;
		@SerializedName("teacher_students")
		private List<TeacherStudentsBean> teacher_students;
		@SerializedName("student_papers")
		private List<StudentPapersBean>   student_papers;

		public int getId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}

		public List<PaperGroupInfosBean> getPaper_group_infos()
		{
			return paper_group_infos;
		}

		public int getStudent_count()
		{
			return student_count;
		}

		public List<StudentPapersBean> getStudent_papers()
		{
			return student_papers;
		}

		public long getTeacher_id()
		{
			return teacher_id;
		}

		public List<TeacherStudentsBean> getTeacher_students()
		{
			return teacher_students;
		}

		public void setId(int id)
		{
			this.id = id;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public void setPaper_group_infos(List<PaperGroupInfosBean> paper_group_infos)
		{
			this.paper_group_infos = paper_group_infos;
		}

		public void setStudent_count(int student_count)
		{
			this.student_count = student_count;
		}

		public void setStudent_papers(List<StudentPapersBean> student_papers)
		{
			this.student_papers = student_papers;
		}

		public void setTeacher_id(long teacher_id)
		{
			this.teacher_id = teacher_id;
		}

		public void setTeacher_students(List<TeacherStudentsBean> teacher_students)
		{
			this.teacher_students = teacher_students;
		}

		public static class PaperGroupInfosBean
		{
			@SerializedName("paper_id")
			private String paper_id;
			@SerializedName("scan_count")
			private int    scan_count;

			public String getPaper_id()
			{
				return paper_id;
			}

			public int getScan_count()
			{
				return scan_count;
			}

			public void setPaper_id(String paper_id)
			{
				this.paper_id = paper_id;
			}

			public void setScan_count(int scan_count)
			{
				this.scan_count = scan_count;
			}
		}

		public static class TeacherStudentsBean
		{
			@SerializedName("student_id")
			private long   student_id;
			@SerializedName("student_no")
			private String student_no;
			@SerializedName("student")
			private StudentBean student;

			public StudentBean getStudent()
			{
				return student;
			}

			public long getStudent_id()
			{
				return student_id;
			}

			public String getStudent_no()
			{
				return student_no;
			}

			public void setStudent(StudentBean student)
			{
				this.student = student;
			}

			public void setStudent_id(long student_id)
			{
				this.student_id = student_id;
			}

			public void setStudent_no(String student_no)
			{
				this.student_no = student_no;
			}

			public static class StudentBean
			{
				/**
				 * These static parts describe the execution of getPhone and setPhone. They are
				 * null until the static block below runs initJoinPoints, and every StudentBean
				 * instance shares them.
				 */
				private static JoinPoint.StaticPart getPhoneJoinPoint = null;
				private static JoinPoint.StaticPart setPhoneJoinPoint = null;

				@SerializedName("id")
				private long   id;
				@SerializedName("phone")
				private String phone;
				@SerializedName("username")
				private String username;

				/**
				 * Runs once at class initialization, so both static parts are set before any
				 * instance can call a phone accessor.
				 */
				static
				{
					initJoinPoints();
				}

				// Join points for the AspectJ-woven phone getter and setter
				private static void initJoinPoints()
				{
					Factory factory = new Factory("GetPaperGroupScanCondResultBean.java", StudentBean.class);
					getPhoneJoinPoint = factory.makeSJP("method-execution",
							factory.makeMethodSig("1", "getPhone",
							"com.galvevio.master.service.net.bean.GetPaperGroupScanCondResultBean$DataBean$TeacherStudentsBean$StudentBean",
							"", "", "", "java.lang.String"), 167);
					setPhoneJoinPoint = factory.makeSJP("method-execution",
							factory.makeMethodSig("1", "setPhone",
							"com.galvevio.master.service.net.bean.GetPaperGroupScanCondResultBean$DataBean$TeacherStudentsBean$StudentBean",
							"java.lang.String", "phone", "", "void"), 171);
				}

				/**
				 * Real body of getPhone, reached through AjcClosure1.run. It is static and
				 * package-private so that separate class in this package can call it with the bean
				 * passed in explicitly.
				 */
				static final String getPhone_aroundBody0(StudentBean bean, JoinPoint point)
				{
					return bean.phone;
				}

				static final void setPhone_aroundBody2(StudentBean bean, String phone, JoinPoint point)
				{
					bean.phone = phone;
				}

				public long getId()
				{
					return id;
				}

				/**
				 * Builds a JoinPoint for this call and packs {this, point} in the order
				 * AjcClosure1 reads them. It returns whatever the advice yields, cast to String.
				 * It declares Throwable, so every caller must catch or declare it. Gson's
				 * reflective parsing writes the phone field directly and does not pass through
				 * here.
				 */
				public String getPhone() throws Throwable
				{
					JoinPoint point = Factory.makeJP(getPhoneJoinPoint, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, point};
					return (String) aspect.aroundJoinPoint(new GetPaperGroupScanCondResultBean$DataBean$TeacherStudentsBean$StudentBean$AjcClosure1(args)
							.linkClosureAndJoinPoint(69648));
				}

				public String getUsername()
				{
					return username;
				}

				public void setId(int id)
				{
					this.id = id;
				}

				/**
				 * Follows the getPhone pattern. The argument goes into the JoinPoint and into args
				 * at index 1, where AjcClosure3 expects it; if this order changes, the closure
				 * casts the wrong element.
				 */
				public void setPhone(String phone) throws Throwable
				{
					JoinPoint point = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, phone, point};
					aspect.aroundJoinPoint(new GetPaperGroupScanCondResultBean$DataBean$TeacherStudentsBean$StudentBean$AjcClosure3(args)
							.linkClosureAndJoinPoint(69648));
				}

				public void setUsername(String username)
				{
					this.username = username;
				}
			}


		}

		/**
		 * The fields are boxed Integers, so a missing uid, status or score arrives as null rather
		 * than 0, and unboxing it into an int throws NullPointerException.
		 */
		public static class StudentPapersBean
		{
			public static final int STATUS_HAS_HAND_IN_PAPER = 3;

			@Expose
			@SerializedName("uid")
			private Integer uid;
			@Expose
			@SerializedName("status")
			private Integer status;
			@Expose
			@SerializedName("score")
			private Integer score;
			@Expose
			@SerializedName("create_time")
			private String  createTime;
			@Expose
			@SerializedName("update_time")
			private String  updateTime;

			public String getCreateTime()
			{
				return createTime;
			}

			public Integer getScore()
			{
				return score;
			}

			public Integer getStatus()
			{
				return status;
			}

			public Integer getUid()
			{
				return uid;
			}

			public String getUpdateTime()
			{
				return updateTime;
			}

			public void setCreateTime(String createTime)
			{
				this.createTime = createTime;
			}

			public void setScore(Integer score)
			{
				this.score = score;
			}

			public void setStatus(Integer status)
			{
				this.status = status;
			}

			public void setUid(Integer uid)
			{
				this.uid = uid;
			}

			public void setUpdateTime(String updateTime)
			{
				this.updateTime = updateTime;
			}
		}
	}
}
