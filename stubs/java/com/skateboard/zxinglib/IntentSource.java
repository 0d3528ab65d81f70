/*
 * Stand-in for zxinglib (com.skateboard.zxinglib), written from the app's calls.
 */
package com.skateboard.zxinglib;

/**
 * Where the scan request came from.
 */
public enum IntentSource {
    ZXING_LINK,
    NONE
}
