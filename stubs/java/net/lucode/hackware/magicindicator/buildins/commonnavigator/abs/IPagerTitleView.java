/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title. The object an adapter returns must be a View.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
