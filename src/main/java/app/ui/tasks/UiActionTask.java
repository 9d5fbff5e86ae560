/*
 * For the editor activity, each run hides at most one open panel, in a fixed priority: edit,
 * filter, sticker, multi, then border. The first panel found showing is hidden and the run
 * returns; if none is showing, nothing changes. The sticker panel is hidden through an action
 * posted to the main looper, while the others are hidden directly. For a preview binding, the run
 * shows the delayed view, and kinds other than 3 and 4 do nothing.
 */
package app.ui.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

import app.editor.controls.AdjustLabelBinder;
import app.editor.controls.AdjustPanelHolder;
import app.editor.controls.FilterAdapterHolder;
import app.editor.controls.StickerPanelHolder;
import app.editor.controls.TabSelectionPainter;
import databinding.PreviewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.actions.StickerPanelVisibilityAction;

/**
 * Runs one UI action on target, chosen by kind: 3 for the editor, 4 for the preview binding.
 */
public final class UiActionTask implements Runnable {

    // Selects which action run() performs.
    public final int kind;
    public final Object target;

    public UiActionTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Used only by kind 3 as a flag, set to 1 when the edit panel is showing.
        int visibility = 0;
        switch (kind) {
            case 3: {
                    EditActivity editActivity = (EditActivity) target;
                    int i = EditActivity.NO_VALUE;
                    Intrinsics.checkNotNullParameter(editActivity, "this$0");
                    TabSelectionPainter tabSelectionPainter = editActivity.vEdit;
                    if (tabSelectionPainter == null) {
                        // A null holder is reported by property name through
                        // Intrinsics.throwUninitializedPropertyAccessException. The throw that follows ends the run either way.
                        Intrinsics.throwUninitializedPropertyAccessException("vEdit");
                        throw null;
                    }
                    // 0 is View.VISIBLE; an edit panel that is INVISIBLE or GONE leaves the flag
                    // at 0.
                    if (tabSelectionPainter.binding.editPanel.root.getVisibility() == 0) {
                        visibility = 1;
                    }
                    // With the edit panel closed, the other panels are checked in order. For
                    // example, with the filter and border panels both open, one run hides only the
                    // filter panel and the next run hides the border panel.
                    if (visibility == 0) {
                        FilterAdapterHolder filterAdapterHolder = editActivity.vFilter;
                        if (filterAdapterHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vFilter");
                            throw null;
                        }
                        if (filterAdapterHolder.binding.filterPanel.root.getVisibility() == 0) {
                            // The holder is read again before hiding; 4 is View.INVISIBLE, so the
                            // panel keeps its layout space.
                            FilterAdapterHolder filterAdapterHolder2 = editActivity.vFilter;
                            if (filterAdapterHolder2 != null) {
                                filterAdapterHolder2.binding.filterPanel.root.setVisibility(4);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vFilter");
                                throw null;
                            }
                        }
                        StickerPanelHolder stickerPanelHolder = editActivity.vSticker;
                        if (stickerPanelHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vSticker");
                            throw null;
                        }
                        // The sticker panel is checked through its holder's own method rather than
                        // a root view; when it is open, control skips straight to the post below.
                        if (!stickerPanelHolder.isPanelVisible()) {
                            AdjustLabelBinder adjustLabelBinder = editActivity.vMulti;
                            if (adjustLabelBinder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vMulti");
                                throw null;
                            }
                            // The multi panel is checked only when the edit, filter and sticker
                            // panels are all closed.
                            if (adjustLabelBinder.binding.multiPanel.root.getVisibility() == 0) {
                                AdjustLabelBinder adjustLabelBinder2 = editActivity.vMulti;
                                if (adjustLabelBinder2 != null) {
                                    adjustLabelBinder2.binding.multiPanel.root.setVisibility(4);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vMulti");
                                    throw null;
                                }
                            }
                            AdjustPanelHolder adjustPanelHolder = editActivity.vBorder;
                            if (adjustPanelHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vBorder");
                                throw null;
                            }
                            // The border panel comes last; if it is not showing either, the run
                            // ends with no change.
                            if (adjustPanelHolder.binding.borderPanel.root.getVisibility() == 0) {
                                AdjustPanelHolder adjustPanelHolder2 = editActivity.vBorder;
                                if (adjustPanelHolder2 != null) {
                                    adjustPanelHolder2.binding.borderPanel.root.setVisibility(4);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vBorder");
                                    throw null;
                                }
                            }
                            return;
                        }
                        // Hiding the sticker panel is posted to the main looper, not done inline,
                        // so it happens in a later main-thread message, with View.INVISIBLE as the
                        // action's argument.
                        new Handler(Looper.getMainLooper()).post(new StickerPanelVisibilityAction(editActivity, View.INVISIBLE));
                        return;
                    }
                    TabSelectionPainter tabSelectionPainter2 = editActivity.vEdit;
                    if (tabSelectionPainter2 != null) {
                        // Reached only when the edit panel was showing: it alone is hidden, and no
                        // other panel is checked.
                        tabSelectionPainter2.binding.editPanel.root.setVisibility(4);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vEdit");
                        throw null;
                    }
                }

            case 4: {
                    PreviewBinding previewBinding = (PreviewBinding) target;
                    int i2 = PreviewActivity.NO_VALUE;
                    Intrinsics.checkNotNullParameter(previewBinding, "$this_apply");
                    // After the binding's null check, 0 (View.VISIBLE) makes the delayed view
                    // show.
                    previewBinding.delayedView.setVisibility(0);
                    return;
                }
        }
    }
}
