package com.obredor.huaandroid.listener;

/**
 * Told which page was chosen, e.g. by a tab of a pager screen.
 */
public interface SimplePagerListerner {

    void SimplePagerListerner(int position);
}
