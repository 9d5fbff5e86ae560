/*
 * Depending on kind, either null-checks a listener and a string array and then copies the array,
 * or passes a string body to a static method of the target's class. Only kind 0 reads the payload
 * as an array; every other kind reads it as a String.
 */
package app.ui.tasks;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SchemaCopyTask implements Runnable {
	// Selects which action run() performs.
	public final int kind;
	public final Object target;
	public final Serializable payload;

	public SchemaCopyTask(Object any, Serializable ser, int kind) {
		this.kind = kind;
		this.target = any;
		this.payload = ser;
	}

	@Override public final void run() {
		switch (kind) {
			case 0: {
					EmptyUrlListener empty = (EmptyUrlListener) target;
					String[] keys = (String[]) payload;
					Intrinsics.checkNotNullParameter(empty, "this$0");
					Intrinsics.checkNotNullParameter(keys, "$tables");
					empty.getClass();
					String[] copied = Arrays.copyOf(keys, keys.length);
					throw null;
				}

			default: {
					com.applovin.exoplayer2.m.n_2.a_2 native_track = (com.applovin.exoplayer2.m.n_2.a_2) target;
					String body = (String) payload;
					com.applovin.exoplayer2.m.n_2.a_2.f(native_track, body);
					break;
				}
		}
	}
}
