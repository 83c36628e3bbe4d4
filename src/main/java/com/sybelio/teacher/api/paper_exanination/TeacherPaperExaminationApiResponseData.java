/*
 * Wraps a paper examination response. parseRawData deserializes the JSON body into a
 * TeacherPaperExaminationEntity with Gson, then stores the raw text, the entity's message and the
 * entity on a new instance with error code 0. A Gson or message-read failure yields code 2002 with
 * no entity, and input that fails Utils.isStrValid yields null.
 */
package com.sybelio.teacher.api.paper_exanination;

import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherPaperExaminationApiResponseData extends YQZYApiResponseData {
    private TeacherPaperExaminationEntity data;
    private String message;

    public static TeacherPaperExaminationApiResponseData parseRawData( final String rawData ){
        if(!Utils.isStrValid(rawData)){
            return null;
        }

        TeacherPaperExaminationApiResponseData resultData = new TeacherPaperExaminationApiResponseData();

        try {
            final TeacherPaperExaminationEntity data = GsonUtils.getGsson().fromJson( rawData, TeacherPaperExaminationEntity.class );
            // If Gson returns null, this throws, so the catch records 2002 before the raw data is
            // stored.
            final String message = data.getMessage();
            resultData.setRawData( rawData );
            resultData.setMessage( message );
            resultData.setData( data );
            resultData.setErrorCode( 0 );
        } catch ( Exception e ){
            e.printStackTrace();
            resultData.setErrorCode( 2002 );
        }
        return resultData;
    }

    public TeacherPaperExaminationEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(TeacherPaperExaminationEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
