package com.obredor.huaandroid.mvp.view.activity;

import com.previewlibrary.GPreviewActivity;

/**
 * The full-screen preview of a post's images, as the preview library shows them.
 */
public class CustomImgPreviewActivity extends GPreviewActivity {
}
