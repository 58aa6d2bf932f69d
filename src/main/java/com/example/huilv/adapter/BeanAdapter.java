/*
 * Binds a list of Bean items to a draggable list with the given row layout; convert sets no views,
 * so each row shows only what the layout holds.
 */
package com.example.huilv.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.huilv.bean.Bean;

import java.util.List;

public class BeanAdapter extends BaseItemDraggableAdapter<Bean, BaseViewHolder> {
    public BeanAdapter(int layoutResId, @Nullable List<Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bean item) {


    }
}
