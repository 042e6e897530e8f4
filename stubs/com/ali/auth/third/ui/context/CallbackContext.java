// Stand-in for the Taobao sign-in SDK: no real account, no network.
package com.ali.auth.third.ui.context;

import android.content.Intent;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.login.LoginService;

public class CallbackContext {
    /** The request code that the authorization page answers with. */
    public static final int REQUEST_CODE = 1001;

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            MemberSDK.getService(LoginService.class).onAuthResult(resultCode, data);
        }
    }
}
