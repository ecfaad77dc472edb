/*
 * Offers one shared instance via INSTANCE and declares no members beyond it.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonF extends SingletonBase {
  public static final StoryBlockSingletonF INSTANCE = new StoryBlockSingletonF();
}
