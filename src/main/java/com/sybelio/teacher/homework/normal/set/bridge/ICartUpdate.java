/*
 * Single callback reporting whether the cart is visible, as a boolean.
 */
package com.sybelio.teacher.homework.normal.set.bridge;

public interface ICartUpdate {

    void cartIsVisible(boolean isCartVisible);
}
