/*
 * binding and listener are public fields that the owner must set; binding must be set before the
 * first select call. select walks the four icon and label pairs in order, turning on the one at
 * index and the rest off, then reports the index. An index outside 0..3 leaves all four off and is
 * still reported.
 */
package nav;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welnotix.wallpaper.forandroid.R;

import databinding.MainBinding;

/**
 * The main screen's bottom bar: select(index) highlights nav item index (0 Home, 1 Collections,
 * 2 Playlists, 3 Me) and reports it to the listener.
 */
public final class SettingsPanel {
    public MainBinding binding;
    public Listener listener;

    public interface Listener {
        void onSelected(int index);
    }

    public void select(int index) {
        ImageView[] images = {binding.imgNavHome, binding.imgNavCollections, binding.imgNavMyPlaylist, binding.imgNavMe};
        TextView[] texts = {binding.tvNavHome, binding.tvNavCollections, binding.tvNavMyPlaylist, binding.tvNavMe};
        for (int i = 0; i < images.length; i++) {
            images[i].setImageResource(i == index ? R.drawable.ic_nav_on : R.drawable.ic_nav_off);
            // The colour is resolved from each label's own context, so no Context has to be stored
            // here.
            texts[i].setTextColor(ContextCompat.getColor(texts[i].getContext(), i == index ? R.color.nav_on : R.color.nav_off));
        }
        if (listener != null) {
            listener.onSelected(index);
        }
    }
}
