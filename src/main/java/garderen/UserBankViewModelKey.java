package garderen;

/**
 * Exposes a lookup key computed from UserBankViewModelName's class name string.
 */
public final class UserBankViewModelKey implements nw.a_2 {

    public static String getKey() {
        // The key is recomputed on each call from the name string above, so it follows any edit
        // there.
        return wv.d_2.d(UserBankViewModelName.getClassName());
    }
}
