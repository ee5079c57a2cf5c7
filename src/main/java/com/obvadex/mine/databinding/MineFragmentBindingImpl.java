/*
 * Fills the mine fragment's text views from a UserInfoBean and a QueryBean, tracking changes with
 * bits in mDirtyFlags. setUserInfoBean sets 0x1. setQuery sets 0x2 and registers the query as
 * observed field 0, and a notice from that query sets 0x4 through onFieldChange. invalidateAll
 * sets 0x8. Each change requests a rebind, and executeBindings takes and clears the flags under
 * the lock and recomputes only the strings whose mask matches. Name, ID and invite code use mask
 * 0x9, and the money text uses 0xe.
 */
package com.obvadex.mine.databinding;

import com.obvadex.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expression are found by ID: the avatar goes to slot 5 and the ad
        // container to slot 6; slots 1 to 4 hold the bound text views.
        sViewsWithIds.put(R.id.mine_avatar, 5);
        sViewsWithIds.put(R.id.mine_ad_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the observed-field count; field 0 is the query registered in setQuery.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.obvadex.common.views.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings located these text views by their binding tags; the tags are cleared once
        // the fields hold the views.
        this.mineInviteCode.setTag(null);
        this.mineMoney.setTag(null);
        this.mineName.setTag(null);
        this.mineUserId.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0x9 and 0xe, so a full pass rewrites every text
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 and 26 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (39 == variableId) {
            setUserInfoBean((com.obvadex.common.contract.UserInfoBean) variable);
        }
        else if (26 == variableId) {
            setQuery((com.obvadex.mine.bean.QueryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoBean(@Nullable com.obvadex.common.contract.UserInfoBean UserInfoBean) {
        this.mUserInfoBean = UserInfoBean;
        synchronized(this) {
            // Only this bit is set; user info is never registered for notices, so edits inside
            // that object show only after it is set again or invalidateAll runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setQuery(@Nullable com.obvadex.mine.bean.QueryBean Query) {
        // Registering before storing moves the listener from the previous query to the new one, so
        // the old object no longer marks this binding dirty.
        updateRegistration(0, Query);
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((com.obvadex.mine.bean.QueryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuery(com.obvadex.mine.bean.QueryBean Query, int fieldId) {
        // fieldId 0 or 19 sets 0x4, which lies inside 0xe, so only the money text is refreshed;
        // other ids return false and request no rebind.
        if (fieldId == 0 || fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.common.contract.UserInfoBean userInfoBean = mUserInfoBean;
        com.obvadex.mine.bean.QueryBean query = mQuery;
        java.lang.String userInfoBeanUserName = null;
        java.lang.String userIdText = null;
        java.lang.String inviteCodeText = null;
        java.lang.String moneyText = null;
        double queryMoney = 0.0;

        // Example: after setUserInfoBean alone the flags are 0x1; 0x1 & 0x9 is nonzero and 0x1 &
        // 0xe is zero, so only the three user strings are recomputed. With null user info they
        // stay null but are still written.
        if ((dirtyFlags & 0x9L) != 0) {
                if (userInfoBean != null) {
                    // read userInfoBean.userName
                    userInfoBeanUserName = userInfoBean.getUserName();
                    // read "ID：" + userInfoBean.id
                    userIdText = mineUserId.getResources().getString(R.string.mine_user_id, userInfoBean.getId());
                    // read "邀请码：" + userInfoBean.inviteCode
                    inviteCodeText = mineInviteCode.getResources().getString(R.string.mine_invite_code, userInfoBean.getInviteCode());
                }
        }
        // Example: setQuery gives 0x2, and 0x2 & 0xe is nonzero; the string is formatted even for
        // a null query, with 0.0 as the amount.
        if ((dirtyFlags & 0xeL) != 0) {
                if (query != null) {
                    // read query.money
                    queryMoney = query.getMoney();
                }
                // read @string/mine_money(query.money)
                moneyText = mineMoney.getResources().getString(R.string.mine_money, queryMoney);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineInviteCode, inviteCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineName, userInfoBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineUserId, userIdText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineMoney, moneyText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoBean
        flag 1 (0x2L): query
        flag 2 (0x3L): query.money
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
