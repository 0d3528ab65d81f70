/*
 * Exercises the address book screen in two flows. In the first, two addresses are seeded through
 * the HTTP service, one is set as default, the other is deleted, and the remaining one is picked.
 * In the second, the screen is reached from a one-to-one chat's add menu, an address is added
 * through the dialog after an incomplete attempt is refused, and then it is picked. Picking is
 * observed by registering the test itself on the default EventBus around the click, so chosen
 * collects the AddressInfoBean that the selection event carries. Rows are found by their joined
 * province, district and street text.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RequestBodyBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.GroupChatDetailsActivity;
import com.obredor.huaandroid.util.RequestBodyUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Account;
import backend.Chat;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AddressManagerActivityTest {
    /**
     * JUnit creates a new instance for each test, so this list starts empty in each one; both
     * tests read index 0, which relies on one selection event per click.
     */
    private final List<Object> chosen = new ArrayList<>();

    /**
     * EventBus calls this only while the test is registered; only the address-selection type is
     * kept, so other events on the bus are ignored.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        if ("Send_OrderToSureGetNewAddress".equals(event.getType())) chosen.add(event.getContent());
    }

    /**
     * Creates an address for the signed-in user through the delivery-address endpoint, wrapping
     * the field map with RequestBodyUtil. Every seeded address uses the same phone, so the
     * backend's address list can later be counted by that phone.
     */
    private static void add(String name, String street) {
        Map<String, Object> values = new HashMap<>();
        values.put("name", name);
        values.put("phone", "13800141400");
        values.put("shenFen", "浙江省");
        values.put("quxian", "西湖区");
        values.put("diZhi", street);
        DevRing.httpManager().getService(UserService.class)
                .addDeliveryAddress(RequestBodyUtil.getRequestBodyValue(new RequestBodyBean(null, values))).blockingFirst();
    }

    @Test
    public void defaultDeleteAndChoose() {
        TestLogin.as("13800141401", "Addr14");
        add("张三", "文三路1号");
        add("李四", "文二路2号");
        // The IntentValue_IsChioseAddress extra puts the screen in choosing mode, where tapping a
        // row selects it and finishes the screen.
        Activity screen = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("IntentValue_IsChioseAddress", true)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);

        // Making the second address the default moves it to the first row, which is why row 0 is
        // checked for both the default badge and that address.
        SignedIn.click(SignedIn.row(list, "浙江省西湖区文二路2号"), "设为默认");
        Await.until(() -> SignedIn.texts(list.getChildAt(0)).contains("默认地址"));
        assertTrue(SignedIn.texts(list.getChildAt(0)).contains("浙江省西湖区文二路2号"));

        // Deleting asks for confirmation in a dialog; after 确定 the count for the shared phone
        // drops from 2 to 1.
        SignedIn.click(SignedIn.row(list, "浙江省西湖区文三路1号"), "删除");
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, Account.shared.addresses.stream().filter(a -> "13800141400".equals(a.get("phone"))).count());

        // Registration covers only this click, so the one event it causes is the only one that
        // reaches chosen.
        EventBus.getDefault().register(this);
        SignedIn.row(list, "浙江省西湖区文二路2号").performClick();
        EventBus.getDefault().unregister(this);
        assertEquals("文二路2号", ((AddressInfoBean) chosen.get(0)).getDiZhi());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addOneFromTheChatsMenuAndChooseIt() {
        // Two users are created and the second one becomes the signed-in user, so the single chat
        // session links the test user to a named contact.
        Store.User other = TestLogin.user("13800230022", "收件人");
        Store.User me = TestLogin.use(TestLogin.user("13800230021", "Addr23"));
        SessionBean bean = new SessionBean();
        bean.setSession_id(Chat.shared().singleSession(me.id, other.id).id);
        bean.setId(other.id);
        bean.setTitle(other.name);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class,
                new Intent().putExtra("SessionBean", bean)).setup().get();
        chat.findViewById(R.id.groupchat_details_bt_add).performClick();
        TestLogin.settle();
        SignedIn.click(chat.findViewById(android.R.id.content), "地址");
        // The address screen is built from the intent that the chat started, so it gets whatever
        // extras the chat passes; the new user begins with an empty list.
        Activity screen = Robolectric.buildActivity(AddressManagerActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Await.until(() -> screen.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        // Typed values pair by index with the field ids below; the district and tag are left empty
        // on purpose.
        String[] typed = {"王五", "13800230023", "浙江省", "", "文一路3号", ""};
        int[] fields = {R.id.et_name, R.id.et_phone, R.id.et_province, R.id.et_district, R.id.et_street, R.id.et_tag};
        SignedIn.click(screen.findViewById(android.R.id.content), "新增收货地址");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < fields.length; i++) ((EditText) dialog.findViewById(fields[i])).setText(typed[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the missing district keeps the dialog open with what was typed
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(SignedIn.texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("王五", "13800230023", "文一路3号")));
        ((EditText) dialog.findViewById(R.id.et_district)).setText("西湖区");
        // Once the district is filled, the same positive button closes the dialog and the list
        // gains the new address.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // Exactly one stored address carries this phone, so the refused attempt created nothing.
        assertEquals(1, Account.shared.addresses.stream().filter(a -> "13800230023".equals(a.get("phone"))).count());

        EventBus.getDefault().register(this);
        SignedIn.row(list, "浙江省西湖区文一路3号").performClick();
        EventBus.getDefault().unregister(this);
        assertEquals("文一路3号", ((AddressInfoBean) chosen.get(0)).getDiZhi());
        // In this flow the choice is also reported as RESULT_OK on the screen's result, in
        // addition to the event.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
