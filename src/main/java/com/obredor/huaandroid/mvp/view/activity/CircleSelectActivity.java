package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyGroupListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks one of my circles: those I created and those I joined, each section with its count and collapsible; the
 * search box narrows both by name. The picked circle goes back as RESULT_OK with groupId, sessionId and title.
 */
public class CircleSelectActivity extends BaseSimpleActivity {
    /**
     * View references for the title bar, search box, the two sections and their counters, and the
     * refresh layout; initView and load use them directly.
     */
    TextView tvTitle;
    TextView tvRight;
    EditText searchboxEd;
    RecyclerView rvMycreatecircle;
    RecyclerView rvMyjoincircle;
    ImageView ivMycreatecircleArrow;
    ImageView ivMyjoincircleArrow;
    TextView tvMycreatecirclenum;
    TextView tvMyjoincirclenum;
    SmartRefreshLayout srlRefresh;

    /**
     * Both sections use the same adapter class, so a tap in either one returns the same three
     * extras.
     */
    private final CircleAdapter createdAdapter = new CircleAdapter();
    private final CircleAdapter joinedAdapter = new CircleAdapter();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择圈子");
        tvRight.setText("搜索");
        rvMycreatecircle.setLayoutManager(new LinearLayoutManager(this));
        rvMycreatecircle.setAdapter(createdAdapter);
        rvMyjoincircle.setLayoutManager(new LinearLayoutManager(this));
        rvMyjoincircle.setAdapter(joinedAdapter);
        // Pull-to-refresh reloads with whatever text is in the search box at that moment.
        srlRefresh.setOnRefreshListener(layout -> load());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        load();
    }

    @Override
    protected void initEvent() {
    }

    private void load() {
        // The trimmed search text is the query, so "  abc " is sent as "abc".
        DevRing.httpManager().getService(ApiService.class).getMygroupList(searchboxEd.getText().toString().trim())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<MyGroupListBean>>() {
                    @Override
                    public void onResult(HttpResult<MyGroupListBean> result) {
                        // finishRefresh runs on both success and error, so the pull-to-refresh
                        // spinner always stops.
                        srlRefresh.finishRefresh();
                        createdAdapter.setList(result.getData().getCreate_list());
                        joinedAdapter.setList(result.getData().getJoin_list());
                        // Counts are shown in brackets; for example 3 created circles gives (3).
                        tvMycreatecirclenum.setText(String.format("(%s)", result.getData().getCreate_list().size()));
                        tvMyjoincirclenum.setText(String.format("(%s)", result.getData().getJoin_list().size()));
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        srlRefresh.finishRefresh();
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    /**
     * Dispatches by view id: back closes the screen, 搜索 reloads with the current text, and each
     * section header toggles its list.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_left) {
            finish();
        } else if (id == R.id.tv_right) {
            load();
        } else if (id == R.id.rl_mycreatecircle) {
            toggle(rvMycreatecircle, ivMycreatecircleArrow);
        } else if (id == R.id.rl_myjoincircle) {
            toggle(rvMyjoincircle, ivMyjoincircleArrow);
        }
    }

    /** Collapses or opens a section; its arrow points down while open. */
    private static void toggle(RecyclerView list, ImageView arrow) {
        // Any state other than VISIBLE counts as closed, so one tap on a GONE list opens it and
        // turns the arrow to 90 degrees; the next tap hides it and resets the arrow to 0.
        boolean open = list.getVisibility() != View.VISIBLE;
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 90 : 0);
    }

    /**
     * An inner, non-static class, so the click handler can call the activity's setResult and
     * finish.
     */
    private class CircleAdapter extends BaseQuickAdapter<GroupChatDataBean, BaseViewHolder> {
        CircleAdapter() {
            super(R.layout.item_circle_row, new ArrayList<>());
            setOnItemClickListener((adapter, view, position) -> {
                GroupChatDataBean circle = getItem(position);
                // groupId is the nested groupinfo id turned into a string, sessionId is the
                // circle's own id and title is its display title.
                setResult(RESULT_OK, new Intent().putExtra("groupId", String.valueOf(circle.getGroupinfo().getId()))
                        .putExtra("sessionId", circle.getId()).putExtra("title", circle.getTitle()));
                finish();
            });
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GroupChatDataBean item) {
            // Each row shows only the circle's title.
            holder.setText(R.id.tv_circle_row, item.getTitle());
        }
    }
}
