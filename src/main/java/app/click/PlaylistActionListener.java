/*
 * Handles four click sources chosen by the action code. Action 0 asks to delete the wallpapers
 * selected on the my-wallpapers screen, 1 plays or stops a playlist, 2 confirms a delete dialog,
 * and any other value opens the list of new wallpapers from the home screen. The play branch keeps
 * three things in step: the button text and icon, the playing flag and index stored in
 * PlaylistPrefs, and the wallpaper service, which it starts, updates or stops through an Intent
 * action. The new-wallpapers branch hands its list over through the application object rather than
 * the Intent.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.MyApplication;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.CategoryOfActivity;
import com.welnotix.wallpaper.forandroid.activity.MyWallpaperActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;
import com.welnotix.wallpaper.forandroid.service.MyService;

import app.adapter.PhotoAdapter;
import app.callback.DismissCallback;
import binding.ShowPlaylistBinding;
import app.dialog.DeleteWallpaperDialog;
import app.wallpaper.PlaylistPrefs;
import app.wallpaper.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaylistActionListener implements View.OnClickListener {
    public final int action;

    /**
     * Declared as a context-menu listener because that is a supertype shared by the activities,
     * dialog and fragment it may hold.
     */
    public final View.OnCreateContextMenuListener target;

    public PlaylistActionListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int action) {
        this.action = action;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        // The action code picks which captured target handles the click.
        switch (action) {
            case 0: {
                MyWallpaperActivity activity = (MyWallpaperActivity) this.target;
                int i = MyWallpaperActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                PhotoAdapter adapter = activity.wallpaperAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
                    throw null;
                }
                // The dialog gets the number of selected paths. Type 0 marks a wallpaper delete,
                // while SelectionClickListener uses type 1 for playlists.
                int selectedCount = adapter.selectedPaths.size();
                DeleteWallpaperDialog builder = new DeleteWallpaperDialog(activity);
                builder.count = selectedCount;
                builder.type = 0;
                // This helper is the callback that action 2 of this listener runs through
                // onConfirm.
                builder.helper = new com.welnotix.wallpaper.forandroid.activity.PermissionListener(activity);
                builder.show();
                break;
            }
            case 1: {
                ShowPlaylistActivity activity = (ShowPlaylistActivity) this.target;
                int i = ShowPlaylistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stop the playlist if this one is the one playing, otherwise start or switch to it.
                if (activity.isPlaying && PlaylistPrefs.getPlaylistPlayingIndex(activity) == activity.position) {
                    ShowPlaylistBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.playButton.setText("Play");
                    ShowPlaylistBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.playIcon.setImageResource(R.drawable.ic_play);
                    ShowPlaylistBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE, which brings the delete row back once playback stops.
                    binding3.controlPanel.container.setVisibility(0);
                    PlaylistPrefs.setPlaying(activity, false);
                    // -1 marks that no playlist is playing, and the play branch tests for that
                    // value.
                    PlaylistPrefs.savePlaylistPlayingIndex(activity, -1);
                    activity.isPlaying = false;
                    Context context = activity.getApplicationContext();
                    Intent intent = new Intent(context, MyService.class);
                    intent.setAction(MyService.ServiceAction.STOP.toString());
                    activity.stopService(intent);
                } else {
                    ShowPlaylistBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.playButton.setText("Pause");
                    ShowPlaylistBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.playIcon.setImageResource(R.drawable.ic_pause);
                    ShowPlaylistBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the delete row takes no space while the playlist
                    // plays.
                    binding3.controlPanel.container.setVisibility(8);

                    PlaylistPrefs.setPlaying(activity, true);

                    // This is read before the new index is saved below. After the save, the stored
                    // index is this playlist's, and a fresh start could no longer be told apart
                    // from a switch.
                    boolean noneWasPlaying = PlaylistPrefs.getPlaylistPlayingIndex(activity) == -1;
                    activity.showCheckPhoneDialog();
                    Playlist playlist = activity.playlist;
                    Intrinsics.checkNotNull(playlist);
                    // checkNotNull throws if the playlist is null, and by then the UI and the
                    // playing flag have already changed.
                    PlaylistPrefs.savePlaylistShowing(activity, playlist);

                    PlaylistPrefs.savePlaylistPlayingIndex(activity, activity.position);
                    activity.isPlaying = true;
                    // START when no playlist was playing before; switching from another playlist
                    // sends UPDATE_PLAYLIST_NEW.
                    if (noneWasPlaying) {

                        Context context = activity.getApplicationContext();
                        Intent intent = new Intent(context, MyService.class);
                        intent.setAction(MyService.ServiceAction.START.toString());
                        activity.startService(intent);
                        Toast.makeText(activity, "Playlist is running", Toast.LENGTH_SHORT).show();
                        // Returning here skips the UPDATE check below after a fresh start.
                        return;
                    }
                    // This reads back the index saved above, so UPDATE_PLAYLIST_NEW is sent unless
                    // the position itself is -1.
                    if (PlaylistPrefs.getPlaylistPlayingIndex(activity) != -1) {
                        Context context2 = activity.getApplicationContext();
                        Intent intent2 = new Intent(context2, MyService.class);
                        intent2.setAction(MyService.ServiceAction.UPDATE_PLAYLIST_NEW.toString());
                        activity.startService(intent2);
                    }
                }
            }
            break;
            case 2:
                {
                    DeleteWallpaperDialog dialog = (DeleteWallpaperDialog) this.target;
                    int i = DeleteWallpaperDialog.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    DismissCallback helper = dialog.helper;
                    if (helper != null) {
                        // The confirm callback runs while the dialog is still showing. A dialog
                        // with no helper just closes.
                        helper.onConfirm();
                    }
                    dialog.dismiss();
                    break;
                }
            default:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    int i = HomeFragment.defaultFlag;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireActivity throws if the fragment is detached, and the cast assumes the
                    // hosting activity is MainActivity.
                    MainActivity activity = (MainActivity) fragment.requireActivity();
                    List<Wallpaper> newWallpapers = fragment.newWallpapers;
                    Intrinsics.checkNotNullParameter(newWallpapers, "arrNew");
                    Intent intent = new Intent(activity, CategoryOfActivity.class);
                    intent.putExtra("type_show", 1);
                    MyApplication myApplication = activity.app;
                    if (myApplication == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myApp");
                        throw null;
                    }
                    // The list is set before startActivity so it is in place by the time the new
                    // screen starts. The Intent itself carries only type_show.
                    myApplication.wallpapers = newWallpapers;
                    activity.startActivity(intent);
                    break;
                }
        }
    }
}
