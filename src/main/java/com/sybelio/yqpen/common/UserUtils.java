/*
 * Looks up page data held by the BBPenDataManager singleton: it finds the pen user bound to a page
 * string, tests a page against supplier regex rules, and says whether a page type needs user
 * information.
 */
package com.sybelio.yqpen.common;

import com.sybelio.yqpen.bean.YQPenCardRules;
import com.sybelio.yqpen.bean.YQPenPenUser;
import com.sybelio.yqpen.update.BBPenDataManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserUtils {

    //验证正则表达式
    private static boolean matchesRegex(String content, String roll){
        Pattern p = Pattern.compile(roll);//通过Pattern的complie()方法生成
        Matcher m = p.matcher(content);//通过Pattern的matcher()方法生成
        //返回是否匹配
        return m.matches();
    }
    //获取页面学生信息
    public static YQPenPenUser getUser(String page){
        // Returns the first user whose page equals the argument exactly, and null when the list is
        // null, empty or has no match.
        List<YQPenPenUser> users = BBPenDataManager.getInstance().getPageList();
        if (users == null || users.size() == 0){
            return null;
        }
        for (int i = 0; i < users.size(); i++){
            if (users.get(i).getPage().equals(page)){
                return users.get(i);
            }
        }
        return null;
    }

    //是否是TQL唯一码
    public static boolean isTQLUniquePage(String page){
        List<YQPenCardRules> rules = BBPenDataManager.getInstance().getTQLPageList();
        if (rules == null || rules.size() == 0){
            return false;
        }
        for (int i = 0; i < rules.size(); i++){
            YQPenCardRules rule = rules.get(i);
            // Only the first rule whose supplier occurs anywhere inside the page is tried. Its
            // regex must match the whole page, not a substring. Later rules are never consulted,
            // even when that match fails.
            if (page.contains(rule.getSupplier())){
                return matchesRegex(page, rule.getRoll());
            }
        }
        return false;
    }

    //是否需要用户信息
    public static boolean needUserInfo(int pageType){
        if (pageType == YQPenConstant.typeOne){
            return true;
        }

        return false;
    }
}
