/*
 * Stand-in for cloud9 (com.aicc.cloud9), written from the app's calls.
 */
package com.aicc.cloud9;

/**
 * Tells the Dispatcher which adapter positions can be dragged and where an item may go.
 */
public interface IPosProvider {

    /** First draggable position. */
    int start();

    /** Position after the last draggable one. */
    int end();

    boolean canItemMove(int fromPosition, int toPosition);
}
