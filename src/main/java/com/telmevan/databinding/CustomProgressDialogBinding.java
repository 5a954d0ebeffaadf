/*
 * Holds the root LinearLayout, a loading indicator and a message TextView for the custom progress
 * dialog layout, with no data binding involved. inflate produces the hierarchy and passes it to
 * bind. bind looks up each required view by id and throws if one is absent, so a returned instance
 * always has both views.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevan.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  public final AVLoadingIndicatorView avLoadingIndicatorCustomProgressDialog;

  @NonNull
  public final TextView tvMSGCustomProgressDialog;

  @NonNull
  private final LinearLayout rootView;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadingIndicatorCustomProgressDialog,
      @NonNull TextView tvMSGCustomProgressDialog) {
    this.rootView = rootView;
    this.avLoadingIndicatorCustomProgressDialog = avLoadingIndicatorCustomProgressDialog;
    this.tvMSGCustomProgressDialog = tvMSGCustomProgressDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root itself is returned, then adds it to
    // parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the labelled block leaves id set
    // to the missing view, for example R.id.tvMSG_customProgressDialog when only the text view is
    // absent.
    missingId: {
      id = R.id.avLoadingIndicator_customProgressDialog;
      AVLoadingIndicatorView avLoadingIndicatorCustomProgressDialog = rootView.findViewById(id);
      if (avLoadingIndicatorCustomProgressDialog == null) {
        break missingId;
      }

      id = R.id.tvMSG_customProgressDialog;
      TextView tvMSGCustomProgressDialog = rootView.findViewById(id);
      if (tvMSGCustomProgressDialog == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout. Any other type fails with
      // ClassCastException.
      return new CustomProgressDialogBinding((LinearLayout) rootView,
          avLoadingIndicatorCustomProgressDialog, tvMSGCustomProgressDialog);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
