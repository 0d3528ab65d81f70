package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;

/** What the account screens (friends, profile, settings, wallet, finance) share: title bar, fields, lists. */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** Sets the title of layout_account_title; its back button closes the screen. */
    public static void title(Activity activity, CharSequence title) {
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        activity.findViewById(R.id.btn_back).setOnClickListener(v -> activity.finish());
    }

    public static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString().trim();
    }

    public static void show(Activity activity, int id, CharSequence text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void list(RecyclerView rv, RecyclerView.Adapter<?> adapter) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }

    /** Opens the screen when the view is clicked. */
    public static void link(Activity activity, int id, Class<? extends Activity> screen) {
        activity.findViewById(id).setOnClickListener(v -> activity.startActivity(new android.content.Intent(activity, screen)));
    }
}
