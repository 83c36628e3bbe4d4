/*
 * Converts scrawl track points into the nodes bean of an upload-answer mark, and counts how many
 * scrawls carry a mark id of 0, which isLocalMark treats as a local mark.
 */
package com.galvevio.master.module.main.screen.solutionprocess.utils;

import com.galvevio.master.module.main.screen.solutionprocess.ScrawlBean;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;

import java.util.ArrayList;
import java.util.List;

public class DataUtil
{
	/**
	 * Copies each point's normalizedX and normalizedY into a new node, keeping input order; a null
	 * or empty list still yields a bean with an empty, non-null node list.
	 */
	public static StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean generateNodesDataBean(List<ScrawlBean.TrackPoint> trackPoints)
	{
		StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean nodesDataBean = new StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean();
		List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean> nodesBeans = new ArrayList<>();
		if (trackPoints != null)
		{
			for (ScrawlBean.TrackPoint trackPoint : trackPoints)
			{
				StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean nodesBean = new StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean(
						trackPoint.normalizedX,
						trackPoint.normalizedY
				);
				nodesBeans.add(nodesBean);
			}
		}
		nodesDataBean.setNodes(nodesBeans);
		return nodesDataBean;
	}

	/**
	 * Returns 0 for a null or empty list; for example, mark ids 0, 5, 0 give 2.
	 */
	public static int getLocalMarkCount(List<ScrawlBean> scrawlBeans)
	{
		int num = 0;
		if (scrawlBeans != null)
		{
			for (ScrawlBean scrawlBean : scrawlBeans)
			{
				if (isLocalMark(scrawlBean.getUploadAnswerMarkId()))
				{
					num++;
				}
			}
		}
		return num;
	}

	public static boolean isLocalMark(int id)
	{
		return id == 0;
	}
}
