/*
 * Holds int event codes as public constants, each named after its value, for other code to compare
 * against. They are neither grouped nor sorted, and several names share one value through a "_2"
 * suffix.
 */
package com.sybelio.library.teacher_base_library.manager;

/**
 * These are static final primitives with constant initializers, so the compiler copies their
 * values into every class that reads them. A changed value here takes effect in those classes only
 * after they are recompiled too.
 */
public class EventMessageData {
    public static final int EVENT_1087 = 1087;
    public static final int EVENT_5052 = 5052;
    public static final int EVENT_1026 = 1026;
    public static final int EVENT_1088 = 1088;
    public static final int EVENT_5053 = 5053;
    public static final int EVENT_1027 = 1027;
    public static final int EVENT_1090 = 1090;
    public static final int EVENT_5054 = 5054;
    public static final int EVENT_1028 = 1028;
    public static final int EVENT_1091 = 1091;
    public static final int EVENT_5055 = 5055;
    public static final int EVENT_1029 = 1029;
    public static final int EVENT_2003 = 2003;//分享给好友，重新同步
    /**
     * This nine-digit value still fits in an int, whose maximum is 2147483647, so it needs no
     * long.
     */
    public static final int EVENT_202008034 = 202008034;//常规仿成绩展示
    public static final int EVENT_1025 = 1025;
    public static final int EVENT_1068 = 1068;//班级创建
    public static final int EVENT_2001 = 2001;//成功领取红包
    public static final int EVENT_1031 = 1031;
    public static final int EVENT_2002 = 2002;//打开h5页面失败
    public static final int EVENT_1032 = 1032;
    public static final int EVENT_2004 = 2004;
    public static final int EVENT_1033 = 1033;
    public static final int EVENT_6001 = 6001;//刷新外语系统工作流状态
    public static final int EVENT_1034 = 1034;
    public static final int EVENT_5002 = 5002;
    public static final int EVENT_1035 = 1035;
    public static final int EVENT_5003 = 5003;
    public static final int EVENT_1036 = 1036;
    public static final int EVENT_5004 = 5004;
    public static final int EVENT_1037 = 1037;
    public static final int EVENT_5005 = 5005;
    public static final int EVENT_1038 = 1038;
    public static final int EVENT_5006 = 5006;
    public static final int EVENT_1039 = 1039;
    public static final int EVENT_5007 = 5007;
    public static final int EVENT_1040 = 1040;
    public static final int EVENT_5008 = 5008;
    public static final int EVENT_1041 = 1041;
    public static final int EVENT_5009 = 5009;
    public static final int EVENT_1042 = 1042;
    public static final int EVENT_5010 = 5010;
    public static final int EVENT_1043 = 1043;
    public static final int EVENT_5011 = 5011;
    public static final int EVENT_1044 = 1044;
    public static final int EVENT_5012 = 5012;
    public static final int EVENT_1045 = 1045;
    public static final int EVENT_5013 = 5013;
    public static final int EVENT_1046 = 1046;
    public static final int EVENT_5014 = 5014;
    public static final int EVENT_1047 = 1047;
    public static final int EVENT_5015 = 5015;
    public static final int EVENT_1048 = 1048;
    public static final int EVENT_5016 = 5016;
    public static final int EVENT_1049 = 1049;
    public static final int EVENT_5017 = 5017;
    public static final int EVENT_1050 = 1050;
    /**
     * No constant holds 5018 to 5020, 5028 to 5030 or 5044, nor 1010, 1022 or 1030. Nothing
     * enforces unique values, so check the whole list before adding a code.
     */
    public static final int EVENT_5021 = 5021;
    public static final int EVENT_1001 = 1001;
    public static final int EVENT_1051 = 1051;
    public static final int EVENT_5022 = 5022;
    public static final int EVENT_1002 = 1002;
    public static final int EVENT_1052 = 1052;
    public static final int EVENT_5023 = 5023;
    public static final int EVENT_1003 = 1003;
    public static final int EVENT_1053 = 1053;
    public static final int EVENT_5024 = 5024;
    public static final int EVENT_1004 = 1004;
    public static final int EVENT_1054 = 1054;
    public static final int EVENT_5025 = 5025;
    public static final int EVENT_1005 = 1005;
    public static final int EVENT_1055 = 1055;
    public static final int EVENT_5026 = 5026;
    public static final int EVENT_1006 = 1006;
    public static final int EVENT_1056 = 1056;
    public static final int EVENT_5027 = 5027;
    public static final int EVENT_1007 = 1007;
    public static final int EVENT_1057 = 1057;
    public static final int EVENT_5031 = 5031;
    public static final int EVENT_1008 = 1008;
    public static final int EVENT_1058 = 1058;
    public static final int EVENT_5032 = 5032;
    public static final int EVENT_1009 = 1009;
    public static final int EVENT_1059 = 1059;
    public static final int EVENT_5033 = 5033;
    public static final int EVENT_1011 = 1011;
    public static final int EVENT_1060 = 1060;
    public static final int EVENT_5034 = 5034;
    public static final int EVENT_1012 = 1012;
    public static final int EVENT_1061 = 1061;
    public static final int EVENT_5035 = 5035;
    public static final int EVENT_1013 = 1013;
    public static final int EVENT_1062 = 1062;
    public static final int EVENT_5036 = 5036;
    public static final int EVENT_1014 = 1014;
    public static final int EVENT_1063 = 1063;
    public static final int EVENT_5037 = 5037;
    public static final int EVENT_1015 = 1015;
    public static final int EVENT_1064 = 1064;
    public static final int EVENT_5038 = 5038;
    public static final int EVENT_1016 = 1016;
    public static final int EVENT_1065 = 1065;
    public static final int EVENT_5039 = 5039;
    public static final int EVENT_1017 = 1017;
    /**
     * Has the same value as EVENT_1063, so any check by value cannot tell which name was meant. A
     * switch cannot list both as case labels, because Java rejects duplicate case constants.
     */
    public static final int EVENT_1063_2 = 1063;
    public static final int EVENT_5040 = 5040;
    /**
     * Equal to EVENT_1014, with the same limits as EVENT_1063_2.
     */
    public static final int EVENT_1014_2 = 1014;
    public static final int EVENT_1066 = 1066;
    public static final int EVENT_5041 = 5041;
    /**
     * Equal to EVENT_1015.
     */
    public static final int EVENT_1015_2 = 1015;
    public static final int EVENT_1067 = 1067;
    public static final int EVENT_5042 = 5042;
    /**
     * Equal to EVENT_1016.
     */
    public static final int EVENT_1016_2 = 1016;
    public static final int EVENT_1072 = 1072;
    public static final int EVENT_5043 = 5043;

