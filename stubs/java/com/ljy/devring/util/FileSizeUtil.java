/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * File and folder sizes.
 */
public final class FileSizeUtil {

    private FileSizeUtil() {
    }

    /**
     * Size of the file, or of all files in the folder, at {@code filePath}, in the unit
     * {@code sizeType}: 1 B, 2 KB, 3 MB, 4 GB; rounded to 2 decimals. 0 if the path does not exist.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long bytes = filePath == null ? 0 : sizeOf(new File(filePath));
        double size;
        switch (sizeType) {
            case 2:
                size = bytes / 1024d;
                break;
            case 3:
                size = bytes / (1024d * 1024d);
                break;
            case 4:
                size = bytes / (1024d * 1024d * 1024d);
                break;
            default:
                size = bytes;
                break;
        }
        return BigDecimal.valueOf(size).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** Size in bytes of the file, or of all files in the folder; 0 if it does not exist. */
    public static long getFileSize(File file) {
        return file == null ? 0 : sizeOf(file);
    }

    /** Size as text in KB with 2 decimals, e.g. "12.34KB". */
    public static String getFileSizeWithKb(File file) {
        return BigDecimal.valueOf(getFileSize(file) / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
