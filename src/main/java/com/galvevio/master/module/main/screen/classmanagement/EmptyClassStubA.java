/*
 * Empty class with no fields or methods.
 */
package com.galvevio.master.module.main.screen.classmanagement;

class EmptyClassStubA {
}
