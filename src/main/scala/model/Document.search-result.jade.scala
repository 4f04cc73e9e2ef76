/*
 * Renders one Document as a search hit: a link to /document/ followed by the Document's id,
 * labelled with its display name, followed by a preview of its combined text.
 */
package model
import edu.umass.cs.iesl.tackbp.vis.admin._
import net.openreview.scalate.CustomRenderContext
import org.fusesource.scalate.RenderContext
import org.fusesource.scalate.support.RenderHelper

object `$_scalate_$Document_search-result_jade` {
  def $_scalate_$render($_scalate_$_context: RenderContext): Unit = {
    val context = $_scalate_$_context.attribute[CustomRenderContext]("context");
    val it = $_scalate_$_context.attribute[Document]("it");
    $_scalate_$_context << "<span>\n  <a";
    $_scalate_$_context << RenderHelper.attributes($_scalate_$_context, List(("href", ("/document/" + (it.id)))));
    $_scalate_$_context << ">\n    ";
    // <<< sends the display name through the context's escaping write, unlike the fixed markup.
    $_scalate_$_context <<< (it.displayName);
    $_scalate_$_context << "\n  </a>\n  <span>\n";
    val text = it.combinedText
    $_scalate_$_context << "    ";
    $_scalate_$_context << RenderHelper.indent("    ", {
      // min keeps substring in range: a 50-character text shows in full, while a 300-character
      // text is cut to its first 120.
      $_scalate_$_context.value(text.substring(0, ((120) min (text.length))))
    });
    $_scalate_$_context << "\n  </span>\n</span>\n"
  }
  
}

class `$_scalate_$Document_search-result_jade` extends org.fusesource.scalate.Template {
  
  def render(context: RenderContext): Unit = {
    ;
    `$_scalate_$Document_search-result_jade`.$_scalate_$render(context);
  }
}
