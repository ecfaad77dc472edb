// Stand-in for the SDK's common DI types (not available here).
package com.zendevia.common.di

class ParentScopeHolder
