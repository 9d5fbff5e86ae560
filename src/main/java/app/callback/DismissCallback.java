/*
 * Two-outcome callback a dialog uses to report which button closed it.
 */
package app.callback;

/**
 * What a dialog reports back when it closes: its cancel-side button or its confirm-side button.
 */
public interface DismissCallback {
    void onCancel();

    void onConfirm();
}
