/*
 * Reacts to a new adjustment index by moving the highlight in MultiAdapter, then telling the outer
 * indexListener, then relabelling the panel through AdjustLabelBinder.
 */
package app.editor.controls;

import app.adapter.MultiAdapter;

import app.listener.IndexCallback;

public final class IndexChangeListener implements IndexCallback {
    public final AdjustLabelBinder owner;

    public IndexChangeListener(AdjustLabelBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexChanged(int index) {
        AdjustLabelBinder holder = owner;
        MultiAdapter adapter = holder.adapter;
        // Clear the previous highlight before marking the new index.
        int previousIndex = adapter.selectedIndex;
        // Setting -1 before the first notify makes the old row rebind unhighlighted; moving from 2
        // to 4 redraws row 2, then row 4.
        adapter.selectedIndex = -1;
        adapter.notifyItemChanged(previousIndex);
        if (index != -1) {
            adapter.selectedIndex = index;
        }
        adapter.notifyItemChanged(adapter.selectedIndex);

        IndexCallback listener = holder.indexListener;
        if (listener != null) {
            listener.onIndexChanged(index);
        }
        holder.setAdjustLabel(index);
    }
}
