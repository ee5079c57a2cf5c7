/*
 * Gathers the request URLs the idiom feature uses; most are paths under BASE, while the query and
 * ticket URLs stand alone.
 */
package lib.app.idiom.api;

/**
 * 成语答题的接口地址
 */
public class IdiomApi {
    /**
     * BASE ends with a slash, so BASE + "list" yields .../idiom/list.
     */
    public static final String BASE = "https://api.service.example/xtasks/idiom/";
    public static final String IDIOM_LIST_URL = BASE + "list";
    public static final String ANSWER_URL = BASE + "answer";
    public static final String DOUBLE_URL = BASE + "double";
    public static final String OPEN_BOX_URL = BASE + "open_box";
    public static final String ACTION_URL = BASE + "action";
    public static final String BARRAGE_URL = BASE + "barrage";
    /**
     * Being static final constants built only from literals, these are inlined into callers at
     * compile time, so changing one needs them recompiled.
     */
    public static final String QUERY_URL = "https://api.service.example/xtasks/user/query";
    public static final String HAS_TICKET_URL = "https://award.service.example/wall/v2/hasTicket";
    public static final String REFRESH_TICKET_URL = "https://award.service.example/wall/v2/ticket/refresh";
}
