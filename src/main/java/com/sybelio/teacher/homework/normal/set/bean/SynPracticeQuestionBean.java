package com.sybelio.teacher.homework.normal.set.bean;

/**
 * Card data for one practice paper.
 */
public class SynPracticeQuestionBean {
    public String packageId;//卷子ID
    public String packageName;//卷子名称
    public String packageIcon;//卷子图标链接
    public int packageStars;//卷子难度值
    /**
     * Bounds of the error-rate range. Units are not stated here.
     */
    public int minErrorRate;
    public int maxErrorRate;
    public int usedNum;//使用次数
    public int packageTime;//建议时长，单位为分钟
    public int packageNewCnt;//未做题量
    public String contentSubTypeName;//内容子类型名称
    public String type;//是否重做 PRACTICE-普通 RE_DO-重做
    public String packageEnName;
    public boolean isShowNew;//新标签，true-显示 false隐藏
    public String packageType;//卷子类型
    public QuestionBankBaseBean h5Params;//h5入参对象，外层为与H5交互参数
    //错误率高时显示红色火焰
    public boolean isHeightWrong;
}
