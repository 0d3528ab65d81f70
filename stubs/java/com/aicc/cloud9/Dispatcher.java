/*
 * Stand-in for cloud9 (com.aicc.cloud9), written from the app's calls.
 */
package com.aicc.cloud9;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag to reorder in a RecyclerView. An item at a position in [start(), end()) can be picked up
 * by a long press; dropping it over another position swaps the two items in the list (and in the
 * adapter) when the provider's canItemMove(from, to) allows it and both positions are in the list.
 */
public class Dispatcher<T> {

    private List<T> mList;
    private IPosProvider mPosProvider;
    private ItemTouchHelper mItemTouchHelper;

    public Dispatcher() {
    }

    public void onCreate(ParentView parentView, Activity activity, RecyclerView recyclerView, List<T> list, IPosProvider posProvider) {
        onDestroy();
        mList = list;
        mPosProvider = posProvider;
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                if (mPosProvider == null || position < mPosProvider.start() || position >= mPosProvider.end()) {
                    return makeMovementFlags(0, 0);
                }
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (mList == null || mPosProvider == null || from < 0 || to < 0
                        || from >= mList.size() || to >= mList.size()
                        || !mPosProvider.canItemMove(from, to)) {
                    return false;
                }
                Collections.swap(mList, from, to);
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemMoved(from, to);
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Stops the dragging and lets go of the list.
     */
    public void onDestroy() {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
            mItemTouchHelper = null;
        }
        mList = null;
        mPosProvider = null;
    }
}
