/*
 * Pairs the collection page's root layout with its list view, so the fragment keeps both in one
 * object after inflating.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_collection that CollectionFragment binds (built in CollectionFragment.onCreateView). */
public final class FragmentCollectionBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvApi;

    public FragmentCollectionBinding(ConstraintLayout root, RecyclerView rvApi) {
        this.root = root;
        this.rvApi = rvApi;
    }
}
