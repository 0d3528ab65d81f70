/*
 * Shows a topic's managers and lets the user revoke a manager's role or go on to make one. The
 * topic passed as extra topicdata supplies the id for every request. getManagers fetches one page
 * of up to 1000 members and keeps in mList those whose manager type is above zero; mList is the
 * list the adapter draws. A confirmed cancel sends manage_type 0 for that member and then reloads.
 * The list also reloads from initData and on each onRestart, so coming back from the member screen
 * shows any new manager.
 */
package com.obredor.huaandroid.mvp.view.activity;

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
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.TopicManagerListAdapter;
import com.obredor.huaandroid.mvp.view.widget.TipsDialogRightOk;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The owner and managers of a topic (extra topicdata); a manager's cancel action takes the
 * manager right back after a confirm; 添加管理员 opens the members, where one is made a manager. Closes when
 * the topic was handed to another owner.
 */
public class TopicManagerSetupActivity extends BaseActivity {
    /**
     * Read from the intent in initView, which BaseActivity runs before initData, so getManagers
     * already has the topic id on its first call.
     */
    private TopicDetailBean mTopicData;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned; a new list would leave the adapter drawing the old rows.
     */
    private final List<TopicMemberBean> mList = new ArrayList<>();
    private TopicManagerListAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic_manager_setup;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopicData = (TopicDetailBean) getIntent().getSerializableExtra("topicdata");
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.str_manager_setup);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TopicManagerListAdapter(R.layout.item_topic_manager, this, mList);
        recyclerView.setAdapter(mAdapter);
        // Passes both the bare id and the whole topic, which the member screen reads as extras
        // topicid and topicdata.
        findViewById(R.id.tv_add_manager).setOnClickListener(v -> startActivity(new Intent(mActivity, TopicMemberManageActivity.class)
                .putExtra("topicid", mTopicData.getId()).putExtra("topicdata", mTopicData)));
    }

    /**
     * The first load comes from initData; this one runs on each return to the screen, for example
     * after a member was made manager on the member screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getManagers();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getManagers();
    }

    @Override
    protected void initEvent() {
        // Only the cancel button of a row acts; any other child click returns at the id check.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.tv_cancel_manager) {
                return;
            }
            // The member is captured when the click happens, so the dialog's callback revokes this
            // member even if the list reloads before the user confirms.
            final TopicMemberBean member = mList.get(position);
            TipsDialogRightOk dialog = new TipsDialogRightOk(mActivity, getString(R.string.str_tips),
                    getString(R.string.str_cancel_manager_confirm, member.getMember_name()));
            dialog.setOnTipsDialogClickListener(v -> cancelManager(member));
            dialog.show();
        });
    }

    /**
     * Requests page 1 with pagesize 1000 and never asks for a further page.
     */
    private void getManagers() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pagesize", 1000);
        DevRing.httpManager().getService(UserService.class).topicMemberList(mTopicData.getId(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TopicMemberListBean>>() {
                    @Override
                    public void onResult(HttpResult<TopicMemberListBean> result) {
                        // Cleared before the data is checked, so a response with null data or a
                        // null list leaves an empty list rather than stale rows.
                        mList.clear();
                        if (result.getData() != null && result.getData().getList() != null) {
                            for (TopicMemberBean member : result.getData().getList()) {
                                // Any positive manager type counts and 0 is a plain member;
                                // members with types 2, 0 and 1 keep the first and the third.
                                if (member.getManagerType() > 0) {
                                    mList.add(member);
                                }
                            }
                        }
                        // A full refresh, because rows can drop out as well as change.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // On failure the list keeps its previous rows.
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    private void cancelManager(TopicMemberBean member) {
        Map<String, Object> map = new HashMap<>();
        // The request targets the member's own id, not the topic id, and manage_type 0 takes the
        // manager role away.
        map.put("manage_type", 0);
        DevRing.httpManager().getService(UserService.class).topicMemberPerm(member.getId(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        RingToast.show(getString(R.string.str_set_success));
                        // The list is reloaded from the server instead of the row being removed
                        // locally, so it shows whatever the server now holds.
                        getManagers();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    @Subscribe
    public void handleEventFragment(MessageEvent messageEvent) {
        // The constant comes first so a null type gives false instead of throwing; with the
        // default thread mode this runs on the thread that posted the event.
        if ("Event_Transfermater_Topic_Member".equals(messageEvent.getType())) {
            finish();
        }
    }
}
