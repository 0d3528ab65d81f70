package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Account;
import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AddContanctsActivityTest {
    /** The phone book: one member of the app and two people who are not. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"老同事", "138-0014-1102"});
            cursor.addRow(new Object[]{"表哥", "13900141103"});
            cursor.addRow(new Object[]{"房东", "13900141104"});
            return cursor;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void phoneBookMembersAreFollowedAndTheOthersInvited() {
        Store.User colleague = TestLogin.as("13800141102", "Colleague");
        Store.User me = TestLogin.as("13800141101", "Me");
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity screen = Robolectric.buildActivity(AddContanctsActivity.class).setup().get();
        Await.until(() -> SignedIn.texts(screen.findViewById(R.id.rv_register)).contains("Colleague"));

        SignedIn.click(screen.findViewById(R.id.rv_register), "关注");
        Await.until(() -> SignedIn.texts(screen.findViewById(R.id.rv_register)).contains("已关注"));
        assertTrue(Backend.shared().store.follows(me.id).contains(colleague.id));

        SignedIn.click(screen.findViewById(android.R.id.content), "邀请全部");
        Await.until(() -> "已邀请2位好友".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Account.shared.invitedPhones.containsAll(Arrays.asList("13900141103", "13900141104")));
        assertEquals(0, SignedIn.texts(screen.findViewById(R.id.rv_noregister)).size());
    }

    @Test
    public void recommendedPeopleCanBeFollowed() {
        Store.User other = TestLogin.as("13800141105", "Recommended15");
        Store.User me = TestLogin.as("13800141106", "Me15");
        Activity screen = Robolectric.buildActivity(AddFriendListActivity.class).setup().get();
        Await.until(() -> screen.<RecyclerView>findViewById(R.id.rv_list).getAdapter().getItemCount() > 0);
        SignedIn.click(SignedIn.row(screen.findViewById(R.id.rv_list), "Recommended15"), "关注");
        Await.until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.shared().store.follows(me.id).contains(other.id));
    }
}
