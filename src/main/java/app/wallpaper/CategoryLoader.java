/*
 * Reads the bundled raw JSON resource data_collections as UTF-8 text, parses it with Gson into
 * Category objects, sorts them by name ignoring case and passes the list to the callback.
 * Everything runs synchronously on the caller's thread, and the callback is invoked once, before
 * loadCategories returns, unless reading, parsing or sorting throws.
 */
package app.wallpaper;

import android.content.Context;

import com.google.gson.Gson;
import com.welnotix.wallpaper.forandroid.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryLoader {
    public static void loadCategories(Context context, kotlin.jvm.functions.Function1 callback) {
        InputStream openRawResource = context.getResources().openRawResource(R.raw.data_collections);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRa…e(R.raw.data_collections)");
        InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, kotlin.text.Charsets.UTF_8);
        // An InputStreamReader is never a BufferedReader, so this always wraps it in an 8192-char
        // buffer.
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        String json;
        try {
            json = kotlin.io.TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            // On a read failure the reader is closed with the failure passed along, so an error
            // from close is attached to it and the original one is rethrown.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
        Object result = new Gson().fromJson(json, new CategoryListType().getType());
        // Empty resource text makes fromJson return null, and this check then throws.
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(\n       …ory>>() {}.type\n        )");
        // Copies the parsed list into a new mutable list, which is then sorted in place.
        ArrayList categories = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((ArrayList) result);
        // The sort is stable, so names that differ only in case, such as "Nature" and "nature",
        // keep their JSON order.
        kotlin.collections.CollectionsKt.sortWith(categories, new CategoryNameComparator(CategoryNameOrder.INSTANCE));
        callback.invoke(categories);
    }
}
