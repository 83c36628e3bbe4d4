package com.sybelio.teacher_dubbing.constant;

public class TeacherDubbingConstants {

}
