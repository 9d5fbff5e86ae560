/*
 * A ConstraintLayout that only keeps a reference to an image view handed in from outside; it
 * builds no child views of its own.
 */
package tab;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A sticker tab: a square holding the tab's image (imgTab). */
public class TabItemView extends ConstraintLayout {
    private ImageView imgTab;

    public TabItemView(Context context) {
        super(context);
    }

    /**
     * Returns null until setImgTab has been called.
     */
    public ImageView getImgTab() {
        return imgTab;
    }

    public void setImgTab(ImageView imgTab) {
        this.imgTab = imgTab;
    }
}
