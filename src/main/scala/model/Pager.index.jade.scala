/*
 * Renders a Pager's navigation bar as one table row: a "Navigate pages" label followed by one cell
 * per entry of navLinks, each cell starting with "| ".
 */
package model
import edu.umass.cs.iesl.tackbp.vis.admin._
import net.openreview.scalate.CustomRenderContext
import org.fusesource.scalate.RenderContext

object $_scalate_$Pager_index_jade {
  def $_scalate_$render($_scalate_$_context: RenderContext): Unit = {
    val context = $_scalate_$_context.attribute[CustomRenderContext]("context");
    // Pager[_] leaves the item type open, since only navLinks is read.
    val it = $_scalate_$_context.attribute[Pager[_]]("it");
    val links = it.navLinks
    $_scalate_$_context << "<div class=\"pager centered\">\n  <table>\n    <tr>\n      <td>Navigate pages</td>\n";
    for (l <- links) {
      $_scalate_$_context << "      <td>| ";
      // <<< sends each link through the context's escaping write, while the fixed markup uses the
      // raw <<.
      $_scalate_$_context <<< (l);
      $_scalate_$_context << "</td>\n"
    }
    $_scalate_$_context << "    </tr>\n  </table>\n</div>\n"
  }
  
}

class $_scalate_$Pager_index_jade extends org.fusesource.scalate.Template {
  
  def render(context: RenderContext): Unit = {
    ;
    $_scalate_$Pager_index_jade.$_scalate_$render(context);
  }
}
