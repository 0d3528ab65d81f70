package com.obredor.huaandroid.app.event;

/**
 * Marker event with no fields. Its class alone tells subscribers that the user's info card
 * changed.
 */
public class UserInfoCardChangeEvent {
}
