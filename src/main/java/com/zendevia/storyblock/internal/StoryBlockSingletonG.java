/*
 * Provides a shared instance through INSTANCE with no added fields or methods.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonG extends SingletonBase {
  public static final StoryBlockSingletonG INSTANCE = new StoryBlockSingletonG();
}
