/*
 * A row in an expandable tree list. It holds an id and a parent id used for linking, a label, a
 * payload object, an icon resource and two int flags, plus parent and child references that
 * TreeHelper fills in. Depth and visibility are derived from the parent chain, and collapsing a
 * node collapses its whole subtree.
 */
package com.sybelio.teacher.module.treenode;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private String id;
    private String pId = "";
    private String name;
    private int level;
    private boolean expand = false;
    private int icon;
    private Node parent;
    private Object obj;
    /**
     * TreeHelper picks icons by this value: 0 follows expand state only, while any other value
     * gives childless nodes a right arrow.
     */
    private int contents;// 用来判断是否是章节
    private int tip;

    // 增加一个list来专门罗列该node的孩子
    private List<Node> children = new ArrayList<Node>();

    // 判断是否是leaf的方法，其实也就是判断children的长度
    public boolean isLeaf() {
        return children.size() == 0;
    }

    // parent level
    public int getLevel() {
        // Depth is recomputed by walking parents on each call: a root is 0, its child 1, a
        // grandchild 2; the level field is not read.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public Node() {
    }

    public Node(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    /**
     * isLeaf is stored in contents and isTip in tip; neither touches the children list, which
     * alone decides isLeaf().
     */
    public Node(String id, String pId, String name, Object obj, int isLeaf, int isTip) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.obj = obj;
        this.contents = isLeaf;
        this.tip = isTip;
    }

    public boolean isExpand() {
        return expand;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    // 折叠时同时折叠所有子节点
    public void setExpand(boolean expand) {
        // Expanding changes only this node, but collapsing recurses, so no descendant stays
        // expanded under a collapsed ancestor; this is what lets filterVisibleNode check only the
        // direct parent.
        this.expand = expand;
        if (!expand) {
            for (Node node : children) {
                node.setExpand(expand);
            }
        }
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    // 判断父节点是否展开
    public boolean isParentExpand() {
        // A root has no parent and gets false here; callers test isRoot separately.
        if (parent == null)
            return false;
        return parent.isExpand();
    }

    public boolean isRoot() {
        return (parent == null);
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getContents() {
        return contents;
    }

    public void setContents(int contents) {
        this.contents = contents;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }
}
