/*
 * Holds three untyped values and a kind that decides, in run(), how they are cast and used. Kind 0
 * treats them as a query owner, a query and an interceptor program, checks each for null and then
 * resolves the query. Kind 1 passes a string and a value container to a value callback. Any other
 * kind passes an owner, a source and an item to a static method of the owner's class.
 */
package app.ui.tasks;

import com.yandex.mobile.ads.impl.dc0;
import com.yandex.mobile.ads.impl.oc0;

import java.util.regex.Pattern;

import callback.ValueCallback;
import kotlin.jvm.internal.Intrinsics;
import sqlite.SqlQuery;
import values.ValueContainer;
import values.ValueParser;

public final class QueryDispatchTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter names do not fix the types; each kind in run() casts first, second and third
     * to its own types.
     */
    public QueryDispatchTask(Object listener, Object name, Object require, int kind) {
        this.kind = kind;
        this.first = listener;
        this.second = name;
        this.third = require;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                    SqlQueryOwner database = (SqlQueryOwner) first;
                    SqlQuery query = (SqlQuery) second;
                    QueryInterceptorProgram queryInterceptorProgram = (QueryInterceptorProgram) third;
                    Intrinsics.checkNotNullParameter(database, "this$0");
                    Intrinsics.checkNotNullParameter(query, "$query");
                    Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                    // resolve() is reached only after all three null checks pass.
                    query.resolve();
                    throw null;
                }

            case 1: {
                    ValueCallback callback = (ValueCallback) first;
                    String str = (String) second;
                    ValueContainer value = (ValueContainer) third;
                    Pattern RE_URL = ValueParser.URL_PATTERN;
                    callback.onValue(str, value);
                    return;
                }

            default: {
                    oc0.a_2 owner = (oc0.a_2) first;
                    oc0 source = (oc0) second;
                    dc0 item = (dc0) third;
                    oc0.a_2.b(owner, source, item);
                    return;
                }
        }
    }
}
