/*
 * Fills the presenter field that ThumbsUpCommentFragment inherits from BaseFragment. Each
 * injectMembers call asks the provider for a presenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter. It is used for the inject(this) call made in the
 * fragment's initView.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.ThumbsUpCommentPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ThumbsUpCommentFragment_MembersInjector implements MembersInjector<ThumbsUpCommentFragment> {
    private final Provider<ThumbsUpCommentPresenter> mPresenterProvider;

    public ThumbsUpCommentFragment_MembersInjector(Provider<ThumbsUpCommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that wraps the given provider.
     */
    public static MembersInjector<ThumbsUpCommentFragment> create(Provider<ThumbsUpCommentPresenter> mPresenterProvider) {
        return new ThumbsUpCommentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ThumbsUpCommentFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
