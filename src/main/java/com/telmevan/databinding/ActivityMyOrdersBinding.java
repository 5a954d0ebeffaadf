/*
 * Gives typed, non-null handles to the views of the activity_my_orders layout, so screen code can
 * reach them without looking each one up by id. The fields are set only in the protected
 * constructor, and each concrete subclass passes it views it has taken out of the inflated tree.
 * The static inflate overloads build a new view tree from the layout, and the bind overloads wrap
 * a view that already exists; both go through ViewDataBinding. The included error layout is
 * exposed as its own LayoutErrorBinding instead of a plain view.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.R;
import com.telmevan.widget.CustomSwipeRefreshLayout;

public abstract class ActivityMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShonowMyOrdersActivity;

  @NonNull
  public final LinearLayout layoutCanceledOrdersMyOrdersActivity;

  @NonNull
  public final LinearLayout layoutContainerMyOrdersActivity;

  @NonNull
  public final LinearLayout layoutCurrentOrdersMyOrdersActivity;

  /**
   * Nested binding for the included error layout, whose views are reached through this object. The
   * subclasses pass invalidation, pending checks and the lifecycle owner on to it.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutNoCurrentOrdersMyOrdersActivity;

  @NonNull
  public final LinearLayout layoutReceivedOrdersMyOrdersActivity;

  @NonNull
  public final RecyclerView recyclerViewCanceledOrdersMyOrdersActivity;

  @NonNull
  public final RecyclerView recyclerViewCurrentOrdersMyOrdersActivity;

  @NonNull
  public final RecyclerView recyclerViewReceivedOrdersMyOrdersActivity;

  @NonNull
  public final ScrollView scrllViewMyOrdersActivity;

  /**
   * Project-specific refresh layout that the subclasses read from slot 0 of the mapped views,
   * which is the root of the layout.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayoutMyOrdersActivity;

  @NonNull
  public final TextView tvNoCanceledOrdersMyOrdersActivity;

  @NonNull
  public final TextView tvNoReceivedOrdersMyOrdersActivity;

  /**
   * Parameters arrive in the order the subclasses cast them out of the mapped bindings array, so
   * adding or reordering a view means changing both sides together. _localFieldCount sizes
   * ViewDataBinding's table of observed fields, and both subclasses pass 1.
   */
  protected ActivityMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShonowMyOrdersActivity, LinearLayout layoutCanceledOrdersMyOrdersActivity,
      LinearLayout layoutContainerMyOrdersActivity,
      LinearLayout layoutCurrentOrdersMyOrdersActivity, LayoutErrorBinding layoutError,
      LinearLayout layoutNoCurrentOrdersMyOrdersActivity,
      LinearLayout layoutReceivedOrdersMyOrdersActivity,
      RecyclerView recyclerViewCanceledOrdersMyOrdersActivity,
      RecyclerView recyclerViewCurrentOrdersMyOrdersActivity,
      RecyclerView recyclerViewReceivedOrdersMyOrdersActivity,
      ScrollView scrllViewMyOrdersActivity,
      CustomSwipeRefreshLayout swipeRefreshLayoutMyOrdersActivity,
      TextView tvNoCanceledOrdersMyOrdersActivity, TextView tvNoReceivedOrdersMyOrdersActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShonowMyOrdersActivity = btnShonowMyOrdersActivity;
    this.layoutCanceledOrdersMyOrdersActivity = layoutCanceledOrdersMyOrdersActivity;
    this.layoutContainerMyOrdersActivity = layoutContainerMyOrdersActivity;
    this.layoutCurrentOrdersMyOrdersActivity = layoutCurrentOrdersMyOrdersActivity;
    this.layoutError = layoutError;
    this.layoutNoCurrentOrdersMyOrdersActivity = layoutNoCurrentOrdersMyOrdersActivity;
    this.layoutReceivedOrdersMyOrdersActivity = layoutReceivedOrdersMyOrdersActivity;
    this.recyclerViewCanceledOrdersMyOrdersActivity = recyclerViewCanceledOrdersMyOrdersActivity;
    this.recyclerViewCurrentOrdersMyOrdersActivity = recyclerViewCurrentOrdersMyOrdersActivity;
    this.recyclerViewReceivedOrdersMyOrdersActivity = recyclerViewReceivedOrdersMyOrdersActivity;
    this.scrllViewMyOrdersActivity = scrllViewMyOrdersActivity;
    this.swipeRefreshLayoutMyOrdersActivity = swipeRefreshLayoutMyOrdersActivity;
    this.tvNoCanceledOrdersMyOrdersActivity = tvNoCanceledOrdersMyOrdersActivity;
    this.tvNoReceivedOrdersMyOrdersActivity = tvNoReceivedOrdersMyOrdersActivity;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new tree is added to root. With
    // attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivityMyOrdersBinding>inflateInternal(inflater, R.layout.activity_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMyOrdersBinding>inflateInternal(inflater, R.layout.activity_my_orders, null, false, component);
  }

  public static ActivityMyOrdersBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_my_orders tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, whichever concrete subclass was built for the
    // view.
    return (ActivityMyOrdersBinding)bind(component, view, R.layout.activity_my_orders);
  }
}
