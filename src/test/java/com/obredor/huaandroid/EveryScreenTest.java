/*
 * Opens every activity declared in the manifest under Robolectric for one logged-in user, and
 * fails with a list of each screen that threw. For each ActivityInfo it builds an explicit intent,
 * lets extras() add what that screen needs, runs the activity through setup and settles the main
 * looper. Any Throwable is reduced to its root cause and first stack frame and collected instead
 * of ending the loop, so one run reports every failing screen.
 */
package com.obredor.huaandroid;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgFileBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CircleFriendBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoParams;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletXinJinBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicMemberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Every screen of the manifest opens for a logged-in user, with the extras its callers hand it. */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {
    /**
     * Stripped from manifest names to get the keys of extras(); a screen in a subpackage keeps it,
     * e.g. "setting.TicketQualificationConfirmationActivity".
     */
    private static final String ACTIVITY = "com.obredor.huaandroid.mvp.view.activity.";

    /**
     * Gson fills the bean without setters; "{}" leaves every field at its default.
     */
    private static Serializable bean(String json, Class<? extends Serializable> type) {
        return new Gson().fromJson(json, type);
    }

    /** The extras without which a screen is never opened. */
    private static Map<String, Consumer<Intent>> extras() {
        // Keys are names relative to ACTIVITY; a screen without a key gets nothing added.
        Map<String, Consumer<Intent>> extras = new HashMap<>();
        extras.put("InputPhontActivity", i -> i.putExtra("RegisterType", "1"));
        extras.put("InputConfirmActivity", i -> i.putExtra("RegisterType", "1").putExtra("Phone", "13900000778"));
        extras.put("FunWebViewActivity", i -> i.putExtra("Url", "about:blank").putExtra("title", "网页"));
        // One consumer serves both screens that take the same "invoiceBean" extra.
        Consumer<Intent> invoice = i -> i.putExtra("invoiceBean", bean("{}", ZengPiaoZiZhiBean.class));
        extras.put("InvoiceDetailsActivity", invoice);
        extras.put("setting.TicketQualificationConfirmationActivity", invoice);
        // "info" is an empty array rather than left out, so Gson gives an empty list instead of
        // null.
        extras.put("AreaActivity", i -> i.putExtra("circleFriendBean", bean("{\"info\":[]}", CircleFriendBean.class)));
        // The same bean with id 1 goes under both "data" and "topicdata", so one consumer serves
        // both topic screens.
        Consumer<Intent> topic = i -> i.putExtra("data", bean("{\"id\":1}", TopicDetailBean.class))
                .putExtra("topicdata", bean("{\"id\":1}", TopicDetailBean.class));
        extras.put("TopicManagerActivity", topic);
        extras.put("TopicManagerSetupActivity", topic);
        extras.put("TopicNameEditActivity", i -> i.putExtra("name", "话题名称").putExtra("old", "旧名"));
        extras.put("TopicMemberManagerDetailActivity", i -> i.putExtra("data", bean("{\"id\":1}", TopicMemberBean.class)));
        extras.put("mywallet.MyWalletMoneyDetailActivity", i -> i.putExtra("record", bean("{}", MyWalletXinJinBean.RecordBean.class)));
        extras.put("ApplyJoinGroupActivity", i -> i.putExtra("groupinfo", bean("{\"id\":\"1\"}", PersonInfoBean.class)));
        extras.put("VideoActivity", i -> i.putExtra("url", "http://127.0.0.1/video.mp4"));
        extras.put("ReplyMsgListActivity", i -> i.putExtra("msgId", "m1"));
        extras.put("ChatFileDetailActivity", i -> i.putExtra("data", bean("{\"name\":\"a.pdf\",\"size\":\"1\"}", ChatMsgFileBean.class)));
        extras.put("CircleSettingManageActivity", i -> i.putExtra("GroupInfoParams", bean("{\"id\":\"1\"}", GroupInfoParams.class)));
        // The lambda captures nothing from the loop, so each of the four keys gets the same
        // groupId and sessionId "1".
        for (String screen : new String[]{"CircleSettingActivity", "SelectCircleMemberActivity", "GroupTransferActivity", "GroupPhotoActivity"}) {
            extras.put(screen, i -> i.putExtra("groupId", "1").putExtra("sessionId", "1"));
        }
        return extras;
    }

    @Test
    public void everyActivityInTheManifestStarts() throws Exception {
        // Logs in before any screen opens, so every screen finds a stored token and member id.
        TestLogin.as("13900000777", "全屏");
        // Without GET_ACTIVITIES the package info's activities array is null and the loop would
        // throw.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Map<String, Consumer<Intent>> extras = extras();
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Intent intent = new Intent().setClassName(info.packageName, info.name);
                // The no-op default means the lookup never yields null.
                extras.getOrDefault(info.name.replace(ACTIVITY, ""), i -> { }).accept(intent);
                // asSubclass throws for a class that is not an Activity, which the catch records
                // like any other failure; setup runs the lifecycle up to a visible, resumed
                // screen.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class), intent).setup();
                // Runs 50 ms of due main looper work here, so a crash in a posted callback is
                // caught inside this try and charged to this screen.
                TestLogin.settle();
            } catch (Throwable e) {
                // Follows getCause to the innermost throwable, so a wrapped exception is reported
                // by its own type and message.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // A throwable can have an empty stack trace; the entry then reads "at null".
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                failed.add(info.name + ": " + cause + " at " + at);
            }
        }
        System.out.println(String.join("\n", failed));
        // The message reads like "2 of 40 screens fail:" followed by one line per failing screen.
        assertTrue(failed.size() + " of " + activities.length + " screens fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
