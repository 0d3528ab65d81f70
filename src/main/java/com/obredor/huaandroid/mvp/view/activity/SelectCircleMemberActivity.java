/*
 * Lets the user tick members of one circle and delete them. initData has the presenter load the
 * members, and updateList rebuilds the page with one toggling row per member. The title's delete
 * action collects the ticked members for deleteMembers, and a successful deleteResult reloads the
 * list. Each tick is stored on its CreateCircleItem in members, which is where the title action
 * reads it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.presenter.SelectCircleMemberPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ISelectCircleMemberView;

import java.util.ArrayList;
import java.util.List;

/** The members of a circle (extra groupId), opened from the settings' delete tile: the chosen ones are removed. */
public class SelectCircleMemberActivity extends BaseActivity<SelectCircleMemberPresenter> implements ISelectCircleMemberView {
    private final List<CreateCircleItem> members = new ArrayList<>();
    /**
     * Parsed from the string extra in initView; a missing or non-numeric groupId throws
     * NumberFormatException there.
     */
    private int groupId;

    /**
     * Starts this screen for a circle id passed as a string, which initView parses to an int.
     */
    public static void startIntent(Activity activity, String groupId, int type) {
        Intent intent = new Intent(activity, SelectCircleMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new SelectCircleMemberPresenter(this, null);
        groupId = Integer.parseInt(getIntent().getStringExtra("groupId"));
        // The action reads members when the button is tapped, so it sees every tick made on the
        // rows since the last updateList.
        CirclePages.title(this, "删除成员", "删除", v -> {
            List<CreateCircleItem> chosen = new ArrayList<>();
            for (CreateCircleItem item : members) {
                if (item.isSelect()) chosen.add(item);
            }
            // With nothing ticked the user is prompted and no request is sent.
            if (chosen.isEmpty()) {
                showMessage("请选择圈成员");
            } else {
                mPresenter.deleteMembers(groupId, chosen);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getMembers(groupId);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void updateList(List<CreateCircleItem> list) {
        // members holds the same item objects the rows below capture, so a row's tick is the tick
        // the title action later reads.
        members.clear();
        members.addAll(list);
        // The page is cleared and redrawn on each load, so a reload after a deletion does not add
        // its rows twice.
        CirclePages.clear(this);
        CirclePages.info(this, list.isEmpty() ? "没有可删除的成员" : "选择要删除的成员");
        for (CreateCircleItem item : list) {
            CirclePages.row(this, item.getName(), v -> {
                // Flips the item's flag, then rewrites the row text with or without the tick
                // prefix. The cast requires the clicked row view to be a TextView.
                item.setSelect(!item.isSelect());
                ((TextView) v).setText(item.isSelect() ? "✓ " + item.getName() : item.getName());
            });
        }
    }

    @Override
    public void deleteResult(boolean isSuccess) {
        // A failed deletion shows nothing here. A successful one reloads the members, which
        // redraws the page through updateList.
        if (isSuccess) {
            showMessage("已删除");
            mPresenter.getMembers(groupId);
        }
    }
}
