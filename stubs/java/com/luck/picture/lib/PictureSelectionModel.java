/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
 */
package com.luck.picture.lib;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The gallery settings. They shape the library's gallery and crop screens, which the stand-in
 * does not have, so each setting changes nothing. {@link #forResult(int)} starts nothing; the
 * result, if any, is handed to the activity's onActivityResult from outside (see
 * {@link PictureSelector#putIntentResult(java.util.List)}).
 */
public final class PictureSelectionModel {

    PictureSelectionModel() {
    }

    /**
     * The library stores each such setting in its selection config for the gallery screen; in this
     * stub every setter drops its value and returns the same model.
     */
    public PictureSelectionModel maxSelectNum(int value) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int value) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int value) {
        return this;
    }

    public PictureSelectionModel selectionMode(int value) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean value) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean value) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean value) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean value) {
        return this;
    }

    public PictureSelectionModel imageFormat(String value) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean value) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float value) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean value) {
        return this;
    }

    public PictureSelectionModel compress(boolean value) {
        return this;
    }

    public PictureSelectionModel glideOverride(int value1, int value2) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int value1, int value2) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean value) {
        return this;
    }

    public PictureSelectionModel isGif(boolean value) {
        return this;
    }

    public PictureSelectionModel compressSavePath(String value) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean value) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean value) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean value) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean value) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean value) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int value) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean value) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel videoQuality(int value) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int value) {
        return this;
    }

    public PictureSelectionModel videoMinSecond(int value) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int value) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean value) {
        return this;
    }

    public PictureSelectionModel editEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel picEditSavePath(String value) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine value) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean value) {
        return this;
    }

    /**
     * The library opens its gallery screen for a result under this request code; this stub ignores
     * the code and starts nothing, so onActivityResult runs only when something outside delivers a
     * result.
     */
    public void forResult(int requestCode) {
    }
}
