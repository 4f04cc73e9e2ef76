/*
 * Renders the index page as two fluid rows: the first holds the view of the page object's
 * searchResults, the second a list with one item for each document. The render method takes
 * "context" and "it" from the render context and imports the members of it. The Template class
 * forwards render calls to that method.
 */
package pages

import org.fusesource.scalate._
object $_scalate_$IndexPage_index_jade {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    val context: _root_.net.openreview.scalate.CustomRenderContext = $_scalate_$_context.attribute("context")
val it: _root_.pages.IndexPage = $_scalate_$_context.attribute("it")
import it._
    $_scalate_$_context << "<div class=\"row-fluid\">\n  <div class=\"span12\">\n"
    // The nested view is written between the markup before and after this call, so the order of
    // these writes decides where it appears.
    context.view(searchResults)
    $_scalate_$_context << "  </div>\n</div>\n<div class=\"row-fluid\">\n  <div class=\"span12\">\n    <div class=\"results\">\n      <ul>\n"
// An empty documents list leaves an empty ul. Each document, in iteration order, gets its own li
// holding its "search-result" view.
documents.foreach((d: _root_.edu.umass.cs.iesl.tackbp.vis.admin.Document) => {
        $_scalate_$_context << "        <li>\n"
context.view(d, "search-result")
        $_scalate_$_context << "        </li>\n"
      })
    $_scalate_$_context << "      </ul>\n    </div>\n  </div>\n</div>\n"
  }
}

class $_scalate_$IndexPage_index_jade extends Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    $_scalate_$IndexPage_index_jade.$_scalate_$render(context)
  }
}
