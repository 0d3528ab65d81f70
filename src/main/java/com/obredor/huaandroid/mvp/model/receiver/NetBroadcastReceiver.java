package com.obredor.huaandroid.mvp.model.receiver;

/**
 * Holds the listener of network state changes that the dialogs implement.
 */
public class NetBroadcastReceiver {

    /**
     * Told the network state whenever it changes.
     */
    public interface NetChangeListener {
        void onChangeListener(int status);
    }
}
