/*
 * Wires the views of the layout-ar fragment_home layout into the fields of FragmentHomeBinding and
 * runs the binding cycle for the one layout_error binding it includes. The public constructor has
 * mapBindings walk the view tree into a 14-slot array. It uses sIncludes and sViewsWithIds to pick
 * each view's slot, and the private constructor casts those slots into the superclass fields.
 * invalidateAll, onFieldChange, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's lock, and each of them also reaches the included layoutError binding.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of layout-ar/fragment_home.xml.
 */
public class FragmentHomeBindingArImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are laid out as follows: slot 0 is the root, slot 1 the RelativeLayout holding
        // the include, slot 2 the included binding and slots 3 to 13 the id-mapped views. That
        // makes 14 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.telmevan.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot. For example, viewPagerFragmentHome lands in slot 9
        // and becomes the AutoSwipeViewPager argument of the super call.
        sViewsWithIds.put(com.telmevan.R.id.layoutContainerFragmentHome, 3);
        sViewsWithIds.put(com.telmevan.R.id.ivCallFragmentHome, 4);
        sViewsWithIds.put(com.telmevan.R.id.edtextSearchFragmentHome, 5);
        sViewsWithIds.put(com.telmevan.R.id.ivSearchFragmentHome, 6);
        sViewsWithIds.put(com.telmevan.R.id.scrlviewFragmentHome, 7);
        sViewsWithIds.put(com.telmevan.R.id.layoutOffersFragmentHome, 8);
        sViewsWithIds.put(com.telmevan.R.id.viewPagerFragmentHome, 9);
        sViewsWithIds.put(com.telmevan.R.id.IndicatorFragmentHome, 10);
        sViewsWithIds.put(com.telmevan.R.id.layoutCategoriesAndFeaturedFragmentHome, 11);
        sViewsWithIds.put(com.telmevan.R.id.recyvlerviewCategoriesFragmentHome, 12);
        sViewsWithIds.put(com.telmevan.R.id.gridviewCategoriesWithItemsFragmentHome, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHomeBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must cover the highest slot, 13, used by the private constructor;
        // otherwise that cast reads past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which here is the included binding. Slot
        // 0, the root, must be a CustomSwipeRefreshLayout or this cast fails.
        super(bindingComponent, root, 1
            , (com.telmevan.widget.CirclePageIndicator) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (LayoutErrorBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.telmevan.widget.CustomSwipeRefreshLayout) bindings[0]
            , (com.telmevan.widget.AutoSwipeViewPager) bindings[9]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The tags on these views were only needed by mapBindings to place them in the array, so
        // they are reset now.
        this.mboundView1.setTag(null);
        this.swipeRefreshLayoutFragmentHome.setTag(null);
        // Makes layoutError a child of this binding, so its pending work is carried out during
        // this binding's passes.
        setContainedBinding(this.layoutError);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 belongs to local field 0 and bit 1 marks a full invalidation. So 0x2 asks for
            // a complete rebind without claiming that the field changed.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding's flags or the included binding's state is
        // dirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the included binding's lifecycle-aware updates to the same
        // owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 reported with BR._all marks anything dirty. For example, (0, x,
        // BR._all) ORs 1L << 0 = 0x1 into the flags and returns true, while any other field id
        // returns false.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.telmevan.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work starts, so a change that arrives during the
            // pass sets new bits for the next one.
            mDirtyFlags = 0;
        }
        // This binding applies no expressions of its own; the pass only runs the included binding.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
