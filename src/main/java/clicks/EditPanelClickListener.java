/*
 * Click handler that switches on kind. Only kind 4 acts: it has the target draw tab 0 as selected,
 * then records 0 as its selected tab. Any other kind does nothing.
 */
package clicks;

import android.view.View;

import app.editor.controls.TabSelectionPainter;

/** Kind 4: the crop panel's Crop tab. */
public final class EditPanelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public EditPanelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // With kind 4 the target must be a TabSelectionPainter, or this cast fails at
                // click time.
                TabSelectionPainter painter = (TabSelectionPainter) target;
                painter.selectTab(0);
                painter.selectedTab = 0;
                return;
            }
        }
    }
}
