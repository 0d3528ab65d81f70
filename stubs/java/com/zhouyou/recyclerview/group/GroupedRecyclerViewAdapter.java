/*
 * Stand-in for the zhouyou group adapter (com.zhouyou.recyclerview), written from the app's calls.
 */
package com.zhouyou.recyclerview.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over groups. The rows are, group after group: the group's header (if
 * {@link #hasHeader(int)}), its {@link #getChildrenCount(int)} children, then its footer (if
 * {@link #hasFooter(int)}). Each kind of row is made from its layout and bound with the group's
 * item.
 */
public abstract class GroupedRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    private final List<T> mGroups;

    /**
     * Rows are inflated with the RecyclerView's context, so the context is not kept.
     */
    public GroupedRecyclerViewAdapter(Context context, List<T> groups) {
        mGroups = groups != null ? groups : new ArrayList<T>();
    }

    public List<T> getGroups() {
        return mGroups;
    }

    public T getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, T item);

    public abstract void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, T item);

    public abstract void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, T item);

    @Override
    public int getItemCount() {
        int count = 0;
        int groupCount = getGroupCount();
        for (int group = 0; group < groupCount; group++) {
            count += groupSize(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new HelperRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HelperRecyclerViewHolder holder, int position) {
        int[] place = locate(position);
        int groupPosition = place[1];
        T item = getGroup(groupPosition);
        if (place[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, groupPosition, item);
        } else if (place[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition, item);
        } else {
            onBindChildViewHolder(holder, groupPosition, place[2], item);
        }
    }

    private int groupSize(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /**
     * @return the row type, the group position and (for a child) the child position
     */
    private int[] locate(int position) {
        int groupCount = getGroupCount();
        int start = 0;
        for (int group = 0; group < groupCount; group++) {
            int size = groupSize(group);
            if (position < start + size) {
                int offset = position - start;
                boolean header = hasHeader(group);
                if (header && offset == 0) {
                    return new int[]{TYPE_HEADER, group, -1};
                }
                int child = offset - (header ? 1 : 0);
                if (child < getChildrenCount(group)) {
                    return new int[]{TYPE_CHILD, group, child};
                }
                return new int[]{TYPE_FOOTER, group, -1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }
}
