/*
 * Stand-in for zxinglib (com.skateboard.zxinglib), written from the app's calls.
 */
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The scanner screen, without a camera. The decoded text comes from whoever plays the user: a
 * test calls {@link #handOverDecodedText(String)}, a person types it into the field and taps the
 * decode button. Either way {@link #getQrcodeResult(String)} gets the text. The album button
 * calls {@link #onAlbumClick()}.
 * <p>
 * Unless a subclass overrides {@link #getQrcodeResult(String)}, the screen finishes with
 * RESULT_OK and the text under {@link #KEY_DATA}.
 */
public class CaptureActivity extends Activity {

    public static final String KEY_DATA = "data";

    /** Where this scan request came from. */
    protected IntentSource source = IntentSource.NONE;

    /** The last decoded text, null while the preview waits for a code. */
    protected String lastResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("QR code text");
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button decode = new Button(this);
        decode.setText("Decode");
        decode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    handOverDecodedText(text);
                }
            }
        });
        root.addView(decode);
        Button album = new Button(this);
        album.setText("Album");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAlbumClick();
            }
        });
        root.addView(album);
        setContentView(root);
    }

    /**
     * Takes a decoded text as if the camera had read it: it becomes {@link #lastResult} and goes
     * to {@link #getQrcodeResult(String)}.
     */
    public void handOverDecodedText(String text) {
        lastResult = text;
        getQrcodeResult(text);
    }

    /**
     * Resumes reading codes: the last result is dropped. Without a camera there is no delay to
     * wait for.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        lastResult = null;
    }

    /**
     * Gets each decoded text. By default it finishes with the text as the result.
     */
    protected void getQrcodeResult(String result) {
        Intent data = new Intent();
        data.putExtra(KEY_DATA, result);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The album button. By default it does nothing.
     */
    protected void onAlbumClick() {
    }
}
