/*
 * Checks the home screen against the local rate service. On first start it saves six default
 * currencies with yuan as the base, typing converts every row to two decimals, and tapping a row
 * swaps the base. A failed fetch ends in a toast, and deleting a row removes its Bean. Expected
 * figures follow from the service's prices: at 709.86 yuan per 100 dollars, the dollar row shows
 * 14.09 for 100 yuan, and yuan shows 709.86 when 100 dollars is the base.
 */
package com.example.huilv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.huilv.activity.MainActivity;
import com.example.huilv.adapter.HuiLuAdapter;
import com.example.huilv.adapter.InsertAdapter;
import com.example.huilv.bean.Bean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MainActivityTest extends AppTest {

    /**
     * Overload of AppTest.rows that finds the home list by id.
     */
    private static List<String> rows(MainActivity home) {
        return rows((RecyclerView) home.findViewById(R.id.home_recycle));
    }

    @Test
    public void startSavesDefaultsAndListsThemAgainstTheBase() throws Exception {
        MainActivity home = startHome().get();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(6, DataSupport.findAll(Bean.class).size());
        assertEquals("人民币", text(home, R.id.home_id));
        assertEquals("CNY", text(home, R.id.home_suoxie));
        // Six Beans are saved, yet only five rows show, because the base currency has no row of
        // its own; an empty amount gives 0.00.
        assertEquals("[美元 USD 0.00, 欧元 EUR 0.00, 港币 HKD 0.00, 日元 JPY 0.00, 英镑 GBP 0.00]", rows(home).toString());
    }

    @Test
    public void typingConvertsEveryRowAndAnEmptyFieldCountsAsZero() throws Exception {
        MainActivity home = startHome().get();
        EditText amount = (EditText) home.findViewById(R.id.home_edit);
        amount.setText("100");
        assertEquals("[美元 USD 14.09, 欧元 EUR 12.10, 港币 HKD 109.64, 日元 JPY 2103.93, 英镑 GBP 10.52]",
                rows(home).toString());
        amount.setText("1");
        assertEquals("美元 USD 0.14", rows(home).get(0));
        amount.setText("");
        assertEquals("美元 USD 0.00", rows(home).get(0));
        amount.setText("12345678901");
        // 17391709.49 is what 123456789 gives at the same price (123456789 × 100 / 709.86), not
        // the eleven typed digits. So this pins that only the first nine digits are converted.
        assertEquals("美元 USD 17391709.49", rows(home).get(0));
    }

    @Test
    public void tappingARowMakesItTheBaseAndItStaysOnReturn() throws Exception {
        ActivityController<MainActivity> controller = startHome();
        MainActivity home = controller.get();
        ((EditText) home.findViewById(R.id.home_edit)).setText("100");
        tapRow((RecyclerView) home.findViewById(R.id.home_recycle), 0);
        assertEquals("美元", text(home, R.id.home_id));
        assertEquals("USD", text(home, R.id.home_suoxie));
        assertEquals("[人民币 CNY 709.86, 欧元 EUR 85.92, 港币 HKD 778.27, 日元 JPY 14934.99, 英镑 GBP 74.69]",
                rows(home).toString());
        // A pause and resume must not reset the base to yuan.
        controller.pause().resume();
        assertEquals("美元", text(home, R.id.home_id));
        assertEquals("人民币 CNY 709.86", rows(home).get(0));
    }

    @Test
    public void aFailedFetchClosesTheDialogAndSaysSoAndTypingBeforeItIsIgnored() throws Exception {
        // Stopping the server first makes the fetch fail. The amount typed before the fetch ends
        // must not replace the failure toast, and the loading dialog must still be dismissed.
        stopService();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.home_edit)).setText("5");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletingTheOldBaseKeepsItGoneAndARestartShowsTheNewBase() throws Exception {
        MainActivity home = startHome().get();
        SwipeRecyclerView recycle = (SwipeRecyclerView) home.findViewById(R.id.home_recycle);
        // Tapping row 0 makes the dollar the base and moves yuan into row 0, which is then swiped
        // open and deleted.
        tapRow(recycle, 0);
        rows(home);
        recycle.smoothOpenRightMenu(0);
        ArrayList<View> buttons = new ArrayList<>();
        recycle.getChildAt(0).findViewsWithText(buttons, "删除", View.FIND_VIEWS_WITH_TEXT);
        ((View) buttons.get(0).getParent()).performClick();
        assertEquals("[欧元 EUR 0.00, 港币 HKD 0.00, 日元 JPY 0.00, 英镑 GBP 0.00]", rows(home).toString());
        assertEquals(0, DataSupport.where("name = ?", "人民币").find(Bean.class).size());

        // A fresh start must keep the dollar as the base rather than fall back to yuan, whose
        // record is gone.
        home = startHome().get();
        assertEquals("美元", text(home, R.id.home_id));
        assertEquals("USD", text(home, R.id.home_suoxie));
        assertEquals("[欧元 EUR 0.00, 港币 HKD 0.00, 日元 JPY 0.00, 英镑 GBP 0.00]", rows(home).toString());
    }

    @Test
    public void macauAndThaiCurrenciesHaveTheirOwnCodes() {
        // Each adapter maps names to codes on its own, so both are checked for these two names.
        assertEquals("MOP", HuiLuAdapter.chicksuoxie("澳门元"));
        assertEquals("THB", HuiLuAdapter.chicksuoxie("泰国铢"));
        assertEquals("MOP", InsertAdapter.chicksuoxie("澳门元"));
        assertEquals("THB", InsertAdapter.chicksuoxie("泰国铢"));
    }
}
