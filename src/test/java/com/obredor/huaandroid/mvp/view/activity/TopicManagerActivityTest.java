/*
 * Covers the topic manager and the name editor. detailOf builds the TopicDetailBean that the
 * manager reads from its intent, using a topic's id and name plus a creator flag. The first test
 * makes a topic private and renames it through the editor, checking the backend topic and the
 * result the editor returns. The second checks how the editor's length limit treats a surrogate
 * pair that falls at the limit.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class TopicManagerActivityTest {

    static TopicDetailBean detailOf(Topics.Topic topic, boolean creator) {
        // Only id, name and is_creator are set; every other field of the bean keeps Gson's
        // default.
        return new Gson().fromJson("{\"id\":" + topic.id + ",\"name\":\"" + topic.name + "\",\"is_creator\":" + creator + "}",
                TopicDetailBean.class);
    }

    @Test
    public void theOwnerRenamesTheTopicAndMakesItPrivate() {
        Store.User me = TestLogin.as("13710000071", "Wes");
        Topics.Topic topic = Topics.of(Backend.shared()).addTopic(me, "Wes的旧名字");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicManagerActivity.class)
                .putExtra("data", detailOf(topic, true)).putExtra("isowner", true);
        TopicManagerActivity manager = Robolectric.buildActivity(TopicManagerActivity.class, intent).setup().get();
        TextView name = manager.findViewById(R.id.tv_topic_name);
        Await.until(() -> "Wes的旧名字".equals(name.getText().toString()));
        // The header is shown for the owner, whom the intent marks with isowner.
        assertEquals(View.VISIBLE, manager.findViewById(R.id.layout_header).getVisibility());

        manager.findViewById(R.id.btn_private).performClick();
        // Going private sets the backend topic's type to 1 and turns off search for it.
        Await.until(() -> topic.type == 1 && !topic.canSearch);

        // Pending work is settled so that the name row's click starts the editor.
        TestLogin.settle();
        manager.findViewById(R.id.layout_topic_name).performClick();
        // The click only queues an intent, which the test then uses to build the editor itself.
        Intent edit = shadowOf(manager).getNextStartedActivity();
        assertEquals(TopicNameEditActivity.class.getName(), edit.getComponent().getClassName());
        TopicNameEditActivity editor = Robolectric.buildActivity(TopicNameEditActivity.class, edit).setup().get();
        EditText input = editor.findViewById(R.id.ed_input);
        assertEquals("Wes的旧名字", input.getText().toString());
        input.setText("Wes的新名字");
        editor.findViewById(R.id.tv_right).performClick();

        // After a save the editor finishes, the backend holds the new name, and the result carries
        // that name back under data with RESULT_OK.
        Await.until(editor::isFinishing);
        assertEquals("Wes的新名字", topic.name);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("Wes的新名字", shadowOf(editor).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void theNameLimitNeverSplitsACharacterMadeOfTwoChars() {
        TestLogin.as("13710000072", "Xia");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicNameEditActivity.class)
                .putExtra("name", "话题名称").putExtra("limit", 16).putExtra("old", "一二三四五六七八九十一二三四五")
                .putExtra("topicId", "1").putExtra("intent_type", 0);
        TopicNameEditActivity editor = Robolectric.buildActivity(TopicNameEditActivity.class, intent).setup().get();
        EditText input = editor.findViewById(R.id.ed_input);

        // The old text has 15 chars, and appending the two-char surrogate pair would make 17, over
        // the limit of 16. Nothing is added, so the length stays 15.
        input.getText().append("\uD83D\uDE00");
        assertEquals(15, input.getText().length());
        // 末 brings the length to 16, and the pair that follows is dropped whole instead of leaving
        // a lone high surrogate at the end.
        input.getText().append("末\uD83D\uDE00");
        assertEquals("一二三四五六七八九十一二三四五末", input.getText().toString());
        assertFalse(Character.isHighSurrogate(input.getText().charAt(input.getText().length() - 1)));
        assertTrue(input.getText().length() <= 16);
    }
}
