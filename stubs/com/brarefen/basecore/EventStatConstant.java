/*
 * Plain stand-in for the event names of the maker's ad and statistics SDK (com.brarefen.basecore).
 */
package com.brarefen.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB_HOME = "page_tab_home";
}
