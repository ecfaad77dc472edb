package com.zendevia.storyblock

/**
 * Controls the shopping overlay presentation on a story block.
 */
interface StoryBlockShoppingOverlayListener
