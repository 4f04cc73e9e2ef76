/*
 * Writes a single fixed paragraph for the Engine page. It binds the "context" and "it" attributes
 * but uses neither. The Template class passes each render call on to the object.
 */
package admin.scalate

import org.fusesource.scalate._
object $_scalate_$Engine_index_jade {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    val context: _root_.net.openreview.scalate.CustomRenderContext = $_scalate_$_context.attribute("context")
val it: _root_.admin.scalate.Engine = $_scalate_$_context.attribute("it")
    $_scalate_$_context << "<p>Engine</p>\n"
  }
}

class $_scalate_$Engine_index_jade extends Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    $_scalate_$Engine_index_jade.$_scalate_$render(context)
  }
}
