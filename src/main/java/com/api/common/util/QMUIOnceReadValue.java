package com.api.common.util;

/**
 * Computes a value once via {@link #read} and returns the cached result afterwards.
 */
public abstract class QMUIOnceReadValue<P, T> {
    private T cacheValue;
    /**
     * Volatile so a thread that sees true also sees the cached value written before it.
     */
    private volatile boolean isRead = false;

    protected abstract T read(P p);

    public T get(P params) {
        T t;
        // Fast path without locking once the value is read.
        if (this.isRead) {
            return this.cacheValue;
        }
        synchronized (this) {
            // Rechecked under the lock so read runs at most once.
            if (!this.isRead) {
                // Later params are ignored; a null result is still cached.
                this.cacheValue = read(params);
                this.isRead = true;
            }
            t = this.cacheValue;
        }
        return t;
    }
}
