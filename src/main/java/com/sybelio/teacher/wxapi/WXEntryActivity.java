/*
 * Subclasses WXCallbackActivity without adding any members, so all of its behaviour comes from
 * that base class.
 */
package com.sybelio.teacher.wxapi;

import com.sybelio.library.share.weixin.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
