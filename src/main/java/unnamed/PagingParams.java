/*
 * Mutable paging settings, defaulting to 25 items per page, page 1 and offset zero.
 */
package unnamed;

public class PagingParams {
    public static final int DEFAULT_PAGE_SIZE = 25;
    public static final int DEFAULT_PAGE = 1;

    public int startIndex;
    public int endIndex;
    public int pageSize = DEFAULT_PAGE_SIZE;
    public int pageNumber = DEFAULT_PAGE;
    public int offset = 0;
}
