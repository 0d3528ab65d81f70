/*
 * Records an upload's file name, int state and step, and long bitStep and fileSize; the longs let
 * values above 2147483647 fit.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class SaveUploadBean {
    private String fileName;
    private int state;
    private int step;
    private long bitStep;
    private long fileSize;

    public String getFileName() {
        return fileName;
    }

    public int getState() {
        return state;
    }

    public int getStep() {
        return step;
    }

    public long getBitStep() {
        return bitStep;
    }

    public long getFileSize() {
        return fileSize;
    }
}
