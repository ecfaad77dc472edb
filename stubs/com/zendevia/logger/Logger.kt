// Stand-in for the SDK's logger module (not available here): writers log to android.util.Log.
package com.zendevia.logger

import android.util.Log

enum class LogTarget { LOGCAT }

/** Each default method logs to android.util.Log under [tag], at its own level. */
interface DefaultLogWriter {
    val tag: String

    fun d(target: LogTarget, e: Throwable?, function: () -> String) = d(function(), target, e)

    fun d(s: String, target: LogTarget, e: Throwable?) {
        Log.d(tag, s, e)
    }

    fun e(target: LogTarget, e: Throwable?, function: () -> String) = e(function(), target, e)

    fun e(s: String, target: LogTarget, e: Throwable?) {
        Log.e(tag, s, e)
    }

    fun i(target: LogTarget, e: Throwable?, function: () -> String) = i(function(), target, e)

    fun i(s: String, target: LogTarget, e: Throwable?) {
        Log.i(tag, s, e)
    }

    fun v(target: LogTarget, e: Throwable?, function: () -> String) = v(function(), target, e)

    fun v(s: String, target: LogTarget, e: Throwable?) {
        Log.v(tag, s, e)
    }

    fun w(target: LogTarget, e: Throwable?, function: () -> String) = w(function(), target, e)

    fun w(s: String, target: LogTarget, e: Throwable?) {
        Log.w(tag, s, e)
    }

    fun wtf(target: LogTarget, e: Throwable?, function: () -> String) = wtf(function(), target, e)

    fun wtf(s: String, target: LogTarget, e: Throwable?) {
        Log.wtf(tag, s, e)
    }
}
