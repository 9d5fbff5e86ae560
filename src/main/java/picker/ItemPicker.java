/*
 * Empty marker interfaces; implementing Listener adds no methods.
 */
package picker;

/** A picker whose Listener the text dialog's bold listener also is; no members are used. */
public interface ItemPicker {
    interface Listener {
    }
}
