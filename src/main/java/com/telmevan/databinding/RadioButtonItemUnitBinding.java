package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class RadioButtonItemUnitBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radiobuttonUnitRadioButtonItemUnit;

    @NonNull
    public final TextView txtviewPriceRadioButtonItemUnit;

    protected RadioButtonItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radiobuttonUnitRadioButtonItemUnit,
            TextView txtviewPriceRadioButtonItemUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radiobuttonUnitRadioButtonItemUnit = radiobuttonUnitRadioButtonItemUnit;
        this.txtviewPriceRadioButtonItemUnit = txtviewPriceRadioButtonItemUnit;
    }

    @NonNull
    public static RadioButtonItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioButtonItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RadioButtonItemUnitBinding>inflateInternal(inflater, R.layout.radio_button_item_unit, root, attachToRoot, component);
    }
    @NonNull
    public static RadioButtonItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioButtonItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RadioButtonItemUnitBinding>inflateInternal(inflater, R.layout.radio_button_item_unit, null, false, component);
    }
    public static RadioButtonItemUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RadioButtonItemUnitBinding bind(@NonNull View view, @Nullable Object component) {
        return (RadioButtonItemUnitBinding)bind(component, view, R.layout.radio_button_item_unit);
    }
}
