package com.obredor.huaandroid.mvp.model.bus.support;

/**
 * The thread on which RxBus delivers an event to a subscriber method.
 */
public enum ThreadMode {
    MAIN_THREAD
}
