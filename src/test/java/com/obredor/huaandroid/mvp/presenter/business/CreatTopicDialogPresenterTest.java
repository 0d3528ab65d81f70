/*
 * Exercises the create-topic presenter with Seen, a view that records events in order. A name is
 * validated before a topic is created, and the created topic's creator, type, join check and cover
 * are checked on the backend. Bad names must come back as messages. The presenter answers
 * asynchronously, so each step waits for the event count to grow.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.business.CreateTopicDialogModel;
import com.obredor.huaandroid.mvp.view.iview.business.ICreatTopicDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;
import backend.Topics;

/**
 * The create-topic dialog's presenter (the dialog itself needs the circle chat, which is not
 * built): it checks the name and creates the topic with its cover and switches.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatTopicDialogPresenterTest {

    /** Records what the presenter tells the dialog. */
    private static class Seen implements ICreatTopicDialogView {
        /**
         * Events in order; messages carry a "message " prefix so they can be told apart from the
         * other callbacks.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onGranted(String permission) { }
        @Override public void onDenied(String permission) { }
        @Override public void onDeniedWithNeverAsk(String permission) { }
        @Override public void createTopicSuccess(int topicId) { events.add("created " + topicId); }
        @Override public void onTopicValidateNameSuccess(String msg) { events.add("name ok"); }
        @Override public void showMessage(String message) { events.add("message " + message); }
        @Override public void dismissProgressDialog() { }
    }

    @Test
    public void createsAPrivateTopicWithItsCoverAfterTheNameIsChecked() throws Exception {
        Store.User me = TestLogin.as("13710000021", "Hal");
        Seen view = new Seen();
        CreatTopicDialogPresenter presenter = new CreatTopicDialogPresenter(view, new CreateTopicDialogModel());

        presenter.topicValidateName("Hal的圈话题");
        // Waiting here keeps "name ok" as event 0 ahead of the creation event.
        Await.until(() -> view.events.contains("name ok"));

        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // A small real file gives createTopic a cover path that exists.
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The presenter's fields are set directly before createTopic; join_check "1" must end up
        // as joinCheck true.
        presenter.join_check = "1";
        presenter.can_search = "0";
        // The last argument 1 is expected back as the topic's type.
        presenter.createTopic("Hal的圈话题", "", cover.getPath(), 1);
        // Two events: the name check plus the creation.
        Await.until(() -> view.events.size() == 2);

        Topics.Topic topic = Topics.of(Backend.shared()).topicNamed("Hal的圈话题");
        assertEquals("created " + topic.id, view.events.get(1));
        assertEquals(me.id, topic.creatorId);
        assertEquals(1, topic.type);
        assertTrue(topic.joinCheck);
        assertTrue(topic.head.endsWith("cover.png"));
    }

    @Test
    public void anEmptyOrTooLongNameIsRefused() {
        TestLogin.as("13710000022", "Ida");
        Seen view = new Seen();
        CreatTopicDialogPresenter presenter = new CreatTopicDialogPresenter(view, new CreateTopicDialogModel());

        // A name of only a space counts as empty.
        presenter.topicValidateName(" ");
        Await.until(() -> view.events.size() == 1);
        // The name has 17 characters (ten plus seven), one over the 16-character limit.
        presenter.topicValidateName("一二三四五六七八九十一二三四五六七");
        Await.until(() -> view.events.size() == 2);

        assertEquals("message 话题名称不能为空", view.events.get(0));
        assertEquals("message 话题名称不能超过16个字", view.events.get(1));
    }
}
