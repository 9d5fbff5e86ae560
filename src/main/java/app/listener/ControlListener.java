/*
 * Chains three callback names into one: onControlClick calls onControlChanged, which calls
 * onValueChanged, whose default does nothing. An implementer overrides only the level it wants to
 * receive.
 */
package app.listener;

/**
 * An int value from an editor control (tool icon, tab, slider, colour). The editor implements
 * onValueChanged; the forwarders implement and call onControlChanged, the tool row calls
 * onControlClick: one method under three names.
 */
public interface ControlListener {
    default void onValueChanged(int value) {}

    default void onControlChanged(int value) { onValueChanged(value); }

    default void onControlClick(int value) { onControlChanged(value); }
}
