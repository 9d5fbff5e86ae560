/*
 * Shows every entry found in an app-named folder under the public Pictures directory as a
 * three-column grid, and lets the user select entries. createContentView inflates the layout and
 * fills binding. init creates the PhotoAdapter and either loads photos at once or asks for storage
 * permissions first. setupClickListeners wires the back, delete and select-all buttons plus the
 * adapter's photo callbacks. Selection state lives in the adapter; each toggle calls
 * updateButtons, which uses selectedPositions to show or hide the counter, select-all and delete
 * controls. Reading binding, wallpaperAdapter or appPermissionRequester while it is null throws
 * through Intrinsics.
 */
package com.welnotix.wallpaper.forandroid.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoAdapter;

import base.BaseActivity;

import views.ViewFinder;

import com.welnotix.wallpaper.forandroid.model.Photo;
import com.zipoapps.ads.PhShimmerBannerAdView;

import databinding.ActivityMyWallpaperBinding;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.click.PlaylistActionListener;
import app.click.WallpaperClickListener;
import app.click.WallpaperToggleListener;

import app.wallpaper.LayoutDimens;
import app.wallpaper.PermissionHelper;

import kotlin.Unit;

public final class MyWallpaperActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Created in init, and handed the photos list in loadPhotos. Its selectedPositions drive
     * updateButtons, and reading it before init throws UninitializedPropertyAccessException.
     */
    public PhotoAdapter wallpaperAdapter;
    public PermissionHelper appPermissionRequester;
    /**
     * Raw list of Photo objects, one per directory entry. loadPhotos only appends to it and gives
     * this same list to the adapter, so calling loadPhotos a second time would add every file
     * again.
     */
    public final ArrayList photos = new ArrayList();
    /**
     * Set only after createContentView has found every required view, and null before that.
     */
    public ActivityMyWallpaperBinding binding;

    @Override
    public final void setupClickListeners() {
        // Precondition: binding and wallpaperAdapter must already be set, which means
        // createContentView and init have run.
        ActivityMyWallpaperBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.btnBack.setOnClickListener(new WallpaperClickListener(this, 0));
            PhotoAdapter aWallpaperOfMe = this.wallpaperAdapter;
            if (aWallpaperOfMe == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
                throw null;
            }

            // onPhotoToggled and onPhotoLongPressed behave the same way: they flip the selection
            // at that position and refresh the buttons. onPhotoOpened starts PreviewActivity with
            // the photo's path.
            aWallpaperOfMe.listener = new PhotoAdapter.PhotoActionListener() {
                @Override
                public void onPhotoToggled(Photo photo, int position) {
                    PhotoAdapter aWallpaperOfMe2 = MyWallpaperActivity.this.wallpaperAdapter;
                    if (aWallpaperOfMe2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
                        throw null;
                    }
                    aWallpaperOfMe2.toggleSelection(position, photo.getPath());
                    MyWallpaperActivity.this.updateButtons();
                }

                @Override
                public void onPhotoOpened(Photo photo) {
                    Intent intent = new Intent(MyWallpaperActivity.this, PreviewActivity.class);
                    intent.putExtra("path", photo.getPath());
                    intent.putExtra("type", 1);
                    MyWallpaperActivity.this.startActivity(intent);
                }

                @Override
                public void onPhotoLongPressed(Photo photo, int position) {
                    PhotoAdapter aWallpaperOfMe2 = MyWallpaperActivity.this.wallpaperAdapter;
                    if (aWallpaperOfMe2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
                        throw null;
                    }
                    aWallpaperOfMe2.toggleSelection(position, photo.getPath());
                    MyWallpaperActivity.this.updateButtons();
                }
            };
            // The last two buttons are wired only while binding is still set. Otherwise control
            // falls through to the throw below.
            ActivityMyWallpaperBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.btnDelete.setOnClickListener(new PlaylistActionListener(this, 0));
                ActivityMyWallpaperBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.btnSelectAll.setOnClickListener(new WallpaperToggleListener(this, 0));
                    return;
                }
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void init() {
        this.wallpaperAdapter = new PhotoAdapter();
        int sdkInt = Build.VERSION.SDK_INT;
        // Permissions depend on the API level. Level 33 and up asks for READ_MEDIA_IMAGES, levels
        // 29 to 32 ask only for READ_EXTERNAL_STORAGE, and lower levels ask for both read and
        // write external storage.
        this.appPermissionRequester = new PermissionHelper(this, sdkInt >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : sdkInt >= 29 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        // When the permissions are already held, the photos load at once and no request is made.
        if (this.appPermissionRequester.requester.hasPermissions()) {
            loadPhotos();
            return;
        }
        // Loads the photos once the permissions are granted
        final class PermissionGrantedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public PermissionGrantedCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MyWallpaperActivity.this.loadPhotos();
                return Unit.INSTANCE;
            }
        }
        PermissionHelper appPermissionRequester = this.appPermissionRequester;
        if (appPermissionRequester != null) {
            // onGranted is assigned before request() is called, so the callback is already in
            // place when the request reports back.
            appPermissionRequester.onGranted = new PermissionGrantedCallback();
            appPermissionRequester.requester.request();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPermissionRequester");
        throw null;
    }

    @Override
    public final ConstraintLayout createContentView() {
        // The layout is inflated with no parent and attachToRoot false, and its root is returned
        // to the caller.
        View inflate = getLayoutInflater().inflate(com.welnotix.wallpaper.forandroid.R.layout.activity_my_wallpaper, null, false);
        // missingId always names the view being looked up next, so a failed lookup reports that
        // view. For example, if btn_delete is absent, the message ends with btn_delete's resource
        // name. banner_container and tv_name_category must exist, but they are not kept in the
        // binding.
        int missingId = com.welnotix.wallpaper.forandroid.R.id.banner_container;
        if (ViewFinder.findChildViewById(com.welnotix.wallpaper.forandroid.R.id.banner_container, inflate) != null) {
            missingId = com.welnotix.wallpaper.forandroid.R.id.btn_back;
            ImageView imageView = ViewFinder.findChildViewById(com.welnotix.wallpaper.forandroid.R.id.btn_back, inflate);
            if (imageView != null) {
                missingId = com.welnotix.wallpaper.forandroid.R.id.btn_delete;
                TextView textView = ViewFinder.findChildViewById(com.welnotix.wallpaper.forandroid.R.id.btn_delete, inflate);
                if (textView != null) {
                    missingId = com.welnotix.wallpaper.forandroid.R.id.btn_select_all;
                    ImageView imageView2 = ViewFinder.findChildViewById(com.welnotix.wallpaper.forandroid.R.id.btn_select_all, inflate);
                    if (imageView2 != null) {
                        missingId = com.welnotix.wallpaper.forandroid.R.id.rv_my_wallpaper;
                        RecyclerView recyclerView = ViewFinder.findChildViewById(com.welnotix.wallpaper.forandroid.R.id.rv_my_wallpaper, inflate);
                        if (recyclerView != null) {
                            missingId = com.welnotix.wallpaper.forandroid.R.id.tv_name_category;
                            if (ViewFinder.findChildViewById(com.welnotix.wallpaper.forandroid.R.id.tv_name_category, inflate) != null) {
                                missingId = com.welnotix.wallpaper.forandroid.R.id.tv_no_wallpaper;
                                TextView textView3 = ViewFinder.findChildViewById(com.welnotix.wallpaper.forandroid.R.id.tv_no_wallpaper, inflate);
                                if (textView3 != null) {
                                    missingId = com.welnotix.wallpaper.forandroid.R.id.tv_position_tick;
                                    TextView textView4 = ViewFinder.findChildViewById(com.welnotix.wallpaper.forandroid.R.id.tv_position_tick, inflate);
                                    if (textView4 != null) {
                                        // The layout's top element must be a ConstraintLayout, or
                                        // this cast fails.
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        this.binding = new ActivityMyWallpaperBinding(root, imageView, textView, imageView2, recyclerView, textView3, textView4);
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void applyStatusBarColor() {
        LayoutDimens.setStatusBarColor(this, Color.parseColor("#1A1B1F"));
    }

    public final void loadPhotos() {
        // The folder name comes from the app_name string. If that string is empty, the Pictures
        // directory itself is listed.
        String argWall = getString(com.welnotix.wallpaper.forandroid.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(argWall, "getString(R.string.app_name)");
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        Intrinsics.checkNotNullExpressionValue(path, "getExternalStoragePublic\u2026TORY_PICTURES).toString()");
        String dirPath = argWall.length() > 0 ? path + File.separator + argWall : path;
        File file = new File(dirPath);
        // A missing folder is created. If mkdirs fails, isDirectory is false and the list stays
        // empty.
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // Every entry becomes a Photo, subfolders and non-image files included, because
            // nothing is filtered here. A null listFiles result, as returned on an I/O error, is
            // only logged.
            if (listFiles != null) {
                java.util.Iterator<File> it = java.util.Arrays.asList(listFiles).iterator();
                while (it.hasNext()) {
                    String filePath = ((File) it.next()).getPath();
                    Intrinsics.checkNotNullExpressionValue(filePath, "path");
                    this.photos.add(new Photo(filePath));
                }
            } else {
                Log.e("MyWallpaperActivity", "listFile is null.");
            }
        }
        // 0 is View.VISIBLE, so the empty-folder message shows when nothing was found.
        if (this.photos.size() == 0) {
            ActivityMyWallpaperBinding binding1 = this.binding;
            if (binding1 != null) {
                binding1.tvNoWallpaper.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        PhotoAdapter aWallpaperOfMe = this.wallpaperAdapter;
        if (aWallpaperOfMe != null) {
            ArrayList items = this.photos;
            Intrinsics.checkNotNullParameter(items, "arr");
            // Setting items also clears the selectionMode and allSelected flags before the refresh.
            aWallpaperOfMe.photos = items;
            aWallpaperOfMe.selectionMode = false;
            aWallpaperOfMe.allSelected = false;
            aWallpaperOfMe.notifyDataSetChanged();
            ActivityMyWallpaperBinding binding2 = this.binding;
            if (binding2 != null) {
                RecyclerView recyclerView = binding2.rvMyWallpaper;
                PhotoAdapter aWallpaperOfMe2 = this.wallpaperAdapter;
                if (aWallpaperOfMe2 != null) {
                    // The adapter and a three-column GridLayoutManager are attached after the data
                    // is set, and this happens on every call.
                    recyclerView.setAdapter(aWallpaperOfMe2);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
        throw null;
    }

    public final void updateButtons() {
        PhotoAdapter aWallpaperOfMe = this.wallpaperAdapter;
        if (aWallpaperOfMe != null) {
            // With at least one selection, the counter, select-all and delete controls become
            // VISIBLE (0). With none, select-all becomes GONE (8), while the counter and delete
            // become INVISIBLE (4) and keep their layout space.
            if (aWallpaperOfMe.selectedPositions.size() > 0) {
                ActivityMyWallpaperBinding binding1 = this.binding;
                if (binding1 != null) {
                    binding1.tvPositionTick.setVisibility(0);
                    ActivityMyWallpaperBinding binding2 = this.binding;
                    if (binding2 != null) {
                        binding2.btnSelectAll.setVisibility(0);
                        ActivityMyWallpaperBinding binding3 = this.binding;
                        if (binding3 != null) {
                            binding3.btnDelete.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ActivityMyWallpaperBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.tvPositionTick.setVisibility(4);
                    ActivityMyWallpaperBinding binding5 = this.binding;
                    if (binding5 != null) {
                        binding5.btnSelectAll.setVisibility(8);
                        ActivityMyWallpaperBinding binding6 = this.binding;
                        if (binding6 != null) {
                            binding6.btnDelete.setVisibility(4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            PhotoAdapter aWallpaperOfMe2 = this.wallpaperAdapter;
            if (aWallpaperOfMe2 != null) {
                // Select-all shows ic_tick_on when every photo is selected, such as 6 of 6, and
                // ic_tick_off for 5 of 6. With an empty list both sizes are 0, so ic_tick_on is
                // loaded.
                if (aWallpaperOfMe2.selectedPositions.size() == this.photos.size()) {
                    com.bumptech.glide.RequestBuilder<Drawable> tickOnRequest = com.bumptech.glide.Glide.with(this).load(com.welnotix.wallpaper.forandroid.R.drawable.ic_tick_on);
                    ActivityMyWallpaperBinding binding7 = this.binding;
                    if (binding7 != null) {
                        tickOnRequest.into(binding7.btnSelectAll);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    com.bumptech.glide.RequestBuilder<Drawable> tickOffRequest = com.bumptech.glide.Glide.with(this).load(com.welnotix.wallpaper.forandroid.R.drawable.ic_tick_off);
                    ActivityMyWallpaperBinding binding8 = this.binding;
                    if (binding8 != null) {
                        tickOffRequest.into(binding8.btnSelectAll);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ActivityMyWallpaperBinding binding9 = this.binding;
                if (binding9 != null) {
                    PhotoAdapter aWallpaperOfMe3 = this.wallpaperAdapter;
                    if (aWallpaperOfMe3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
                        throw null;
                    }
                    // The counter text is the number of selected positions, and it is set even
                    // while the counter is INVISIBLE.
                    binding9.tvPositionTick.setText(String.valueOf(aWallpaperOfMe3.selectedPositions.size()));
                    // The empty-folder message is shown again when the list is empty. This method
                    // never hides it when photos exist.
                    if (this.photos.size() == 0) {
                        ActivityMyWallpaperBinding binding10 = this.binding;
                        if (binding10 != null) {
                            binding10.tvNoWallpaper.setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
        throw null;
    }
}
