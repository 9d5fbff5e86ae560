/*
 * After the view's next layout, copies its height onto the container's minimum height and removes
 * itself, so the container stays at least as tall as the view.
 */
package minenor

import android.view.View
import android.view.ViewGroup

class MinHeightLayoutListener(private val adLayout: ViewGroup?) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Only the first layout pass is needed
        view.removeOnLayoutChangeListener(this)
        adLayout?.minimumHeight = view.height
    }
}
