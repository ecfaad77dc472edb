/*
 * Exposes one shared instance as INSTANCE and declares nothing else at all.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonI extends SingletonBase {
  public static final StoryBlockSingletonI INSTANCE = new StoryBlockSingletonI();
}
