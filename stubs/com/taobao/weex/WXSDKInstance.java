// Stand-in for the Weex engine. One page: creates the registered modules that its script
// calls, calls their @JSMethod methods as the JS bridge does, hands them activity results and
// destroys them with the page.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class WXSDKInstance {
    private final Context context;
    private final Map<String, WXSDKEngine.DestroyableModule> modules = new LinkedHashMap<>();

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Each parameter of the method gets the callback, or else the options. */
    public void callModuleMethod(String moduleName, String methodName, JSONObject options,
            JSCallback callback) throws ReflectiveOperationException {
        WXSDKEngine.DestroyableModule module = modules.get(moduleName);
        if (module == null) {
            Class<? extends WXSDKEngine.DestroyableModule> moduleClass = WXSDKEngine.modules.get(moduleName);
            if (moduleClass == null) {
                throw new ClassNotFoundException("No module registered as " + moduleName);
            }
            module = moduleClass.getDeclaredConstructor().newInstance();
            module.mWXSDKInstance = this;
            modules.put(moduleName, module);
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(JSMethod.class)) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    args[i] = types[i] == JSCallback.class ? callback : options;
                }
                method.invoke(module, args);
                return;
            }
        }
        throw new NoSuchMethodException("No @JSMethod " + methodName + " in module " + moduleName);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WXSDKEngine.DestroyableModule module : modules.values()) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onActivityDestroy() {
        for (WXSDKEngine.DestroyableModule module : modules.values()) {
            module.destroy();
        }
        modules.clear();
    }
}
