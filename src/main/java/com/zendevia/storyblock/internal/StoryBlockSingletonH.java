/*
 * Keeps a shared instance in INSTANCE and adds no state or methods.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonH extends SingletonBase {
  public static final StoryBlockSingletonH INSTANCE = new StoryBlockSingletonH();
}
