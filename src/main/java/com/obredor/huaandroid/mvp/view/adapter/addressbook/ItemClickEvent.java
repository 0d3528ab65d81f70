package com.obredor.huaandroid.mvp.view.adapter.addressbook;

/**
 * Marker event with no fields. Its class alone tells subscribers what happened.
 */
public class ItemClickEvent {
}
