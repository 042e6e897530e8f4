// Stand-in for the Taobao sign-in SDK: no real account, no network.
package com.ali.auth.third.login;

import android.app.Activity;
import android.content.Intent;

import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.callback.LogoutCallback;

public class LoginService {
    private Session session;
    private LoginCallback pendingLogin;

    public void auth(LoginCallback callback) {
        pendingLogin = callback;
    }

    /**
     * The authorization page's result: RESULT_OK with the session's fields as extras signs that user
     * in; any other result fails the login with that code.
     */
    public void onAuthResult(int resultCode, Intent data) {
        LoginCallback callback = pendingLogin;
        if (callback == null) {
            return;
        }
        pendingLogin = null;
        if (resultCode != Activity.RESULT_OK) {
            callback.onFailure(resultCode, "authorization not completed");
            return;
        }
        Session signedIn = new Session();
        signedIn.nick = data.getStringExtra("nick");
        signedIn.avatarUrl = data.getStringExtra("avatarUrl");
        signedIn.openId = data.getStringExtra("openId");
        signedIn.openSid = data.getStringExtra("openSid");
        signedIn.topAccessToken = data.getStringExtra("topAccessToken");
        signedIn.topAuthCode = data.getStringExtra("topAuthCode");
        signedIn.topExpireTime = data.getStringExtra("topExpireTime");
        session = signedIn;
        callback.onSuccess(signedIn);
    }

    public void logout(LogoutCallback callback) {
        if (session == null) {
            callback.onFailure(1, "nobody is signed in");
            return;
        }
        session = null;
        callback.onSuccess();
    }

    public boolean checkSessionValid() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }
}
