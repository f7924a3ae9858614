package app.adapter.listener;

import android.util.SparseIntArray;

import functions.NoArgFunction;
import runtime.FunctionBase;

/**
 * Each invoke returns a new, empty SparseIntArray. INSTANCE can be shared because the factory
 * holds no state.
 */
public final class SparseIntArrayFactory extends FunctionBase implements NoArgFunction {

    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SparseIntArray();
    }
}
