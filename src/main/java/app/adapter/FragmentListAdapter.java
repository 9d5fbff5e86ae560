/*
 * Supplies ViewPager2 pages from a list of fragments: each position maps straight to the fragment
 * at that index, and the page count is the list size.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentStateAdapter {
   /**
    * The constructor does not set this list, so it must be assigned before the pager asks for a
    * count or a page.
    */
   public ArrayList<Fragment> fragments;

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment = this.fragments.get(position);
      Intrinsics.checkNotNullExpressionValue(fragment, "arrFrag[position]");
      return fragment;
   }

   @Override
   public int getItemCount() {
      return this.fragments.size();
   }

   public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }
}
