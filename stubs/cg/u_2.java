// Stand-in: R8's name for androidx.viewbinding.ViewBindings, handing on to views.ViewFinder.
package cg;

import android.view.View;

import views.ViewFinder;

public final class u_2 {
    public static <T extends View> T d(int id, View root) { return ViewFinder.findChildViewById(id, root); }
}
