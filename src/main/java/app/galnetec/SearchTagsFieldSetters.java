/*
 * Static setters that write a SearchTagsFragment's device helper, tag store and speech-input
 * helper into its fields, one each, without checks.
 */
package app.galnetec;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.dao.SearchTagStore;

public final class SearchTagsFieldSetters {

    /**
     * The argument named primaryUtility goes into deviceUtils.
     */
    public static void setDeviceUtils(SearchTagsFragment instance, DeviceUtils primaryUtility) {
        instance.deviceUtils = primaryUtility;
    }

    public static void setSearchTagsDao(SearchTagsFragment instance, SearchTagStore searchTagsDao) {
        instance.searchTagsDao = searchTagsDao;
    }

    public static void setSpeechToTextUtils(SearchTagsFragment instance, SpeechInput speechToTextUtils) {
        instance.speechToTextUtils = speechToTextUtils;
    }
}
