/*
 * Stand-in for Luban (top.zibin.luban), written from the app's calls.
 */
package top.zibin.luban;

/**
 * Decides per input path whether it is compressed. A path for which this answers false is passed
 * through unchanged.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
