/*
 * Paints the three-tab adjust row for a selected index and reports the choice. Every call first
 * resets both dividers to visible and all tabs to the base color, so the result depends only on
 * the current index and not on the previous selection. The chosen tab then gets the highlight
 * color, and the dividers beside it are hidden. The listener is called last, after the views are
 * updated.
 */
package app.editor.controls;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.databinding.AdjustPanelBinding;
import app.databinding.EditActivityBinding;

import app.listener.ControlListener;

public final class TabSelectionPainter {
        public EditActivityBinding binding;
        public ControlListener listener;
        public int selectedTab;

        /**
         * Builds a new drawable filled with one solid color, so no two tabs share a background
         * object.
         */
        public static GradientDrawable createSolidDrawable(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            return drawable;
        }

        public final void selectTab(int index) {
            EditActivityBinding b = binding;
            b.layoutAdjustTabs.dividerFirst.setVisibility(View.VISIBLE);
            AdjustPanelBinding panel = b.layoutAdjustTabs;
            panel.dividerSecond.setVisibility(View.VISIBLE);

            int publicColor = Color.parseColor("#1A1B1F");
            int developedColor = Color.parseColor("#2E3234");

            // Reset all tabs, then highlight the selected one and hide the dividers next to it.
            panel.tabFirst.setBackground(createSolidDrawable(publicColor));
            panel.tabSecond.setBackground(createSolidDrawable(publicColor));
            panel.tabThird.setBackground(createSolidDrawable(publicColor));

            // Index 0 hides dividerFirst, 1 hides both dividers, and any other value, including
            // negative ones, highlights the third tab and hides dividerSecond.
            switch (index) {
                case 0:
                    panel.tabFirst.setBackground(createSolidDrawable(developedColor));
                    panel.dividerFirst.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    panel.tabSecond.setBackground(createSolidDrawable(developedColor));
                    panel.dividerFirst.setVisibility(View.INVISIBLE);
                    panel.dividerSecond.setVisibility(View.INVISIBLE);
                    break;
                default:
                    panel.tabThird.setBackground(createSolidDrawable(developedColor));
                    panel.dividerSecond.setVisibility(View.INVISIBLE);
                    break;
            }

            ControlListener cb = listener;
            if (cb != null) {
                cb.onControlChanged(index);
            }
        }

        /** The mirror tab's name for selectTab. */
        public final void updateTabs(int index) {
            selectTab(index);
        }
    }
