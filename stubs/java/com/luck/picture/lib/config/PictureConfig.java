/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** The request code the app passes to forResult. */
    public static final int CHOOSE_REQUEST = 188;

    /** Selection mode: one item. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
