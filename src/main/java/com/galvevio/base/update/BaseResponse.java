package com.galvevio.base.update;

/**
 * 基础response
 */
public class BaseResponse {
}
