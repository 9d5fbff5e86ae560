/*
 * Builds a Handler on the given Looper whose messages are marked asynchronous where the platform
 * allows it, and picks the route by SDK level. The object's init block calls this for the main
 * looper and wraps the result in a HandlerBoundContext, turning any failure during that setup into
 * null.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The context is built eagerly; any failure while creating it yields null
        val mainDispatcher = runCatching {
            HandlerBoundContext(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(mainLooper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, mainLooper) as Handler
        } else {
            // Older platforms expose the async flag only through a hidden constructor
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Without the three-argument constructor, an ordinary Handler is returned, and its
                // messages are not marked asynchronous.
                return Handler(mainLooper)
            }
            return constructor.newInstance(mainLooper, null, true)
        }
    }
}
