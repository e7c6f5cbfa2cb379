package app.pellavio.com.farmer.features.referral.viewmodel;

/**
 * Key of ReferralViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class ReferralViewModelKey {
    private ReferralViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.referral.viewmodel.ReferralViewModel";
    }
}
