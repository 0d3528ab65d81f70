/*
 * Supplies a ReplyCommentFragment with its presenter: each injectMembers call takes one presenter
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * field the fragment null-checks before sending requests.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.ReplyCommentPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyCommentFragment_MembersInjector implements MembersInjector<ReplyCommentFragment> {

    private final Provider<ReplyCommentPresenter> mPresenterProvider;

    public ReplyCommentFragment_MembersInjector(Provider<ReplyCommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReplyCommentFragment> create(
            Provider<ReplyCommentPresenter> mPresenterProvider) {
        return new ReplyCommentFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(ReplyCommentFragment instance) {
        // get() is called once per injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
