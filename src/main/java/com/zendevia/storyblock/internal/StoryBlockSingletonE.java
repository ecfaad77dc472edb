/*
 * Holds a shared instance in INSTANCE and declares no behavior of its own.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonE extends SingletonBase {
  public static final StoryBlockSingletonE INSTANCE = new StoryBlockSingletonE();
}
