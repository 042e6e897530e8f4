/*
 * Replays a script of calls against the taobaologin module on one Weex page, printing each line,
 * every reply and every Intent the page started. A line is a command word, optional further words,
 * then optional JSON options from its first brace. destroy and authResult stand for page events,
 * and any other word names a module method. The script path comes from the system property calls,
 * with example/calls.txt as the default, and the one page instance persists from line to line.
 */
package com.quanovex.uni_quanovex_taobao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The README's example, which the plain test run skips: plays the uni-app page. */
@RunWith(RobolectricTestRunner.class)
public class TaobaoExample {
    @Test
    public void run() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WXSDKInstance instance = new WXSDKInstance(page);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            int brace = line.indexOf('{');
            // Only the text before the brace is split, so spaces inside the JSON never become
            // words; for example, authResult -1 {"nick":"n"} gives the words authResult and -1.
            String[] words = (brace < 0 ? line : line.substring(0, brace)).trim().split(" +");
            // A blank line, or one starting with a brace, trims to an empty string, which splits
            // into a single empty word, so it is skipped.
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            // A line without a brace passes null options straight to the module method.
            JSONObject options = brace < 0 ? null : JSON.parseObject(line.substring(brace));
            if (words[0].equals("destroy")) {
                instance.onActivityDestroy();
            } else if (words[0].equals("authResult")) {
                Intent data = new Intent();
                // authResult needs JSON options; without a brace, options is null and this loop
                // throws.
                for (String key : options.keySet()) {
                    data.putExtra(key, options.getString(key));
                }
                // The second word is the result code, such as -1 for RESULT_OK. It is sent with
                // the sign-in SDK's request code, as the authorization page would answer.
                instance.onActivityResult(CallbackContext.REQUEST_CODE, Integer.parseInt(words[1]), data);
            } else {
                instance.callModuleMethod("taobaologin", words[0], options,
                        reply -> System.out.println("  reply " + JSON.toJSONString(reply)));
            }
            // Drains the page's queue of started Intents, so each one is printed once, under the
            // line that caused it.
            for (Intent opened; (opened = shadowOf(page).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + opened.toUri(0));
            }
        }
    }
}
