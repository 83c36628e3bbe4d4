/*
 * Builds the request parameters for one student's vacation homework report, identified by a
 * collection id and a student id.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherVocationHomeworkStudentReportApiParameter implements ApiParameter {
    
    private String collectionId;
    
    private String studentId;

    public TeacherVocationHomeworkStudentReportApiParameter(String collectionId,String studentId) {
        this.collectionId = collectionId;
        this.studentId = studentId;
    }

    @Override
    public ApiParamMap buildParameter() {

        ApiParamMap paramMap = new ApiParamMap();
        
        // Both keys are added every time, in this order, with the values taken unchanged from the
        // constructor and no emptiness check.
        paramMap.put("collection_id", new ApiParamMap.ParamData(collectionId, true));
        
        paramMap.put("student_id", new ApiParamMap.ParamData(studentId, true));

        return paramMap;
    }

}
