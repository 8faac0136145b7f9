/*
 * Helpers for Robolectric tests that drive the real app: start brings up the stub server and
 * MainActivity, and settle and waitUntil run the main looper while background threads finish.
 * texts, withText and click find views by their text. start must come first in a test, because it
 * points the app at the stub server before MainActivity sends any request. click then settles, so
 * each following check sees the result of the click.
 */
package com.obnetra;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Starts the app as its launcher does, against the server replacement, and reads what its
 * screen shows.
 */
public class Screen {

    public static MainActivity start() {
        // Must run before the activity is built, because StubServer.start sets Constants.URL_BASE
        // and URL_PIC_BASE; it returns at once on later calls, so every test may call it.
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main thread until background work (server calls, images) has come back. */
    public static void settle() {
        // A fixed wait that checks no condition: 20 rounds of idling plus a 25 ms sleep come to
        // about half a second. A last idle runs work posted during the final sleep; anything
        // slower is missed, and waitUntil serves that case.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            pause(25);
        }
        ShadowLooper.idleMainLooper();
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        ShadowLooper.idleMainLooper();
        // Polls up to 200 times, 25 ms apart, for about 5 seconds. The condition is checked once
        // more after the loop, so a success during the last pause still counts.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            pause(25);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.call()) {
            throw new AssertionError("timed out waiting");
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Wrapped unchecked so callers need not declare InterruptedException.
            throw new IllegalStateException(e);
        }
    }

    /** The page shown in MainActivity's container. */
    public static Object current(MainActivity activity) {
        // Null when the container holds no fragment; callers cast the result to the screen they
        // expect.
        return activity.getSupportFragmentManager().findFragmentById(R.id.firstlevel_fragment_container);
    }

    /** The texts of the shown views, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view drops its whole subtree. The order is depth-first over the view
        // tree, which need not match on-screen position.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is the one given. */
    public static View withText(View root, String text) {
        // isShown also requires every ancestor to be visible, and the match is on the whole text.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when no shown view has the text; otherwise the first match in depth-first order
        // wins.
        return null;
    }

    public static void click(Activity activity, String text) {
        // If no shown view has this text, withText gives null and this line throws
        // NullPointerException.
        withText(activity.getWindow().getDecorView(), text).performClick();
        settle();
    }
}
