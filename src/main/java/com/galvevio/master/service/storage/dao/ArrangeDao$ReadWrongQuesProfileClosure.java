/*
 * Packs the arguments of a wrong-question profile read so an around advice can run that read
 * later. Its run method unpacks the stored state and calls ArrangeDao.readWrongQuesProfile.
 */
package com.galvevio.master.service.storage.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeDao$ReadWrongQuesProfileClosure extends AroundClosure {
    public ArrangeDao$ReadWrongQuesProfileClosure(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) throws Throwable {
        // The slot order must match the array built in findPaperGroupWrongQuesProfileRealmBean:
        // instance, paperId, groupId, teamId, join point. The args parameter is not read.
        Object[] state = this.state;
        ArrangeDao arrangeDao = (ArrangeDao) state[0];
        String paperId = (String) state[1];
        String groupId = (String) state[2];
        String teamId = (String) state[3];
        JoinPoint proceedingJoinPoint = (JoinPoint) state[4];
        return ArrangeDao.readWrongQuesProfile(arrangeDao, paperId, groupId, teamId, proceedingJoinPoint);
    }
}
