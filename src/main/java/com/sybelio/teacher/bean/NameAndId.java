/*
 * A tree node with a name, an id, a type, a child list, a selection flag and a linktype number.
 * Name, id and type are set only by the constructor, since no setters exist for them.
 */
package com.sybelio.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class NameAndId {

    private String name = "";
    private String id = "";
    private String type = "";
    /**
     * childs starts as an empty list, so getChilds can be appended to right away. setChilds may
     * replace it with null, and getChilds then returns that null.
     */
    private List<NameAndId> childs = new ArrayList<NameAndId>();

    private boolean selected = false;
    private int linktype = 0;

    public NameAndId(String name, String id, String type) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public List<NameAndId> getChilds() {
        return childs;
    }

    public void setChilds(List<NameAndId> childs) {
        this.childs = childs;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getLinktype() {
        return linktype;
    }

    public void setLinktype(int linktype) {
        this.linktype = linktype;
    }
}
