package com.obredor.huaandroid.listener;

/** Taps on the picked-image grid: the add tile or an image (position), and an image's delete mark. */
public interface OnImageClickListener {
    void onAddClickListener(int position);

    void onDelectClickListener(int position);
}
