package com.galvevio.master.service.net.bean;

/**
 * Reply of BusinessService.batchGetPaperStatus and batchGetExerciseStatus. No caller reads its
 * data yet, so it holds the envelope alone.
 */
public class GetPaperStatusResultBean extends ResultBean {
}
