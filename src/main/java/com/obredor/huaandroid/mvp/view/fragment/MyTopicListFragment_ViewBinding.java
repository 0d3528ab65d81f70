/*
 * Binds the four layout views of MyTopicListFragment to its fields by id when constructed, and
 * nulls those fields and the held fragment in unbind.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTopicListFragment_ViewBinding implements Unbinder {
  private MyTopicListFragment target;

  public MyTopicListFragment_ViewBinding(MyTopicListFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view has another type; the string names the
    // field in that error.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.animationNumber = Utils.findRequiredViewAsType(source, R.id.animation_number, "field 'animationNumber'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    MyTopicListFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the fragment before its fields are cleared.
    this.target = null;

    target.rvTopic = null;
    target.refreshView = null;
    target.animationNumber = null;
    target.animationView = null;
  }
}
