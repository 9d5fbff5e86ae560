/*
 * Creates one StickerPageFragment per position, so page i reads stickers/tab<i> for i from 0 to 5.
 * The listener is copied into each page when it is created, so it must be set before pages are
 * built.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.listener.StickerClickCallback;

/** The six sticker pages, in the order of the sticker tabs; a tap on a sticker goes to listener. */
public class StickerPagerAdapter extends FragmentStateAdapter {
    /**
     * The page count is fixed here rather than read from the assets, so it must match the number
     * of tab folders.
     */
    public static final int PAGES = 6;
    public StickerClickCallback listener;

    public StickerPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        StickerPageFragment page = StickerPageFragment.newInstance(position);
        page.listener = listener;
        return page;
    }

    @Override
    public int getItemCount() {
        return PAGES;
    }
}
