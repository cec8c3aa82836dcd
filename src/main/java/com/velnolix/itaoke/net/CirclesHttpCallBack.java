/*
 * Receives either the converted result with its raw JSON, or a failing status and message.
 */
package com.velnolix.itaoke.net;

public interface CirclesHttpCallBack<T> {
	void onSuccess(T data, String json);
	void onFail(String statusCode, String message);
}
