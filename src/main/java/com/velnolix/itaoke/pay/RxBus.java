package com.velnolix.itaoke.pay;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tagged event relay inside the app: post(tag, o) hands o to every listener registered for tag,
 * on the main thread.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Map<String, List<RxBusResult>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public synchronized void toObserverableOnMainThread(String tag, RxBusResult result) {
        List<RxBusResult> list = listeners.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(tag, list);
        }
        list.add(result);
    }

    public void post(String tag, final Object o) {
        final List<RxBusResult> list;
        synchronized (this) {
            List<RxBusResult> registered = listeners.get(tag);
            if (registered == null) {
                return;
            }
            list = new ArrayList<>(registered);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (RxBusResult result : list) {
                    result.onRxBusResult(o);
                }
            }
        });
    }
}
