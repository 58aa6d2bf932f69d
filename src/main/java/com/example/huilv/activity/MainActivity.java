/*
 * Shows a currency converter: one base currency at the top with an amount field, and a swipeable
 * list of the other saved currencies below. init seeds the LitePal table of saved currency names
 * and wires up the list, swipe-delete menu, row clicks and amount field. getData then fetches
 * rates through RxJava, filling list with every rate and list1 with only the saved ones. list1
 * keeps the base currency at index 0 and the rows at indices 1 onward, so row position p maps to
 * list1[p + 1]. onResume rebuilds list1 from the cached list when the saved set changes, and
 * onDestroy drops a pending request.
 */
package com.example.huilv.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.huilv.R;
import com.example.huilv.adapter.HuiLuAdapter;
import com.example.huilv.bean.Bean;
import com.example.huilv.bean.HuiLu;
import com.example.huilv.net.NetWorkManager;
import com.example.huilv.utils.RecyclerViewItemDecoration;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.jia)
    ImageView jia;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_img)
    ImageView homeImg;
    @BindView(R.id.home_suoxie)
    TextView homeSuoxie;
    @BindView(R.id.home_edit)
    EditText homeEdit;
    @BindView(R.id.home_id)
    TextView homeId;
    @BindView(R.id.home_relative)
    RelativeLayout homeRelative;
    @BindView(R.id.home_recycle)
    SwipeRecyclerView homeRecycle;
    /**
     * Every rate from the last successful reply, starting with a fixed entry; it is kept so
     * onResume can refilter without refetching.
     */
    private List<HuiLu.ResultBean.Data1Bean> list = new ArrayList<>();
    /**
     * The rates whose names are saved, in the order of list; index 0 is the base shown at the top,
     * and the rest back the adapter rows.
     */
    private List<HuiLu.ResultBean.Data1Bean> list1 = new ArrayList<>();
    private HuiLuAdapter adapter;
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnItemMenuClickListener mItemMenuClickListener;
    /**
     * Saved currency names read from the database; they decide which rates enter list1.
     */
    private List<Bean> listbean;
    private Context context;
    /**
     * Subscription of the latest rate request, disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_one);
        // Binding must follow setContentView so the annotated fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        context=this;
        init();
    }

    private void init() {
        // When the table is empty, six default names are saved so a first launch still shows rows.
        listbean = DataSupport.findAll(Bean.class);
        if (listbean.size() == 0) {
            listbean.add(new Bean("人民币"));
            listbean.add(new Bean("美元"));
            listbean.add(new Bean("欧元"));
            listbean.add(new Bean("英镑"));
            listbean.add(new Bean("港币"));
            listbean.add(new Bean("日元"));
            DataSupport.saveAll(listbean);
        }


        // Starts with no data; rows arrive from getData once the reply is in.
        adapter = new HuiLuAdapter(R.layout.item_home, null);
        homeRecycle.setLayoutManager(new LinearLayoutManager(this));

        mSwipeMenuCreator=new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                // One delete item on the right side of each row, 200 pixels wide.
                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setBackground(R.drawable.delete_shape)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setText("删除")
                        .setTextColor(Color.parseColor("#ffffff"))
                        .setWidth(200);

                rightMenu.addMenuItem(deleteItem);

            }
        };
        mItemMenuClickListener=new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                // Row position maps to list1[position + 1] because index 0 is the base; the saved
                // entry with that name is looked up and the first match is deleted.
                Bean bb = DataSupport.where("name = ?", list1.get(position+1).getName()).find(Bean.class).get(0);
                DataSupport.delete(Bean.class, bb.getId());

                // Re-running the onResume rebuild rereads the saved names and refilters the cached
                // list, so the deleted currency leaves the rows without a new request.
                onResume();
                Log.e("menu:",menuPosition+"");


            }
        };
        homeRecycle.setSwipeMenuCreator(mSwipeMenuCreator);
        homeRecycle.setOnItemMenuClickListener(mItemMenuClickListener);
        // Divider half a dip tall, converted to pixels by dip2px.
        homeRecycle.addItemDecoration(new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.hui), dip2px(this, 0.5f), 0, 0));
        homeRecycle.setAdapter(adapter);

        // Started after the adapter is attached so the reply can fill it directly.
        getData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Example: with list1 = [A, B, C], a click on row 1 picks C at index 2. C's buy
                // price becomes the adapter's base price, the swap gives [C, B, A], and the rows
                // become [B, A], with A now selectable as a row.
                String name = list1.get(position + 1).getName();
                String suoxie = HuiLuAdapter.chicksuoxie(name);

                int s = HuiLuAdapter.chick(name);
                homeImg.setImageResource(s);
                homeSuoxie.setText(suoxie);
                homeId.setText(name);


                adapter.setFBuyPri(list1.get(position + 1).getFBuyPri());
                Collections.swap(list1, 0, position + 1);
                adapter.setNewData(list1.subList(1, list1.size()));

                // Dropping focus fires the focus listener below, which hides the keyboard.
                homeEdit.clearFocus();

            }
        });
        //实时监控文本变化的监听器
        homeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("11111111111", "beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("11111111111", "onTextChanged");

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Until the first reply there are no rows; the reply reads the field itself.
                if (list1.size() == 0) {
                    return;
                }
                // An empty or all-blank field counts as amount 0. The field takes at most nine
                // digits, so any other text fits Integer.valueOf.
                if (homeEdit.getText().toString().trim().equals("")) {
                    adapter.setNum(0);
                    adapter.setNewData(list1.subList(1, list1.size()));
                } else {
                    Log.e("11111111111", "afterTextChanged");
                    adapter.setNum(Integer.valueOf(homeEdit.getText().toString().trim()));
                    adapter.setNewData(list1.subList(1, list1.size()));
                }
            }
        });

        //键盘消失监听
        homeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only loss of focus hides the keyboard; gaining focus leaves it to the system.
                if (!hasFocus) {
                    //没获得焦点即为失去焦点了
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    /**
     * Clears both lists and refetches the rates. The loading dialog closes on the reply or on an
     * error, which is also shown as a message.
     */
    private void getData() {
        // Cleared first so a repeated fetch does not append to the old entries.
        list.clear();
        list1.clear();
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .show();
        // The request runs on an I/O thread and results come back on the main thread, where the
        // views and adapter may be touched.
        NetWorkManager.getApi().getHuiLu()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuiLu>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HuiLu huiLu) {
                        // The dialog closes on any reply; a reply whose reason differs from the
                        // success text leaves both lists empty and shows no message.
                        dialog.dismiss();
                        if (huiLu.getReason().equals("SUCCESSED!")) {

                            // Fixed first entry with buy price "100"; the reply's entries follow
                            // it in a fixed order.
                            list.add(new HuiLu.ResultBean.Data1Bean("100", "人民币"));
                            list.add(huiLu.getResult().get(0).getData1());
                            list.add(huiLu.getResult().get(0).getData2());
                            list.add(huiLu.getResult().get(0).getData3());
                            list.add(huiLu.getResult().get(0).getData4());
                            list.add(huiLu.getResult().get(0).getData5());
                            list.add(huiLu.getResult().get(0).getData6());
                            list.add(huiLu.getResult().get(0).getData7());
                            list.add(huiLu.getResult().get(0).getData8());
                            list.add(huiLu.getResult().get(0).getData9());
                            list.add(huiLu.getResult().get(0).getData10());
                            list.add(huiLu.getResult().get(0).getData11());
                            list.add(huiLu.getResult().get(0).getData12());
                            list.add(huiLu.getResult().get(0).getData13());
                            list.add(huiLu.getResult().get(0).getData14());
                            list.add(huiLu.getResult().get(0).getData15());
                            list.add(huiLu.getResult().get(0).getData16());
                            list.add(huiLu.getResult().get(0).getData17());
                            list.add(huiLu.getResult().get(0).getData18());
                            list.add(huiLu.getResult().get(0).getData20());
                            list.add(huiLu.getResult().get(0).getData21());

                            // The outer loop over list keeps list1 in rate order, and a name saved
                            // twice would add the same rate twice. Example: if only the fixed
                            // entry's name and one other name are saved, list1 holds those two in
                            // list order, with the fixed entry as the base and one row.
                            for (HuiLu.ResultBean.Data1Bean l : list) {
                                for (Bean k : listbean) {
                                    if (l.getName().equals(k.getName())) {
                                        list1.add(l);
                                    }
                                }
                            }

                            // The base's buy price is what the adapter converts against; any
                            // amount typed before the reply arrived is applied too.
                            adapter.setFBuyPri(list1.get(0).getFBuyPri());
                            String amount = homeEdit.getText().toString().trim();
                            adapter.setNum(amount.equals("") ? 0 : Integer.valueOf(amount));
                            adapter.setNewData(list1.subList(1, list1.size()));

                            // The header shows the base: icon and abbreviation from the adapter's
                            // lookups, and the full name as text.
                            String name = list1.get(0).getName();
                            homeImg.setImageResource(HuiLuAdapter.chick(name));
                            homeSuoxie.setText(HuiLuAdapter.chicksuoxie(name));
                            homeId.setText(name);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the lists stay empty, so the text watcher and onResume skip
                        // their work.
                        dialog.dismiss();
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reread each time the screen returns, since another screen may have changed the saved
        // set.
        listbean = DataSupport.findAll(Bean.class);


        // list1 is empty until the first successful reply, so an early resume changes nothing.
        if (list1.size() != 0) {
            // The current base is kept at index 0, and the other saved currencies follow in the
            // order of list.
            HuiLu.ResultBean.Data1Bean l = list1.get(0);
            list1.clear();
            list1.add(l);

            // If every name was deleted, the defaults are saved again, as in init.
            if (listbean.size() == 0) {
                listbean.add(new Bean("人民币"));
                listbean.add(new Bean("美元"));
                listbean.add(new Bean("欧元"));
                listbean.add(new Bean("英镑"));
                listbean.add(new Bean("港币"));
                listbean.add(new Bean("日元"));
                DataSupport.saveAll(listbean);
            }
            // Same filter as in getData(), using the cached list, without the base.
            for (HuiLu.ResultBean.Data1Bean l1 : list) {
                for (Bean k : listbean) {
                    // Compared by reference, so the base object itself is skipped and not added
                    // twice.
                    if (l1 != l && l1.getName().equals(k.getName())) {
                        list1.add(l1);
                    }
                }
            }

            // Same adapter and header update as after a reply, applied to the rebuilt list.
            adapter.setFBuyPri(list1.get(0).getFBuyPri());
            String amount = homeEdit.getText().toString().trim();
            adapter.setNum(amount.equals("") ? 0 : Integer.valueOf(amount));
            adapter.setNewData(list1.subList(1, list1.size()));

            String name = list1.get(0).getName();
            String suoxie = HuiLuAdapter.chicksuoxie(name);

            int s = HuiLuAdapter.chick(name);
            homeImg.setImageResource(s);
            homeSuoxie.setText(suoxie);
            homeId.setText(name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reply that comes after the screen is gone is dropped.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 0.5 dp at density 3.0 gives 1.5
     * + 0.5 = 2 px, and at density 1.0 it gives 1 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @OnClick({R.id.menu, R.id.jia, R.id.home_relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu:
                startActivity(new Intent(this, MenuActivity.class));
                break;
            case R.id.jia:
                // The full rate list, base entry included, goes to the add screen as an ArrayList
                // extra.
                startActivity(new Intent(this, InsertActivity.class).putExtra("list", (ArrayList) list));
                break;
            // Clicks on the header area are accepted but do nothing.
            case R.id.home_relative:
                break;
        }
    }
}
