/*
 * Data binding base for the ad page fragment layout. It exposes the layout's single ImageView and
 * static factories that inflate fragment_ad_page or wrap a view already inflated from it.
 * Factories without a component argument fall back to the default component, and all of them end
 * in ViewDataBinding with R.layout.fragment_ad_page.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class FragmentAdPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgviewImageItem;

  /**
   * Stores the one view reference that a concrete subclass takes from its mapped views, after the
   * base class sets up _localFieldCount observed-field slots.
   */
  protected FragmentAdPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgviewImageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgviewImageItem = imgviewImageItem;
  }

  @NonNull
  public static FragmentAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters and the view is returned unattached.
    return ViewDataBinding.<FragmentAdPageBinding>inflateInternal(inflater, com.telmevan.R.layout.fragment_ad_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentAdPageBinding>inflateInternal(inflater, com.telmevan.R.layout.fragment_ad_page, null, false, component);
  }

  public static FragmentAdPageBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_ad_page view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for fragment_ad_page is a FragmentAdPageBinding.
    return (FragmentAdPageBinding)bind(component, view, com.telmevan.R.layout.fragment_ad_page);
  }
}
