/*
 * SchoolInfo.setRegion uses this closure with state {info, region, join point}; run casts the
 * three entries, calls setRegionImpl and returns null, since the setter has no value to give back.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class ProfileBeanSchoolInfoSetRegionClosure extends AroundClosure{
    public ProfileBeanSchoolInfoSetRegionClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        ProfileBean.SchoolInfo.setRegionImpl((com.galvevio.master.service.net.bean.ProfileBean.SchoolInfo) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
