package kotlinx.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public fun <U, T : U> a(coroutine: b2_2<U, in T>, block: suspend d0_2.() -> T): Any? {
    // schedule cancellation of this coroutine on time
    val delay = coroutine.e.context[ContinuationInterceptor] as? l0_2 ?: i0_2.a
    // The handle from delay.c is registered on the coroutine through B, wrapped in s0_2.
    val disposeHandle = delay.c(coroutine.f, coroutine, coroutine.d)
    coroutine.B(s0_2(disposeHandle))
    // run the block with the timeout coroutine as both receiver and completion
    val result = try { block.startCoroutineUninterceptedOrReturn(receiver = coroutine, completion = coroutine) }
        catch (e: Throwable) { s_2(e, false) }
    // If the block suspends, the caller suspends too; the result arrives later through the
    // coroutine as completion.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.T(result)
    // When T reports m1_2.b, the call also suspends instead of returning.
    if (state === m1_2.b) return COROUTINE_SUSPENDED
    else if (state is s_2) {
        val cause = state.a
        // Only an a2_2 whose c is this same coroutine counts as this call's own timeout; then the
        // block's result is returned or its own failure rethrown, and any other cause propagates.
        if (cause is a2_2 && cause.c === coroutine) {
            if (result is s_2) throw result.a
            return result
        } else {
            throw cause
        }
    } else {
        return m1_2.a(state)
    }
}

public suspend fun <T> b(timeMillis: Long, block: suspend d0_2.() -> T): T {
    // A zero or negative limit throws at once without running the block.
    if (timeMillis <= 0L) throw a2_2("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        a(b2_2(timeMillis, uCont), block)
    }
}

public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend d0_2.() -> T): T? {
    // A zero or negative limit returns null without running the block.
    if (timeMillis <= 0L) return null
    // Kept so the catch can compare identity with the failing coroutine; it stays null if
    // construction fails before assignment.
    var coroutine: b2_2<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = b2_2<T?, T?>(timeMillis, uCont)
            coroutine = timeoutCoroutine
            a<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: a2_2) {
        // only the timeout of this call turns into null
        if (e.c === coroutine) return null
        throw e
    }
}
