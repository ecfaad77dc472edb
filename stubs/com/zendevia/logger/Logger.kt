// Stand-in for the SDK's logger module (not available here): writers log to android.util.Log.
package com.zendevia.logger

import android.util.Log

enum class LogTarget { LOGCAT }

/** Each default method logs to android.util.Log under [tag], at its own level. */
interface DefaultLogWriter {
    val tag: String

    fun d(target: LogTarget, e: Throwable?, lazyMessage: () -> String) = d(lazyMessage(), target, e)

    fun d(message: String, target: LogTarget, e: Throwable?) {
        Log.d(tag, message, e)
    }

    fun e(target: LogTarget, e: Throwable?, lazyMessage: () -> String) = e(lazyMessage(), target, e)

    fun e(message: String, target: LogTarget, e: Throwable?) {
        Log.e(tag, message, e)
    }

    fun i(target: LogTarget, e: Throwable?, lazyMessage: () -> String) = i(lazyMessage(), target, e)

    fun i(message: String, target: LogTarget, e: Throwable?) {
        Log.i(tag, message, e)
    }

    fun v(target: LogTarget, e: Throwable?, lazyMessage: () -> String) = v(lazyMessage(), target, e)

    fun v(message: String, target: LogTarget, e: Throwable?) {
        Log.v(tag, message, e)
    }

    fun w(target: LogTarget, e: Throwable?, lazyMessage: () -> String) = w(lazyMessage(), target, e)

    fun w(message: String, target: LogTarget, e: Throwable?) {
        Log.w(tag, message, e)
    }

    fun wtf(target: LogTarget, e: Throwable?, lazyMessage: () -> String) = wtf(lazyMessage(), target, e)

    fun wtf(message: String, target: LogTarget, e: Throwable?) {
        Log.wtf(tag, message, e)
    }
}
