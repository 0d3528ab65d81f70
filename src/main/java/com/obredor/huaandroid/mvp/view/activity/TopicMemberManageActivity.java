/*
 * Lists every member of a topic with pull-to-refresh and opens a member's detail page on tap.
 * getMembers loads one page of up to 1000 members into mList, which the adapter shares, and it
 * stops the refresh spinner on both success and failure. The detail page is started for a result,
 * and an OK result reloads the list. A MemberRemarkChangeEvent from the bus also reloads it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.TopicMemberListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicMemberBean;
import com.obredor.huaandroid.mvp.model.entity.event.MemberRemarkChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.TopicMemberManageListAdapter;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The members of a topic, opened from topic management (extras topicid, topicdata, autojoin). A
 * member opens TopicMemberManagerDetailActivity; the list reloads when a member was removed there
 * or a remark changed.
 */
public class TopicMemberManageActivity extends BaseActivity {
    /**
     * Ties startActivityForResult to onActivityResult; results carrying any other request code are
     * ignored.
     */
    private static final int REQUEST_MEMBER = 101;

    private int mTopicId;
    private TopicDetailBean mTopicData;
    private final List<TopicMemberBean> mList = new ArrayList<>();
    private TopicMemberManageListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic_member_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to 0 when the extra is missing; every request here uses this id, not
        // mTopicData's.
        mTopicId = getIntent().getIntExtra("topicid", 0);
        mTopicData = (TopicDetailBean) getIntent().getSerializableExtra("topicdata");
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.str_member_manage);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        mRefreshLayout = findViewById(R.id.refresh_view);
        // Load-more is turned off because getMembers always fetches a single page.
        mRefreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TopicMemberManageListAdapter(R.layout.item_topic_member, this, mList, true);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getMembers();
    }

    @Override
    protected void initEvent() {
        // A pull reloads the whole list through the same path as the first load.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getMembers());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, TopicMemberManagerDetailActivity.class);
            intent.putExtra(TopicMemberManagerDetailActivity.MEMBERID, mList.get(position));
            // Sent as false when topicdata was not passed, instead of failing on a null topic.
            intent.putExtra(TopicMemberManagerDetailActivity.IS_CREATOR, mTopicData != null && mTopicData.isIs_creator());
            intent.putExtra("topicid", mTopicId);
            // Started for a result so a change made on the detail page can trigger a reload here.
            startActivityForResult(intent, REQUEST_MEMBER);
        });
    }

    private void getMembers() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pagesize", 1000);
        DevRing.httpManager().getService(UserService.class).topicMemberList(mTopicId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TopicMemberListBean>>() {
                    @Override
                    public void onResult(HttpResult<TopicMemberListBean> result) {
                        // Finished in both callbacks so the spinner always stops; the call does no
                        // harm when the load did not come from a pull.
                        mRefreshLayout.finishRefresh();
                        // The list is replaced wholesale, and null data or a null list leaves it
                        // empty.
                        mList.clear();
                        if (result.getData() != null && result.getData().getList() != null) {
                            mList.addAll(result.getData().getList());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        mRefreshLayout.finishRefresh();
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request reloads; leaving the detail page with back gives
        // RESULT_CANCELED, and the list is left as it is.
        if (requestCode == REQUEST_MEMBER && resultCode == Activity.RESULT_OK) {
            getMembers();
        }
    }

    @Subscribe
    public void remarkChangeEvent(MemberRemarkChangeEvent event) {
        // A plain @Subscribe runs on the thread that posted the event, so the reload is moved onto
        // the main thread.
        runOnUiThread(this::getMembers);
    }
}
