package com.galvevio.common.adapter.contract;

/**
 * Turns the caller's data into what an adapter shows (CheckUploadAnswerDetailAdapter.covert).
 */
public interface DataConverter<T> {
    T covert();
}
