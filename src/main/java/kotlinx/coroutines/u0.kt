/*
 * Counts the users of a loop in the single Long e and keeps a lazily created ring buffer of tasks
 * in g. B0 and z0 raise and lower the count, and z0 calls shutdown once the total drops to zero
 * after any non-unconfined B0. A0 appends a task and doubles the buffer when it fills, while C0
 * removes and runs one task from the head.
 */
package kotlinx.coroutines

import kotlinx.coroutines.internal.ArrayQueue

@Suppress("UnnecessaryAbstractClass")
public abstract class u0 : a0_2() {
    //unconfined 的计数在高32位，其它的在低32位
    var e = 0L
    /**
     * Set by any non-unconfined B0 and never cleared here.
     */
    var f: Boolean = false
    //队列是懒加载的，所以初始可能为空
    var g: ArrayQueue<o0_2<*>>? = null

    open fun shutdown() {}

    fun B0(unconfined: Boolean) {
        // For example, B0(true) twice and B0(false) once give e = 2^33 + 1.
        e += if (unconfined) (1L shl 32) else 1L
        //如果不是unconfined，则请求关闭dispatcher
        if (!unconfined) f = true
    }

    fun z0(unconfined: Boolean) {
        e -= if (unconfined) (1L shl 32) else 1L
        // The whole Long is tested, so any remaining unconfined use keeps e positive and blocks
        // shutdown.
        if (e > 0) return
        if (f) shutdown()
    }

    fun C0(): Boolean {
        val q = g ?: return false
        //环形缓冲区：取出队头
        val head = q.b
        // Head equal to tail means the queue is empty.
        val task = if (head == q.c) null else {
            val elements = q.a
            val element = elements[head]
            elements[head] = null
            // Masking with size - 1 wraps correctly only because the size stays a power of two
            // (16, then doubled).
            q.b = (head + 1) and (elements.size - 1)
            element as o0_2<*>
        }
        (task ?: return false).run()
        return true
    }

    fun A0(task: o0_2<*>) {
        // The first push allocates 16 slots.
        val q = g ?: ArrayQueue<o0_2<*>>().also { it.a = arrayOfNulls<Any>(16); g = it }
        //环形缓冲区：写入队尾
        val elements = q.a
        val tail = q.c
        elements[tail] = task
        q.c = (tail + 1) and (elements.size - 1)
        val head = q.b
        // Tail reaching head after a write means the buffer is full; with size 16 and head 5,
        // slots 5–15 move to 0–10 and 0–4 to 11–15, leaving head 0 and tail 16.
        if (q.c == head) {
            //已满：容量翻倍，从队头开始展开
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, destinationOffset = size - head, endIndex = head)
            q.a = newElements
            q.b = 0
            q.c = size
        }
    }
}
