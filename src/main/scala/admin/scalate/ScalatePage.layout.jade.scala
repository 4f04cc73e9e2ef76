package admin.scalate

import org.fusesource.scalate._
object $_scalate_$ScalatePage_layout_jade {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    val context: _root_.net.openreview.scalate.CustomRenderContext = $_scalate_$_context.attribute("context")
val it: _root_.admin.scalate.ScalatePage = $_scalate_$_context.attribute("it")
    // Every render writes the same three lines of markup, whatever the context and page attributes
    // hold.
    $_scalate_$_context << "<html></html>\n<head></head>\n<body></body>\n"
  }
}

class $_scalate_$ScalatePage_layout_jade extends Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    $_scalate_$ScalatePage_layout_jade.$_scalate_$render(context)
  }
}
