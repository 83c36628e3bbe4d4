package com.sybelio.service;

/**
 * A request to open a page, handed to IService.openActivity.
 */
public class PostMan {
}
