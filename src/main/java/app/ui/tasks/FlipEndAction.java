/*
 * Kind 4 resets the edit panel's flip button to rotationY 0 through the painter's binding; other
 * kinds do nothing. The icon then faces front again, whatever angle the animation stopped at.
 */
package app.ui.tasks;

import app.editor.controls.TabSelectionPainter;

/** Kind 4: the mirror icon's flip ended; it turns back. */
public final class FlipEndAction implements Runnable {
    public final Object target;
    public final int kind;

    public FlipEndAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                TabSelectionPainter painter = (TabSelectionPainter) target;
                painter.binding.editPanel.flipButton.setRotationY(0f);
                return;
            }
        }
    }
}
