package com.velnolix.itaoke.pay;

/**
 * Posted on RxBus "PayResult" when a payment ends; PaymentActivity toasts msg.
 */
public class PayResultEvent {
    public String msg;
}
