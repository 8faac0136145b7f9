package com.obnetra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: runs the app in its host, Robolectric, against the server replacement,
 * and prints what the screen shows, top to bottom. README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity activity = Screen.start();
        System.out.println("---- screen of " + activity.getClass().getSimpleName() + " ----");
        for (String text : Screen.texts(activity)) {
            System.out.println(text);
        }
    }
}
