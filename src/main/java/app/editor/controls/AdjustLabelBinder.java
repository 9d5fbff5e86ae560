/*
 * Maps an adjustment index to its display name and writes names and values into the adjust panel's
 * text views through the shared binding. IndexChangeListener calls setAdjustLabel after it updates
 * the adapter, and binding must be set before any call.
 */
package app.editor.controls;

import app.adapter.MultiAdapter;

import app.databinding.EditActivityBinding;

import app.listener.IndexCallback;

public final class AdjustLabelBinder {
    public EditActivityBinding binding;
    public IndexCallback indexListener;
    public MultiAdapter adapter;

    public final void setAdjustLabel(int index) {
        String label;
        // Indices 0 to 4 each have their own name; every other value, including -1 and 5, falls
        // through to "Vignette".
        if (index == 0) {
            label = "Brightness";
        } else if (index == 1) {
            label = "Contrast";
        } else if (index == 2) {
            label = "Saturation";
        } else if (index == 3) {
            label = "Exposure";
        } else if (index == 4) {
            label = "Sharpen";
        } else {
            label = "Vignette";
        }
        binding.layoutAdjust.tvAdjustName.setText(label);
    }

    public final void setAdjustValue(int value) {
        int safeValue = value;
        EditActivityBinding b = binding;
        b.layoutAdjust.tvAdjustValue.setText(String.valueOf(safeValue));
    }

    /** The editor's name for setAdjustValue. */
    public final void showProgress(int value) {
        setAdjustValue(value);
    }

    /** The editor's name for setAdjustLabel: the Multi panel opens on the item at index. */
    public final void selectItem(int index) {
        setAdjustLabel(index);
    }
}
