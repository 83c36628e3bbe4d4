/*
 * Placeholder class with no fields or methods.
 */
package com.galvevio.master.module.main.screen.main;

public class EmptyViewPaperView {
}
