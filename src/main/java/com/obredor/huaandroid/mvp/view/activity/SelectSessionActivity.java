/*
 * Lets the user pick several chat sessions and send one prepared message to all of them. initView
 * reads the message from the "SendMsgBean" extra and sets up a list whose rows are bound from
 * sessions and ticked from selected. initData copies the person and circle sessions from the
 * application's session list. Tapping rows toggles positions in selected and updates the send
 * button's count. confirm turns the chosen positions into CreateCircleItem targets and leaves the
 * sending to ConfirmSelectChatDialog, whose listener drives the progress dialog and closes the
 * screen on success.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.util.RingToast;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ISelectSessionView;
import com.obredor.huaandroid.mvp.view.widget.ConfirmSelectChatDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the chats a message goes to (extra SendMsgBean, a ChatMsgRequestBean: a forwarded message, 4369,
 * or a shared card): the user's chat sessions (EpoApplication.mGroupChatDataList), several at once; "发送"
 * opens ConfirmSelectChatDialog, which sends to each.
 */
public class SelectSessionActivity extends BaseActivity implements ISelectSessionView {
    /**
     * A filtered copy of the application's sessions; positions in selected index into this list.
     */
    private final List<GroupChatDataBean> sessions = new ArrayList<>();
    /**
     * Holds positions rather than session ids. A LinkedHashSet keeps tap order, so the targets are
     * built in the order the rows were ticked.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private ChatMsgRequestBean<?> sendMsgBean;
    private TextView tvSend;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_select_session;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives null here, and that null is handed to the dialog as the content.
        sendMsgBean = (ChatMsgRequestBean<?>) getIntent().getSerializableExtra("SendMsgBean");
        tvSend = findViewById(R.id.tv_select_send);
        findViewById(R.id.iv_select_back).setOnClickListener(v -> finish());
        tvSend.setOnClickListener(v -> confirm());
        RecyclerView list = findViewById(R.id.rv_select_session);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_select_session, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                GroupChatDataBean item = sessions.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_session_title)).setText(item.getTitle());
                CheckBox check = holder.itemView.findViewById(R.id.cb_session_select);
                // The tick is set from selected on every bind, so a recycled row never keeps
                // another session's tick.
                check.setChecked(selected.contains(position));
                // The position is read from the holder when tapped, not the one captured at bind
                // time.
                holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return sessions.size();
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Takes the sessions held in memory when the screen opens; later changes to the
        // application list do not appear here.
        for (GroupChatDataBean item : EpoApplication.mGroupChatDataList) {
            // only people and circles can be sent to, not the function entries (sessionType 2)
            if (item.getSessionType() == 0 || item.getSessionType() == 1) {
                sessions.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        // Runs after initView has found tvSend, which it writes to.
        updateButton();
    }

    @Override
    protected void initEvent() {
    }

    private void toggle(int position) {
        // Set has only remove(Object), so the int is boxed and removed as a value. remove returns
        // false when the position is absent, so one call both unticks and detects a new tick. For
        // example, tapping row 3 twice adds 3 and then removes it.
        if (!selected.remove(position)) {
            selected.add(position);
        }
        adapter.notifyItemChanged(position);
        updateButton();
    }

    private void updateButton() {
        // For example, three ticked sessions show 发送(3), and none shows the bare label.
        tvSend.setText(selected.isEmpty() ? "发送" : String.format("发送(%s)", selected.size()));
    }

    private void confirm() {
        if (selected.isEmpty()) {
            RingToast.show("请选择聊天");
            return;
        }
        List<CreateCircleItem> targets = new ArrayList<>();
        for (int position : selected) {
            GroupChatDataBean item = sessions.get(position);
            // sessionType 1 is a circle, and initData kept only 0 and 1, so everything else here
            // is a person.
            boolean group = item.getSessionType() == 1;
            // A circle's id comes from its groupinfo when there is one, else from getGroupId; a
            // person's id comes from getMemberid.
            int id = group ? (item.getGroupinfo() == null ? item.getGroupId() : item.getGroupinfo().getId()) : item.getMemberid();
            // The member count is 2 for a person chat and for a circle without groupinfo.
            int members = group && item.getGroupinfo() != null ? item.getGroupinfo().getMember_num() : 2;
            targets.add(new CreateCircleItem(id, item.getTitle(), item.getHead(), item.getId(), group, members));
        }
        ConfirmSelectChatDialog dialog = new ConfirmSelectChatDialog(this);
        dialog.setContent(sendMsgBean);
        dialog.setDataList(targets);
        dialog.setForwardResultListener(new ConfirmSelectChatDialog.ForwardResultListener() {
            @Override
            public void result(String result) {
                // Closes the progress dialog before either branch.
                isLoading(false);
                // An empty result string means success. Any other string is shown as the message,
                // and the screen stays open with the selection kept.
                if (result.isEmpty()) {
                    // Iterates over a copy because forwardSuccess removes from selected, and
                    // removing during iteration over the set itself would throw.
                    for (int position : new ArrayList<>(selected)) {
                        forwardSuccess(position);
                    }
                    RingToast.show("已发送");
                    finish();
                } else {
                    RingToast.show(result);
                }
            }

            @Override
            public void startSendMessage() {
                isLoading(true);
            }
        });
        dialog.show();
    }

    @Override
    public void forwardSuccess(int position) {
        // The int is boxed, so the position is removed as a value, not as an index.
        selected.remove(position);
    }

    @Override
    public void isLoading(boolean loading) {
        // false lets the progress dialog be shown without the cancel option that true gives.
        if (loading) {
            showProgressDialog(false);
        } else {
            cancelProgressDialog();
        }
    }
}
