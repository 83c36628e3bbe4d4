package com.sybelio.library.checknetwork;

/**
 * The base activity the network-check library's screens (and the QR scanner, the PDF preview)
 * extend: the app's own base activity (status bar, keyboard, update dialog, analytics).
 */
public class MyBaseActivity extends com.sybelio.teacher.MyBaseActivity {
}
