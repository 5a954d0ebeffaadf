/*
 * Gives typed access to the views of the ticket details layout. The included error layout is
 * exposed as its own nested binding. Static factories either inflate that layout or attach to a
 * view that is already inflated. The constructor only stores the references a concrete subclass
 * takes from its mapped views, so every public field is final and set once. Each factory ends in
 * ViewDataBinding, which turns the layout id into the matching binding. The shorter overloads fill
 * in the default binding component and, when inflating without a parent, a null root with no
 * attachment.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevan.R;
import com.telmevan.widget.NonScrollListView;

public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edTypeAMessageActivityGetTicketDetails;

  @NonNull
  public final ImageView ivShowImageAdminActivityGetTicketDetails;

  @NonNull
  public final RelativeLayout layoutContainerTicketActivity;

  /**
   * This is a nested binding rather than a view. The concrete subclasses observe it as local field
   * 0 and pass invalidation, pending-binding checks and the lifecycle owner on to it.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RelativeLayout layoutReplyTicketActivity;

  @NonNull
  public final TextView lineTicketActivity;

  @NonNull
  public final NonScrollListView listViewActivityGetTicketDetails;

  /**
   * Root view of the layout, filled from binding slot 0 by the subclasses, which clear its tag
   * after mapping.
   */
  @NonNull
  public final RelativeLayout rootViewTicketActvity;

  @NonNull
  public final ScrollView scrollViewTicketActivity;

  @NonNull
  public final ImageView submitBtnActivityGetTicketDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTicketActivity;

  @NonNull
  public final TextView tvBodyAdminActivityGetTicketDetails;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Both
   * ActivityTicketDetailsBindingImpl and ActivityTicketDetailsBindingArImpl pass 1, and that one
   * slot is the included error binding.
   */
  protected ActivityTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edTypeAMessageActivityGetTicketDetails,
      ImageView ivShowImageAdminActivityGetTicketDetails,
      RelativeLayout layoutContainerTicketActivity, LayoutErrorBinding layoutError,
      RelativeLayout layoutReplyTicketActivity, TextView lineTicketActivity,
      NonScrollListView listViewActivityGetTicketDetails, RelativeLayout rootViewTicketActvity,
      ScrollView scrollViewTicketActivity, ImageView submitBtnActivityGetTicketDetails,
      SwipeRefreshLayout swipeRefreshLayoutTicketActivity,
      TextView tvBodyAdminActivityGetTicketDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edTypeAMessageActivityGetTicketDetails = edTypeAMessageActivityGetTicketDetails;
    this.ivShowImageAdminActivityGetTicketDetails = ivShowImageAdminActivityGetTicketDetails;
    this.layoutContainerTicketActivity = layoutContainerTicketActivity;
    this.layoutError = layoutError;
    this.layoutReplyTicketActivity = layoutReplyTicketActivity;
    this.lineTicketActivity = lineTicketActivity;
    this.listViewActivityGetTicketDetails = listViewActivityGetTicketDetails;
    this.rootViewTicketActvity = rootViewTicketActvity;
    this.scrollViewTicketActivity = scrollViewTicketActivity;
    this.submitBtnActivityGetTicketDetails = submitBtnActivityGetTicketDetails;
    this.swipeRefreshLayoutTicketActivity = swipeRefreshLayoutTicketActivity;
    this.tvBodyAdminActivityGetTicketDetails = tvBodyAdminActivityGetTicketDetails;
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ticket_details and returns the binding built for it. When
    // attachToRoot is false, root only supplies layout parameters and the new view stays detached.
    return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, com.telmevan.R.layout.activity_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and no attachment, so the result is a detached hierarchy that
    // the caller must add itself.
    return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, com.telmevan.R.layout.activity_ticket_details, null, false, component);
  }

  public static ActivityTicketDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_ticket_details, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout id. The cast assumes
    // that binding extends ActivityTicketDetailsBinding.
    return (ActivityTicketDetailsBinding)bind(component, view, com.telmevan.R.layout.activity_ticket_details);
  }
}
