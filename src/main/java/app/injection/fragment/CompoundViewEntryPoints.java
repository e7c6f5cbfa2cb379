/*
 * Abstract type collecting the view-level injector interfaces of several compound views under
 * Hilt's ViewComponent marker, so one concrete subclass serves them all.
 */
package app.injection.fragment;

import app.pellavio.com.farmer.compound_views.StepsViewComponent;
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFabInjector;
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFamInjector;
import app.pellavio.com.farmer.features.passbook.compound_views.EmiCollectorViewEntryPoint;
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderViewEntryPoint;
import app.pellavio.com.farmer.features.passbook.compound_views.SanctionedCreditViewEntryPoint;
import app.pellavio.com.farmer.features.soil_testing.compund_view.SoilTestCropAreaViewInjector;

/**
 * A compound view can reach its injector only if its interface is listed here; a removed entry
 * breaks the cast at run time, not at compile time.
 */
public abstract class CompoundViewEntryPoints implements
        StepsViewComponent,
        HomeFabInjector,
        HomeFamInjector,
        EmiCollectorViewEntryPoint,
        PassbookHeaderViewEntryPoint,
        SanctionedCreditViewEntryPoint,
        SoilTestCropAreaViewInjector,
        dagger.hilt.android.components.ViewComponent,
        dagger.hilt.internal.GeneratedComponent {
}
