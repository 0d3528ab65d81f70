/*
 * Implements PublishDynamicActivityComponent, which declares no members. The builder and create()
 * therefore both yield an object that holds no state and reads nothing from the module.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.PublishDynamicActivityModule;

import dagger.internal.Preconditions;

public final class DaggerPublishDynamicActivityComponent implements
		PublishDynamicActivityComponent {
	private DaggerPublishDynamicActivityComponent(Builder builder) {

	}

	public static Builder builder() {

		return new Builder();
	}

	public static PublishDynamicActivityComponent create() {

		return new Builder().build();
	}

	public static final class Builder {
		private Builder() {
		}

		public PublishDynamicActivityComponent build() {

			return new DaggerPublishDynamicActivityComponent(this);
		}

		/**
		 * Only checks that the argument is non-null and throws NullPointerException otherwise. The
		 * module is discarded, so it has no effect on build().
		 */
		@Deprecated
		public Builder publishDynamicActivityModule(
				PublishDynamicActivityModule publishDynamicActivityModule) {

			Preconditions.checkNotNull(publishDynamicActivityModule);
			return this;
		}
	}
}
