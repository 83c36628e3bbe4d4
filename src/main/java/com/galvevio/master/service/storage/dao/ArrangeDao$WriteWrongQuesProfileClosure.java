/*
 * Packs the arguments of a wrong-question profile write so an around advice can run it later. Its
 * run method unpacks six state slots and calls ArrangeDao.writeWrongQuesProfile.
 */
package com.galvevio.master.service.storage.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeDao$WriteWrongQuesProfileClosure extends AroundClosure {
    public ArrangeDao$WriteWrongQuesProfileClosure(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) throws Throwable {
        // The slots follow updatePaperGroupWrongQuesProfileRealmBean's array, with jsonCode at
        // index 4 and the join point at 5. The method returns null because the write yields no
        // value.
        Object[] state = this.state;
        ArrangeDao arrangeDao = (ArrangeDao) state[0];
        String paperId = (String) state[1];
        String groupId = (String) state[2];
        String teamId = (String) state[3];
        String jsonCode = (String) state[4];
        JoinPoint proceedingJoinPoint = (JoinPoint) state[5];
        ArrangeDao.writeWrongQuesProfile(arrangeDao, paperId, groupId, teamId, jsonCode, proceedingJoinPoint);
        return null;
    }
}
