/*
 * Contract for components that can be started, stopped and reset.
 */
package com.galvevio.master.module.main.screen.main.arrange;

public interface Controllable {
    void start();

    void stop();

    void reset();
}
