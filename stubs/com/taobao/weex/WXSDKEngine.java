// Stand-in for the Weex engine. Keeps module classes by name.
package com.taobao.weex;

import android.content.Intent;
import android.text.TextUtils;

import com.taobao.weex.common.WXException;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    static final Map<String, Class<? extends DestroyableModule>> modules = new HashMap<>();

    public static void registerModule(String moduleName, Class<? extends DestroyableModule> moduleClass)
            throws WXException {
        if (TextUtils.isEmpty(moduleName) || moduleClass == null) {
            throw new WXException("Invalid module: " + moduleName);
        }
        modules.put(moduleName, moduleClass);
    }

    /**
     * A module that a page creates on first use and destroys with the page.
     */
    public abstract static class DestroyableModule {
        public WXSDKInstance mWXSDKInstance;

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        public abstract void destroy();
    }
}
