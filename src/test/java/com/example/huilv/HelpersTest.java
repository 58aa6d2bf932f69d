/*
 * Robolectric checks of three helpers outside any screen: reading an application meta-data entry,
 * loading an image from a URL into an ImageView, and binding Bean records to BeanAdapter rows.
 * Each test builds its own context or activity and needs no rate service, so the class does not
 * extend AppTest.
 */
package com.example.huilv;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.huilv.adapter.BeanAdapter;
import com.example.huilv.bao.AndroidManifestUtils;
import com.example.huilv.bao.ImageUtils;
import com.example.huilv.bean.Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void getMetaValueReadsAManifestEntry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // The meta-data Bundle is put on the app's own package info, which is then re-installed,
        // so the package manager hands it to getMetaValue.
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("CHANNEL", "store");
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals("store", AndroidManifestUtils.getMetaValue(context, "CHANNEL"));
        // A key absent from the bundle gives null rather than an empty string or an exception.
        assertNull(AndroidManifestUtils.getMetaValue(context, "MISSING"));
    }

    @Test
    public void showImageLoadsTheUrlIntoTheView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "flag.png");
        Files.copy(activity.getResources().openRawResource(R.mipmap.hanguo), file.toPath());
        final ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(48, 32));
        ImageUtils.showImage(activity, "file://" + file.getPath(), view);
        // Loading finishes after showImage returns, so the test runs the main looper through
        // waitFor, for up to four seconds, until a drawable appears.
        AppTest.waitFor(() -> view.getDrawable() != null);
        assertNotNull(view.getDrawable());
    }

    @Test
    public void beanAdapterShowsOneRowPerBean() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycle = new RecyclerView(activity);
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        recycle.setAdapter(new BeanAdapter(R.layout.item_home,
                Arrays.asList(new Bean("美元"), new Bean("欧元"), new Bean("日元"))));
        assertEquals(3, AppTest.rows(recycle).size());
    }
}
