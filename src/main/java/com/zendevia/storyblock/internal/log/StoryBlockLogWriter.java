/*
 * Supplies the StoryBlock tag to the logging interface and routes every log level to that
 * interface's DefaultImpls helpers. Each level from verbose to wtf has two forms: one takes a
 * ready message, and the other takes a function that builds the message. Each form passes this
 * writer as the first argument, so the helpers act on this instance.
 */
package com.zendevia.storyblock.internal.log;

import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

import kotlin.jvm.functions.Function0;

public final class StoryBlockLogWriter implements DefaultLogWriter {

    @Override
    public final String getTag() {
        return "StoryBlock";
    }

    @Override
    public final void d(LogTarget target, Throwable e, Function0<String> lazyMessage) {
        DefaultLogWriter.DefaultImpls.d(this, target, e, lazyMessage);
    }

    @Override
    public final void d(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.d(this, message, target, e);
    }

    @Override
    public final void e(LogTarget target, Throwable e, Function0<String> lazyMessage) {
        DefaultLogWriter.DefaultImpls.e(this, target, e, lazyMessage);
    }

    @Override
    public final void e(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.e(this, message, target, e);
    }

    @Override
    public final void i(LogTarget target, Throwable e, Function0<String> lazyMessage) {
        DefaultLogWriter.DefaultImpls.i(this, target, e, lazyMessage);
    }

    @Override
    public final void i(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.i(this, message, target, e);
    }

    @Override
    public final void v(LogTarget target, Throwable e, Function0<String> lazyMessage) {
        DefaultLogWriter.DefaultImpls.v(this, target, e, lazyMessage);
    }

    @Override
    public final void v(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.v(this, message, target, e);
    }

    @Override
    public final void w(LogTarget target, Throwable e, Function0<String> lazyMessage) {
        DefaultLogWriter.DefaultImpls.w(this, target, e, lazyMessage);
    }

    @Override
    public final void w(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.w(this, message, target, e);
    }

    @Override
    public final void wtf(LogTarget target, Throwable e, Function0<String> lazyMessage) {
        DefaultLogWriter.DefaultImpls.wtf(this, target, e, lazyMessage);
    }

    @Override
    public final void wtf(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.wtf(this, message, target, e);
    }
}
