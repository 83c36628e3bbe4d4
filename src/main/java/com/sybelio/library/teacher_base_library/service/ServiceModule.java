/*
 * Names of the service modules as string constants; interface fields are implicitly public static
 * final.
 */
package com.sybelio.library.teacher_base_library.service;

public interface ServiceModule {

    String MIDDLE_MODULE = "middle_module";
    String SSZ_MODULE = "ssz_module";
    String MAIN_MODULE = "main_module";
    String USER_MODULE = "user_module";
    String STATISTICS_MODULE = "statistics_module";
    String SENSOR_MODULE = "sensor_module";

}
