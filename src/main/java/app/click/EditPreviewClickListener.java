/*
 * Handles three screen transitions and two small actions behind one listener, chosen by an action
 * number. In the editor it moves from the crop tab to the filter tab, capturing the cropped bitmap
 * and starting a filter task on a background thread. In the preview it toggles a menu by sliding a
 * set of buttons, labels and two panels out or back in over 500 ms, and the set depends on the
 * preview type. It also switches the playlist screen into multi-select mode, dismisses the
 * add-to-playlist dialog and shares the app from the profile fragment.
 */
package app.click;

import android.graphics.Bitmap;
import android.view.View;


import app.adapter.WallpaperPlaylistAdapter;
import app.anim.ViewAnimationRunnable;
import app.databinding.EditActivityBinding;
import databinding.PreviewBinding;
import binding.ShowPlaylistBinding;
import app.dialog.AddToPlaylistDialog;
import app.editor.controls.FilterAdapterHolder;
import app.editor.tasks.FilterTask;
import app.ui.actions.LabelEndAction;
import app.ui.actions.PanelEndAction;
import app.ui.anim.SlideEndAction;
import app.ui.core.ButtonEndAction;
import app.ui.helpers.ButtonStartAction;
import app.ui.tasks.ButtonSlideTask;
import app.ui.tasks.LabelResetTask;
import app.ui.tasks.LabelSlideTask;
import app.ui.tasks.PanelResetTask;
import app.ui.tasks.UiActionTask;
import app.ui.widget.LabelSlideAction;
import app.wallpaper.fragments.MeFragment;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import kotlin.jvm.internal.Intrinsics;
import premium.PremiumManager;
import app.ui.actions.VisibilityAction;

public final class EditPreviewClickListener implements View.OnClickListener {

    /**
     * Picks the case in onClick: 0 editor, 1 preview, 2 playlist screen, 3 dialog, and any other
     * value the fragment.
     */
    public final int actionId;

    /**
     * Typed as the context-menu listener interface so that one field can carry each target.
     * onClick casts it back to the concrete type for actionId.
     */
    public final View.OnCreateContextMenuListener target;

