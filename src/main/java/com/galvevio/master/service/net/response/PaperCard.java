package com.galvevio.master.service.net.response;

/** One card of a paper's detail list, as HomePresenter hands the list on (its callers read no field). */
public class PaperCard {
}
