package com.sybelio.teacher.bean;

import java.io.Serializable;

/**
 * The page's audio control message. It is parsed to check it, and handed on as it came.
 */
public class MultiAudioBean implements Serializable {
}
