/*
 * Static setter that stores a ShareContentUtils in a SingleDrameDorFragment, replacing any value
 * already in its shareContentUtils field.
 */
package app.pellavio.com.farmer.features.crop_manual.views;

import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class CropSheetFragmentFieldInjector
{
    public static void injectShareContentUtils(SingleDrameDorFragment instance, ShareContentUtils shareContentUtils)
    {
        instance.shareContentUtils = shareContentUtils;
    }
}
