/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), written from the app's calls.
 */
package me.yokeyword.indexablerv;

/**
 * An item that sorts under an index title by this text (a name, for example).
 */
public interface IndexableEntity {

    String getFieldIndexBy();
}
