/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.http.support.body;

/**
 * Progress of one transfer, identified by {@link #getId()}.
 */
public class ProgressInfo {

    private final long mId;
    private final long mCurrentBytes;
    private final long mContentLength;
    private final boolean mFinish;

    /** @param contentLength total bytes, or -1 when unknown */
    public ProgressInfo(long id, long currentBytes, long contentLength, boolean finish) {
        mId = id;
        mCurrentBytes = currentBytes;
        mContentLength = contentLength;
        mFinish = finish;
    }

    public long getId() {
        return mId;
    }

    /** 0 to 100; 100 once finished; 0 while the total is unknown. */
    public int getPercent() {
        if (mFinish) {
            return 100;
        }
        if (mContentLength <= 0) {
            return 0;
        }
        return (int) (mCurrentBytes * 100 / mContentLength);
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + mId + ", currentBytes=" + mCurrentBytes + ", contentLength=" + mContentLength
                + ", finish=" + mFinish + '}';
    }
}
