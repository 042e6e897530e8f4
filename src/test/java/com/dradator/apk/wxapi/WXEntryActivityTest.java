/*
 * Checks, under Robolectric, that each Weixin callback activity can be resolved by an explicit
 * Intent naming package com.dradator.apk and that activity's class, is exported so another app may
 * start it, and is already finishing once it has been set up.
 */
package com.dradator.apk.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void weixinCallbackResolvesByNameStartsAndFinishes() {
        assertLaunchedByWeixin(WXEntryActivity.class);
    }

    @Test
    public void weixinPayCallbackResolvesByNameStartsAndFinishes() {
        assertLaunchedByWeixin(WXPayEntryActivity.class);
    }

    private static void assertLaunchedByWeixin(Class<? extends Activity> activityClass) {
        Intent intent = new Intent().setComponent(new ComponentName("com.dradator.apk", activityClass.getName()));
        // resolveActivity reads the merged manifest; if the activity is not declared there, info
        // is null and the next line throws a NullPointerException rather than failing the
        // assertion.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertTrue(info.activityInfo.exported);
        // setup runs create, start and resume, so isFinishing is true only if the activity called
        // finish during one of those steps.
        assertTrue(Robolectric.buildActivity(activityClass, intent).setup().get().isFinishing());
    }
}
