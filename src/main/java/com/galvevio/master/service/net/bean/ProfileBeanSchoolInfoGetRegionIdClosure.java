/*
 * SchoolInfo.getRegionId uses this closure with state {info, join point}; run casts both entries
 * from state, not from its args parameter, and returns getRegionIdImpl's result.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class ProfileBeanSchoolInfoGetRegionIdClosure extends AroundClosure{
    public ProfileBeanSchoolInfoGetRegionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return ProfileBean.SchoolInfo.getRegionIdImpl((com.galvevio.master.service.net.bean.ProfileBean.SchoolInfo) state[0], (org.aspectj.lang.JoinPoint) state[1]
        );
    }
}
