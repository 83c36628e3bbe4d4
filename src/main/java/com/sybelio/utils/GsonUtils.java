package com.sybelio.utils;

/**
 * The base libraries' name for the Gson helper of the middle module: getGsson() is inherited.
 */
public class GsonUtils extends com.sybelio.middle.utils.GsonUtils {
}
