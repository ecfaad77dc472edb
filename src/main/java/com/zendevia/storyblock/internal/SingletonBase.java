/*
 * Empty abstract type with no members that the single-instance classes here extend.
 */
package com.zendevia.storyblock.internal;

public abstract class SingletonBase {
}
