/*
 * 25 items give (25 + 9) / 10 = 3 links; page 3 holds 21 to 25; the query's space encodes as +.
 */
package model

import org.junit.Assert._
import org.junit.Test

class PagerTest {
  @Test def pagesTenItemsAtATimeWithALinkToEach(): Unit = {
    val results = new SearchResults("a b", 1 to 25, 3)
    assertEquals(List("1", "2", "3"), results.navLinks.map(_.text))
    assertEquals("/?q=a+b&page=3", (results.navLinks.last \ "@href").text)
    assertEquals(21 to 25, results.pageItems)
  }
}
