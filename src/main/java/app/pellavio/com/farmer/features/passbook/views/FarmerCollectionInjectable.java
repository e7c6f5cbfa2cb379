package app.pellavio.com.farmer.features.passbook.views;

/**
 * BaseFragment4 casts its generated component to this type before injecting.
 */
public interface FarmerCollectionInjectable {

    void injectFarmerCollection(FarmerCollectionFragment instance);
}
