/*
 * Generic result listener: onSuccess receives a response of type R, onFailed an error code and
 * message.
 */
package com.melrivik.function_telephone.phone.mode;

/**
 * @description 回调
 */
public interface Callback<R> {
    void onSuccess(R response);

    void onFailed(int code, String message);
}
