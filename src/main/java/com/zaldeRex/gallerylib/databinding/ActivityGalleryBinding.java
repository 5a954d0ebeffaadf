/*
 * A typed handle to the views of the activity_gallery layout for data binding, with one final
 * field per view that has an id. The fields are filled through the protected constructor by the
 * concrete binding. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.zaldeRex.gallerylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeRex.gallerylib.R;

/**
 * Abstract, so instances come from ActivityGalleryBindingImpl, which the mapper builds when the
 * root's tag matches.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCameraphotoapost;

    @NonNull
    public final Button btnCameravideopost;

    @NonNull
    public final Button btnGalleryOk;

    @NonNull
    public final ImageView imgNoMedia;

    @NonNull
    public final ImageView imgviewBackGalleryActivity;

    @NonNull
    public final LinearLayout layoutBtnsFromcameraPostContainer;

    @NonNull
    public final RecyclerView rcGallery;

    @NonNull
    public final TextView tvFoldersDropDown;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the shown
     * implementation passes 0.
     */
    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCameraphotoapost,
            Button btnCameravideopost,
            Button btnGalleryOk,
            ImageView imgNoMedia,
            ImageView imgviewBackGalleryActivity,
            LinearLayout layoutBtnsFromcameraPostContainer,
            RecyclerView rcGallery,
            TextView tvFoldersDropDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCameraphotoapost = btnCameraphotoapost;
        this.btnCameravideopost = btnCameravideopost;
        this.btnGalleryOk = btnGalleryOk;
        this.imgNoMedia = imgNoMedia;
        this.imgviewBackGalleryActivity = imgviewBackGalleryActivity;
        this.layoutBtnsFromcameraPostContainer = layoutBtnsFromcameraPostContainer;
        this.rcGallery = rcGallery;
        this.tvFoldersDropDown = tvFoldersDropDown;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root, as with
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the activity_gallery id ties inflation to this layout; the mapper's tag check
        // then picks the binding class.
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent is available to build the root's layout params
        // from the XML.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }
    public static ActivityGalleryBinding bind(@NonNull View view) {
        // For a view already inflated from activity_gallery. The layout id passed on selects the
        // mapper entry that checks the view's tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
    }
}
