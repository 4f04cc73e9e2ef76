/*
 * Renders the section area: Dep/NER radio buttons, one Section template per section inside the
 * .sections container, then script globals collData, depData and sectionCount, then CoffeeScript
 * that embeds a viewer in each section. Position ties everything together: index i names the div
 * inline-viewer+i and selects depData[i].
 */
package model
import edu.umass.cs.iesl.tackbp.vis.admin._
import net.openreview.scalate.CustomRenderContext
import org.fusesource.scalate.RenderContext
import org.fusesource.scalate.support.RenderHelper
import org.fusesource.scalate.filter.FilterRequest

object $_scalate_$Document_sections_jade {
  def $_scalate_$render($_scalate_$_context: RenderContext): Unit = {
    val context = $_scalate_$_context.attribute[CustomRenderContext]("context");
    val it = $_scalate_$_context.attribute[Document]("it");
    $_scalate_$_context << "<div class=\"row-fluid\">\n  <div class=\"span12\">\n    <div class=\"btn-group\" data-toggle=\"buttons-radio\">\n      <button id=\"select-dep\" class=\"btn active\">Dep</button>\n      <button id=\"select-ner\" class=\"btn\">NER</button>\n    </div>\n  </div>\n</div>\n<div class=\"row-fluid\">\n  <div class=\"span12 sections\">\n";
    // render each section's own template, passing its position as "snum"
    for ((section, snum) <- it.sections zipWithIndex) {
      // snum is zero-based, so the third section gets 2 and its template writes div
      // inline-viewer2.
      context.template(section, attributes = ("snum" -> snum))
    }
    $_scalate_$_context << "  </div>\n</div>\n";
    $_scalate_$_context << RenderHelper.indent("", {
      $_scalate_$_context.value(new FilterRequest("javascript", $_scalate_$_context.capture {
        ;
        $_scalate_$_context << "var collData = "
        // unescape writes collData and depData as raw script; HTML escaping would break their
        // quotes.
        $_scalate_$_context.unescape(((it.collData) toJsCmd));
        $_scalate_$_context << ";\nvar depData = "
        $_scalate_$_context.unescape(((it.depData) toJsCmd));
        $_scalate_$_context << ";\nvar sectionCount = "
        // sectionCount is the same sections length that drove the loop above, so the script's
        // loops cover exactly the rendered viewer divs.
        $_scalate_$_context.unescape(it.sections.length);
        $_scalate_$_context << ";"
        ;
        ()
      }))
    });
    $_scalate_$_context << "\n";
    $_scalate_$_context << RenderHelper.indent("", {
      $_scalate_$_context.value(new FilterRequest("coffeescript", $_scalate_$_context.capture {
        ;
        // head.ready delays Util.embed until the loaded scripts are available, and dispatch[i]
        // keeps each viewer's handle so that toggleDep can post requestRenderData with depData[i]
        // to redraw that section.
        $_scalate_$_context << "\ndispatch = []\n\nhead.ready(() ->\n  for i in [0 ... sectionCount]\n    dispatch[i] = Util.embed(('inline-viewer'+i),\n      collData,\n      depData[i],\n      webFontURLs)\n)\n\n$('#select-dep').click (e) ->\n  toggleDep()\n \n$('#select-ner').click (e) ->\n  toggleNer()\n\n\nisActive = () ->\n  $(this).is('active')\n \ntoggleDep = () ->\n  for i in [0 ... sectionCount]\n    dispatch[i].post('requestRenderData', [depData[i]])\n\n \n\n "
        ;
        ()
      }))
    });
    $_scalate_$_context << "\n"
  }
  
}

class $_scalate_$Document_sections_jade extends org.fusesource.scalate.Template {
  
  def render(context: RenderContext): Unit = {
    ;
    $_scalate_$Document_sections_jade.$_scalate_$render(context);
  }
}
