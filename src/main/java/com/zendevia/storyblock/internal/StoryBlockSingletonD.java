/*
 * Exposes a shared instance through INSTANCE and adds nothing to its base.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonD extends SingletonBase {
  public static final StoryBlockSingletonD INSTANCE = new StoryBlockSingletonD();
}
