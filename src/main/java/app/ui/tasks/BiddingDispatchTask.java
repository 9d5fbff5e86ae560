/*
 * Holds three untyped values and, when run, casts them according to kind. Kind 0 expects a query
 * owner, an SQL string and an argument list, and null-checks each of them. Kind 1 passes a
 * dispatcher, source and load to a static method of the dispatcher's class. Any other kind passes
 * an owner, bidding settings and a result to a static method of the owner's class. The constructor
 * takes the three values before kind.
 */
package app.ui.tasks;

import com.yandex.mobile.ads.base.model.BiddingSettings;
import com.yandex.mobile.ads.impl.ae_2;
import com.yandex.mobile.ads.impl.o91;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BiddingDispatchTask implements Runnable {

    // Selects which action run() performs.
    public final int kind;
    /**
     * What first, second and third mean depends on kind; a value of the wrong type for that kind
     * fails with ClassCastException inside run().
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BiddingDispatchTask(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                    SqlQueryOwner sql_query_owner = (SqlQueryOwner) first;
                    String str = (String) second;
                    List list = (List) third;
                    Intrinsics.checkNotNullParameter(sql_query_owner, "this$0");
                    Intrinsics.checkNotNullParameter(str, "$sql");
                    Intrinsics.checkNotNullParameter(list, "$inputArguments");
                    throw null;
                }

            case 1: {
                    com.applovin.exoplayer2.h.q_2.a_2 dispatcher = (com.applovin.exoplayer2.h.q_2.a_2) first;
                    com.applovin.exoplayer2.h.q_2 source = (com.applovin.exoplayer2.h.q_2) second;
                    com.applovin.exoplayer2.h.m_2 load = (com.applovin.exoplayer2.h.m_2) third;
                    com.applovin.exoplayer2.h.q_2.a_2.c(dispatcher, source, load);
                    return;
                }

            default: {
                    ae_2 owner = (ae_2) first;
                    BiddingSettings biddingSettings = (BiddingSettings) second;
                    o91 result = (o91) third;
                    ae_2.b(owner, biddingSettings, result);
                    return;
                }
        }
    }
}
