package com.galvevio.master.service.location;

public final class Constants {
    /**
     * Result codes passed to ResultReceiver.send by FetchAddressIntentService; RESULT_NONE is
     * never sent there.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 1;
    public static final int RESULT_NONE = -1;

    /**
     * Prefix for the intent extra keys below. Sender and FetchAddressIntentService must use the
     * same keys, e.g. "com.galvevio.teacher.RESULT_DATA_KEY".
     */
    public static final String PACKAGE_NAME = "com.galvevio.teacher";

    public static final String RECEIVER_ACTION = PACKAGE_NAME + ".RECEIVER";

    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";

    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME+".LOCATION_DATA_EXTRA";
}
