// Stand-in for the Taobao sign-in SDK: no real account, no network.
package com.ali.auth.third.core.callback;

public interface InitResultCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
