/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The mark under the selected tab. The object an adapter returns must be a View; it covers the
 * whole navigator, and the titles share the navigator's width equally, so title {@code i} of
 * {@code n} spans {@code [i * width / n, (i + 1) * width / n)}.
 */
public interface IPagerIndicator {

    void onPageSelected(int position);
}
