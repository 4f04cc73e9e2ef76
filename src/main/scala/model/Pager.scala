package model

import scala.xml.Elem

/** Items shown ten to a page, with a link to each page. */
abstract class Pager[T](items: Seq[T], page: Int) {
  def pageLink(n: Int): String

  def pageItems: Seq[T] = items.slice((page - 1) * 10, page * 10)

  def navLinks: Seq[Elem] = (1 to (items.size + 9) / 10).map(n => <a href={pageLink(n)}>{n}</a>)
}
