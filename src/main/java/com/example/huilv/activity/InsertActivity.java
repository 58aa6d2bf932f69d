/*
 * Offers the currencies the user has not saved yet. onCreate copies the intent's list, keeping
 * each row whose name has no Bean record, and shows that copy through an InsertAdapter. A tap
 * saves that row's name as a new Bean and finishes, so the screen that started this one can show
 * it on return.
 */
package com.example.huilv.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.huilv.R;
import com.example.huilv.adapter.InsertAdapter;
import com.example.huilv.bean.Bean;
import com.example.huilv.bean.HuiLu;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Add-currency screen: lists the rows that the home screen hands over in the extra "list", less
 * those already saved as Bean records. Tapping one saves it and closes the screen.
 */
public class InsertActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final List<HuiLu.ResultBean.Data1Bean> list = new ArrayList<>();
        // The extra arrives as a Serializable list, so the cast is unchecked; Data1Bean implements
        // Serializable so it can make this trip.
        for (HuiLu.ResultBean.Data1Bean l : (List<HuiLu.ResultBean.Data1Bean>) getIntent().getSerializableExtra("list")) {
            // This runs one query per offered row. Names already saved, such as the home screen's
            // defaults, are left out.
            if (DataSupport.where("name = ?", l.getName()).find(Bean.class).size() == 0) {
                list.add(l);
            }
        }
        InsertAdapter adapter = new InsertAdapter(R.layout.item_home, list);
        RecyclerView insertRecycle = findViewById(R.id.insert_recycle);
        insertRecycle.setLayoutManager(new LinearLayoutManager(this));
        insertRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // position indexes the filtered list, which is the same list the adapter shows, so
                // the saved name matches the tapped row.
                new Bean(list.get(position).getName()).save();
                finish();
            }
        });
    }
}
