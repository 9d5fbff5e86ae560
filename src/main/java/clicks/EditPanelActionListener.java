/*
 * Click handler that switches on kind. Only kind 3 acts: it has the target draw tab 1 as selected,
 * then records 1 as its selected tab. Any other kind does nothing.
 */
package clicks;

import android.view.View;

import app.editor.controls.TabSelectionPainter;

/** Kind 3: the crop panel's Rotate tab. */
public final class EditPanelActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public EditPanelActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // With kind 3 the target must be a TabSelectionPainter, or this cast fails at
                // click time.
                TabSelectionPainter painter = (TabSelectionPainter) target;
                painter.selectTab(1);
                painter.selectedTab = 1;
                return;
            }
        }
    }
}
