package com.obredor.huaandroid.util.glide;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A class to combine multiple {@link Key Keys} of which one must be a signature.
 *
 * <p>Used to key cache files on disk for original data by including a signature.
 */
public class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public Key getSourceKey() {
        return this.sourceKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals with the usual 31 multiplier; both keys must be non-null or equals and
        // hashCode throw.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey="
                + sourceKey
                + ", signature="
                + signature
                + '}';
    }

    /**
     * Order matters: source key bytes enter the digest before the signature, so swapping these
     * calls renames every disk cache file.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
