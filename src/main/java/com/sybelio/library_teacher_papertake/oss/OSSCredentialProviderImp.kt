/*
 * Supplies the OSS SDK with temporary federation credentials by requesting a token from the math
 * paper service and copying its credentials into an OSSFederationToken. getFederationToken
 * subscribes to the request, lets the observer callbacks write into two local variables, then
 * either throws the stored failure message as a ClientException or builds the token from the
 * stored credentials.
 */
package com.sybelio.library_teacher_papertake.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library_teacher_papertake.bean.GetOssTokenResultBean
import com.sybelio.library_teacher_papertake.http.ApiHelper

class OSSCredentialProviderImp : OSSFederationCredentialProvider(){

    @Throws(ClientException::class)
    override fun getFederationToken(): OSSFederationToken? {
        var bean: GetOssTokenResultBean.DataBean.TokenInfoBean.CredentialsBean? = null
        var failMsg: String? = null
        ApiHelper.getMathPaperService().getOSSFederationToken()
            .subscribe(object : CommonObserver<GetOssTokenResultBean>(){
                override fun onFailure(errMsg: String) {
                    // Clears any stored credentials so a failure leaves no partial result behind.
                    bean = null
                    failMsg = errMsg

                }

                override fun onSuccess(t: GetOssTokenResultBean) {
                    // Walks data, then tokenInfo, then credentials; the innermost let's result
                    // becomes bean.
                    bean = t.let {
                        it.getData().let {
                            `i`->
                            `i`.getTokenInfo().let {
                                j-> j.getCredentials()
                            }
                        }
                    }
                }

            })
        // bean is read as soon as subscribe returns. If onFailure ran, a ClientException is thrown;
        // if no result has arrived yet, all four token fields are null.
        failMsg?.let { throw ClientException(it) }
        return OSSFederationToken(bean?.accessKeyId,bean?.accessKeySecret,bean?.securityToken, bean?.expiration)
    }

}
