/*
 * A Kotlin no-argument function that builds a new, empty SparseIntArray on every invoke; INSTANCE
 * is shared because the factory holds no state.
 */
package app.adapter.listener;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayFactory extends Lambda implements Function0 {

    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SparseIntArray();
    }
}
