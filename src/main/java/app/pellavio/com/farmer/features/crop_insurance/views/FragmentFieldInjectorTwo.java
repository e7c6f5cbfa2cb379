package app.pellavio.com.farmer.features.crop_insurance.views;

import app.crops.adapters.HomeCardAdapter;

/**
 * Plain assignment to SelbeNiaFragment.selbeNiaFeedAdapter; overwrites any earlier value.
 */
public final class FragmentFieldInjectorTwo {
  public static void injectSelbeNiaFeedAdapter(SelbeNiaFragment instance,
          HomeCardAdapter homeCardAdapter) {
    instance.selbeNiaFeedAdapter = homeCardAdapter;
  }
}
