/*
 * Adds Hilt injection to a view-binding bottom-sheet fragment. getComponentManager lazily builds
 * one FragmentComponentManager, whose generated component is cast to CouponsFragmentInjector and
 * injects this fragment as a LandAreaCouponBottomSheet when it attaches. Attaching also builds the
 * context wrapper that getContext and the layout inflater expose, and ViewModels are created
 * through Hilt's fragment factory.
 */
package app.pellavio.com.farmer.features.coupons.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBottomsheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;




public abstract class BaseCouponsFragment<VB extends ViewBinding> extends BaseBottomsheetFragment<VB> implements GeneratedComponentManager {
    private ContextWrapper baseContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is created; if it is false, getContext
     * yields null while the superclass has no context.
     */
    private boolean contextWrapperReady;
    /**
     * Volatile so readers outside the lock see a completely constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Checks once without the lock and again inside it, so concurrent first calls still produce
     * one manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    // Field injection runs only on the first attach.
    protected void injectOnce() {
        // Runs the cast below, which throws ClassCastException unless this object is a
        // LandAreaCouponBottomSheet.
        if (!this.injected) {
            this.injected = true;
            ((CouponsFragmentInjector)this.generatedComponent()).inject((LandAreaCouponBottomSheet) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null, so with the flag false this returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        this.initContextWrapper();
        return this.baseContext;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first so the wrapper wraps the newly attached host context.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Passes on the first attach, when baseContext is null; a later attach to another activity
        // fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
