package app.pellavio.com.farmer.features.crop_manual.views;

import app.pellavio.com.farmer.utilities.ShareContentUtils;

/**
 * Stores the given session as is. A null argument leaves the field null.
 */
public final class CropSheetFragmentFieldInjector
{
    public static void setSession(SingleDrameDorFragment instance, ShareContentUtils session)
    {
        instance.shareContentUtils = session;
    }
}
