/*
 * Writes an empty full-width fluid row to the render context as the index page for a ScalatePage.
 * The object holds the rendering steps, and the class hands Template's render call to it.
 */
package admin.scalate

import org.fusesource.scalate._
import net.openreview.scalate._
object $_scalate_$ScalatePage_index_jade {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    // Read from the render attributes before the import below, which brings its members into
    // scope.
    val context: _root_.net.openreview.scalate.CustomRenderContext = $_scalate_$_context.attribute("context")
import context._
val it: _root_.admin.scalate.ScalatePage = $_scalate_$_context.attribute("it")
    $_scalate_$_context << "<div class=\"row-fluid\">\n  <div class=\"span12\">\n"
    // the engine's model config is looked up but not rendered
    val config: ModelConfig = context.engine.modelConfig
    $_scalate_$_context << "  </div>\n</div>\n"
  }
}

class $_scalate_$ScalatePage_index_jade extends Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    // Passes the same context through, so output goes where the caller's writer points.
    $_scalate_$ScalatePage_index_jade.$_scalate_$render(context)
  }
}
