/*
 * Exercises the settings menu opened from the home screen: its back arrow, the cache size label
 * and clearing, CacheUtil's unit choice, the feedback form and the about screen. Each test starts
 * the home screen first, so the rate service from AppTest must be running.
 */
package com.example.huilv;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.example.huilv.activity.FanKuiActivity;
import com.example.huilv.activity.GuanYuActivity;
import com.example.huilv.activity.MenuActivity;
import com.example.huilv.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuActivityTest extends AppTest {

    private static MenuActivity openMenu() throws Exception {
        return open(startHome().get(), R.id.menu, MenuActivity.class);
    }

    private static void cacheFile(String name, long length) throws Exception {
        // setLength makes a file of exactly that many bytes without writing any data, which gives
        // the cache a known size.
        RandomAccessFile file = new RandomAccessFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), "rw");
        file.setLength(length);
        file.close();
    }

    @Test
    public void menuOpensTheSettingsAndItsBackArrowClosesThem() throws Exception {
        MenuActivity menu = openMenu();
        back(menu);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        cacheFile("rates", 2048);
        MenuActivity menu = openMenu();
        // 2048 bytes divide once by 1024 to give 2, and the 0.## pattern drops the zero decimals,
        // giving 2KB.
        assertEquals("清理缓存(2KB)", text(menu, R.id.qingli_txt));
        click(menu, R.id.qingli);
        assertEquals("清理成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("清理缓存(0B)", text(menu, R.id.qingli_txt));
        // Clearing empties the folder but keeps it, so list() returns an empty array, not null.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
    }

    @Test
    public void cacheSizeTakesTheLargestUnitBelow1024() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        cacheFile("a", 500);
        assertEquals("500B", CacheUtil.getTotalCacheSize(context));
        // 500 + 1036 = 1536 bytes, and one division by 1024 gives 1.5.
        cacheFile("b", 1036);
        assertEquals("1.5KB", CacheUtil.getTotalCacheSize(context));
        new File(context.getCacheDir(), "c").mkdir();
        // This file sits in a subfolder, so the step also checks that sizes are summed
        // recursively. 1536 + 3 × 1024 × 1024 − 1536 is exactly 3 × 1024 × 1024, and two divisions
        // give 3.
        cacheFile("c/d", 3 * 1024 * 1024 - 1536);
        assertEquals("3MB", CacheUtil.getTotalCacheSize(context));
    }

    @Test
    public void feedbackRefusesEmptyTextAndHandsTextToAMailApp() throws Exception {
        FanKuiActivity fanKui = open(openMenu(), R.id.fankui, FanKuiActivity.class);
        click(fanKui, R.id.fankui_send);
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(fanKui.isFinishing());

        ((EditText) fanKui.findViewById(R.id.fankui_edit)).setText("汇率不准");
        click(fanKui, R.id.fankui_send);
        // The shadow records the mail intent instead of delivering it, so its action, URI and text
        // can be read back.
        Intent mail = shadowOf(fanKui).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("汇率不准", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(fanKui.isFinishing());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() throws Exception {
        GuanYuActivity guanYu = open(openMenu(), R.id.guanyu, GuanYuActivity.class);
        assertEquals("汇率", text(guanYu, R.id.guanyu_name));
        // 1.0 is the version name that the test build's package reports.
        assertEquals("版本 1.0", text(guanYu, R.id.guanyu_version));
    }
}
