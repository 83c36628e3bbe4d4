/*
 * Plain holder for one group row with its id, name, minimum, an enable flag and the related
 * AssignRangeBean.
 */
package com.sybelio.teacher.bean;

public class GroupDrutionBean {
    
    public int groupId;
    public String groupMin;
    public String groupName;
    /**
     * The constructor always overwrites the default true with its fifth argument, Aenable.
     */
    public boolean enable = true; //禁用选择
    public AssignRangeBean assignRangeBean; //选择列表数据
    
    public GroupDrutionBean(int groupId, String groupName, String groupMin, boolean aLlenable, boolean Aenable, AssignRangeBean assignRangeBean ) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupMin = groupMin;
        this.enable = Aenable;
        this.assignRangeBean = assignRangeBean;
    }
}
