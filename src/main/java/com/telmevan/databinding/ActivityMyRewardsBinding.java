/*
 * Gives typed, non-null handles to the views of the activity_my_rewards layout, set once through
 * the protected constructor by a concrete subclass. The inflate overloads build a new tree from
 * that layout, and the bind overloads wrap an existing root view. Overloads without a component
 * argument fill in DataBindingUtil's default component. The included error layout is held as a
 * nested LayoutErrorBinding.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevan.R;

public abstract class ActivityMyRewardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainerMyRewardsActivity;

  /**
   * Nested binding for the included error layout; the subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutReferalMyRewardsActivity;

  @NonNull
  public final RecyclerView recyclerviewMyRewardsActivity;

  @NonNull
  public final NestedScrollView scrllviewMyRewardsActivity;

  /**
   * The subclass reads this from slot 0, the root of the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutMyRewardsActivity;

  @NonNull
  public final TextView tvChangeReferalCodeMyRewardsActivity;

  @NonNull
  public final TextView tvUserReferalCodeMyRewardsActivity;

  @NonNull
  public final TextView txtviewNoRewardsMyRewardsActivity;

  /**
   * Parameter order must match the subclass's casts out of the bindings array. _localFieldCount
   * sizes the observed-field table in ViewDataBinding, and the subclass passes 1.
   */
  protected ActivityMyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainerMyRewardsActivity, LayoutErrorBinding layoutError,
      LinearLayout layoutReferalMyRewardsActivity, RecyclerView recyclerviewMyRewardsActivity,
      NestedScrollView scrllviewMyRewardsActivity,
      SwipeRefreshLayout swipeRefreshLayoutMyRewardsActivity,
      TextView tvChangeReferalCodeMyRewardsActivity, TextView tvUserReferalCodeMyRewardsActivity,
      TextView txtviewNoRewardsMyRewardsActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainerMyRewardsActivity = layoutContainerMyRewardsActivity;
    this.layoutError = layoutError;
    this.layoutReferalMyRewardsActivity = layoutReferalMyRewardsActivity;
    this.recyclerviewMyRewardsActivity = recyclerviewMyRewardsActivity;
    this.scrllviewMyRewardsActivity = scrllviewMyRewardsActivity;
    this.swipeRefreshLayoutMyRewardsActivity = swipeRefreshLayoutMyRewardsActivity;
    this.tvChangeReferalCodeMyRewardsActivity = tvChangeReferalCodeMyRewardsActivity;
    this.tvUserReferalCodeMyRewardsActivity = tvUserReferalCodeMyRewardsActivity;
    this.txtviewNoRewardsMyRewardsActivity = txtviewNoRewardsMyRewardsActivity;
  }

  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMyRewardsBinding>inflateInternal(inflater, R.layout.activity_my_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityMyRewardsBinding>inflateInternal(inflater, R.layout.activity_my_rewards, null, false, component);
  }

  public static ActivityMyRewardsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_my_rewards tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this abstract type, whatever concrete subclass was built.
    return (ActivityMyRewardsBinding)bind(component, view, R.layout.activity_my_rewards);
  }
}
