/*
 * Callback contract with one no-argument notification, tokenOverdue, for observers to implement.
 */
package com.galvevio.master.service.net.service;

public interface TokenOverdueObserver {
    void tokenOverdue();
}
