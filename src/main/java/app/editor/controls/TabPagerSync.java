/*
 * Keeps the sticker pager in step with the tab row: selecting a tab moves vpSticker to the page at
 * that tab's position, so tab order and page order must match. Reselecting or unselecting a tab
 * does nothing.
 */
package app.editor.controls;

import com.google.android.material.tabs.TabLayout;

import app.databinding.EditActivityBinding;

public final class TabPagerSync implements TabLayout.OnTabSelectedListener {
        public final StickerPanelHolder owner;

        public TabPagerSync(StickerPanelHolder owner) {
            this.owner = owner;
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            EditActivityBinding b = owner.binding;
            Integer position = tab != null ? tab.getPosition() : null;
            b.vpSticker.setCurrentItem(position);
        }
    }
