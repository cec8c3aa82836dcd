package com.velnolix.itaoke.pay;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Tagged event relay inside the app: post(tag, o) hands o to the listener registered for tag, on
 * the main thread. A tag keeps one listener, the latest registered.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Map<String, RxBusResult> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public synchronized void toObserverableOnMainThread(String tag, RxBusResult result) {
        listeners.put(tag, result);
    }

    public void post(String tag, final Object o) {
        final RxBusResult result;
        synchronized (this) {
            result = listeners.get(tag);
        }
        if (result == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                result.onRxBusResult(o);
            }
        });
    }
}