    public EditPreviewClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int actionId) {
        this.actionId = actionId;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (id) {
            case 0:
                // The cast throws ClassCastException if this listener was built with action 0 for
                // a target that is not an EditActivity.
                EditActivity editActivity = (EditActivity) onCreateContextMenuListener;
                int noValue = EditActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                // Tab 0 is the crop tab. The cropped result becomes currentBitmap, and the crop
                // view's default bitmap is kept in sourceBitmap.
                if (editActivity.currentTab == 0) {
                    EditActivityBinding cropBinding = editActivity.binding;
                    if (cropBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editActivity.currentBitmap = cropBinding.cropImageView.getCroppedBitmap();
                    EditActivityBinding cropBinding2 = editActivity.binding;
                    if (cropBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editActivity.sourceBitmap = cropBinding2.cropImageView.getBitmapCropDefault();
                }
                // Every binding read is checked again, and if binding was never set, the first
                // access throws before any view changes.
                EditActivityBinding editActivityBinding = editActivity.binding;
                if (editActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The filter layout and filtered image become visible (0), while the crop layout
                // and crop view become invisible (4) and keep their layout space. The border view
                // is shown as well.
                editActivityBinding.filterLayout.setVisibility(0);
                EditActivityBinding editActivityBinding2 = editActivity.binding;
                if (editActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editActivityBinding2.cropLayout.setVisibility(4);
                EditActivityBinding editActivityBinding3 = editActivity.binding;
                if (editActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editActivityBinding3.cropImageView.setVisibility(4);
                editActivityBinding3.viewBorder.setVisibility(0);
                EditActivityBinding editActivityBinding4 = editActivity.binding;
                if (editActivityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editActivityBinding4.filterImageView.setVisibility(0);
                EditActivityBinding editActivityBinding5 = editActivity.binding;
                if (editActivityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The filter image starts as the unfiltered currentBitmap, so it shows at once
                // while FilterTask runs on its own thread.
                editActivityBinding5.filterImageView.setImageBitmap(editActivity.currentBitmap);
                FilterAdapterHolder filterAdapterHolder = editActivity.vFilter;
                if (filterAdapterHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vFilter");
                    throw null;
                }
                // currentBitmap must be non-null here. When the tab is not 0, it holds whatever
                // was stored earlier, and null throws. FilterTask gets the filter holder, the
                // value 1 and the bitmap, and it runs on a new plain Thread rather than the UI
                // thread.
                Bitmap bitmap = editActivity.currentBitmap;
                Intrinsics.checkNotNull(bitmap);
                new Thread(new FilterTask(filterAdapterHolder, 1, bitmap)).start();
                editActivity.hideControlPanel();
                // currentTab is set to 0 after the switch, so a later click on this action again
                // reads from the crop view.
                editActivity.currentTab = 0;
                return;
            case 1:
                PreviewActivity previewActivity = (PreviewActivity) onCreateContextMenuListener;
                int previewId = PreviewActivity.ID;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // When isExpanded is true, the menu slides out; when false, it slides back to
                // translation 0. Each item moves by 30 * slideFactor / 100, so a slideFactor of
                // 1000 moves it 300 px. Buttons and labels move right, the bottom panel moves
                // down, and the start panel moves left by the same amount.
                if (previewActivity.isExpanded) {
                    // Type 0 moves all five button and label pairs, type 1 moves only the second
                    // and fifth, and any other type moves only the fifth. The bottom and start
                    // panels move for every type.
                    if (previewActivity.type == 0) {
                        PreviewBinding previewBinding = previewActivity.binding;
                        if (previewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each end action runs only after its 500 ms slide finishes, so an end
                        // action given View.INVISIBLE acts only once the view has moved.
                        previewBinding.thirdButton.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new VisibilityAction(previewBinding.thirdButton, View.INVISIBLE)).setDuration(500).start();
                        previewBinding.thirdLabel.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new LabelEndAction(previewBinding, 3)).setDuration(500).start();
                    }
                    PreviewBinding previewBinding2 = previewActivity.binding;
                    if (previewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The fifth pair is not gated by type, so it slides for every preview type.
                    previewBinding2.fifthButton.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new ButtonEndAction(previewBinding2, 1)).setDuration(500).start();
                    previewBinding2.fifthLabel.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new SlideEndAction(previewBinding2, 1)).setDuration(500).start();
                    int mode = previewActivity.type;
                    if (mode == 0 || mode == 1) {
                        PreviewBinding previewBinding3 = previewActivity.binding;
                        if (previewBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        previewBinding3.secondButton.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new VisibilityAction(previewBinding3.secondButton, View.INVISIBLE)).setDuration(500).start();
                        previewBinding3.secondLabel.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new LabelSlideAction(previewBinding3, 2)).setDuration(500).start();
                    }
                    if (previewActivity.type == 0) {
                        PreviewBinding previewBinding4 = previewActivity.binding;
                        if (previewBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The fourth pair slides only for type 0. Its end actions receive the
                        // binding and an index rather than a single view.
                        previewBinding4.fourthButton.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new ButtonSlideTask(previewBinding4, 3)).setDuration(500).start();
                        previewBinding4.fourthLabel.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new LabelSlideTask(previewBinding4, 3)).setDuration(500).start();
                    }
                    if (previewActivity.type == 0) {
                        PreviewBinding previewBinding5 = previewActivity.binding;
                        if (previewBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        previewBinding5.firstButton.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new SlideEndRunnable(previewBinding5, 0)).setDuration(500).start();
                        previewBinding5.firstLabel.animate().translationX((30.0f * previewActivity.slideFactor) / 100).withEndAction(new VisibilityAction(previewBinding5.firstLabel, View.INVISIBLE)).setDuration(500).start();
                    }
                    PreviewBinding previewBinding6 = previewActivity.binding;
                    if (previewBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bottom panel moves on Y, by the same distance the buttons move on X.
                    previewBinding6.bottomPanel.animate().translationY((30.0f * previewActivity.slideFactor) / 100).withEndAction(new VisibilityAction(previewBinding6.bottomPanel, View.INVISIBLE)).setDuration(500).start();
                    PreviewBinding previewBinding7 = previewActivity.binding;
                    if (previewBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The offset is negative, so the start panel slides left, opposite to the
                    // buttons.
                    previewBinding7.startPanel.animate().translationX((-(30.0f * previewActivity.slideFactor)) / 100).withEndAction(new PanelEndAction(previewBinding7, 3)).setDuration(500).start();
                } else {
                    // Collapsing: each view slides back to 0, and its start action runs before the
                    // animation begins, so views given View.VISIBLE are shown first and then
                    // travel into place.
                    if (previewActivity.type == 0) {
                        PreviewBinding previewBinding8 = previewActivity.binding;
                        if (previewBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        previewBinding8.thirdButton.animate().translationX(0.0f).withStartAction(new ButtonStartAction(previewBinding8, 2)).setDuration(500).start();
                        previewBinding8.thirdLabel.animate().translationX(0.0f).withStartAction(new LabelResetTask(previewBinding8, 2)).setDuration(500).start();
                    }
                    PreviewBinding previewBinding9 = previewActivity.binding;
                    if (previewBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The same type gating as the expanding branch applies, so the views that move
                    // back are the ones that moved out.
                    previewBinding9.fifthButton.animate().translationX(0.0f).withStartAction(new ViewAnimationRunnable(previewBinding9, 2)).setDuration(500).start();
                    previewBinding9.fifthLabel.animate().translationX(0.0f).withStartAction(new UiActionTask(previewBinding9, 4)).setDuration(500).start();
                    int currentMode = previewActivity.type;
                    if (currentMode == 0 || currentMode == 1) {
                        PreviewBinding previewBinding10 = previewActivity.binding;
                        if (previewBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The second pair, for types 0 and 1, is made visible before it slides
                        // back.
                        previewBinding10.secondButton.animate().translationX(0.0f).withStartAction(new VisibilityAction(previewBinding10.secondButton, View.VISIBLE)).setDuration(500).start();
                        previewBinding10.secondLabel.animate().translationX(0.0f).withStartAction(new VisibilityAction(previewBinding10.secondLabel, View.VISIBLE)).setDuration(500).start();
                    }
                    if (previewActivity.type == 0) {
                        PreviewBinding previewBinding11 = previewActivity.binding;
                        if (previewBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        previewBinding11.fourthButton.animate().translationX(0.0f).withStartAction(new VisibilityAction(previewBinding11.fourthButton, View.VISIBLE)).setDuration(500).start();
                        previewBinding11.fourthLabel.animate().translationX(0.0f).withStartAction(new VisibilityAction(previewBinding11.fourthLabel, View.VISIBLE)).setDuration(500).start();
                    }
                    if (previewActivity.type == 0) {
                        PreviewBinding previewBinding12 = previewActivity.binding;
                        if (previewBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        previewBinding12.firstButton.animate().translationX(0.0f).withStartAction(new VisibilityAction(previewBinding12.firstButton, View.VISIBLE)).setDuration(500).start();
                        previewBinding12.firstLabel.animate().translationX(0.0f).withStartAction(new VisibilityAction(previewBinding12.firstLabel, View.VISIBLE)).setDuration(500).start();
                    }
                    PreviewBinding previewBinding13 = previewActivity.binding;
                    if (previewBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    previewBinding13.bottomPanel.animate().translationY(0.0f).withStartAction(new PanelResetTask(previewBinding13, 1)).setDuration(500).start();
                    PreviewBinding previewBinding14 = previewActivity.binding;
                    if (previewBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    previewBinding14.startPanel.animate().translationX(0.0f).withStartAction(new VisibilityAction(previewBinding14.startPanel, View.VISIBLE)).setDuration(500).start();
                }
                // The flag is flipped after either branch has started its animations, so the next
                // click runs the opposite branch.
                previewActivity.isExpanded = !previewActivity.isExpanded;
                return;
            case 2:
                ShowPlaylistActivity showPlaylistActivity = (ShowPlaylistActivity) onCreateContextMenuListener;
                int defaultIndex = ShowPlaylistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(showPlaylistActivity, "this$0");
                // Enters multi-select. The control panel is hidden, the edit button gives way to
                // the select-all, selected-count, cancel and delete controls, and the adapter
                // switches to selectable rows.
                showPlaylistActivity.hideControlPanel();
                ShowPlaylistBinding showPlaylistBinding = showPlaylistActivity.binding;
                if (showPlaylistBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the edit button keeps its space; 0 is View.VISIBLE for
                // the four selection controls.
                showPlaylistBinding.editButton.setVisibility(4);
                ShowPlaylistBinding showPlaylistBinding2 = showPlaylistActivity.binding;
                if (showPlaylistBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                showPlaylistBinding2.selectAllButton.setVisibility(0);
                ShowPlaylistBinding showPlaylistBinding3 = showPlaylistActivity.binding;
                if (showPlaylistBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                showPlaylistBinding3.selectedCountText.setVisibility(0);
                ShowPlaylistBinding showPlaylistBinding4 = showPlaylistActivity.binding;
                if (showPlaylistBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                showPlaylistBinding4.cancelButton.setVisibility(0);
                ShowPlaylistBinding showPlaylistBinding5 = showPlaylistActivity.binding;
                if (showPlaylistBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                showPlaylistBinding5.deleteButton.setVisibility(0);
                WallpaperPlaylistAdapter wallpaperPlaylistAdapter = showPlaylistActivity.aWallpaper;
                if (wallpaperPlaylistAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aWallpaper");
                    throw null;
                }
                // selectable is set before notifyDataSetChanged so that rebound rows see the new
                // mode.
                wallpaperPlaylistAdapter.selectable = true;
                // notifyDataSetChanged rebinds every row at once, since the mode change affects
                // all rows rather than a range.
                wallpaperPlaylistAdapter.notifyDataSetChanged();
                return;
            case 3:
                AddToPlaylistDialog addToPlaylistDialog = (AddToPlaylistDialog) onCreateContextMenuListener;
                int dialogValue = AddToPlaylistDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addToPlaylistDialog, "this$0");
                // This path only dismisses the dialog; it runs no callback.
                addToPlaylistDialog.dismiss();
                return;
            default:
                MeFragment meFragment = (MeFragment) onCreateContextMenuListener;
                int fragmentValue = MeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // shareApp goes through the PremiumManager singleton. requireActivity throws if
                // the fragment is detached.
                PremiumManager.Companion.getInstance().shareApp(meFragment.requireActivity());
                return;
        }
    }
}
