/*
 * Tests for the circle price detail screen, which is opened two ways: from the list of the user's
 * circle prices, and from a circle card posted in a chat. The setup goes through the app's own
 * models, so the server holds a real friendship, a department colleague, goods and a circle price.
 * The first test adds the only eligible member from a picker, deletes the price, and checks that
 * the list reloads when the result is handed back. The second test has another user join, but only
 * after his company is authenticated.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.AddCirclePriceModel;
import com.obredor.huaandroid.mvp.model.AddPersonnelModel;
import com.obredor.huaandroid.mvp.model.AllNewFriendModel;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.IdentityHashMap;

import backend.Chat;
import backend.Store;
import backend.Trade;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class CirclePriceDetailActivityTest {

    @Test
    public void openedFromTheListWithGoodsAndAMemberAddedThenDeleted() {
        // TestLogin.use switches the signed-in user. The first user is only registered here, while
        // the second is registered and signed in for the setup.
        Store.User bob = TestLogin.user("13800230032", "Bob圈");
        Store.User ann = TestLogin.use(TestLogin.user("13800230031", "Ann圈"));
        AllNewFriendModel friends = new AllNewFriendModel();
        // The friendship needs both sides. The signed-in user sends a request, the other user
        // accepts the first pending request, and then the first user signs in again.
        friends.addFriend(bob.id, "", "").blockingFirst();
        TestLogin.use(bob);
        friends.operateRequest(friends.getFriendRequestList(0, 0).blockingFirst().getData().get(0).getId()).blockingFirst();
        TestLogin.use(ann);
        // Adds a department colleague who is not a member. The picker below must leave such a
        // person out.
        new AddPersonnelModel().addMemberToDepartment("", String.valueOf(ann.id), "13800230033", "同事圈", "").blockingFirst();
        ShopTestUser.addGoods("水泥", "30", true);
        // IdentityHashMap compares keys by reference; the price is created with only its name set.
        IdentityHashMap<String, Object> price = new IdentityHashMap<>();
        price.put("name", "华南经销");
        new AddCirclePriceModel().createCirclePrice("0", price).blockingFirst();

        ActivityController<MyCirclePriceActivity> list = Robolectric.buildActivity(MyCirclePriceActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_list);
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        SignedIn.row(rows, "华南经销").performClick();
        // The list opens the detail screen for a result. The same intent builds the detail screen
        // here and is used later to hand the result back.
        Intent opened = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        Activity detail = Robolectric.buildActivity(CirclePriceDetailActivity.class, opened).setup().get();
        TextView members = detail.findViewById(R.id.tv_members);
        RecyclerView goods = detail.findViewById(R.id.rv_list);
        // The member line and the goods list load asynchronously, so the test waits for both.
        Await.until(() -> "暂无成员".contentEquals(members.getText()) && goods.getAdapter().getItemCount() == 1);
        assertTrue(SignedIn.texts(SignedIn.row(goods, "水泥")).contains("圈价 ¥30"));

        SignedIn.click(detail.findViewById(android.R.id.content), "添加成员");
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // members only: the colleague (no member id) is not offered
        ListView picker = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Only the friend is offered, so the picker has exactly one entry.
        assertEquals(1, picker.getAdapter().getCount());
        assertEquals("Bob圈", picker.getAdapter().getItem(0).toString());
        // Choosing position 0 adds that friend, and the member line then names him.
        picker.performItemClick(null, 0, 0);
        Await.until(() -> "成员：Bob圈".contentEquals(members.getText()));

        SignedIn.click(detail.findViewById(android.R.id.content), "删除");
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(detail::isFinishing);
        assertTrue(Trade.shared().of("circlePrice", ann.id).isEmpty());
        // Hands RESULT_OK back to the list, as the detail screen does after a delete. The list
        // reloads and shows its empty view.
        shadowOf(list.get()).receiveResult(opened, Activity.RESULT_OK, null);
        Await.until(() -> list.get().findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void theOwnersCircleMessageInAChatOpensItAndLetsAnotherMemberWithACompanyJoin() {
        Store.User bob = TestLogin.user("13800230042", "Bob圈二");
        Store.User ann = TestLogin.use(TestLogin.user("13800230041", "Ann圈二"));
        IdentityHashMap<String, Object> price = new IdentityHashMap<>();
        price.put("name", "西北经销");
        new AddCirclePriceModel().createCirclePrice("0", price).blockingFirst();
        // The new price's id is read back from the store so the card can point at it.
        Object id = Trade.shared().of("circlePrice", ann.id).get(0).get("id");
        Chat.Session session = Chat.shared().singleSession(ann.id, bob.id);
        JsonObject circle = new JsonObject();
        circle.addProperty("circle_id", String.valueOf(id));
        circle.addProperty("name", "西北经销");
        // The card's body carries the circle id and name, and the timestamp is given in seconds.
        Chat.shared().post(session, ann, 19, circle, null, System.currentTimeMillis() / 1000.0);
        View card = circleMessage(session, bob);
        card.performClick();
        // The card belongs to the chat activity, which is the one that started the detail screen.
        Intent opened = shadowOf((Activity) card.getContext()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(CirclePriceDetailActivity.class, opened).setup().get();
        Await.until(() -> "西北经销".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));

        // Bob taps it: first asked to authenticate his company, then he joins
        TestLogin.use(bob);
        // The chat is rebuilt as the second user sees it, with the price's owner on the other
        // side.
        card = circleMessage(session, ann);
        card.performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof MyHintDialog
                && SignedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你的公司未认证,请先完成认证"));
        // Authenticates a company for the now signed-in user by calling the service directly,
        // after which the same tap is allowed to join.
        DevRing.httpManager().getService(UserService.class).getAuthCompany(RequestBody.create(MediaType.parse("application/json"),
                "{\"name\":\"华信科技有限公司\"}")).blockingFirst();
        card.performClick();
        Await.until(() -> ShadowToast.showedToast("已加入"));
        TestLogin.use(ann);
        // Reopening the screen as the owner shows the new member on the member line.
        TextView members = Robolectric.buildActivity(CirclePriceDetailActivity.class, opened).setup().get().findViewById(R.id.tv_members);
        Await.until(() -> "成员：Bob圈二".contentEquals(members.getText()));
    }

    /** The circle message of the chat with the other user, as the logged-in user's chat screen shows it. */
    private static View circleMessage(Chat.Session session, Store.User other) {
        // The bean names the session and gives the other user's id and name as the title, which is
        // what the chat screen is opened with.
        SessionBean bean = new SessionBean();
        bean.setSession_id(session.id);
        bean.setId(other.id);
        bean.setTitle(other.name);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class,
                new Intent().putExtra("SessionBean", bean)).setup().get();
        // Waits until the single posted message has loaded, and then finds its card by the circle
        // name.
        Await.until(() -> chat.getChatMsgList().size() == 1);
        return SignedIn.row(chat.findViewById(R.id.groupchat_details_rv_alldata), "西北经销").findViewById(R.id.cvShopMsg);
    }
}
