/*
 * Builds one activity and replays a semicolon-separated list of calls on it by reflection,
 * printing each call and every Android log line to standard output. When the calls property is
 * absent, it runs only initSdk.
 */
package com.hz.Android.DesertPixelShot62.handzone;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays Unity's part: calls on the activity each call of -Dcalls="initSdk; payGoods 2; ...", in order. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() throws Exception {
        // Sends log lines to standard output as they are written, so the SDK and Unity messages
        // appear between the printed calls.
        ShadowLog.stream = System.out;
        HandZoneSingleSdkUnity activity = Robolectric.buildActivity(HandZoneSingleSdkUnity.class).setup().get();
        for (String call : System.getProperty("calls", "initSdk").split(";")) {
            String[] words = call.trim().split(" +");
            for (Method method : HandZoneSingleSdkUnity.class.getMethods()) {
                // Methods are matched by name and argument count only. A call that matches nothing
                // is skipped without a word, and every overload with that count runs.
                if (!method.getName().equals(words[0]) || method.getParameterCount() != words.length - 1) continue;
                Object[] args = new Object[words.length - 1];
                for (int i = 0; i < args.length; i++) {
                    // int parameters are parsed with Integer.valueOf and all others get the word
                    // as a String, so "payGoods 2" calls payGoods(2) and a word that is not a
                    // number throws NumberFormatException.
                    args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
                }
                System.out.println("Unity calls " + call.trim());
                method.invoke(activity, args);
            }
        }
    }
}
