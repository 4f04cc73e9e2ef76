/*
 * Renders the two placeholder divs for one section, named by the snum attribute that the Document
 * sections template passes in.
 */
package model
import edu.umass.cs.iesl.tackbp.vis.admin._
import net.openreview.scalate.CustomRenderContext
import org.fusesource.scalate.RenderContext
import org.fusesource.scalate.support.RenderHelper

object $_scalate_$Section_index_jade {
  def $_scalate_$render($_scalate_$_context: RenderContext): Unit = {
    val context = $_scalate_$_context.attribute[CustomRenderContext]("context");
    val it = $_scalate_$_context.attribute[Section]("it");
    // With snum 0 this yields class section-0 and id inline-viewer0: Util.embed targets that id,
    // and the entity-nav script's ".section-0 ..." selectors search within that class.
    val snum = $_scalate_$_context.attribute[Int]("snum");
    $_scalate_$_context << "<div";
    $_scalate_$_context << RenderHelper.attributes($_scalate_$_context, List(("class", ("section-" + snum))));
    $_scalate_$_context << ">\n  <div";
    $_scalate_$_context << RenderHelper.attributes($_scalate_$_context, List(("id", ("inline-viewer" + snum)), ("class", ("section-" + snum))));
    $_scalate_$_context << "></div>\n</div>\n"
  }
  
}

class $_scalate_$Section_index_jade extends org.fusesource.scalate.Template {
  
  def render(context: RenderContext): Unit = {
    ;
    $_scalate_$Section_index_jade.$_scalate_$render(context);
  }
}
