/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.base.activity;

/**
 * What an activity (or activity-like dialog) tells the framework about itself.
 */
public interface IBaseActivity {

    /** Whether it registers with the event bus. */
    boolean isUseEventBus();

    /** Whether it hosts fragments. */
    boolean isUseFragment();
}
