/*
 * Reads a test's statistics from the reply's newExamStatistics member into a
 * MockPaperStatisticsData, stored through setData and read with getData. The error code is 0, or
 * 2002 if parsing throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 随身课堂测试
 */
public class TeacherStatisticsListApiResponseData extends YQZYApiResponseData {

	private MockPaperStatisticsData paperStatistics;
	
	public static TeacherStatisticsListApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherStatisticsListApiResponseData apiResponse = new TeacherStatisticsListApiResponseData();
		try {
			JSONObject object = new JSONObject(rawData);
			// optString returns the nested object's JSON text, or an empty string when the key is
			// missing. Gson maps that empty string to null while the code stays 0.
			MockPaperStatisticsData statisticsData = GsonUtils.getGsson().fromJson(object.optString("newExamStatistics"), MockPaperStatisticsData.class);
			apiResponse.setData(statisticsData);
			apiResponse.setErrorCode(0);
		
		} catch (Exception e) {
			e.printStackTrace();
			apiResponse.setErrorCode(2002);
		}
		return apiResponse;
	}
	
	public MockPaperStatisticsData getData() {
		return paperStatistics;
	}

	
	public void setData(MockPaperStatisticsData paperStatistics) {
		this.paperStatistics = paperStatistics;
	}
}
