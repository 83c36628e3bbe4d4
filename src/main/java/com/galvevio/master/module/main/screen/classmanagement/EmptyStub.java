/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.galvevio.master.module.main.screen.classmanagement;

class EmptyStub {
}
