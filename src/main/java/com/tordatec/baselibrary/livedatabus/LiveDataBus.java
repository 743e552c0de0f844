/*
 * A process-wide map of named LiveData channels. Each channel counts its setValue calls, and each
 * observer's wrapper remembers the count at the moment it registered. As a result, a new observer
 * skips the value already held and only receives values set afterwards.
 */
package com.tordatec.baselibrary.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * One LiveData per key; a value reaches only the observers registered when it is set.
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The first use of a key creates its channel. Later calls return the same channel whatever
        // type is asked for, which is why the cast is unchecked.
        if (!bus.containsKey(key)) {
            bus.put(key, new BusLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Example: after two setValue calls the version is 2. An observer added now starts
            // with seen = 2, so the replayed current value is skipped, while the third setValue
            // (version 3) is delivered.
            int registeredAt = version;
            super.observe(owner, new Observer<T>() {
                int seen = registeredAt;

                @Override
                public void onChanged(T value) {
                    if (version > seen) {
                        seen = version;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
