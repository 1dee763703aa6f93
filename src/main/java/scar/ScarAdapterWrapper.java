package scar;

import cache.AdCache;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.h_2;

import loader.StickerLoadTask;

import query.QueryHolder;

import signals.SignalsCollector;

import storage.QueryStorage;

public final class ScarAdapterWrapper extends h_2 {
    // 0 for the cache based constructor, 1 for the query based one
    public final int variant;
    public final Object delegate;

    public ScarAdapterWrapper(c_2 c_2Var) {
        super(c_2Var);
        this.variant = 0;
        this.delegate = new AdCache(1);
        // Both constructors set the inherited field a to an object built over the same instance
        // kept in delegate.
        this.a = new StickerLoadTask((AdCache) this.delegate);
    }

    public ScarAdapterWrapper(c_2 c_2Var, String str) {
        super(c_2Var);
        this.variant = 1;
        this.delegate = new QueryStorage(new QueryHolder(str));
        this.a = new SignalsCollector((QueryStorage) this.delegate);
    }
}
