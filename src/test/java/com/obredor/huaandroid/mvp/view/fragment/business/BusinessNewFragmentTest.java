/*
 * Robolectric tests of BusinessNewFragment in a plain AppCompatActivity, seeded through the shared
 * backend's Feed and Topics stores. setUp empties the feed and trends, creates a fresh reader and
 * author and puts the reader's token in the HTTP headers. Each test then seeds cards and calls
 * open, which waits for the list. The tests cover paging up to its end, like toggling, a cancelled
 * touch, deleting one's own card and the cap of the help value. tearDown destroys the activity so
 * the fragment leaves the event bus.
 */
package com.obredor.huaandroid.mvp.view.fragment.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.util.PrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

import backend.Backend;
import backend.Feed;
import backend.Store;
import backend.Topics;

/**
 * The business feed (商机) in a plain host activity, through its real presenter, model and HTTP
 * calls to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessNewFragmentTest {

    /**
     * Static, so every user created in the run gets a new phone number: 13700060001, then
     * 13700060002, and so on.
     */
    private static final AtomicLong PHONE = new AtomicLong(13700060000L);

    private Feed feed;
    private Store.User me;
    private Store.User author;
    private Topics topics;
    private Topics.Topic topic;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        Backend backend = Backend.shared();
        feed = Feed.of(backend);
        // The shared feed is emptied, so earlier tests' sheets and biddings add no rows.
        feed.clear();
        me = backend.store.addUser(String.valueOf(PHONE.incrementAndGet()), "secret", "Reader");
        author = backend.store.addUser(String.valueOf(PHONE.incrementAndGet()), "secret", "Author");
        // Requests from the fragment carry the reader's token, so likes and deletes are made as
        // me.
        DevRing.configureHttp().getMapHeader().put("access-token", backend.store.login(me));
        topics = Topics.of(backend);
        // Trends are cleared, so only this test's posts are listed.
        topics.trends.clear();
        // The author's id makes the topic title differ between tests.
        topic = topics.addTopic(author, "钢材行情" + author.id);
    }

    @After
    public void tearDown() {
        // the fragment leaves the event bus with its view
        if (controller != null) {
            // Skipped when a test failed before open built the activity.
            controller.destroy();
        }
    }

    private void open(int cards) throws Exception {
        // The fragment reads the current member id from preferences; it must match the logged-in
        // user for the own-card checks.
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "member_id", String.valueOf(me.id));
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        // The theme is set after building but before setup, so it is in place when the views are
        // inflated.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        Fragment fragment = new BusinessNewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = activity.findViewById(R.id.recyclerView);
        // The list holds one item more than the cards; open(20) waits for 21 items.
        Await.until(() -> list.getAdapter().getItemCount() == cards + 1);
    }

    private View card(int position) {
        // Idles 50 ms so the list lays out before a holder is looked up; positions not laid out
        // would give null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedLoadsTwoPagesAndStops() throws Exception {
        // 23 posts plus one sheet and one bidding make 25 cards.
        for (int i = 1; i <= 23; i++) {
            topics.addTrend(topic, author, "帖子" + i);
        }
        feed.addSheet(author.id, "华东钢铁", "求购螺纹钢", 0);
        feed.addBidding("市建设局", "道路改造工程", "2024年05月06日 09:30");

        open(20);
        // Card 1 shows the bidding by its publisher.
        assertTrue(((TextView) card(1).findViewById(R.id.tvName)).getText().toString().contains("市建设局"));
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefreshLayout);

        list.scrollBy(0, 100000);
        // The second page brings the last 5 cards: 25 cards plus the extra item give 26.
        Await.until(() -> list.getAdapter().getItemCount() == 26);
        list.scrollBy(0, 100000);
        // After the last page a further scroll may start one load, which must end with nothing
        // added.
        Await.until(() -> !refresh.isLoading());
        list.scrollBy(0, 100000);
        assertFalse(refresh.isLoading());
        assertEquals(26, list.getAdapter().getItemCount());
    }

    @Test
    public void likeTogglesAndCounts() throws Exception {
        Topics.Trend post = topics.addTrend(topic, author, "今日报价");
        open(1);
        TextView like = card(1).findViewById(R.id.tv_like);

        like.performClick();
        Await.until(() -> like.isSelected());
        assertEquals("1", ((TextView) card(1).findViewById(R.id.tvLikeCount)).getText().toString());
        assertEquals(1, post.likes.size());

        like.performClick();
        Await.until(() -> !like.isSelected());
        // A zero count shows as an empty string, not "0".
        assertEquals("", ((TextView) card(1).findViewById(R.id.tvLikeCount)).getText().toString());
        assertTrue(post.likes.isEmpty());
    }

    @Test
    public void aTouchOnLikeThatAScrollCancelsDoesNotLike() throws Exception {
        Topics.Trend post = topics.addTrend(topic, author, "今日报价");
        open(1);
        TextView like = card(1).findViewById(R.id.tv_like);

        long now = SystemClock.uptimeMillis();
        like.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        like.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        // Idles the main looper for two seconds of real time, so delayed handlers have time to run
        // and like by mistake.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(like.isSelected());
        assertTrue(post.likes.isEmpty());
    }

    @Test
    public void deleteFromTheMenuRemovesTheOwnCard() throws Exception {
        topics.addTrend(topic, author, "别人的帖子");
        Topics.Trend mine = topics.addTrend(topic, me, "我的帖子");
        open(2);

        card(1).findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is a DialogFragment added under the tag "1".
        View menu = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("1")).getView();
        menu.findViewById(R.id.tv_more_delete).performClick();

        // The own card goes, leaving the other card plus the extra item.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(topics.trends.containsKey(mine.id));
    }

    @Test
    public void helpValueStopsAtOneHundredPerCard() throws Exception {
        Topics.Trend post = topics.addTrend(topic, author, "求助力");
        open(1);
        // 95 is stored under "1-" plus the post id, so one long press can add only 5 before
        // reaching 100.
        PrefUtils.setInt(activity, "1-" + post.id, 95);
        View like = card(1).findViewById(R.id.tv_like);

        like.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // 95 + 5 = 100: the server records 5 and the stored value is capped at 100.
        Await.until(() -> feed.helpValue(me.id, post.id) == 5);
        assertEquals(100, PrefUtils.getInt(activity, "1-" + post.id, 0));
        assertEquals("助力值已满", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // A second long press at 100 only shows the toast again, with no animation and no added
        // help value.
        like.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("助力值已满", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.animation_view).getVisibility());
        assertEquals(5, feed.helpValue(me.id, post.id));
    }
}
