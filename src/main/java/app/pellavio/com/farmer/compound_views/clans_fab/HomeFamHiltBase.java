package app.pellavio.com.farmer.compound_views.clans_fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injection runs inside the constructor, before any HomeFam constructor body, so its fields are
 * filled early.
 */
abstract class HomeFamHiltBase extends ViewGroup implements vv.b_2 {
    private ViewComponentManager componentManager;
    private boolean injected = false;

    HomeFamHiltBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so later calls do nothing even if injection fails;
            // the cast throws unless this is a HomeFam.
            injected = true;
            ((HomeFamInjector) c()).inject((HomeFam) vv.d_2.a(this));
        }
    }

    HomeFamHiltBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }
}
