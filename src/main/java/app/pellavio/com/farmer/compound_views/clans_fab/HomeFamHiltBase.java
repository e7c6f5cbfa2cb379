/*
 * Base for the HomeFam view group that injects its fields from a Hilt view component during
 * construction. Both constructors call inject, and the injected flag keeps it to a single pass.
 * The component manager is created on first use, and the component is cast to HomeFamInjector to
 * receive this object as a HomeFam.
 */
package app.pellavio.com.farmer.compound_views.clans_fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract class HomeFamHiltBase extends ViewGroup implements dagger.hilt.internal.GeneratedComponentManager {
    private ViewComponentManager componentManager;
    private boolean injected = false;

    HomeFamHiltBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        // Not synchronized, so this expects calls from the UI thread only.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeFamInjector) generatedComponent()).inject((HomeFam) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    HomeFamHiltBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }
}
