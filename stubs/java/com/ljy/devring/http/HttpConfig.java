/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings for {@link HttpManager}: base url and the headers added to every request.
 */
public class HttpConfig {

    private volatile String mBaseUrl;
    private final Map<String, String> mMapHeader = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    public HttpConfig setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    /** The headers added to every request; changes take effect on the next request. */
    public Map<String, String> getMapHeader() {
        return mMapHeader;
    }

    String getBaseUrl() {
        return mBaseUrl;
    }

    /** A copy of the headers, taken under the map's lock. */
    Map<String, String> copyHeaders() {
        synchronized (mMapHeader) {
            return new LinkedHashMap<>(mMapHeader);
        }
    }
}
