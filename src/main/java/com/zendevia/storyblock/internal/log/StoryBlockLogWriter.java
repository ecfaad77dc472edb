package com.zendevia.storyblock.internal.log;

import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

import kotlin.jvm.functions.Function0;

/**
 * Only the tag is specific to this writer. Every log method forwards to
 * DefaultLogWriter.DefaultImpls, the Kotlin route a Java implementer uses to get the interface's
 * default behavior. Custom handling for a level belongs in that level's override.
 */
public final class StoryBlockLogWriter implements DefaultLogWriter {

    @Override
    public final String getTag() {
        // Fixed string; every call returns the same tag.
        return "StoryBlock";
    }

    @Override
    public final void d(LogTarget target, Throwable e, Function0 function) {
        DefaultLogWriter.DefaultImpls.d(this, target, e, function);
    }

    @Override
    public final void d(String s, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.d(this, s, target, e);
    }

    @Override
    public final void e(LogTarget target, Throwable e, Function0 function) {
        DefaultLogWriter.DefaultImpls.e(this, target, e, function);
    }

    @Override
    public final void e(String s, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.e(this, s, target, e);
    }

    @Override
    public final void i(LogTarget target, Throwable e, Function0 function) {
        DefaultLogWriter.DefaultImpls.i(this, target, e, function);
    }

    @Override
    public final void i(String s, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.i(this, s, target, e);
    }

    @Override
    public final void v(LogTarget target, Throwable e, Function0 function) {
        DefaultLogWriter.DefaultImpls.v(this, target, e, function);
    }

    @Override
    public final void v(String s, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.v(this, s, target, e);
    }

    @Override
    public final void w(LogTarget target, Throwable e, Function0 function) {
        DefaultLogWriter.DefaultImpls.w(this, target, e, function);
    }

    @Override
    public final void w(String s, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.w(this, s, target, e);
    }

    @Override
    public final void wtf(LogTarget target, Throwable e, Function0 function) {
        DefaultLogWriter.DefaultImpls.wtf(this, target, e, function);
    }

    @Override
    public final void wtf(String s, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.wtf(this, s, target, e);
    }
}
