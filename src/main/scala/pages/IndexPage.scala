package pages

import edu.umass.cs.iesl.tackbp.vis.admin.Document
import model.SearchResults

/** The search page: the documents whose name or text contains the query, ignoring case. */
class IndexPage(all: Seq[Document], query: String, page: Int) {
  val searchResults = new SearchResults(query,
    all.filter(d => Seq(d.displayName, d.combinedText).exists(_.toLowerCase.contains(query.toLowerCase))), page)

  def documents: Seq[Document] = searchResults.pageItems
}
