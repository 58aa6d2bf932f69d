package com.example.huilv;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.huilv.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ratesvc.RateServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test with the stand-in rate service on a local port, as the app's host would, and
 * drives the screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private HttpServer server;

    @Before
    public void startService() throws Exception {
        server = RateServer.start();
        // Set before any screen starts, since the API client reads this property each time it is
        // built.
        System.setProperty("huilv.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopService() {
        // Stops at once with no grace period; a test may call this early to make fetches fail.
        server.stop(0);
    }

    /** Starts the home screen and waits for its rows. */
    static ActivityController<MainActivity> startHome() throws InterruptedException {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        final RecyclerView rows = (RecyclerView) home.get().findViewById(R.id.home_recycle);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Runs the main looper until done holds, for at most four seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 20 ms give the four-second cap; it returns without failing, so the
        // caller's assertion reports a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    static void idle() {
        // Runs the tasks posted to the main thread so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view, then lets the click debouncer enable clicks again. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the view with the given id and starts the screen that the tap asks for. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Builds the screen from the same intent so its extras, such as the add screen's list,
        // reach it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the list out and gives each row as "name code amount". */
    static List<String> rows(RecyclerView recycle) {
        // A RecyclerView creates its children only on layout; rows below 2000 px are not counted.
        recycle.measure(0, 0);
        recycle.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycle.getChildCount(); i++) {
            View row = recycle.getChildAt(i);
            // trim drops the trailing space left when a field is empty.
            rows.add((((TextView) row.findViewById(R.id.item_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.item_suoxie)).getText() + " "
                    + ((TextView) row.findViewById(R.id.item_text)).getText()).trim());
        }
        return rows;
    }

    /** Lays the list out and taps the row's own view, which a swipe layout may wrap. */
    static void tapRow(RecyclerView recycle, int position) {
        rows(recycle);
        ((View) recycle.getChildAt(position).findViewById(R.id.item_img).getParent()).performClick();
    }

    /** Taps the toolbar's back arrow. */
    static void back(Activity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton in the toolbar; the navigation arrow is one.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }
}
