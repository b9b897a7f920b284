/*
 * Generic open response envelope: status, optional code, description, timestamp and typed result.
 */
package com.talmelor.android.domain.model

open class BaseResponse<T>(
        var status: String,
        var code: String? = null,
        var description: String? = null,
        var timeStamp: Int? = null,
        var result: T? = null
)
