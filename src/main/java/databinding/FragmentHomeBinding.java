/*
 * Holds the Home page's views with a MotionLayout root; the two RecyclerViews share a type, so
 * their constructor order matters.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_home that HomeFragment binds (built in HomeFragment.onCreateView). */
public final class FragmentHomeBinding {
    public final MotionLayout root;
    public final ImageView btnShowNew;
    public final RecyclerView rvHot;
    public final RecyclerView rvNew;

    public FragmentHomeBinding(MotionLayout root, ImageView btnShowNew, RecyclerView rvHot, RecyclerView rvNew) {
        this.root = root;
        this.btnShowNew = btnShowNew;
        this.rvHot = rvHot;
        this.rvNew = rvNew;
    }
}
