/*
 * Has no fields, so Gson parses each matching object into an empty instance.
 */
package com.galvevio.teacher.visible.model.gson.scan_detail_of_all;

public class PaperGroupInfo {
}
