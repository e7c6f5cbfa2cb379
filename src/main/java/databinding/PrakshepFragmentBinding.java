/*
 * Concrete data binding that maps the crop health report layout's views into the superclass fields
 * and keeps contextValue's visibility in step with the view model. Changes arrive two ways:
 * setViewModel sets dirty bit 0x2, and a change of the registered shareEnabled ObservableBoolean
 * sets bit 0x1 through onFieldChange; each then asks for a rebind. executeBindings takes and
 * clears the dirty bits, re-registers the callback on the current observable and sets contextValue
 * to VISIBLE or GONE. unbind removes the callback.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the crop health report layout. It watches viewModel.shareEnabled and shows
 * contextValue only while that flag is set and dataViews is visible.
 */
public class PrakshepFragmentBinding extends FragmentCropHealthReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. Each entry below gives the index in the mapped array where the view
    // with that id lands; indices 0 and 1 (the root and contextValue) are not in the table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.scrollView, 2);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.farmName, 3);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.meaningOfColortext, 4);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.currentCropText, 5);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.farmAreaText, 6);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.map, 7);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.reportDateText, 8);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.showPreviousReportView, 9);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.showNextReportView, 10);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.showCurrentReportView, 11);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.horizontalLine, 12);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.advisoryHeadingText, 13);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.advisoryDetailText, 14);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.iv_close_banner, 15);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_rate, 16);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_banner_content, 17);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.iv_farm, 18);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.consultAgriExpert, 19);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.progressBarView, 20);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.noDataView, 21);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.dataViews, 22);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // bit 0: the view model's observable, bit 1: the view model, bit 2: full rebind
  private long mDirtyFlags = -1;

  /**
   * mapBindings fills an array of 23 slots, indices 0 to 22, which the private constructor then
   * casts into the superclass fields.
   */
  public PrakshepFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private PrakshepFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of local observable fields, matching the single case 0 in onFieldChange;
    // the arguments follow the superclass parameter order, not index order.
    super(bindingComponent, root, 1
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (Group) bindings[22]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (View) bindings[12]
        , (ImageView) bindings[15]
        , (SimpleDraweeView) bindings[18]
        , (FragmentContainerView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[21]
        , (ProgressView) bindings[20]
        , (TextView) bindings[8]
        , (NestedScrollView) bindings[2]
        , (TextView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the views this binding drives, once mapping has used them.
    this.mboundView0.setTag(null);
    this.contextValue.setTag(null);
    setRootTag(root);
    // Starts with a full rebind pending so contextValue gets its first visibility on the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing; 0x4 alone already makes executeBindings redo everything,
        // since it tests against 0x7.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Counts only this binding's own dirty bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel ViewModel) {
    // The field is written before the flag is raised, so the rebind that follows reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // binding id of the viewModel variable
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Nullable
  private ObservableBoolean mRegisteredShareEnabled;

  /** Local field 0: a change of viewModel.shareEnabled goes to onFieldChange and reruns the bindings. */
  private final androidx.databinding.Observable.OnPropertyChangedCallback mShareEnabledCallback =
      new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
          // onFieldChange returns false for any property id other than 0, so such notifications
          // cause no rebind.
          if (onFieldChange(0, sender, propertyId)) {
            requestRebind();
          }
        }
      };

  private void registerShareEnabled(@Nullable ObservableBoolean observable) {
    // The same instance again, null to null included, changes nothing, which keeps the callback
    // from being added twice.
    if (mRegisteredShareEnabled == observable) {
      return;
    }
    if (mRegisteredShareEnabled != null) {
      // The previous observable is detached first, so it stops triggering rebinds once the model
      // has been swapped.
      mRegisteredShareEnabled.removeOnPropertyChangedCallback(mShareEnabledCallback);
    }
    mRegisteredShareEnabled = observable;
    if (observable != null) {
      observable.addOnPropertyChangedCallback(mShareEnabledCallback);
    }
  }

  @Override
  public void unbind() {
    // Registering null removes the callback, so the view model's observable no longer holds a
    // reference into this binding.
    registerShareEnabled(null);
    super.unbind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change and sets bit 0x1; any other id returns false and leaves the
   * flags alone.
   */
  private boolean onChangeViewModel(ObservableBoolean ViewModel, int fieldId) {
    // 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot then clear under the lock, so a change landing during binding sets fresh bits and
      // gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrakshepViewModel viewModel = this.mViewModel;
    ObservableBoolean viewModelLayoutEnabled = null;
    int viewModelEnabledViewVISIBLEViewGONE = 0;

    // Any of the three bits redoes the whole computation; for example setViewModel leaves 0x2, and
    // 0x2 & 0x7 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.shareEnabled
            viewModelLayoutEnabled = viewModel.getShareEnabled();
        }
        // Called even when viewModel is null, so clearing the model also drops the callback on the
        // old observable.
        registerShareEnabled(viewModelLayoutEnabled);

        // shown only while the view model enables it and the data views are visible
        boolean layoutShown = (viewModelLayoutEnabled != null ? viewModelLayoutEnabled.get() : false)
            & dataViews.getVisibility() == android.view.View.VISIBLE;
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= layoutShown ? 0x10L : 0x8L;
        }


        // Example: shareEnabled true with dataViews VISIBLE gives VISIBLE; shareEnabled false, a
        // null model, or dataViews GONE or INVISIBLE give GONE. dataViews' visibility is read only
        // here and is not observed, so changing it alone triggers no rebind.
        viewModelEnabledViewVISIBLEViewGONE = layoutShown ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs only when some bit was set, so a pass with no recorded change leaves contextValue
        // as it was.
        this.contextValue.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
    }
  }
}
