/*
 * Helpers that drive the app under Robolectric the way a user would, running the main looper after
 * each action so posted work and fragment transactions settle before the next step. startStandIn
 * must run before launch or open, because the activities build request addresses from
 * PlaylistActivity.apiBaseUrl as they run. Network responses arrive on other threads, so checks on
 * loaded data go through waitFor rather than a single idle.
 */
package com.fennevik.englishlearning.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.learnenglishwithvideos.R;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.YouTubeStandIn;

/** Runs the app as its user does: launched from the launcher, moved through by taps. */
public class AppTestSupport {

    /** Starts the YouTube Data API stand-in on a free port and points the app at it. */
    public static YouTubeStandIn startStandIn() throws IOException {
        YouTubeStandIn standIn = new YouTubeStandIn(0);
        // A static field, so every activity built afterwards in this JVM uses this address until
        // it is set again.
        PlaylistActivity.apiBaseUrl = "http://127.0.0.1:" + standIn.port() + "/youtube/v3";
        return standIn;
    }

    public static MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as responses arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds. The looper runs each round, so a response
        // posted to the main thread gets delivered. The final assert fails the test if the
        // condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps a home item and returns the intent it started, or null when none started. */
    public static Intent tapHomeItem(MainActivity activity, int group, int child) {
        ExpandableListView list = activity.findViewById(R.id.lvExp);
        // Converts group and child into the flat position the list uses, which counts group rows
        // and the children of expanded groups. For example, with both groups expanded and three
        // children in group 0, group 1's first child is at 5: group 0 at 0, its children at 1 to
        // 3, group 1 at 4.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // Goes through ExpandableListView's own click handling, so the child click listener runs
        // as it would for a tap.
        list.performItemClick(null, position, 0);
        // Returns null when the tap started nothing and consumes the intent, so a second call does
        // not return it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen that an intent of the app asks for, as far as resumed and visible. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early when the intent names a different screen from the one expected, instead of
        // quietly building the wrong class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void showTab(MainActivity activity, int buttonId) {
        // performClick reaches the shared tab listener; the idle call then lets the committed
        // replace take effect.
        activity.findViewById(buttonId).performClick();
        idle();
    }

    /** Long-presses a row with a finger: down on it, held past the long-press time, then up. */
    public static void longPress(ListView list, int position) {
        // getChildAt counts only the rows on screen, so the adapter position is shifted by the
        // first visible one; a row scrolled out of view gives null.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves the looper's clock to twice the long-press timeout so the pending long-press check
        // fires while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        // The release comes after the long press was handled, and onItemLongClick returned true,
        // so the list does not also treat the release as a click.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Presses a button of the dialog on screen. */
    public static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idled so the button's handler and the dialog's dismissal run before the caller checks
        // any results.
        idle();
    }
}
