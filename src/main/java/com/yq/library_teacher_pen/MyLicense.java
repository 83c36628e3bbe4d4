package com.yq.library_teacher_pen;

/**
 * The TSD pen SDK's licence, handed to the SDK through TeacherYQPenImpl.getTSDBytes(). The licence
 * file is not part of this source, so there is none: the SDK's licence check refuses the pen.
 */
public class MyLicense {

    public static byte[] getBytes() {
        return new byte[0];
    }
}
