/*
 * Drives the add-currency flow end to end against the local rate service. The list offered leaves
 * out the six saved names, and a row's flag loads. The chosen currency then appears converted on
 * the home screen and is no longer offered.
 */
package com.example.huilv;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.huilv.activity.InsertActivity;
import com.example.huilv.activity.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class InsertActivityTest extends AppTest {

    @Test
    public void addingACurrencyListsItOnTheHomeScreen() throws Exception {
        ActivityController<MainActivity> home = startHome();
        ((EditText) home.get().findViewById(R.id.home_edit)).setText("100");
        // The amount is typed before the insert screen opens, so the new row shows a non-zero
        // value on return.
        InsertActivity insert = open(home.get(), R.id.jia, InsertActivity.class);
        RecyclerView recycle = (RecyclerView) insert.findViewById(R.id.insert_recycle);
        List<String> offered = rows(recycle);
        assertEquals(15, offered.size());
        for (String kept : new String[]{"人民币", "美元", "欧元", "英镑", "港币", "日元"}) {
            assertFalse(offered.toString().contains(kept));
        }
        int korea = offered.indexOf("韩国元 KRW");
        assertTrue(korea >= 0);
        ImageView flag = (ImageView) recycle.getChildAt(korea).findViewById(R.id.item_img);
        waitFor(() -> flag.getDrawable() != null);
        assertNotNull(flag.getDrawable());

        // Home is paused before the tap and resumed after it, as in the real lifecycle, so the new
        // row reaches the list through the home screen's resume path.
        home.pause();
        tapRow(recycle, korea);
        assertTrue(insert.isFinishing());
        home.resume();
        List<String> rows = rows((RecyclerView) home.get().findViewById(R.id.home_recycle));
        assertTrue(rows.toString(), rows.contains("韩国元 KRW 20321.07"));

        assertFalse(rows((RecyclerView) open(home.get(), R.id.jia, InsertActivity.class).findViewById(R.id.insert_recycle)).contains("韩国元 KRW"));
    }
}
