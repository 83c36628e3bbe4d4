package com.sybelio.library.net.bean;

import java.io.Serializable;

/**
 * Base of the answers read through RxRestfulClient.
 */
public class BaseResponseBean implements Serializable {
}
