/*
 * Forwards a tap on a Multi row to the adapter's IndexCallback, using the position captured when
 * the row was bound. It does nothing if no callback is set.
 */
package app.adapter;

import android.view.View;

import app.listener.IndexCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
   public final MultiAdapter adapter;
   public final int position;

   public MultiClickListener(MultiAdapter multiAdapter, int position) {
      this.adapter = multiAdapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      MultiAdapter multiAdapter = this.adapter;
      Intrinsics.checkNotNullParameter(multiAdapter, "this$0");
      IndexCallback indexCallback = multiAdapter.listener;
      if (indexCallback != null) {
         indexCallback.onItemClick(this.position);
      }
   }
}
