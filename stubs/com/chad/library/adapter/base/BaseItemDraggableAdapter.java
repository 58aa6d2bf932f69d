/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseItemDraggableAdapter (not served by any registry
 * here): the app uses it as a plain BaseQuickAdapter.
 */
package com.chad.library.adapter.base;

import java.util.List;

/**
 * No drag or swipe methods here, unlike the library's class.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
