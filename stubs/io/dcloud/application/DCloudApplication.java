// Stand-in for the uni-app host. Its start calls onCreate on a new instance of each
// "hooksClass" in assets/dcloud_uniplugins.json.
package io.dcloud.application;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import io.dcloud.weex.AppHookProxy;

public class DCloudApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        try (InputStream in = getAssets().open("dcloud_uniplugins.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONArray plugins = JSON.parseObject(text).getJSONArray("nativePlugins");
            for (int i = 0; i < plugins.size(); i++) {
                String hooksClass = plugins.getJSONObject(i).getString("hooksClass");
                if (hooksClass != null) {
                    ((AppHookProxy) Class.forName(hooksClass).getDeclaredConstructor().newInstance())
                            .onCreate(this);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("uni-app plug-ins could not be started", e);
        }
    }
}
