package com.velnolix.itaoke.pay;

/**
 * Receives the object posted under the tag it was registered for.
 */
public interface RxBusResult {
    void onRxBusResult(Object o);
}
