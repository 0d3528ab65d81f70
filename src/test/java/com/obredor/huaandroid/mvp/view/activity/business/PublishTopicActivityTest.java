/*
 * Robolectric tests of publishing a post into a topic. Publishing pushes the topic name, shown as
 * a locked #name# prefix, the body text and the picked photos to the in-process backend. The tests
 * then follow the post into the feed and the detail, delete a member's post as the topic owner,
 * and check the rules for an empty post, the prefix, the length limit, the photo limit, a topic
 * without an id and picking a topic first. open, images and pick are shared helpers that build the
 * screen, write small image files and feed them through the photo grid's add tile.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.ljy.devring.util.RingToast;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.view.activity.DynamicDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.fragment.business.BusinessNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Posts;
import backend.Store;
import backend.Topics;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class PublishTopicActivityTest {

    /**
     * EnterType 1 and a CreateTopicBean of name and id open the screen for a known topic.
     */
    static PublishTopicActivity open(CreateTopicBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishTopicActivity.class)
                .putExtra("create_topic_info", bean).putExtra("EnterType", 1);
        return Robolectric.buildActivity(PublishTopicActivity.class, intent).setup().get();
    }

    /**
     * Writes count five-byte files into the cache dir; the last byte is the index, so each file
     * differs. Calling it again with the same count rewrites the same bytes.
     */
    static List<String> images(int count) throws Exception {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "post" + i + ".png");
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            paths.add(file.getPath());
        }
        return paths;
    }

    /** Picks the handed-over photos through the add tile of the photo grid. */
    static void pick(PublishTopicActivity activity, int count) throws Exception {
        // handOverPhotos queues the paths that the next photo pick returns. The add tile is the
        // grid's last child, and the settle calls let the grid lay out before the click and apply
        // the pick after it.
        EasyPhotos.handOverPhotos(images(count));
        RecyclerView grid = activity.findViewById(R.id.photo_view);
        TestLogin.settle();
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        TestLogin.settle();
    }

    /** The post published in the app is one record: its photos are served, a like from the feed shows in its detail. */
    @Test
    public void aPostWithTwoPhotosIsPublishedLikedFromTheFeedAndShownInItsDetail() throws Exception {
        // The signed-in user creates the topic, so the post's author and the topic owner are the
        // same user.
        Store.User me = TestLogin.as("13780000001", "Ada");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(me, "Ada的发帖话题");

        PublishTopicActivity activity = open(new CreateTopicBean(topic.name, topic.id, null, null));
        EditText content = activity.findViewById(R.id.etContent);
        // The topic name appears as a #name# prefix, and the stored body excludes it, as the
        // assertion on trend.content shows.
        assertEquals("#Ada的发帖话题#", content.getText().toString());
        content.append("今天到货两批");
        pick(activity, 2);
        // Three items are two photos plus the add tile.
        Await.until(() -> ((RecyclerView) activity.findViewById(R.id.photo_view)).getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.tvPublish).performClick();

        Await.until(() -> topics.trends.values().stream().anyMatch(t -> t.topicId == topic.id));
        Topics.Trend trend = topics.trends.values().stream().filter(t -> t.topicId == topic.id).findFirst().get();
        assertEquals("今天到货两批", trend.content);
        assertEquals(2, trend.imgs.size());
        // The uploaded image is fetched back over HTTP and must match the written file byte for
        // byte.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(trend.imgs.get(1)).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(new File(images(2).get(1)).toPath()), served);

        // Another user signs in to like the post from the feed.
        TestLogin.as("13780000007", "Gil");
        // A plain activity hosts the feed fragment; the theme is set before setup so that the
        // views inflate with the app theme.
        ActivityController<AppCompatActivity> feed = Robolectric.buildActivity(AppCompatActivity.class);
        feed.get().setTheme(R.style.AppTheme);
        feed.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BusinessNewFragment()).commitNow();
        RecyclerView cards = feed.get().findViewById(R.id.recyclerView);
        // Position 1 must exist and be bound before its like button can be clicked.
        Await.until(() -> cards.getAdapter().getItemCount() > 1 && cards.findViewHolderForAdapterPosition(1) != null);
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like).performClick();
        Await.until(() -> trend.likes.size() == 1);
        feed.destroy();
        // The author gets one new notification from that like.
        assertEquals(1, Posts.of(Backend.shared()).newCount(me.id));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra("topic_id", topic.id).putExtra("trend_id", trend.id);
        DynamicDetailsActivity detail = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        Await.until(() -> TestLogin.texts(detail).contains("今天到货两批"));
        assertTrue(TestLogin.texts(detail).contains("Ada"));
        assertTrue(TestLogin.texts(detail).contains("1人觉得很赞"));
    }

    /** A member's post published in the app is deleted by the topic's owner from the topic's latest posts. */
    @Test
    public void theTopicOwnerDeletesAMembersPost() {
        Store.User owner = TestLogin.as("13780000008", "Han");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(owner, "Han的管理话题");
        // Signing in as the member here makes the post published next the member's.
        topics.addMember(topic, TestLogin.as("13780000009", "Ivo").id, 0);
        PublishTopicActivity activity = open(new CreateTopicBean(topic.name, topic.id, null, null));
        ((EditText) activity.findViewById(R.id.etContent)).append("成员的帖子");
        activity.findViewById(R.id.tvPublish).performClick();
        Await.until(() -> topics.trends.values().stream().anyMatch(t -> t.topicId == topic.id));
        int id = topics.trends.values().stream().filter(t -> t.topicId == topic.id).findFirst().get().id;

        // The owner signs in again before opening the topic detail.
        TestLogin.use(owner);
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TopicDetailActivity.class).putExtra(TopicDetailActivity.IntentValue_Topic_Id, topic.id)).setup().get();
        ViewPager pager = detail.findViewById(R.id.vp_content);
        Await.until(() -> pager.getAdapter() != null);
        // Page 1 of the pager is the latest posts list.
        pager.setCurrentItem(1);
        TestLogin.settle();
        Fragment latest = detail.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = latest.getView().findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        TestLogin.settle();
        // The more menu is a DialogFragment added to the list fragment with the empty tag; its
        // last item is delete.
        LinearLayout items = ((DialogFragment) latest.getChildFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.dialog_ll_items);
        items.getChildAt(items.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        Await.until(() -> !topics.trends.containsKey(id));
    }

    @Test
    public void aPostNeedsTextOrAPhoto() {
        Store.User me = TestLogin.as("13780000002", "Ben");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(me, "Ben的空话题");

        PublishTopicActivity activity = open(new CreateTopicBean(topic.name, topic.id, null, null));
        ((EditText) activity.findViewById(R.id.etContent)).append("   ");
        activity.findViewById(R.id.tvPublish).performClick();
        TestLogin.settle();

        assertEquals("请添加文字或图片", ShadowToast.getTextOfLatestToast());
        assertTrue(topics.trends.values().stream().noneMatch(t -> t.topicId == topic.id));
    }

    @Test
    public void theTopicPrefixCannotBeDeleted() {
        TestLogin.as("13780000003", "Cat");
        PublishTopicActivity activity = open(new CreateTopicBean("Cat的话题", 99, null, null));
        EditText content = activity.findViewById(R.id.etContent);
        content.append("ab");
        // Position 3 is inside the prefix; both a delete key and a direct delete over the first
        // four characters leave the prefix and the body untouched.
        content.setSelection(3);
        content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        content.getText().delete(0, 4);

        assertEquals("#Cat的话题#ab", content.getText().toString());
    }

    @Test
    public void theBodyHoldsAtMost3000Characters() {
        TestLogin.as("13780000004", "Dan");
        PublishTopicActivity activity = open(new CreateTopicBean("Dan的话题", 98, null, null));
        EditText content = activity.findViewById(R.id.etContent);
        StringBuilder body = new StringBuilder();
        // 3010 characters are offered; the prefix "#Dan的话题#" has 8, so the field holds 8 + 3000 =
        // 3008.
        for (int i = 0; i < 3010; i++) body.append('字');
        content.append(body);

        assertEquals("#Dan的话题#".length() + 3000, content.length());
    }

    @Test
    public void atMostNinePhotosGoWithAPost() throws Exception {
        TestLogin.as("13780000005", "Eve");
        PublishTopicActivity activity = open(new CreateTopicBean("Eve的话题", 97, null, null));
        // Ten photos are offered and the grid settles at nine items.
        pick(activity, 10);
        RecyclerView grid = activity.findViewById(R.id.photo_view);
        Await.until(() -> grid.getAdapter().getItemCount() == 9);
        TestLogin.settle();

        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    public void aTopicWithoutIdIsCreatedBeforeThePostGoesIntoIt() {
        Store.User me = TestLogin.as("13780000006", "Fay");
        Topics topics = Topics.of(Backend.shared());

        // Id 0 makes publishing create the topic under the signed-in user first.
        PublishTopicActivity activity = open(new CreateTopicBean("Fay的新话题", 0, null, null));
        ((EditText) activity.findViewById(R.id.etContent)).append("第一帖");
        activity.findViewById(R.id.tvPublish).performClick();

        Await.until(() -> topics.topicNamed("Fay的新话题") != null
                && topics.trends.values().stream().anyMatch(t -> t.topicId == topics.topicNamed("Fay的新话题").id));
        assertEquals(me.id, topics.topicNamed("Fay的新话题").creatorId);
    }

    @Test
    public void fromThePlusMenuAPostGoesIntoTheTopicChosen() {
        Store.User me = TestLogin.as("13780000010", "Gus");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(me, "Gus的选题");
        // Without extras no topic is chosen, and publishing is refused with a toast.
        PublishTopicActivity activity = Robolectric.buildActivity(PublishTopicActivity.class).setup().get();
        activity.findViewById(R.id.tvPublish).performClick();
        assertEquals("您还未选择感兴趣的话题", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tvSelectTopic).performClick();
        // The topic picker is started for a result; its recorded intent builds the list screen.
        Intent pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        AllTopicListActivity picker = Robolectric.buildActivity(AllTopicListActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        TestLogin.settle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and intent are handed back by hand, which sets the #name#
        // prefix in the body.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, org.robolectric.Shadows.shadowOf(picker).getResultCode(),
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        EditText content = activity.findViewById(R.id.etContent);
        assertEquals("#Gus的选题#", content.getText().toString());
        content.append("新品上架");
        activity.findViewById(R.id.tvPublish).performClick();

        Await.until(() -> topics.trends.values().stream().anyMatch(t -> t.topicId == topic.id && "新品上架".equals(t.content)));
    }
}
