/*
 * Wires a view-binding fragment base into Hilt. A FragmentComponentManager is created on first use
 * and provides the component. Attaching wraps the host context and injects the
 * AskDiseaseQuestionFragment subclass once through DiseaseHistoryInjector. The same wrapper backs
 * getContext, and the layout inflater gets a fragment-bound context of its own. ViewModels come
 * from Hilt's factory. The wrapper is always built before injection in both attach paths.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DiseaseDetailBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB>
implements GeneratedComponentManager {

    /**
     * Host context wrapped with this fragment, built once and returned by getContext from then on.
     */
    private ContextWrapper componentContext;

    /**
     * Stores Hilt's FragmentGetContextFix flag when the wrapper is built; it decides whether a
     * detached fragment reports null.
     */
    private boolean isHiltCompatible;

    /**
     * Volatile so the unlocked null test in getComponentManager sees a complete object.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Ensures the injector runs once, whichever attach callback arrives first.
     */
    private boolean injected = false;

    private void initComponentContext() {
        // A second call leaves the existing wrapper untouched, even after a new attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltCompatible = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: at most one manager per instance, with no locking once it is
        // set.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The result of UnsafeCasts.unsafeCast(this) is cast to AskDiseaseQuestionFragment; any other type throws
     * ClassCastException.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((DiseaseHistoryInjector) generatedComponent())
                    .injectHistory((AskDiseaseQuestionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no superclass context and the flag false, null is returned instead of building or
        // reusing a wrapper.
        if (super.getContext() == null && !isHiltCompatible) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Runs the superclass first so a host context is available; the injected flag absorbs the
        // extra call that AndroidX may route through onAttach(Activity).
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views are created with a context that wraps this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")

    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = componentContext;
        // Allows the first attach or a re-attach to the wrapper's own activity; any other activity
        // fails the state check with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initComponentContext();
        injectOnce();
    }

    /**
     * Protected hook used by getComponentManager at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory receives the superclass default as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }
}
