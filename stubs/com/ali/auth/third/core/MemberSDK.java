// Stand-in for the Taobao sign-in SDK: no real account, no network.
package com.ali.auth.third.core;

import android.content.Context;

import com.ali.auth.third.core.callback.InitResultCallback;
import com.ali.auth.third.login.LoginService;

public class MemberSDK {
    private static LoginService loginService;

    public static void init(Context context, InitResultCallback callback) {
        loginService = new LoginService();
        callback.onSuccess();
    }

    public static <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(loginService);
    }
}
