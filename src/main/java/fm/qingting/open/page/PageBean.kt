package fm.qingting.open.page

/** Programs on one page of the program selector. */
const val PAGE_SIZE = 20

/**
 * A page of an album's programs, from [start] to [end] (positions counted from 1) in the order shown:
 * in a reversed list start is the higher one.
 */
data class PageBean(val start: Int, val end: Int) {
    val label: String
        get() = "$start-$end"
}

/** Pages of [PAGE_SIZE] over programs 1..total; reversed, both the page order and each range turn round. */
fun makePageList(reverse: Boolean, total: Int): List<PageBean> {
    val pages = (1..total step PAGE_SIZE).map { PageBean(it, minOf(it + PAGE_SIZE - 1, total)) }
    return if (reverse) pages.reversed().map { PageBean(it.end, it.start) } else pages
}
