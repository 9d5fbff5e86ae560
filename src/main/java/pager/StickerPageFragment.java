/*
 * newInstance keeps the page number in the fragment's arguments. onCreateView lists that page's
 * asset folder and adds one Sticker per file, as an android_asset URI. It then passes the listener
 * field to the adapter and returns a bare five-column grid as the page's view.
 */
package pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.model.Sticker;

import java.io.IOException;

import app.adapter.StickerAdapter;
import app.listener.StickerClickCallback;

/** One sticker page: a grid of the images in assets/stickers/tab<page>. */
public class StickerPageFragment extends Fragment {
    /**
     * Set by StickerPagerAdapter right after newInstance; unlike the page number, it is not kept
     * in the arguments.
     */
    public StickerClickCallback listener;

    static StickerPageFragment newInstance(int page) {
        StickerPageFragment fragment = new StickerPageFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String folder = "stickers/tab" + requireArguments().getInt("page");
        StickerAdapter adapter = new StickerAdapter();
        try {
            // If listing the folder fails, the page shows an empty grid.
            for (String name : requireContext().getAssets().list(folder)) {
                adapter.stickers.add(new Sticker("file:///android_asset/" + folder + "/" + name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        adapter.listener = listener;
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        list.setAdapter(adapter);
        return list;
    }
}
