/*
 * Declares an empty package-private class with no members.
 */
package com.galvevio.master.module.main.screen.paperreport;

class ReportPlaceholder {
}
