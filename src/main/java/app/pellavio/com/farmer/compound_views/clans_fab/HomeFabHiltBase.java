/*
 * Base for the HomeFab image button that fills its fields from a Hilt view component as soon as
 * either constructor runs. The component manager is built on first request and then reused. The
 * inject method casts the component to HomeFabInjector and passes this object as a HomeFab, so
 * only a HomeFab may extend this class.
 */
package app.pellavio.com.farmer.compound_views.clans_fab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract class HomeFabHiltBase extends AppCompatImageButton implements dagger.hilt.internal.GeneratedComponentManager {
    private ViewComponentManager componentManager;
    /**
     * Makes inject run at most once, whichever constructor or subclass calls it.
     */
    private boolean injected = false;

    HomeFabHiltBase(Context context, AttributeSet attrs) {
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
        // The false flag builds the view's component without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeFabInjector) generatedComponent()).inject((HomeFab) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    HomeFabHiltBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }
}
