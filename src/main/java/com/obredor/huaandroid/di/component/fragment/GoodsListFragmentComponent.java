/*
 * Declares the GoodsListFragment injector that DaggerGoodsListFragmentComponent implements, using
 * GoodsListFragmentModule under ActivityScope.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.GoodsListFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.GoodsListFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsListFragmentModule.class)
public interface GoodsListFragmentComponent {
    void inject(GoodsListFragment fragment);
}
