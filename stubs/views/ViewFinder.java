// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (androidx.viewbinding is not served by Maven
// Central), taking (id, root) in the order every caller passes them.
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /** The first child of root, at any depth, whose id is id; null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
