/*
 * Defers a small UI change as a Runnable so it can be posted to run later, with kind picking the
 * action and target supplying the object it acts on. For kind 1 the target is an EditActivity: the
 * control bar is made visible, then at most one editor panel is slid down. The panels are checked
 * in a fixed order and the first visible one wins. Any other kind treats the target as a
 * PreviewBinding and only reveals its title.
 */
package app.anim;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

import app.editor.controls.AdjustLabelBinder;
import app.editor.controls.AdjustPanelHolder;
import app.editor.controls.FilterAdapterHolder;
import app.editor.controls.SliderBinderHolder;
import app.editor.controls.StickerPanelHolder;
import app.editor.controls.TabSelectionPainter;

import app.databinding.EditActivityBinding;
import databinding.PreviewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of two unrelated UI actions, chosen by kind. The target must have the type that
 * kind's branch casts to, or run() throws ClassCastException.
 */
public final class ViewAnimationRunnable implements Runnable {
    /**
     * Selects the branch in run(): 1 gives the editor action, and any other value gives the
     * preview action.
     */
    public final int kind;

    /**
     * Held as Object and cast inside run(), so a mismatch with kind shows up only when the
     * runnable runs, not when it is built.
     */
    public final Object target;

    @Override
    public final void run() {
        boolean z = false;
        // Only 1 is matched explicitly; every other kind value falls through to the preview
        // branch.
        switch (this.kind) {
            case 1:
                // Shows the control bar and slides the currently visible editor panel down
                EditActivity editActivity = (EditActivity) this.target;
                int noValue = EditActivity.NO_VALUE;
                // A null target passes the cast above, so this check is what stops a null before
                // any field is read.
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                SliderBinderHolder sliderBinderHolder = editActivity.vControl;
                if (sliderBinderHolder == null) {
                    // This call always throws, so the throw null below is never reached; it only
                    // ends the path for Java's flow analysis. The same pattern guards every
                    // late-initialised field below.
                    Intrinsics.throwUninitializedPropertyAccessException("vControl");
                    throw null;
                }
                ((ConstraintLayout) sliderBinderHolder.binding.layoutControl.container).setVisibility(0);
                TabSelectionPainter tabSelectionPainter = editActivity.vEdit;
                if (tabSelectionPainter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vEdit");
                    throw null;
                }
                // Visibility is read through the holder's binding, but the animation below goes
                // through the activity's own binding.
                if (tabSelectionPainter.binding.layoutEdit.root.getVisibility() == 0) {
                    EditActivityBinding editActivityBinding = editActivity.binding;
                    if (editActivityBinding != null) {
                        // The edit panel moves down by a quarter of the screen. With screenHeight
                        // 2000 it moves 2000 * 25 / 100 = 500 px over 500 ms.
                        editActivityBinding.layoutEdit.root.animate().translationY((editActivity.screenHeight * 25.0f) / 100).setDuration(500L).start();
                    return;
                } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FilterAdapterHolder filterAdapterHolder = editActivity.vFilter;
                if (filterAdapterHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vFilter");
                    throw null;
                }
                // z records whether the filter panel is visible; it is only read by the if just
                // below.
                if (filterAdapterHolder.binding.layoutFilter.root.getVisibility() == 0) {
                    z = true;
                }
                if (z) {
                    EditActivityBinding editActivityBinding2 = editActivity.binding;
                    if (editActivityBinding2 != null) {
                        // The filter panel moves farther, 35 percent. With screenHeight 2000 that
                        // is 700 px.
                        editActivityBinding2.layoutFilter.root.animate().translationY((editActivity.screenHeight * 35.0f) / 100).setDuration(500L).start();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StickerPanelHolder stickerPanelHolder = editActivity.vSticker;
                if (stickerPanelHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vSticker");
                    throw null;
                } else if (stickerPanelHolder.isPanelVisible()) {
                    EditActivityBinding editActivityBinding3 = editActivity.binding;
                    if (editActivityBinding3 != null) {
                        // The sticker panel, its tabs and its list each get the same 50 percent
                        // offset and duration, so the three views move together. Each binding read
                        // is null-checked again before use.
                        editActivityBinding3.stickerPanel.animate().translationY((editActivity.screenHeight * 50.0f) / 100).setDuration(500L).start();
                        EditActivityBinding editActivityBinding4 = editActivity.binding;
                        if (editActivityBinding4 != null) {
                            editActivityBinding4.stickerTabs.animate().translationY((editActivity.screenHeight * 50.0f) / 100).setDuration(500L).start();
                            EditActivityBinding editActivityBinding5 = editActivity.binding;
                            if (editActivityBinding5 != null) {
                                editActivityBinding5.stickerList.animate().translationY((editActivity.screenHeight * 50.0f) / 100).setDuration(500L).start();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    AdjustLabelBinder adjustLabelBinder = editActivity.vMulti;
                    if (adjustLabelBinder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vMulti");
                        throw null;
                    }
                    // The multi panel is tested before the border panel, so if both are visible
                    // only the multi panel moves.
                    if (!(adjustLabelBinder.binding.layoutMulti.root.getVisibility() == 0)) {
                        AdjustPanelHolder adjustPanelHolder = editActivity.vBorder;
                        if (adjustPanelHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vBorder");
                            throw null;
                        }
                        // The border panel is the last candidate and also moves by half the screen
                        // height.
                        if (adjustPanelHolder.binding.layoutBorder.root.getVisibility() == 0) {
                            EditActivityBinding editActivityBinding6 = editActivity.binding;
                            if (editActivityBinding6 != null) {
                                editActivityBinding6.layoutBorder.root.animate().translationY((editActivity.screenHeight * 50.0f) / 100).setDuration(500L).start();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // When no panel is visible, the run ends with only the control bar shown.
                        return;
                    }
                    EditActivityBinding editActivityBinding7 = editActivity.binding;
                    if (editActivityBinding7 != null) {
                        editActivityBinding7.layoutMulti.root.animate().translationY((editActivity.screenHeight * 50.0f) / 100).setDuration(500L).start();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Every kind other than 1 lands here, so a target that is not a PreviewBinding
                // fails at this cast.
                final PreviewBinding previewBinding = (PreviewBinding) this.target;
                int previewValue = PreviewActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(previewBinding, "$this_apply");
                // 0 is View.VISIBLE. Nothing else on the binding is changed and no animation is
                // started.
                previewBinding.tvTitle.setVisibility(0);
                return;
        }
    }

    /**
     * The arguments come in the order target, then kind, which is the reverse of the field order,
     * so callers must pass the object first.
     */
    public ViewAnimationRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
