/*
 * Declares typed view handles for the timed message popup layout and the static entry points that
 * create them. Callers use inflate to build a new view tree or bind to wrap one already inflated.
 * Every overload ends in the library's inflateInternal or bind with
 * R.layout.popup_messa_with_timer, and the concrete subclass built there passes the found views to
 * the protected constructor. The five fields are final, so they are set once there and never
 * replaced.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class PopupMessaWithTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopupMessageWithTimer;

  @NonNull
  public final RelativeLayout layoutProgressConfirmPopupMessageWithTimer;

  @NonNull
  public final ProgressBar progressBarConfirmPopupMessageWithTimer;

  @NonNull
  public final TextView tvConfirmPopupMessageWithTimer;

  @NonNull
  public final TextView tvMessagePopupMessageWithTimer;

  /**
   * _localFieldCount tells the base class how many observable fields to track; both subclasses
   * shown pass 0.
   */
  protected PopupMessaWithTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPopupMessageWithTimer, RelativeLayout layoutProgressConfirmPopupMessageWithTimer,
      ProgressBar progressBarConfirmPopupMessageWithTimer, TextView tvConfirmPopupMessageWithTimer,
      TextView tvMessagePopupMessageWithTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopupMessageWithTimer = ivPopupMessageWithTimer;
    this.layoutProgressConfirmPopupMessageWithTimer = layoutProgressConfirmPopupMessageWithTimer;
    this.progressBarConfirmPopupMessageWithTimer = progressBarConfirmPopupMessageWithTimer;
    this.tvConfirmPopupMessageWithTimer = tvConfirmPopupMessageWithTimer;
    this.tvMessagePopupMessageWithTimer = tvMessagePopupMessageWithTimer;
  }

  @NonNull
  public static PopupMessaWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMessaWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params and, when attachToRoot is true, receives the new
    // tree; the binding is returned either way.
    return ViewDataBinding.<PopupMessaWithTimerBinding>inflateInternal(inflater, R.layout.popup_messa_with_timer, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMessaWithTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMessaWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree comes back detached and its root's layout params are
    // not resolved against a container.
    return ViewDataBinding.<PopupMessaWithTimerBinding>inflateInternal(inflater, R.layout.popup_messa_with_timer, null, false, component);
  }

  public static PopupMessaWithTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMessaWithTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type after binding view against the
    // popup_messa_with_timer layout.
    return (PopupMessaWithTimerBinding)bind(component, view, R.layout.popup_messa_with_timer);
  }
}
