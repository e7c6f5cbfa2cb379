package app.pellavio.com.farmer.features.daltenor.views;

/**
 * The component from c() is cast to this to inject DaltenorFragment.
 */
public interface DaltenorFragmentInjector {
    void injectFragment(DaltenorFragment fragment);

    void injectFragment(app.daltenor.landing.DaltenorHomeFragment fragment);

    void injectFragment(daltenor.DaltenorBenefitDetailFragment fragment);
}
