/*
 * Hosts BrandIntroductionFragment in a plain FragmentActivity and checks which of two views it
 * fills from the backend's shop data. A shop with intro images in Shop.introImgs gets a
 * RecyclerView with one item per image. A shop without them gets a WebView that loads its landing
 * page, with the fragment's second constructor argument as the prob_id query.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;
import backend.Shop;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class BrandIntroductionFragmentTest {

    private View show(BrandIntroductionFragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme is set before the fragment is added, and commitNow adds it synchronously,
        // so its view has been created by the time getView is read.
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void theIntroductionShowsTheShopsImagesOrElseItsLandingPage() {
        Store.User withImages = Backend.shared().store.addUser("13766600001", "pw", "有图的店");
        Store.User without = Backend.shared().store.addUser("13766600002", "pw", "无图的店");
        Shop.of(Backend.shared()).introImgs.put(withImages.id, Arrays.asList("a.png", "b.png"));

        View images = show(new BrandIntroductionFragment("" + withImages.id, null, null));
        RecyclerView list = images.findViewById(R.id.rv_brand);
        // The images load asynchronously, so the test waits until the adapter holds both before it
        // checks visibility.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());

        View page = show(new BrandIntroductionFragment("" + without.id, "9", null));
        WebView web = page.findViewById(R.id.webView);
        Await.until(() -> web.getVisibility() == View.VISIBLE);
        // For shop id N and "9", the expected address is BASE_URL +
        // "channel/landing/exhibition_details/N/?prob_id=9".
        assertEquals(Constants.BASE_URL + "channel/landing/exhibition_details/" + without.id + "/?prob_id=9",
                shadowOf(web).getLastLoadedUrl());
    }
}
