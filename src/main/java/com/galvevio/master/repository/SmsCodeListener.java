/*
 * Pulls a verification code out of an incoming SMS body and passes it to the callback.
 */
package com.galvevio.master.repository;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.galvevio.base.callback.ValueCallback2;

class SmsCodeListener implements ValueCallback2<SmsRecord> {

    final ValueCallback2 callback;
    final AccountManager manager;

    SmsCodeListener(AccountManager manager, ValueCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void accept(SmsRecord smsRecord) {
        // The body must be non-null because the matcher is built from it.
        final String str = smsRecord.getBody();
        // Only messages mentioning both the verification code and the app name are considered
        Pattern pattern = Pattern.compile("(验证码[a-zA-Z0-9_，\\u4e00-\\u9fa5]{0,}云帆)|(云帆[a-zA-Z0-9_，\\u4e00-\\u9fa5]{0,}验证码)");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            // Takes the first run of five letters or digits anywhere in the body, so a longer
            // number yields its first five characters. For example, "ab 123456" gives "12345".
            Matcher codeMatcher = Pattern.compile("[a-zA-Z0-9]{5}").matcher(str);
            if (codeMatcher.find()) {
                if (callback != null) {
                    callback.accept(codeMatcher.group(0));
                }
            }
        }
    }
}
