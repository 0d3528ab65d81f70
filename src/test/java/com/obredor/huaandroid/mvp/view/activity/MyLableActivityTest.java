/*
 * Checks that the label list shows each contact label the user created, in creation order, with
 * its member count in brackets.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyLableActivityTest {

    @Test
    public void listsLabelsWithTheirContactCounts() {
        // The friend is added straight to the store, so the first label gets one real member id.
        int friend = Backend.shared().store.addUser("13912000032", "secret", "标签友").id;
        TradeUser me = TradeUser.login("13912000031", "标签甲");
        me.post("channel/im/createbooklabel/", "title", "客户", "member_ids", String.valueOf(friend));
        // An empty member list gives the second label a count of zero, shown as "(0)".
        me.post("channel/im/createbooklabel/", "title", "同行", "member_ids", "");

        MyLableActivity activity = Robolectric.buildActivity(MyLableActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        // The list loads asynchronously, so the test waits for both rows before reading them.
        Await.until(() -> rows.getAdapter().getItemCount() == 2);

        assertEquals(Arrays.asList("客户", "同行"), TradeUser.rowTexts(rows, R.id.item_mylable_tv_name));
        assertEquals(Arrays.asList("(1)", "(0)"), TradeUser.rowTexts(rows, R.id.item_mylable_tv_num));
    }
}
