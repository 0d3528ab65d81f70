/*
 * Builds the chat long-press menu once, in the constructor, from a layout inflated with the
 * application context. Each later showView call only toggles two entries and drops the window
 * under the anchor. Every entry first dismisses the popup and then forwards the tapped view to the
 * one listener, which may be absent. All six quick-reply entries route to onUseFaceClick, so the
 * listener tells them apart by the view it receives; taps in the emoticon grid are handled by the
 * adapter passed in.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.adapter.ChatEmojAdapter;

/**
 * The long-press menu of a chat message: the quick replies (赞, 比心, 加油, OK, 收到, 感谢), the emoticons,
 * and copy, delete, forward, reply, recall (own messages only) and make topic (group sessions only).
 */
public class ChatMsgMenuPopWindow extends PopupWindow {

    /**
     * Each method receives the tapped entry's view; onReturnClick belongs to the recall entry.
     */
    public interface OnChatMenuWindowClickListener {
        void onTopicClick(View view);

        void onCopyClick(View v);

        void onDelClick(View v);

        void onForwardClick(View v);

        void onReturnClick(View v);

        void onReplyMsgClick(View v);

        void onUseFaceClick(View v);
    }

    /**
     * Every id here must exist in popup_chat_msg_menu, or findViewById returns null and the
     * constructor fails when it sets the listener.
     */
    private static final int[] FACES = {R.id.ll_chatmenu_zan, R.id.ll_chatmenu_bixin, R.id.ll_chatmenu_jiayou,
            R.id.ll_chatmenu_ok, R.id.ll_chatmenu_shoudao, R.id.ll_chatmenu_ganxie};

    /**
     * Fixed at construction; showView compares it with 1 to decide whether the make-topic entry
     * shows.
     */
    private final int mSessionType;
    private OnChatMenuWindowClickListener mListener;

    /**
     * @param sessionType 1 for a group session, where a message can become a topic
     */
    public ChatMsgMenuPopWindow(ChatEmojAdapter emojAdapter, int sessionType) {
        // The final true makes the popup focusable, so it takes touches and the back key ahead of
        // the window beneath it; the size is WRAP_CONTENT in both directions.
        super(LayoutInflater.from(DevRing.application()).inflate(R.layout.popup_chat_msg_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSessionType = sessionType;
        // Transparent background (color 0), so only the layout's own drawing shows; with outside
        // touch enabled, a tap outside closes the menu.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View root = getContentView();
        RecyclerView faces = root.findViewById(R.id.rv_chatmenu_emoj);
        // Six emoticons per row.
        faces.setLayoutManager(new GridLayoutManager(root.getContext(), 6));
        faces.setAdapter(emojAdapter);
        for (int id : FACES) {
            // The menu closes before the listener runs, so a listener that opens a dialog or
            // another menu does so with this one already gone.
            root.findViewById(id).setOnClickListener(v -> {
                dismiss();
                // A tap before any listener is set only closes the menu.
                if (mListener != null) mListener.onUseFaceClick(v);
            });
        }
        root.findViewById(R.id.tv_chatmenu_copy).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onCopyClick(v);
        });
        root.findViewById(R.id.tv_chatmenu_delete).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onDelClick(v);
        });
        root.findViewById(R.id.tv_chatmenu_forward).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onForwardClick(v);
        });
        // Recall entry, reported as onReturnClick.
        root.findViewById(R.id.tv_chatmenu_recall).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onReturnClick(v);
        });
        root.findViewById(R.id.tv_chatmenu_reply).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onReplyMsgClick(v);
        });
        root.findViewById(R.id.tv_chatmenu_topic).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onTopicClick(v);
        });
    }

    /**
     * Replaces any earlier listener; one listener serves every entry.
     */
    public void setOnChatMenuWindowClickListener(OnChatMenuWindowClickListener listener) {
        mListener = listener;
    }

    /** Shows the menu at the message; recall only for the user's own message. */
    public void showView(View anchor, boolean isSelf) {
        View root = getContentView();
        // Visibility is set again on each call because the same window is reused for other
        // messages and would otherwise keep the last message's state.
        root.findViewById(R.id.tv_chatmenu_recall).setVisibility(isSelf ? View.VISIBLE : View.GONE);
        // Example: a sessionType of 1 shows make-topic; any other value, such as 0, hides it.
        root.findViewById(R.id.tv_chatmenu_topic).setVisibility(mSessionType == 1 ? View.VISIBLE : View.GONE);
        // Shown below the anchor with no offset, aligned by the given gravity.
        showAsDropDown(anchor, 0, 0, Gravity.CENTER_HORIZONTAL);
    }
}
