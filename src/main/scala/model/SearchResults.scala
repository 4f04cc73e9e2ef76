package model

import java.net.URLEncoder

/** The items that a query found, paged with links that keep the query. */
class SearchResults[T](query: String, items: Seq[T], page: Int) extends Pager[T](items, page) {
  def pageLink(n: Int): String = "/?q=" + URLEncoder.encode(query, "UTF-8") + "&page=" + n
}
