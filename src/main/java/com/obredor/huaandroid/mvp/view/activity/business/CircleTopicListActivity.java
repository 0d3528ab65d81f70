/*
 * Lists the topics of one group, or the topics related to a given id, and lets the user open one,
 * pick one or create one. The id sent to ApiService.subjectTopicGroupTopic is mId when the intent
 * has a non-empty "id" extra. Otherwise it is mGroupId, which comes from the "intent_groupid"
 * extra when "intent_from" is "publish" and from the parcelled GroupInfoBean in every other case.
 * initData makes the first request and pull-to-refresh repeats it. Each successful response
 * replaces the list and switches the state view between content and empty. In "publish" mode a
 * tapped item is returned to the caller instead of opening the detail screen.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.adapter.circle.GroupTopicListAdapter;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.activity.CreateTopicActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.obredor.huaandroid.widget.EasyStateView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CircleTopicListActivity extends BaseSimpleActivity implements GroupTopicListAdapter.onGroupListItemClickListener {
    public static final String INTENT_FROM = "intent_from";
    public static final String INTENT_GROUPID = "intent_groupid";
    public static final String INTENT_VALUE = "intent_value";
    public static final String INTENT_VALUE_Id = "id";
    public static final String INTENT_VALUE_Type = "type";

    @BindView(R.id.tvCancle)
    AppCompatTextView mTvCancle;
    @BindView(R.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tvNextOpreation)
    AppCompatTextView mTvNextOpreation;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.esv_state_view)
    EasyStateView mEsvStateView;

    /**
     * This same list instance is handed to the adapter, so setData edits it in place and then
     * notifies the adapter.
     */
    private ArrayList<GroupTopicBean> mList;
    private GroupTopicListAdapter mAdapter;

    private GroupInfoBean mGroupInfo;
    /**
     * Holds "" only until initView overwrites it with getStringExtra, which may leave it null;
     * every comparison checks ObjectUtils.isEmpty first.
     */
    private String mFrom = "";
    private String mGroupId = "";
    private String mId;
    private String type;

    /**
     * Opens the screen for a group. Type "0" selects the group title, and with no "intent_from"
     * extra the group id is taken from the bean.
     */
    public static void launch(Activity activity, GroupInfoBean bean) {
        Intent intent = new Intent(activity, CircleTopicListActivity.class);
        intent.putExtra(INTENT_VALUE, bean);
        intent.putExtra(INTENT_VALUE_Type, "0");
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvNextOpreation.setText("创建话题");
        mTvNextOpreation.setTextColor(ContextCompat.getColor(mActivity, R.color.color_text_orange));
        mGroupInfo = getIntent().getParcelableExtra(INTENT_VALUE);
        RingLog.i("mGroupInfossss " + mGroupInfo);
        mFrom = getIntent().getStringExtra(INTENT_FROM);
        // Only the exact value "publish" takes the id from the separate extra. For any other or
        // missing value, a null GroupInfoBean leaves mGroupId at "", and unless an "id" extra is
        // present no request is made.
        if (!ObjectUtils.isEmpty(mFrom) && mFrom.equals("publish")) {
            mGroupId = getIntent().getStringExtra(INTENT_GROUPID);
        } else {
            if (!ObjectUtils.isEmpty(mGroupInfo)) {
                mGroupId = mGroupInfo.getId();
            }
        }
        mId = getIntent().getStringExtra(INTENT_VALUE_Id);
        type = getIntent().getStringExtra(INTENT_VALUE_Type);
        // A missing or empty type, or "0", selects the group-topic title; any other value selects
        // the related-topic title. getData still sends the raw type string, which may be null.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("0")) {
                mTvTitle.setText("圈话题");
            } else {
                mTvTitle.setText("相关话题");
            }

        } else {
            mTvTitle.setText("圈话题");

        }
        RingLog.i("mGroupInfossss " + mGroupInfo);

        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroupTopicListAdapter(this, mList);
        mAdapter.setonGroupListItemClickLstener(this);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Uses the same mId-over-mGroupId choice as initData, so a refresh reloads the
                // list that was shown first.
                getData(!TextUtils.isEmpty(mId) ? mId : mGroupId, type);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on initView having already set mId, mGroupId and type. Example: with an "id"
        // extra of "12" and a bean whose id is "7", the request is sent for "12".
        String Id = "";
        if (!TextUtils.isEmpty(mId)) {
            Id = this.mId;
        } else {
            Id = this.mGroupId;
        }
        getData(Id, type);
    }

    /**
     * 根据ID和类型获取话题列表
     *
     * @param group_id 圈子ID或相关ID
     */
    private void getData(String group_id, String type) {
        // With no id there is no request, so neither the refresh indicator nor the state view is
        // updated.
        if (ObjectUtils.isEmpty(group_id)) {
            return;
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // views can be changed.
        DevRing.httpManager().getService(ApiService.class)
                .subjectTopicGroupTopic(group_id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ArrayList<GroupTopicBean>>>() {
                    @Override
                    public void onResult(HttpResult<ArrayList<GroupTopicBean>> result) {
                        // errcode 0 means success. setNoMoreData(true) stops load-more, since the
                        // request carries no page parameter. Any other errcode only shows the
                        // server message and leaves the current list as it was.
                        if (result.errcode == 0) {
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.setNoMoreData(true);
                            setData(result.getData());
                        } else {
                            RingToast.show(result.msg);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        // On a failed request the indicator is stopped before the toast and the
                        // empty-state check.
                        mSmartRefreshLayout.finishRefresh();
                        RingToast.show(httpThrowable.httpMessage);
                        showEmptyView();
                    }

                    @Override
                    public boolean isShowLogind() {
                        return super.isShowLogind();
                    }
                });
    }

    /**
     * 设置数据
     *
     * @param datas
     */
    private void setData(ArrayList<GroupTopicBean> datas) {
        if (null == mList) {
            mList = new ArrayList<>();
        }
        mList.clear();
        // A null or empty response clears the list and shows the empty state. The adapter is
        // notified in both branches so that removed rows disappear.
        if (!ObjectUtils.isEmpty(datas) && datas.size() > 0) {
            mList.addAll(datas);
            mAdapter.notifyDataSetChanged();
            showContentView();
        } else {
            mAdapter.notifyDataSetChanged();
            showEmptyView();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tvCancle, R.id.tvNextOpreation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                finish();
                break;
            case R.id.tvNextOpreation:
                Intent intent = new Intent(CircleTopicListActivity.this, CreateTopicActivity.class);
                // A group bean takes priority. Without one, a non-empty mId sends its genre id and
                // type; with neither, CreateTopicActivity starts with no extras.
                if (!ObjectUtils.isEmpty(mGroupInfo)) {
                    RingLog.i("rrrrrrrrrrrrr mGroupId = " + mGroupInfo.getId());
                    intent.putExtra("from_my_topic", true);
                    intent.putExtra("groupinfo", mGroupInfo);
                } else {
                    if (!ObjectUtils.isEmpty(mId)) {
                        intent.putExtra("from_my_topic", true);
                        intent.putExtra("genre_type", type);
                        intent.putExtra("genre_id", mId);
                    }
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(GroupTopicBean item) {
        // In "publish" mode only the topic's id and name are copied into a TopicListItemBean,
        // which is returned under "topicItem" with RESULT_OK before this screen finishes.
        if (!ObjectUtils.isEmpty(mFrom) && mFrom.equals("publish")) {
            TopicListItemBean topicItem = new TopicListItemBean();
            topicItem.setId(item.getId());
            topicItem.setName(item.getName());
            Intent intent = new Intent();
            intent.putExtra("topicItem", topicItem);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(CircleTopicListActivity.this, TopicDetailActivity.class);
            intent.putExtra("topic_id", item.getId());
            startActivity(intent);
        }
    }

    private void showEmptyView() {
        // -4: empty state
        if (null != mAdapter && mAdapter.getItemCount() == 0) {
            if (mEsvStateView.getCurrentState() != -4) {
                View emptyView = mEsvStateView.getStateView(-4);
                TextView tips = emptyView.findViewById(R.id.tv_msg);
                tips.setText("暂无话题数据");
                mEsvStateView.showViewState(-4);
            }
        }
    }

    private void showContentView() {
        // 0: content state
        if (null != mEsvStateView && mEsvStateView.getCurrentState() != 0) {
            mEsvStateView.showViewState(0);
        }
    }
}
