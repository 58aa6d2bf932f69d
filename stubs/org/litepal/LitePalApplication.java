/*
 * Stand-in for LitePal's application class (LitePal is not served by any registry here): it hands
 * the app's Context to the DataSupport stand-in.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * Gives null before onCreate has run; LitePal throws at that point instead.
     */
    public static Context getContext() {
        return context;
    }
}
