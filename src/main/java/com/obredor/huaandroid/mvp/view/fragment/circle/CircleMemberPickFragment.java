/*
 * Keeps the chosen members in one list and rebuilds the grid's tile list from it after each
 * change. The tiles are the chosen members, then an add tile, then a remove tile only while
 * someone is chosen. A search sends the trimmed text to the presenter and shows the results as
 * rows. Tapping a row adds that member unless the id is already chosen, and chosenIds returns the
 * result.
 */
package com.obredor.huaandroid.mvp.view.fragment.circle;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.adapter.circle.CiecleMemberListAdapter;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.presenter.CircleChatCreatePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The member step of creating a circle or inviting into one: members found by name or phone are tapped into the
 * chosen grid; its "add" tile goes back to the search, its "delect" tile takes the last chosen member out.
 */
public class CircleMemberPickFragment extends BaseCircleFragment<CircleChatCreatePresenter> {
    /**
     * Picks only the title and the step labels; the picking works the same in both modes.
     */
    private final boolean invite;
    /**
     * Kept in the order members were picked, which is why remove drops the last one.
     */
    private final List<CreateCircleItem> chosen = new ArrayList<>();
    /**
     * The adapter's own list, so showChosen refills it in place instead of replacing it.
     */
    private final List<CreateCircleItem> tiles = new ArrayList<>();
    private CiecleMemberListAdapter adapter;
    private EditText etSearch;

    public CircleMemberPickFragment(CircleChatCreatePresenter presenter, boolean invite) {
        super(presenter);
        this.invite = invite;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_circle_member_pick;
    }

    @Override
    protected String getTitle() {
        return invite ? "邀请成员" : "创建圈子";
    }

    @Override
    protected String[] getStep() {
        return new String[]{"选择成员", invite ? "邀请" : "创建"};
    }

    @Override
    protected void initView() {
        // Fills mPresenter from a provider that returns activityPresenter. This happens before a
        // search can use it.
        BaseCircleFragment_MembersInjector.<CircleChatCreatePresenter>create(() -> activityPresenter).injectMembers(this);
        etSearch = getView().findViewById(R.id.et_member_search);
        RecyclerView grid = getView().findViewById(R.id.rv_member_chosen);
        // Shows the tiles five to a row.
        grid.setLayoutManager(new GridLayoutManager(mActivity, 5));
        adapter = new CiecleMemberListAdapter(mActivity, tiles);
        adapter.setVarietyClickListener(new CiecleMemberListAdapter.OnMemberVarietyClickListener() {
            @Override
            public void add() {
                etSearch.requestFocus();
            }

            @Override
            public void remove() {
                // Removing with nothing chosen does nothing.
                if (!chosen.isEmpty()) {
                    chosen.remove(chosen.size() - 1);
                    showChosen();
                }
            }
        });
        grid.setAdapter(adapter);
        getView().findViewById(R.id.tv_member_search).setOnClickListener(v -> search());
        showChosen();
    }

    private void search() {
        // showFound receives the members the presenter finds.
        mPresenter.searchMembers(etSearch.getText().toString().trim(), this::showFound);
    }

    private void showFound(List<GroupInfoBean.MembersBean> found) {
        LinearLayout list = getView().findViewById(R.id.ll_member_found);
        // Each search replaces the earlier result rows.
        list.removeAllViews();
        for (GroupInfoBean.MembersBean member : found) {
            TextView row = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_circle_row, list, false);
            row.setText(member.getNickname());
            row.setOnClickListener(v -> {
                // The string memberid is parsed to compare with the chosen ids. Tapping a member
                // already chosen, such as id 7 twice, returns without any change.
                int id = Integer.parseInt(member.getMemberid());
                for (CreateCircleItem item : chosen) {
                    if (item.getId() == id) return;
                }
                chosen.add(new CreateCircleItem(id, member.getNickname(), member.getHead_url(), "", false, 0));
                showChosen();
            });
            list.addView(row);
        }
    }

    /**
     * Called after every change to chosen and once from initView, so the add tile is there from
     * the start.
     */
    private void showChosen() {
        tiles.clear();
        tiles.addAll(chosen);
        tiles.add(new CreateCircleItem(0, "添加", "add", "", false, 0));
        if (!chosen.isEmpty()) tiles.add(new CreateCircleItem(0, "移除", "delect", "", false, 0));
        adapter.notifyDataSetChanged();
    }

    /** The chosen members' ids, comma separated. */
    public String chosenIds() {
        // Members 3 then 7 give "3,7", and no members give an empty string.
        StringBuilder ids = new StringBuilder();
        for (CreateCircleItem item : chosen) {
            if (ids.length() > 0) ids.append(',');
            ids.append(item.getId());
        }
        return ids.toString();
    }

    /**
     * Nothing loads up front; rows appear only after a search.
     */
    @Override
    public void initData() {
    }
}
