/*
 * Renders an error body: a fluid row with the word Error followed by the page object's message.
 * The render method imports the members of it so that message resolves against it. The Template
 * class forwards to that method.
 */
package status

import org.fusesource.scalate._
object $_scalate_$Status500_index_jade {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    val context: _root_.net.openreview.scalate.CustomRenderContext = $_scalate_$_context.attribute("context")
val it: _root_.status.Status500 = $_scalate_$_context.attribute("it")
import it._
    $_scalate_$_context << "<div class=\"row-fluid\">\n  <div class=\"span12\">\n    Error\n    "
// context.value turns message into text, escaped when the context escapes markup. indent puts four
// spaces after each line break so that a multi-line message stays aligned.
$_scalate_$_context << _root_.org.fusesource.scalate.support.RenderHelper.indent("    ", $_scalate_$_context.value(message))
    $_scalate_$_context << "\n  </div>\n</div>\n"
  }
}

class $_scalate_$Status500_index_jade extends Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    $_scalate_$Status500_index_jade.$_scalate_$render(context)
  }
}
