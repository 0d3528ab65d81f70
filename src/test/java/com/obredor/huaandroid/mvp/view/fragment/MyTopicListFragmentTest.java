/*
 * Robolectric tests of MyTopicListFragment hosted in a bare FragmentActivity, with topics and
 * posts seeded straight into the backend's Topics store. The first test checks that the list holds
 * only the logged-in user's own posts, whoever owns the topic, and that deleting one through the
 * row's menu and its confirm dialog removes it from the backend. The second test stores a full
 * help value in preferences before the fragment loads, then checks that a long press followed by
 * the finger lifting still records a like.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;
import backend.Topics;

/** The user's own topic posts, in the screen that hosts them. */
@RunWith(RobolectricTestRunner.class)
public class MyTopicListFragmentTest {

    @Test
    public void ownPostsOfEveryTopicAreListedAndOneCanBeDeleted() {
        // TestLogin.as logs this user in, so the fragment's requests are made as Uma.
        Store.User me = TestLogin.as("13710000061", "Uma");
        Store.User other = Backend.shared().store.addUser("13710000062", "pw", "Vic");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic first = topics.addTopic(me, "Uma的话题");
        Topics.Topic second = topics.addTopic(other, "Vic的话题");
        topics.addTrend(first, me, "我在自己话题里");
        // Uma posts in both her own topic and Vic's; Vic's own post must not appear, leaving
        // exactly two rows.
        Topics.Trend gone = topics.addTrend(second, me, "我在Vic话题里");
        topics.addTrend(second, other, "Vic自己的动态");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyTopicListFragment fragment = new MyTopicListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_topic);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // Lets the pending binding and image work finish so the row views can be read.
        TestLogin.settle();
        RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(0);
        // Row 0 holds the post added last, which sits in Vic's topic, so the list shows the newest
        // post first.
        assertEquals("Vic的话题", ((TextView) top.itemView.findViewById(R.id.title)).getText().toString());

        top.itemView.findViewById(R.id.ivMore).performClick();
        TestLogin.settle();
        // The row's more button opens a DialogFragment as the fragment's only child fragment.
        DialogFragment menu = (DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        ((LinearLayout) menu.getView().findViewById(R.id.dialog_ll_items)).getChildAt(0).performClick();
        // The first menu item opens a confirm dialog; its right button carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();

        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // The list dropping to one row is not enough; the backend must also have lost the post.
        assertFalse(topics.trends.containsKey(gone.id));
    }

    /** A long press on a post whose help value is full still likes it when the finger lifts. */
    @Test
    public void longPressAtFullHelpValueLikesOnRelease() {
        Store.User me = TestLogin.as("13710000063", "Wen");
        Topics topics = Topics.of(Backend.shared());
        Topics.Trend post = topics.addTrend(topics.addTopic(me, "Wen的话题"), me, "助力已满");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The preference key is "2-" followed by the post id; 100 stores the help value as full
        // before the fragment reads it.
        PrefUtils.setInt(host, "2-" + post.id, 100);
        MyTopicListFragment fragment = new MyTopicListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_topic);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        TestLogin.settle();
        View like = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLike);

        // The long press starts first; the ACTION_UP built with the current uptime then stands for
        // the finger lifting.
        like.performLongClick();
        long now = SystemClock.uptimeMillis();
        like.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // The like counts only once the backend records it, so the test waits for the post's likes
        // set to reach one.
        Await.until(() -> post.likes.size() == 1);
    }
}
