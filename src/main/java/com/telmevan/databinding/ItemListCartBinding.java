/*
 * Declares public handles to the nine views of the item_list_cart layout and the static ways to
 * create them. The inflate overloads fill in DataBindingUtil.getDefaultComponent() and funnel into
 * inflateInternal with R.layout.item_list_cart, which picks the subclass matching the active
 * resource folder. bind wraps a view that has already been inflated. The fields are set once in
 * the constructor from the arguments a subclass casts out of its mapped slots.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.swipe.SwipeLayout;
import com.telmevan.R;

public abstract class ItemListCartBinding extends ViewDataBinding {
    /**
     * This field name starts with a capital letter; it is kept as is because it mirrors the view
     * id.
     */
    @NonNull
    public final LinearLayout LayoutDeleteItemCartItemList;

    @NonNull
    public final LottieAnimationView animationViewDeleteItemCartItemList;

    @NonNull
    public final ImageView imgviewImageCartItemList;

    @NonNull
    public final ImageView imgviewMinusItemCartItemList;

    @NonNull
    public final ImageView imgviewPlusItemCartItemList;

    /**
     * In both subclasses this is the layout root, taken from slot 0.
     */
    @NonNull
    public final SwipeLayout swipeItemCartItemList;

    /**
     * Both subclasses fill this from slot 5 and txtviewNameItemCartItemList from slot 4, so the
     * order of arguments here differs from the slot order.
     */
    @NonNull
    public final TextView txtviewDiscountPriceItemCartItemList;

    @NonNull
    public final TextView txtviewNameItemCartItemList;

    @NonNull
    public final TextView txtviewQuantityItemCartItemList;

    /**
     * The parameters follow field order, not slot order. A subclass must pass each cast view in
     * exactly this position, or views land in the wrong fields without a compile error whenever
     * two neighbours share a type, such as the three ImageViews.
     */
    protected ItemListCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout LayoutDeleteItemCartItemList,
            LottieAnimationView animationViewDeleteItemCartItemList,
            ImageView imgviewImageCartItemList,
            ImageView imgviewMinusItemCartItemList,
            ImageView imgviewPlusItemCartItemList,
            SwipeLayout swipeItemCartItemList,
            TextView txtviewDiscountPriceItemCartItemList,
            TextView txtviewNameItemCartItemList,
            TextView txtviewQuantityItemCartItemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LayoutDeleteItemCartItemList = LayoutDeleteItemCartItemList;
        this.animationViewDeleteItemCartItemList = animationViewDeleteItemCartItemList;
        this.imgviewImageCartItemList = imgviewImageCartItemList;
        this.imgviewMinusItemCartItemList = imgviewMinusItemCartItemList;
        this.imgviewPlusItemCartItemList = imgviewPlusItemCartItemList;
        this.swipeItemCartItemList = swipeItemCartItemList;
        this.txtviewDiscountPriceItemCartItemList = txtviewDiscountPriceItemCartItemList;
        this.txtviewNameItemCartItemList = txtviewNameItemCartItemList;
        this.txtviewQuantityItemCartItemList = txtviewQuantityItemCartItemList;
    }

    @NonNull
    public static ItemListCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated four-argument form is the single
        // path to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListCartBinding>inflateInternal(inflater, R.layout.item_list_cart, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // to a parent.
        return ViewDataBinding.<ItemListCartBinding>inflateInternal(inflater, R.layout.item_list_cart, null, false, component);
    }
    public static ItemListCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_list_cart.
        return (ItemListCartBinding)bind(component, view, R.layout.item_list_cart);
    }
}
