/*
 * Checks the water-ticket flow of the treat web page's presenter. The presenter opens a confirm
 * dialog, and confirming it asks the server for a ticket. The first request must succeed and a
 * second one must be refused. Replies arrive asynchronously through the anonymous view, which
 * appends them to messages.
 */
package com.obredor.huaandroid.mvp.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.di.module.activity.TreatWebViewActivityModule;
import com.obredor.huaandroid.di.module.activity.TreatWebViewActivityModule_ProvideTreatWebViewPresenterFactory;
import com.obredor.huaandroid.mvp.model.TreatWebViewModel;
import com.obredor.huaandroid.mvp.view.iview.ITreatWebViewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TreatWebViewPresenterTest {

    /**
     * Replies in arrival order; receiveWater waits on its size.
     */
    private final List<String> messages = new ArrayList<>();

    private final ITreatWebViewView view = new ITreatWebViewView() {
        @Override
        public void showMessage(String message) {
            messages.add(message);
        }

        @Override
        public void dismissProgressDialog() {
        }
    };

    /**
     * Counts the replies first, then opens the dialog, confirms it and waits for one more reply,
     * so each request has finished before the next begins.
     */
    private void receiveWater(TreatWebViewPresenter presenter, AppCompatActivity activity) {
        int before = messages.size();
        presenter.showLingShuiDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_btn_right).performClick();
        Await.until(() -> messages.size() > before);
    }

    @Test
    public void waterTicketIsReceivedOnceAndTheServerRefusesASecond() {
        TestLogin.use(TestLogin.user("13900001303", "Web3"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The presenter is built through the generated factory's static method, with no injection
        // component.
        TreatWebViewPresenter presenter = TreatWebViewActivityModule_ProvideTreatWebViewPresenterFactory
                .proxyProvideTreatWebViewPresenter(new TreatWebViewActivityModule(view), view, new TreatWebViewModel());

        presenter.showLingShuiDialog(activity);
        assertEquals("确定领取本次活动的水票吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_content)).getText().toString());
        // This first dialog is closed without confirming, so no reply is recorded and
        // messages.get(0) below is the first request's answer.
        ShadowDialog.getLatestDialog().dismiss();

        receiveWater(presenter, activity);
        assertEquals("成功", messages.get(0));
        receiveWater(presenter, activity);
        assertEquals("您已领取过水票", messages.get(1));
    }
}