    /**
     * EVENT_1017_2 equals EVENT_1017, and EVENT_1068_2 below equals EVENT_1068 (class creation),
     * so any comparison by value treats each pair as one event.
     */
    public static final int EVENT_1017_2 = 1017;
    public static final int EVENT_1068_2 = 1068;
    //微短录             查看作业内容暴露
    public static final int EVENT_5045 = 5045;
    public static final int EVENT_1018 = 1018;
    public static final int EVENT_1069 = 1069;
    public static final int EVENT_5046 = 5046;
    public static final int EVENT_1019 = 1019;
    public static final int EVENT_1070 = 1070;
    public static final int EVENT_5047 = 5047;
    public static final int EVENT_1020 = 1020;
    public static final int EVENT_1071 = 1071;
    public static final int EVENT_5048 = 5048;
    public static final int EVENT_1021 = 1021;
    public static final int EVENT_1084 = 1084;
    public static final int EVENT_5049 = 5049;
    public static final int EVENT_1023 = 1023;
    public static final int EVENT_1085 = 1085;
    public static final int EVENT_5050 = 5050;
    public static final int EVENT_1024 = 1024;
    public static final int EVENT_1086 = 1086;
    //微短录             发送语音点评暴露
    public static final int EVENT_5051 = 5051;
}
