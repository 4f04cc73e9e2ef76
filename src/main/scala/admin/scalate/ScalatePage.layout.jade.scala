package admin.scalate

import org.fusesource.scalate._
object $_scalate_$ScalatePage_layout_jade {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    val context: _root_.net.openreview.scalate.CustomRenderContext = $_scalate_$_context.attribute("context")
val it: _root_.admin.scalate.ScalatePage = $_scalate_$_context.attribute("it")
    // The page shell, in the HTML5 doctype that Bootstrap needs: Bootstrap's css (its responsive css
    // holds .hidden) and scripts, its jQuery and head.js in the head, and the rendered view, given as
    // the "body" attribute, in the body.
    $_scalate_$_context << "<!DOCTYPE html>\n<html>\n<head>\n<link rel=\"stylesheet\" href=\"/webjars/bootstrap/2.3.2/css/bootstrap.min.css\">\n<link rel=\"stylesheet\" href=\"/webjars/bootstrap/2.3.2/css/bootstrap-responsive.min.css\">\n<script src=\"/webjars/jquery/1.9.0/jquery.min.js\"></script>\n<script src=\"/webjars/bootstrap/2.3.2/js/bootstrap.min.js\"></script>\n<script src=\"/webjars/headjs/1.0.3/head.min.js\"></script>\n</head>\n<body>\n"
    $_scalate_$_context << $_scalate_$_context.attribute[String]("body")
    $_scalate_$_context << "</body>\n</html>\n"
  }
}

class $_scalate_$ScalatePage_layout_jade extends Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext): _root_.scala.Unit = {
    $_scalate_$ScalatePage_layout_jade.$_scalate_$render(context)
  }
}
