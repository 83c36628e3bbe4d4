/*
 * Builds and maintains Node trees for the expandable list. Source objects are read by reflection,
 * and fields marked with the TreeNode annotations supply id, parent id, label, payload and two int
 * flags. Nodes are linked by comparing each pair's id with the other's parent id. They are then
 * flattened depth-first from the roots, expanding the first levels. filterVisibleNode later picks
 * rows whose parent is expanded and refreshes their icons. Nodes are changed in place, so returned
 * lists share objects with their input.
 */
package com.sybelio.teacher.module.treenode;

import android.util.Log;

import com.sybelio.teacher.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TreeHelper {
    /**
     * 将数据data2进行封装树的形式
     * @param datas2
     * @return
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    
    public static <T> List<Node> convetData2NodeAndTree(List<T> datas2)
            throws IllegalArgumentException, IllegalAccessException {
        // 配置每个node中的参数的信息
        List<Node> nodes = new ArrayList<Node>();
        // 输入的是一个object，但是可以用getclass中的getDeclaredFields方法
        for (T t : datas2) {
            // 得到object中的反射对象
            Class<? extends Object> clazz = t.getClass();
            // 得到Object对象中属性数组，通过Field可以得到属性值，属性类型，属性命名
            Field[] fields = clazz.getDeclaredFields();
            // These defaults stay when no annotated field is found: empty ids, null label and
            // payload, and -1 flags.
            String id = "";
            String pid = "";
            String label = null;
            Object o = null;

            int isTip = -1;
            int isLeaf = -1;
            for (Field field : fields) {
                // 判断是否有该属性不能只根据名字去判断，已经来做好申明是否是规定的标签
                if (field.getAnnotation(TreeNodeId.class) != null) {
                    // 只有获取到了正确的标签，才能对相应的属性值进行设置查看
                    field.setAccessible(true);
                    // String concatenation turns a null value into the text "null" and a number
                    // into its digits, so ids of any type are compared as strings.
                    id = field.get(t) + "";
                    Log.e("id", id);
                }
                if (field.getAnnotation(TreeNodePid.class) != null) {
                    field.setAccessible(true);
                    pid = field.get(t) + "";
                }
                if (field.getAnnotation(TreeNodeLabel.class) != null) {
                    field.setAccessible(true);
                    // The label field must hold a String or null, or this cast throws
                    // ClassCastException.
                    label = (String) field.get(t);
                    Log.e("label", label + "");
                }
                if (field.getAnnotation(TreeNodeObj.class) != null) {
                    field.setAccessible(true);
                    o = field.get(t);
                    Log.e("obj", o + "");
                }
                if (field.getAnnotation(TreeNodeIsChapter.class) != null) {
                    field.setAccessible(true);
                    // getInt needs a primitive field that widens to int, such as int, short or
                    // char; other types throw IllegalArgumentException.
                    isLeaf = field.getInt(t);
                    Log.e("contents", isLeaf + "");
                }
                if (field.getAnnotation(TreeNodeTip.class) != null) {
                    field.setAccessible(true);
                     isTip = field.getInt(t);
                    Log.e("contents", isTip + "");
                }
                // 得到了所有属性，就没必要继续遍历了
                if (!id.equals("") && !pid.equals("") && label != null
                        && o != null && isLeaf != -1 && isTip !=-1)
                 {
                    // The scan stops early only when every value differs from its default; a null
                    // payload or a flag that really is -1 just lets it run through all fields.
                    break;
                }
            }
            // 在配置了每一个node的基本信息之后，用得到的信息初始化这个node
            Node node = new Node(id, pid, label, o, isLeaf, isTip);
            nodes.add(node);
        }
        // 根据id和pid设置父子节点
        for (int i = 0; i < nodes.size(); i++) {
            // Each pair is compared once in both directions, so a child may come before or after
            // its parent. Example: A(id 1, pid 0) and B(id 2, pid 1), in either order, make B a
            // child of A. Duplicate ids attach a child to every match, and its parent reference
            // ends at the match handled last.
            Node m = nodes.get(i);
            for (int j = i + 1; j < nodes.size(); j++) {
                // 里面的循环表示把自己的id与其他的pid比较，把自己的pid与其他id相比较
                Node n = nodes.get(j);
                if (n.getpId().equals(m.getId())) {
                    // 判断j的parent是不是i
                    m.getChildren().add(n);
                    n.setParent(m);
                } else if (n.getId().equals(m.getpId())) {
                    n.getChildren().add(m);
                    m.setParent(n);
                }
            }
        }
        // 判断所有元素，加载相应的图标，所有的点一开始用new的方法产生出来，虽是没有expand
        for (Node node : nodes) {
            // No node has been expanded yet, so these icons show the collapsed state.
            updateNodeIcon(node);
        }
        return nodes;
    }

    /**
     * Extracts the same values as convetData2NodeAndTree, but without logging or linking, so every
     * node is a root with no children.
     */
    public static <T> List<Node> convetData2NormalNode(List<T> datas2)
            throws IllegalArgumentException, IllegalAccessException {
        // 配置每个node中的参数的信息
        List<Node> nodes = new ArrayList<Node>();
        // 输入的是一个object，但是可以用getclass中的getDeclaredFields方法
        for (T t : datas2) {
            // 得到object中的反射对象
            Class<? extends Object> clazz = t.getClass();
            // 得到Object对象中属性数组，通过Field可以得到属性值，属性类型，属性命名
            Field[] fields = clazz.getDeclaredFields();
            String id = "";
            String pid = "";
            String label = null;
            Object o = null;

            int isTip = -1;
            int isLeaf = -1;
            for (Field field : fields) {
                // 判断是否有该属性不能只根据名字去判断，已经来做好申明是否是规定的标签
                if (field.getAnnotation(TreeNodeId.class) != null) {
                    // 只有获取到了正确的标签，才能对相应的属性值进行设置查看
                    field.setAccessible(true);
                    id = field.get(t) + "";
                }
                if (field.getAnnotation(TreeNodePid.class) != null) {
                    field.setAccessible(true);
                    pid = field.get(t) + "";
                }
                if (field.getAnnotation(TreeNodeLabel.class) != null) {
                    field.setAccessible(true);
                    label = (String) field.get(t);
                }
                if (field.getAnnotation(TreeNodeObj.class) != null) {
                    field.setAccessible(true);
                    o = field.get(t);
                }
                if (field.getAnnotation(TreeNodeIsChapter.class) != null) {
                    field.setAccessible(true);
                    isLeaf = field.getInt(t);
                }
                if (field.getAnnotation(TreeNodeTip.class) != null) {
                    field.setAccessible(true);
                     isTip = field.getInt(t);
                }
                // 得到了所有属性，就没必要继续遍历了
                if (!id.equals("") && !pid.equals("") && label != null
                        && o != null && isLeaf != -1 && isTip !=-1)
                 {
                    break;
                }
            }
            // 在配置了每一个node的基本信息之后，用得到的信息初始化这个node
            Node node = new Node(id, pid, label, o, isLeaf, isTip);
            nodes.add(node);
        }
        // With no children and nothing expanded, nodes with contents 0 get the down arrow and all
        // others the right arrow.
        for (Node node : nodes) {
            updateNodeIcon(node);
        }
        return nodes;
    }

    /**
     * 经过处理后的所有node中，过滤出可见的node
     * 
     * @param noder
     * @return
     */
    public static List<Node> filterVisibleNode(List<Node> noder) {
        // Input order is kept. Icons are refreshed here because expand state may have changed
        // since the nodes were built.
        List<Node> visibleNode = new ArrayList<Node>();
        // 父节点展开时，自己就显示出来
        for (Node node : noder) {
            if (node.isRoot() || node.isParentExpand()) {
                // 只有root或者父节点展开时返回为true
                updateNodeIcon(node);
                visibleNode.add(node);
            }
        }
        return visibleNode;
    }

    /**
     * Any node without a parent reference counts, including one whose parent id matched no other
     * node's id.
     */
    private static List<Node> getRootNodes(List<Node> nodes) {
        List<Node> rootNodes = new ArrayList<Node>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                rootNodes.add(node);
            }
        }
        return rootNodes;

    }

    /**
     * 将已有的nodes组成树并按树状结构排序
     * 
     * @param nodes
     * @param expandLevel
     * @return
     */
    public static <T> List<Node> getExistNodes(List<Node> nodes, int expandLevel) {
        // Relinks existing nodes through getTreeNode, which skips children already present by id,
        // so repeat calls do not duplicate children; expandLevel works as in getSortedNodes.
        List<Node> sortnodes = new ArrayList<Node>();
        // 在得到了所有的本层次的list之后，在这个函数里面递归的调用
        for (Node root : getRootNodes(getTreeNode(nodes))) {
            // 拿到根节点之后，因为是从根节点开始编排树状结构，所以第一次默认层次是1
            addChild(sortnodes, root, expandLevel, 1);
        }
        return sortnodes;

    }

    /**
     * 通过对应的data2封装nodes成一个完整的树
     * 
     * @param datas
     * @param expandLevel
     * @return
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     */
    public static <T> List<Node> getSortedNodes(List<T> datas, int expandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        // Returns nodes in pre-order. With expandLevel 1, roots at level 1 are expanded and their
        // children at level 2 keep their state; with 0, nothing is expanded.
        List<Node> sortnodes = new ArrayList<Node>();
        // 在得到了所有的本层次的list之后，在这个函数里面递归的调用
        for (Node root : getRootNodes(convetData2NodeAndTree(datas))) {
            // 拿到根节点之后，因为是从根节点开始编排树状结构，所以第一次默认层次是1
            addChild(sortnodes, root, expandLevel, 1);
        }
        return sortnodes;

    }

    /**
     * 从node开始递归加入它及其所有子孙节点 这里的sortnodes仅仅是为了在递归调用时可以传递参数
     * 
     * @param sortnodes
     * @param node
     */

    private static void addChild(List<Node> sortnodes, Node node,
            int expandLevel, int currentLevel) {
        // Adding the node before its children gives pre-order. Nodes at currentLevel up to
        // expandLevel are expanded; deeper ones are left as they are, not collapsed.
        sortnodes.add(node);
        // 控制展开几层
        if (expandLevel >= currentLevel) {
            node.setExpand(true);
        }
        if (node.isLeaf()) {

            return;

        }

        for (int i = 0; i < node.getChildren().size(); i++) {

            addChild(sortnodes, node.getChildren().get(i), expandLevel,
                    currentLevel + 1);

        }

    }

    /**
     * 设置node节点中的图标，根据展开和扩展
     * 
     * @param node
     */
    private static void updateNodeIcon(Node node) {
        // For contents 0 the icon follows expand state alone, whether or not there are children:
        // up arrow when expanded, down arrow when collapsed. For any other value, a childless node
        // gets the right arrow and a node with children gets up or down by expand state.
        if (node.getContents() == 0) {
            if (node.getChildren().size() > 0 && node.isExpand())
                node.setIcon(R.drawable.teacher_arrow_blue_up);
            else if (node.getChildren().size() > 0 && !node.isExpand())
                node.setIcon(R.drawable.teacher_down_arrow);
            else if (node.getChildren().size() == 0 && !node.isExpand())
                node.setIcon(R.drawable.teacher_down_arrow);
            else if (node.getChildren().size() == 0 && node.isExpand())
                node.setIcon(R.drawable.teacher_arrow_blue_up);
            else
                node.setIcon(R.drawable.teacher_arrow_right);
        } else {
            if (node.getChildren().size() > 0 && node.isExpand())
                node.setIcon(R.drawable.teacher_arrow_blue_up);
            else if (node.getChildren().size() > 0 && !node.isExpand())
                node.setIcon(R.drawable.teacher_down_arrow);
            else
                node.setIcon(R.drawable.teacher_arrow_right);
        }
    }

    /**
     * 获得树状列表
     * 
     * @param nodes
     * @return
     */

    public static List<Node> getTreeNode(List<Node> nodes) {
        // 根据id和pid设置父子节点，已存在的子节点不重复添加
        for (int i = 0; i < nodes.size(); i++) {
            Node m = nodes.get(i);
            for (int j = i + 1; j < nodes.size(); j++) {
                // 里面的循环表示把自己的id与其他的pid比较，把自己的pid与其他id相比较
                Node n = nodes.get(j);

                // Unlike the conversion step, a child whose id is already in the parent's list is
                // not added again, and its parent reference is left unchanged.
                if (n.getpId().equals(m.getId())) {
                    // 判断j的parent是不是i
                    if(!isChildNodeSame(m.getChildren(), n)){
                        m.getChildren().add(n);
                        n.setParent(m);
                    }
                } else if (n.getId().equals(m.getpId())) {
                    if(!isChildNodeSame(n.getChildren(), m)){
                        n.getChildren().add(m);
                        m.setParent(n);
                    }
                }
            }
        }

        return nodes;

    }
    
    /**
     * 判断添加的树结构是否已经存在
     * @return true 存在
     */
    public static boolean isChildNodeSame(List<Node> nodes , Node node){
        // Matching is by id string, not object identity; a null or empty list never contains the
        // node.
        if(nodes == null || nodes.size() == 0){
            return false;
        }
        
        for(int i = 0;i < nodes.size();i++){
            if(nodes.get(i).getId().equals(node.getId())){
                return true;
            }
        }
        return false;
    }

}
