/*
 * onItemClick calls onIndexChanged, which calls onIndexSelected. All three do nothing unless one
 * of them is overridden.
 */
package app.listener;

/** An index picked in the Multi list; onIndexSelected, onIndexChanged and onItemClick are one method. */
public interface IndexCallback {
    default void onIndexSelected(int index) {}

    default void onIndexChanged(int index) { onIndexSelected(index); }

    default void onItemClick(int index) { onIndexChanged(index); }
}
