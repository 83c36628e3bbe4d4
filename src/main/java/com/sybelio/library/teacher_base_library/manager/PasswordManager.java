/*
 * Encrypts and decrypts strings with AES under a key kept as hex text in preferences. The
 * constructor loads the key, or generates and saves one if none is stored. It then hands the key
 * to AES.setPassword before getEncrypt or getDecrypt run. modifyPasswordKey uses getEncrypt to
 * move a stored login password from its plain key to an encrypted key.
 */
package com.sybelio.library.teacher_base_library.manager;

import android.content.Context;

import com.sybelio.utils.AES;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class PasswordManager {
    private static PasswordManager instance;
    private static final String FILE_SUFFIX_ABC = ".abc";
    private static final String ROLE_STUDENT = "student";

    private String aesKey;

    public static PasswordManager getInstance() {
        if (null == instance) {
            return new PasswordManager(ContextProvider.getApplicationContext());
        } else {
            return instance;
        }
    }

    private PasswordManager(Context context) {
        // An empty result means no key has been stored yet, and the next lines create one.
        aesKey = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_teacher", "");
        if (Utils.isStringEmpty(aesKey)) {
            byte[] data = AES.genKey();
            aesKey =AES.parseByte2HexStr(data);
            // The key is saved so that later instances and app runs reuse it and can decrypt
            // values written earlier.
            SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_teacher", aesKey);
        }
        AES.setPassword(aesKey);
    }


    public String getDecrypt(String value) {
        try {
            if (Utils.isStringEmpty(value)) {
                return "";
            }
            return AES.decode(value);
        } catch (Exception e) {
            e.printStackTrace();
            // On a decode failure the input comes back unchanged, so callers cannot tell an
            // undecodable value from a decrypted one.
            return value;
        }
    }

    public String getEncrypt(String value) {
        try {
            if (Utils.isStringEmpty(value)) {
                return "";
            }
            return AES.encode(value);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * 修改登录保存的密码的储存方式
     */
    public void modifyPasswordKey() {
        // Acts only when the plain key exists and holds a non-empty value. An empty value leaves
        // the plain key in place.
        if (SharedPreferencesManager.hasKey("shared_preferences_set", "shared_preferences_login_pwd")) {
            String value = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_login_pwd", "");
            if (!Utils.isStringEmpty(value)) {
                SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_login_pwd_encrypt", getEncrypt(value));
                // The plain key is removed only after the encrypted copy has been written.
                SharedPreferencesManager.remove("shared_preferences_set", "shared_preferences_login_pwd");
            }
        }
    }

}
