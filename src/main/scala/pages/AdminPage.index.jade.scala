/*
 * Writes the admin page body: a full-width fluid row holding a "Reindex everything" link, all of
 * it fixed markup. The object's render method holds the output logic, and the Template class
 * forwards each render call to it.
 */
package pages

import org.fusesource.scalate._
object $_scalate_$AdminPage_index_jade {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    val context: _root_.net.openreview.scalate.CustomRenderContext = $_scalate_$_context.attribute("context")
val it: _root_.pages.AdminPage = $_scalate_$_context.attribute("it")
    $_scalate_$_context << "<div class=\"row-fluid\">\n  <div class=\"span12\">\n    <a>Reindex everything</a>\n  </div>\n</div>\n"
  }
}

class $_scalate_$AdminPage_index_jade extends Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    $_scalate_$AdminPage_index_jade.$_scalate_$render(context)
  }
}
