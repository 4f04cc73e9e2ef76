/*
 * Renders the pager fragment as one fixed HTML paragraph. The template class hands its
 * RenderContext to the object's render method, which writes the text into that context.
 */
package model
import net.openreview.scalate.CustomRenderContext
import org.fusesource.scalate.RenderContext

object $_scalate_$MongoResults_pager_jade {
  def $_scalate_$render($_scalate_$_context: RenderContext): Unit = {
    val context = $_scalate_$_context.attribute[CustomRenderContext]("context");
    // The output is fixed text and reads nothing from the results.
    val it = $_scalate_$_context.attribute[MongoResults]("it");
    $_scalate_$_context << "<p>Links...</p>\n"
  }
  
}

/**
 * Holds no state, so repeated render calls on one context write the paragraph again each time.
 */
class $_scalate_$MongoResults_pager_jade extends org.fusesource.scalate.Template {
  def render(context: RenderContext): Unit = {
    ;
    $_scalate_$MongoResults_pager_jade.$_scalate_$render(context);
  }
}
