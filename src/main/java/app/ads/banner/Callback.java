/*
 * A single action with no argument and no result, run through execute.
 */
package app.ads.banner;

public interface Callback {
    void execute();
}
