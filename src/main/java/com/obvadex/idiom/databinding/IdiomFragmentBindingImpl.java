/*
 * Binds an idiom quiz screen's views to four inputs: an answer check bean with its nested withdraw
 * bean, an idiom item bean, a barrage on/off flag and a view model. Each setter or observed change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then copies and clears those
 * bits and refreshes only the views whose bits are set; bit 0x40 stands for a full refresh. Clicks
 * flow the other way: three numbered callbacks send the two answer buttons and the next button
 * through _internalCallbackOnClick, and three small listener classes pass the barrage, cash and
 * luck-gold taps to the view model.
 */
package com.obvadex.idiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.obvadex.idiom.R;

/**
 * Implements the callback listener interface so the numbered click callbacks built in the
 * constructor can report back here. The inputs mIsBarrage, mAnswerCheckBean, mIdiomItemBean,
 * mViewModel and mActions are not declared in this class, so they come from the superclass chain;
 * mDirtyFlags and the cached listeners live here.
 */
public class IdiomFragmentBindingImpl extends IdiomFragmentBinding implements com.obvadex.idiom.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings get slots 16 to 25 of the bindings array, and the
        // array constructor casts those slots to the superclass's view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idiom_cash_hint_tv, 16);
        sViewsWithIds.put(R.id.idiom_money, 17);
        sViewsWithIds.put(R.id.luck_tv, 18);
        sViewsWithIds.put(R.id.idiom_top_image, 19);
        sViewsWithIds.put(R.id.idiom_content, 20);
        sViewsWithIds.put(R.id.current_numb, 21);
        sViewsWithIds.put(R.id.answer_right_num, 22);
        sViewsWithIds.put(R.id.progress_layout, 23);
        sViewsWithIds.put(R.id.action_view_one, 24);
        sViewsWithIds.put(R.id.action_view_two, 25);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    public OnBarrageViewClickListenerImpl mViewModelOnBarrageViewAndroidViewViewOnClickListener;
    public OnCashViewClickListenerImpl mViewModelOnCashViewAndroidViewViewOnClickListener;
    public OnLuckGoldViewClickListenerImpl mViewModelOnLuckGoldViewAndroidViewViewOnClickListener;

    public IdiomFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array, which covers slots 0 through 25; the highest slot is
        // action_view_two at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public IdiomFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots this binding tracks, matching
        // localFieldId 0 to 3 in onFieldChange. Views go in the order the superclass constructor
        // expects, so changing a slot index here attaches the wrong view to a field.
        super(bindingComponent, root, 4
            , (com.obvadex.idiom.widgets.ActionView) bindings[24]
            , (com.obvadex.idiom.widgets.ActionView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (com.obvadex.idiom.widgets.BarrageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obvadex.idiom.widgets.CashMoneyView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.obvadex.common.views.StrokeTextView) bindings[18]
            , (com.obvadex.common.views.StrokeTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Bound views have their mapping tags cleared once captured, so they are left holding null
        // tags.
        this.answerNumb.setTag(null);
        this.answerOne.setTag(null);
        this.answerTwo.setTag(null);
        this.barrageSwitch.setTag(null);
        this.circleProgressBar1.setTag(null);
        this.idiomCashTv.setTag(null);
        this.idiomLayout.setTag(null);
        this.idiomLuckGold.setTag(null);
        // The six text views kept only in this class come from slot 11 and slots 4 to 8. Slots 4
        // to 7 show the idiom's four entries and slot 8 shows its description.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nextTvView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvadex.idiom.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.obvadex.idiom.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.obvadex.idiom.generated.callback.OnClickListener(this, 3);
        // This runs last, after every view and callback field is assigned, so the first
        // executeBindings finds all the fields it touches set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of ORing it, because that one bit already selects every
                // block in executeBindings: the masks 0x50, 0x49, 0x42 and 0x60 all contain it.
                // The assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a flag set on another thread
            // is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to setters by number. An unknown id returns false, so the
        // caller learns the variable does not belong to this layout. A known id paired with an
        // object of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setIsBarrage((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAnswerCheckBean((com.obvadex.idiom.bean.AnswerCheckBean) variable);
        }
        else if (23 == variableId) {
            setIdiomItemBean((com.obvadex.idiom.bean.IdiomAnswerItemBean) variable);
        }
        else if (2 == variableId) {
            setActions((androidx.databinding.ObservableArrayList<com.obvadex.idiom.bean.IdiomActionBean>) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.obvadex.idiom.viewmodel.IdiomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdiomItemBean(@Nullable com.obvadex.idiom.bean.IdiomAnswerItemBean IdiomItemBean) {
        // updateRegistration(1, ...) moves the change listener from the previous item to the new
        // one, so later changes reach onFieldChange as slot 1. Bit 0x2 falls in mask 0x42, which
        // reruns the idiom text and answer blocks.
        updateRegistration(1, IdiomItemBean);
        this.mIdiomItemBean = IdiomItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvadex.idiom.viewmodel.IdiomViewModel ViewModel) {
        // The view model is not observed. Only assigning a new one sets 0x20, which re-points the
        // click listeners through mask 0x60.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setAnswerCheckBean(@Nullable com.obvadex.idiom.bean.AnswerCheckBean AnswerCheckBean) {
        // Observed as slot 0. Bit 0x1 falls in mask 0x49, so only the withdraw progress and
        // residue views refresh.
        updateRegistration(0, AnswerCheckBean);
        this.mAnswerCheckBean = AnswerCheckBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsBarrage(@Nullable java.lang.Boolean IsBarrage) {
        // The flag is a plain Boolean and is not observed. Bit 0x10 falls in mask 0x50, which
        // drives the barrage icon and the idiomLayout visibility.
        this.mIsBarrage = IsBarrage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setActions(@Nullable androidx.databinding.ObservableArrayList<com.obvadex.idiom.bean.IdiomActionBean> Actions) {
        this.mActions = Actions;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the answer check bean, 1 the
        // idiom item, 2 the actions list and 3 the nested withdraw bean. Returning true tells the
        // caller a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerCheckBean((com.obvadex.idiom.bean.AnswerCheckBean) object, fieldId);
            case 1 :
                return onChangeIdiomItemBean((com.obvadex.idiom.bean.IdiomAnswerItemBean) object, fieldId);
            case 2 :
                return onChangeActions((androidx.databinding.ObservableArrayList<com.obvadex.idiom.bean.IdiomActionBean>) object, fieldId);
            case 3 :
                return onChangeAnswerCheckBeanWithDraw((com.obvadex.idiom.bean.WithDrawBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerCheckBean(com.obvadex.idiom.bean.AnswerCheckBean AnswerCheckBean, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks the bean dirty. Any other
        // field id returns false, so notifications about single properties do not trigger a rebind
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdiomItemBean(com.obvadex.idiom.bean.IdiomAnswerItemBean IdiomItemBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActions(androidx.databinding.ObservableArrayList<com.obvadex.idiom.bean.IdiomActionBean> Actions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerCheckBeanWithDraw(com.obvadex.idiom.bean.WithDrawBean AnswerCheckBeanWithDraw, int fieldId) {
        // Bit 0x8 is inside mask 0x49, so a withdraw change refreshes only the progress text, the
        // progress bar and the residue text, not the answers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while views are
            // updating sets fresh bits in mDirtyFlags instead of losing them, and asks for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass uses one set of inputs even if a
        // setter replaces a field partway through.
        java.lang.Boolean isBarrage = mIsBarrage;
        com.obvadex.idiom.bean.AnswerCheckBean answerCheckBean = mAnswerCheckBean;
        com.obvadex.idiom.bean.IdiomAnswerItemBean idiomItemBean = mIdiomItemBean;
        com.obvadex.idiom.viewmodel.IdiomViewModel viewModel = mViewModel;
        boolean isBarrageUnboxed = false;
        int idiomLayoutVisibility = 0;
        android.graphics.drawable.Drawable barrageSwitchDrawable = null;
        java.lang.String withDrawProgressStr = null;
        int withDrawProgressInt = 0;
        java.lang.String residueText = null;
        int idiomItemBeanAnswerNumb = 0;
        boolean idiomItemBeanAnswerNumbIsZero = false;
        java.lang.String idiomItemBeanDesc = null;
        java.lang.String idiomItemBeanIdiom0 = null;
        java.lang.String idiomItemBeanIdiom1 = null;
        java.lang.String idiomItemBeanIdiom2 = null;
        java.lang.String idiomItemBeanIdiom3 = null;
        OnBarrageViewClickListenerImpl viewModelOnBarrageViewAndroidViewViewOnClickListener = null;
        OnCashViewClickListenerImpl viewModelOnCashViewAndroidViewViewOnClickListener = null;
        OnLuckGoldViewClickListenerImpl viewModelOnLuckGoldViewAndroidViewViewOnClickListener = null;
        java.lang.String wrongAnswerIdiomItemBeanJavaLangString = null;
        java.lang.String rightAnswerIdiomItemBeanJavaLangString = null;
        java.lang.String answerOneJavaLangString = null;
        java.lang.String answerTwoJavaLangString = null;

        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns a null Boolean into false. Example: setIsBarrage(true) sets 0x10,
            // and 0x10 & 0x50 is nonzero, so this block picks VISIBLE and
            // idiom_barrage_open_image; a null or false flag picks INVISIBLE and idiom_tan_image.
            isBarrageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBarrage);
            if ((dirtyFlags & 0x50L) != 0) {
                if(isBarrageUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // the barrage layout stays laid out but hidden while the barrage is off
            idiomLayoutVisibility = isBarrageUnboxed ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            barrageSwitchDrawable = isBarrageUnboxed ? getDrawableFromResource(barrageSwitch, R.drawable.idiom_barrage_open_image)
                : getDrawableFromResource(barrageSwitch, R.drawable.idiom_tan_image);
        }
        // Runs when the answer check bean (0x1), its withdraw bean (0x8) or a full refresh (0x40)
        // is dirty.
        if ((dirtyFlags & 0x49L) != 0) {
                com.obvadex.idiom.bean.WithDrawBean withDraw = null;
                java.lang.String withDrawResidueNumb = null;
                if (answerCheckBean != null) {
                    withDraw = answerCheckBean.getWithDraw();
                }
                // Registering slot 3 again on every pass moves the listener to whichever withdraw
                // bean the answer check bean holds now. When that bean is null the registration is
                // cleared, so a replaced withdraw bean is watched instead of the old one.
                updateRegistration(3, withDraw);

                // With no withdraw bean, the progress stays 0 and both strings stay null. The bar
                // then empties and the progress text is cleared.
                if(withDraw != null) {
                    withDrawResidueNumb = withDraw.residueNumb();
                    withDrawProgressInt = withDraw.progressInt();
                    withDrawProgressStr = withDraw.progressStr();
                }

                // The residue number goes through the idiom_residue_tv format string taken from
                // mboundView11's resources. When there is no withdraw bean, null is still passed
                // to String.format as the argument.
                residueText = java.lang.String.format(mboundView11.getResources().getString(R.string.idiom_residue_tv),
                          withDrawResidueNumb);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                java.util.List<java.lang.String> idiomItemBeanIdiom = null;
                // A null item leaves answerNumb at 0, so the zero branch is taken and every string
                // stays null.
                if (idiomItemBean != null) {
                    idiomItemBeanAnswerNumb = idiomItemBean.getAnswerNumb();
                    idiomItemBeanDesc = idiomItemBean.getDesc();
                    idiomItemBeanIdiom = idiomItemBean.getIdiom();
                }

                idiomItemBeanAnswerNumbIsZero = idiomItemBeanAnswerNumb == 0;
            if((dirtyFlags & 0x42L) != 0) {
                // These bits choose which answer strings are read. Zero adds 0x400 and 0x1000;
                // nonzero adds 0x200 and 0x800. Mask 0x1200 catches 0x1000 or 0x200, and mask
                // 0xc00 catches 0x400 or 0x800, so both the right and the wrong answer are fetched
                // on either branch.
                if(idiomItemBeanAnswerNumbIsZero) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // A non-null idiom list must hold at least four entries. get(3) runs first and
                // throws IndexOutOfBoundsException on a shorter list.
                if (idiomItemBeanIdiom != null) {
                    idiomItemBeanIdiom3 = idiomItemBeanIdiom.get(3);
                    idiomItemBeanIdiom0 = idiomItemBeanIdiom.get(0);
                    idiomItemBeanIdiom1 = idiomItemBeanIdiom.get(1);
                    idiomItemBeanIdiom2 = idiomItemBeanIdiom.get(2);
                }
        }

        // Each listener object is created once and reused; every pass only points its value at the
        // current view model. With a null view model the locals stay null, so the views below
        // receive null listeners, while the cached objects keep their last view model.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                viewModelOnBarrageViewAndroidViewViewOnClickListener = mViewModelOnBarrageViewAndroidViewViewOnClickListener;
                if (mViewModelOnBarrageViewAndroidViewViewOnClickListener == null) {
                    viewModelOnBarrageViewAndroidViewViewOnClickListener = new OnBarrageViewClickListenerImpl();
                    mViewModelOnBarrageViewAndroidViewViewOnClickListener = viewModelOnBarrageViewAndroidViewViewOnClickListener;
                }
                viewModelOnBarrageViewAndroidViewViewOnClickListener.value = viewModel;

                viewModelOnCashViewAndroidViewViewOnClickListener = mViewModelOnCashViewAndroidViewViewOnClickListener;
                if (mViewModelOnCashViewAndroidViewViewOnClickListener == null) {
                    viewModelOnCashViewAndroidViewViewOnClickListener = new OnCashViewClickListenerImpl();
                    mViewModelOnCashViewAndroidViewViewOnClickListener = viewModelOnCashViewAndroidViewViewOnClickListener;
                }
                viewModelOnCashViewAndroidViewViewOnClickListener.value = viewModel;

                viewModelOnLuckGoldViewAndroidViewViewOnClickListener = mViewModelOnLuckGoldViewAndroidViewViewOnClickListener;
                if (mViewModelOnLuckGoldViewAndroidViewViewOnClickListener == null) {
                    viewModelOnLuckGoldViewAndroidViewViewOnClickListener = new OnLuckGoldViewClickListenerImpl();
                    mViewModelOnLuckGoldViewAndroidViewViewOnClickListener = viewModelOnLuckGoldViewAndroidViewViewOnClickListener;
                }
                viewModelOnLuckGoldViewAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 0x1200L) != 0) {
                if (idiomItemBean != null) {
                    wrongAnswerIdiomItemBeanJavaLangString = idiomItemBean.getWrong_answer();
                }
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                if (idiomItemBean != null) {
                    rightAnswerIdiomItemBeanJavaLangString = idiomItemBean.getAnswer();
                }
        }

        // Example: answerNumb 1 gives answerOne the wrong answer and answerTwo the right one.
        // Tapping answerTwo then reports index 1 through callback 2, so the index sent always
        // equals the tapped button's position.
        if ((dirtyFlags & 0x42L) != 0) {
                // answerNumb == 0 puts the right answer first, otherwise second
                answerOneJavaLangString = ((idiomItemBeanAnswerNumbIsZero) ? (rightAnswerIdiomItemBeanJavaLangString) : (wrongAnswerIdiomItemBeanJavaLangString));
                answerTwoJavaLangString = ((idiomItemBeanAnswerNumbIsZero) ? (wrongAnswerIdiomItemBeanJavaLangString) : (rightAnswerIdiomItemBeanJavaLangString));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // answerNumb and idiomCashTv share one cash listener, so a tap on either calls
            // onCashView.
            CommonUtils.setDebouncedClickListener(this.answerNumb, viewModelOnCashViewAndroidViewViewOnClickListener);
            CommonUtils.setDebouncedClickListener((android.view.View) this.barrageSwitch, (android.view.View.OnClickListener) viewModelOnBarrageViewAndroidViewViewOnClickListener);
            CommonUtils.setDebouncedClickListener(this.idiomCashTv, viewModelOnCashViewAndroidViewViewOnClickListener);
            CommonUtils.setDebouncedClickListener((android.view.View) this.idiomLuckGold, (android.view.View.OnClickListener) viewModelOnLuckGoldViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // All three views read values from the same 0x49 pass, so the progress text, the bar
            // and the residue text always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerNumb, withDrawProgressStr);
            this.circleProgressBar1.setProgress(withDrawProgressInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, residueText);
        }
        // The three numbered callbacks never change, so they are attached only on a full refresh.
        // That happens once from the constructor and again on any later invalidateAll call.
        if ((dirtyFlags & 0x40L) != 0) {
            CommonUtils.setDebouncedClickListener(this.answerOne, mCallback1);
            CommonUtils.setDebouncedClickListener(this.answerTwo, mCallback2);
            CommonUtils.setDebouncedClickListener(this.nextTvView, mCallback3);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerOne, answerOneJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTwo, answerTwoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, idiomItemBeanIdiom0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, idiomItemBeanIdiom1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, idiomItemBeanIdiom2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, idiomItemBeanIdiom3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, idiomItemBeanDesc);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The icon and the layout visibility come from the same unboxed flag, so they cannot
            // disagree after a pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.barrageSwitch, barrageSwitchDrawable);
            this.idiomLayout.setVisibility(idiomLayoutVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // idiomItemBean
        com.obvadex.idiom.bean.IdiomAnswerItemBean idiomItemBean = mIdiomItemBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obvadex.idiom.viewmodel.IdiomViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAnswerView(idiomItemBean, 1);
                }
                break;
            }
            case 1: {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAnswerView(idiomItemBean, 0);
                }
                break;
            }
            case 3: {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes a barrage-switch click to value.onBarrageView. executeBindings sets value before
     * attaching the listener, and onClick uses value without a null check.
     */
    public static class OnBarrageViewClickListenerImpl implements android.view.View.OnClickListener {
        public com.obvadex.idiom.viewmodel.IdiomViewModel value;

        @Override
        public void onClick(android.view.View view) {
            value.onBarrageView(view);
        }
    }

    /**
     * Shared by answerNumb and idiomCashTv; passes the click to value.onCashView, using value
     * without a null check.
     */
    public static class OnCashViewClickListenerImpl implements android.view.View.OnClickListener {
        public com.obvadex.idiom.viewmodel.IdiomViewModel value;

        @Override
        public void onClick(android.view.View view) {
            value.onCashView(view);
        }
    }

    /**
     * Passes a luck-gold click to value.onLuckGoldView; value is set in executeBindings and used
     * without a null check.
     */
    public static class OnLuckGoldViewClickListenerImpl implements android.view.View.OnClickListener {
        public com.obvadex.idiom.viewmodel.IdiomViewModel value;

        @Override
        public void onClick(android.view.View view) {
            value.onLuckGoldView(view);
        }
    }
}
