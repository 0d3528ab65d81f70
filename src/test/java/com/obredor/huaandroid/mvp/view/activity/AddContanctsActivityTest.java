/*
 * Checks the screens that match the phone book against members. PhoneBook is a fake contacts
 * provider filled by each test. AddContanctsActivity lists contacts who are members so they can be
 * followed, and invites the others in one go. MainAddressBookActivity lists member contacts only,
 * and a row opens that member's page. AddFriendListActivity's recommendations can be followed as
 * well. Each test creates the other member first and its own user last.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.view.activity.addressbook.MainAddressBookActivity;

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
    /** The phone book, as each test fills it (name, number). */
    public static class PhoneBook extends ContentProvider {
        /**
         * Static so the test can fill it before Robolectric creates the provider; every row needs
         * one value per requested column, in the order the screen asks for them.
         */
        static Object[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The caller's projection names the columns; MatrixCursor throws if a row's length
            // differs from it.
            MatrixCursor cursor = new MatrixCursor(columns);
            // Selection, arguments and order are ignored: every query returns all rows.
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        /**
         * Writes and type lookups are not used by these screens.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void phoneBookMembersAreFollowedAndTheOthersInvited() {
        Store.User colleague = TestLogin.as("13800141102", "Colleague");
        Store.User me = TestLogin.as("13800141101", "Me");
        // The dashed number still has to match Colleague's phone; the other two numbers are not
        // members and go to the invite list.
        PhoneBook.rows = new Object[][]{{"老同事", "138-0014-1102"}, {"表哥", "13900141103"}, {"房东", "13900141104"}};
        // Registered under the contacts authority so contact queries reach PhoneBook; the read
        // permission is granted before the screen opens.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity screen = Robolectric.buildActivity(AddContanctsActivity.class).setup().get();
        Await.until(() -> SignedIn.texts(screen.findViewById(R.id.rv_register)).contains("Colleague"));

        SignedIn.click(screen.findViewById(R.id.rv_register), "关注");
        Await.until(() -> SignedIn.texts(screen.findViewById(R.id.rv_register)).contains("已关注"));
        assertTrue(Backend.shared().store.follows(me.id).contains(colleague.id));

        SignedIn.click(screen.findViewById(android.R.id.content), "邀请全部");
        // Two invited: the two non-members, after which the not-registered list is empty.
        Await.until(() -> "已邀请2位好友".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Account.shared.invitedPhones.containsAll(Arrays.asList("13900141103", "13900141104")));
        assertEquals(0, SignedIn.texts(screen.findViewById(R.id.rv_noregister)).size());
    }

    /** 通讯录 lists the contacts who are members (not the others): followed there, a row opens the member's page. */
    @Test
    public void addressBookFollowsTheMembersAmongTheContacts() {
        Store.User friend = TestLogin.as("13800141107", "Friend16");
        Store.User me = TestLogin.as("13800141108", "Me16");
        PhoneBook.rows = new Object[][]{{"老朋友", "13800141107"}, {"邻居", "13900141109"}};
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity screen = Robolectric.buildActivity(MainAddressBookActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Await.until(() -> SignedIn.texts(list).contains("Friend16"));
        // Only the member contact is shown, as name, phone and follow button; the neighbour, who
        // is not a member, is absent.
        assertEquals(Arrays.asList("Friend16", "13800141107", "关注"), SignedIn.texts(list));

        SignedIn.click(list, "关注");
        Await.until(() -> SignedIn.texts(list).contains("已关注"));
        assertTrue(Backend.shared().store.follows(me.id).contains(friend.id));

        SignedIn.row(list, "Friend16").performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), page.getComponent().getClassName());
        // The member's page receives the friend's id under friend_id.
        assertEquals(friend.id, page.getIntExtra("friend_id", 0));
    }

    @Test
    public void recommendedPeopleCanBeFollowed() {
        Store.User other = TestLogin.as("13800141105", "Recommended15");
        Store.User me = TestLogin.as("13800141106", "Me15");
        Activity screen = Robolectric.buildActivity(AddFriendListActivity.class).setup().get();
        // Waits for recommendations to load before looking for the row to follow.
        Await.until(() -> screen.<RecyclerView>findViewById(R.id.rv_list).getAdapter().getItemCount() > 0);
        SignedIn.click(SignedIn.row(screen.findViewById(R.id.rv_list), "Recommended15"), "关注");
        Await.until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.shared().store.follows(me.id).contains(other.id));
    }
}
