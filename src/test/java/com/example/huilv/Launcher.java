package com.example.huilv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does (the README's start command; the plain test run leaves it out):
 * the stand-in rate service runs on a local port, the manifest's launcher activity starts, the
 * amount given with -Damount is typed in, and what the home screen shows is printed.
 */
public class Launcher extends AppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the manifest which activity launches, so the main screen isn't named here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        final RecyclerView recycle = (RecyclerView) home.findViewById(R.id.home_recycle);
        waitFor(() -> recycle.getAdapter().getItemCount() > 0);
        // Typed only after rows arrive; without -Damount the field stays as the screen set it.
        if (System.getProperty("amount") != null) {
            ((EditText) home.findViewById(R.id.home_edit)).setText(System.getProperty("amount"));
        }
        // Prints the base name, code and amount on one line, then one line a row.
        System.out.println(text(home, R.id.home_id) + " " + text(home, R.id.home_suoxie) + " "
                + text(home, R.id.home_edit));
        for (String row : rows(recycle)) {
            System.out.println(row);
        }
    }
}
