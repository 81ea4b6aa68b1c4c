/*
 * A one-method callback that hands a result of type T to its receiver.
 */
package com.evraria.lib_base.listener

interface BaseCallBackListener<T> {
    fun onSuccess(t: T)
}
