/*
 * Parses a students-status reply by mapping the whole JSON text onto TeacherHomeworkFinishInfo,
 * with no check of a result field. The parsed info is wrapped with error code 0, or error code
 * 2002 is set when Gson throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherHomeworkFinishInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class WinterVacationStudentsStatusApiResponseData extends YQZYApiResponseData {

    private TeacherHomeworkFinishInfo finishInfo;

    public static WinterVacationStudentsStatusApiResponseData parseRawData(String rawData){
        // Blank or invalid text returns null instead of a response, so callers must check for
        // null.
        if(!Utils.isStrValid(rawData)){
            return null;
        }

        WinterVacationStudentsStatusApiResponseData responseData = new WinterVacationStudentsStatusApiResponseData();
        try{
            TeacherHomeworkFinishInfo finishInfo = GsonUtils.getGsson().fromJson
                    (rawData, TeacherHomeworkFinishInfo.class);
            responseData.setmFinishInfo(finishInfo);
            // Code 0 is set whenever Gson does not throw, even if the parsed value is null.
            responseData.setErrorCode(0);
        }catch (Exception ex) {
            ex.printStackTrace();
            responseData.setErrorCode(2002);
        }

        return responseData;
    }

    public TeacherHomeworkFinishInfo getmFinishInfo() {
        return finishInfo;
    }

    public void setmFinishInfo(TeacherHomeworkFinishInfo finishInfo) {
        this.finishInfo = finishInfo;
    }

}
