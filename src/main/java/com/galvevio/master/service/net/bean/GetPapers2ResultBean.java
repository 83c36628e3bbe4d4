/*
 * Result type that adds nothing to ResultBean's own fields.
 */
package com.galvevio.master.service.net.bean;

public class GetPapers2ResultBean extends ResultBean
{
}
