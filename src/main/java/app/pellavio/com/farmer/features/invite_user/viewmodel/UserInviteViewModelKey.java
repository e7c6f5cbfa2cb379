package app.pellavio.com.farmer.features.invite_user.viewmodel;

/**
 * Key of UserInviteViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class UserInviteViewModelKey {
    private UserInviteViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModel";
    }
}
