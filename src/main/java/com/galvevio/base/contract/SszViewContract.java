package com.galvevio.base.contract;

/**
 * The set-up steps of a custom view: build its children, then set their texts, listeners and
 * colours.
 */
public interface SszViewContract
{
    void initComponent();

    void initLanguage();

    void initListener();

    void initTheme();
}
