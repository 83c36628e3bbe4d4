/*
 * Subclass of EventMessageData that adds no fields or behaviour of its own.
 */
package com.sybelio.teacher.manager;

import com.sybelio.library.teacher_base_library.manager.EventMessageData;

public class MainEventMessageData extends EventMessageData {
}
