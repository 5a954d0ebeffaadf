/*
 * Exposes the image, count and title views of the custom tab layout through a data binding base
 * class, plus static factories that inflate that layout or wrap an existing view. Every factory
 * routes through ViewDataBinding with R.layout.custom_tab. Overloads without a component use the
 * default one, and those without a parent inflate a detached view.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;
import com.telmevan.widget.EqualWidthHeightTextView;

public abstract class CustomTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgviewTabImage;

  @NonNull
  public final EqualWidthHeightTextView txtviewTabCount;

  @NonNull
  public final TextView txtviewTabTitle;

  /**
   * Only stores references. CustomTabBindingImpl and CustomTabBindingArImpl pass 0 observed fields
   * and take these views from their mapped slots.
   */
  protected CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgviewTabImage, EqualWidthHeightTextView txtviewTabCount,
      TextView txtviewTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgviewTabImage = imgviewTabImage;
    this.txtviewTabCount = txtviewTabCount;
    this.txtviewTabTitle = txtviewTabTitle;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and the view stays unattached.
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, com.telmevan.R.layout.custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller has to add the returned root view itself.
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, com.telmevan.R.layout.custom_tab, null, false, component);
  }

  public static CustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for custom_tab is a CustomTabBinding.
    return (CustomTabBinding)bind(component, view, com.telmevan.R.layout.custom_tab);
  }
}
