/*
 * Wraps a paper-status response and turns its single integer status into boolean checks for
 * deleted, invalid, unfinished, grading and graded states.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class GetPaperStatusBean extends ResultBean
{
	@SerializedName("data")
	private StatusBean data;

	public StatusBean getStatusBean()
	{
		return data;
	}

	public void setStatusBean(StatusBean data)
	{
		this.data = data;
	}

	public static class StatusBean
	{
		/**
		 * 试卷已删除
		 */
		private static final int STATUS_DELETE = -1;
		/**
		 * 不存在
		 */
		private static final int STATUS_NOT_EXIT = 0;
		/**
		 * 未测试
		 */
		private static final int STATUS_NO_FINISH_1 = 1;
		/**
		 * 未测试
		 */
		private static final int STATUS_NO_FINISH_2 = 2;
		/**
		 * 等待批改
		 */
		private static final int STATUS_GRADING_3 = 3;
		/**
		 * 等待批改
		 */
		private static final int STATUS_GRADING_4 = 4;
		/**
		 * 批改完成
		 */
		private static final int STATUS_FINISHED = 5;
		@SerializedName("status")
		private int status;

		public int getStatus()
		{
			return status;
		}

		public boolean isDelete()
		{
			return status == STATUS_DELETE;
		}

		public boolean isGrading()
		{
			return status == STATUS_GRADING_3 || status == STATUS_GRADING_4;
		}

		/**
		 * Any value of 5 or more counts as graded, so an unlisted 6 would also return true.
		 */
		public boolean isGradingOver()
		{
			return status >= STATUS_FINISHED;
		}

		/**
		 * True for 0 and for every negative value, so a deleted paper (-1) is both isDelete and
		 * isInvalid. A missing "status" key leaves 0, which also reads as invalid.
		 */
		public boolean isInvalid()
		{
			return status <= STATUS_NOT_EXIT;
		}

		public boolean isNoFinish()
		{
			return status == STATUS_NO_FINISH_1 || status == STATUS_NO_FINISH_2;
		}

		public void setStatus(int status)
		{
			this.status = status;
		}
	}
}
