package garderen;

/**
 * Exposes a lookup key computed from UserIdentityProofViewModelName's class name string.
 */
public final class UserIdentityProofViewModelKey implements nw.a_2 {

    public static String getKey() {
        // The key is recomputed on each call from the name string above, so it follows any edit
        // there.
        return wv.d_2.d(UserIdentityProofViewModelName.getClassName());
    }
}
