/*
 * Wraps a teacher to-do list response. parseRawData deserializes the JSON body into a
 * TeacherExamTodoListEntity with Gson, then copies the raw text, the entity's message and the
 * entity onto a new instance with error code 0. A parse failure gives an instance with code 2002
 * and no entity, and a string that fails Utils.isStrValid gives null.
 */
package com.sybelio.teacher.api.paper_exanination;

import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherO2OTodoTaskListApiResponseData extends YQZYApiResponseData {
    private TeacherExamTodoListEntity data;
    private String message;

    public static TeacherO2OTodoTaskListApiResponseData parseRawData( final String rawData ){
        if(!Utils.isStrValid(rawData)){
            return null;
        }

        TeacherO2OTodoTaskListApiResponseData resultData = new TeacherO2OTodoTaskListApiResponseData();

        try {
            final TeacherExamTodoListEntity data = GsonUtils.getGsson().fromJson( rawData, TeacherExamTodoListEntity.class );
            // If Gson returns null, this call throws, and the catch records 2002 before the raw
            // data or entity is set.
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

    public TeacherExamTodoListEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(TeacherExamTodoListEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
