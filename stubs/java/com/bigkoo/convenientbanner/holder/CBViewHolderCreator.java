/*
 * Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written from the app's calls.
 */
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new {@link Holder} for each page.
 */
public interface CBViewHolderCreator {

    Object createHolder();
}
