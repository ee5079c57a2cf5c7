/*
 * Concrete binding for activity_yl_home. It maps the layout's views into an array, passes them to
 * the ActivityYlHomeBinding constructor and keeps a dirty-flag word for the rebind cycle. No view
 * expressions are evaluated: executeBindings only clears the flags, and setViewModel only stores
 * the model. invalidateAll, hasPendingBindings and executeBindings read and write the flag word
 * while holding this binding's lock.
 */
package com.obvadex.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.main.R;

public class ActivityYlHomeBindingImpl extends ActivityYlHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // these ids take slots 1 through 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sky, 1);
        sViewsWithIds.put(R.id.yl_header_img, 2);
        sViewsWithIds.put(R.id.top_content_bg, 3);
        sViewsWithIds.put(R.id.top_content_left_img, 4);
        sViewsWithIds.put(R.id.top_content_left_ship_img, 5);
        sViewsWithIds.put(R.id.yl_title, 6);
        sViewsWithIds.put(R.id.ly_year, 7);
        sViewsWithIds.put(R.id.total_kilometre, 8);
        sViewsWithIds.put(R.id.yl_current_acceleration_title, 9);
        sViewsWithIds.put(R.id.yl_current_acceleration, 10);
        sViewsWithIds.put(R.id.yl_current_km_title, 11);
        sViewsWithIds.put(R.id.yl_current_km, 12);
        sViewsWithIds.put(R.id.btn_invitation, 13);
        sViewsWithIds.put(R.id.ship_horn_img, 14);
        sViewsWithIds.put(R.id.left_radar_btn, 15);
        sViewsWithIds.put(R.id.btn_ship, 16);
        sViewsWithIds.put(R.id.booster_img, 17);
        sViewsWithIds.put(R.id.btn_booster, 18);
        sViewsWithIds.put(R.id.home_custom_pb1, 19);
        sViewsWithIds.put(R.id.home_custom_right_pro, 20);
        sViewsWithIds.put(R.id.txt_uP, 21);
        sViewsWithIds.put(R.id.txt_sP, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityYlHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and fills a 23-slot array: the root in slot 0 plus the
        // 22 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityYlHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never reporting a change.
        // The casts reorder slots into the parent's parameter order; for example, slot 17
        // (booster_img) becomes the first argument, boosterImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[16]
            , (com.obvadex.main.view.YLHomeCustomProgressBar) bindings[19]
            , (com.obvadex.main.view.YLHomeCustomProgressBar) bindings[20]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which is only needed while mapping views, before setRootTag
        // stores this binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, so any earlier flags, including the all-ones
                // start value, collapse to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is taken and cast to YLHomeViewModel, so a value of another type
        // throws ClassCastException. Any other id returns false to show nothing was set.
        if (42 == variableId) {
            setViewModel((com.obvadex.main.viewmodel.YLHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvadex.main.viewmodel.YLHomeViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so changing the
        // model schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view in this layout depends on the model, so resetting the flags is the entire
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
