/*
 * Builds a Document's full page from three stages: page styles, a loader block, and a two-column
 * layout, followed by a script that sizes the scroll panes. The loader uses head.js to fetch
 * jQuery, its SVG plugins and the annotation visualizer scripts, and defines webFontURLs. The
 * sections script refers to webFontURLs and waits on head.ready for these loads. The narrow column
 * holds the entity-nav view and the wide column holds the sections view, both rendered for the
 * same Document.
 */
package model
import edu.umass.cs.iesl.tackbp.vis.admin._
import net.openreview.scalate.CustomRenderContext
import org.fusesource.scalate.RenderContext
import org.fusesource.scalate.support.RenderHelper
import org.fusesource.scalate.filter.FilterRequest

object $_scalate_$Document_index_jade {
  def $_scalate_$render($_scalate_$_context: RenderContext): Unit = {
    val context = $_scalate_$_context.attribute[CustomRenderContext]("context");
    val it = $_scalate_$_context.attribute[Document]("it");
    ;
    $_scalate_$_context << RenderHelper.indent("", {
      $_scalate_$_context.value(new FilterRequest("css", $_scalate_$_context.capture {
        ;
        // overflow: scroll on .enavtree and .sections makes long mention lists and sections scroll
        // inside their panes once the closing script pins their heights.
        $_scalate_$_context << ".body {\n  font-size: 18px;\n}\n\n.enavtree {\n  overflow: scroll;\n}\n\n.sections {\n  overflow: scroll;\n}"
        ;
        ()
      }))
    });
    $_scalate_$_context << "\n";
    $_scalate_$_context << RenderHelper.indent("", {
      $_scalate_$_context.value(new FilterRequest("coffeescript", $_scalate_$_context.capture {
        ;
        // Every script and font path is built from bratLocation, so moving the assets means
        // changing only that one value. jQuery is listed first because the SVG plugins listed
        // after it extend it.
        $_scalate_$_context << "bratLocation = '/assets/13/brat'\n\nhead.js(\n    bratLocation + '/client/lib/jquery.min.js',\n    bratLocation + '/client/lib/jquery.svg.min.js',\n    bratLocation + '/client/lib/jquery.svgdom.min.js',\n \n    bratLocation + '/client/src/configuration.js',\n    bratLocation + '/client/src/util.js',\n    bratLocation + '/client/src/annotation_log.js',\n    bratLocation + '/client/lib/webfont.js',\n \n    bratLocation + '/client/src/dispatcher.js',\n    bratLocation + '/client/src/url_monitor.js',\n    bratLocation + '/client/src/visualizer.js'\n)\n\nwebFontURLs = [\n    bratLocation + '/static/fonts/Astloch-Bold.ttf',\n    bratLocation + '/static/fonts/PT_Sans-Caption-Web-Regular.ttf',\n    bratLocation + '/static/fonts/Liberation_Sans-Regular.ttf'\n]"
        ;
        ()
      }))
    });
    $_scalate_$_context << "\n<div class=\"row-fluid\">\n  <div class=\"span2\">\n";
    // Renders the entity-nav view of this Document inline, inside the span2 column.
    context.view(it, "entity-nav")
    $_scalate_$_context << "  </div>\n  <div class=\"span10\">\n";
    // Renders the sections view inside the span10 column, which has its own CoffeeScript that
    // embeds one viewer per section.
    context.view(it, "sections")
    $_scalate_$_context << "  </div>\n</div>\n";
    // Runs after both views are written, so .enavtree and .sections already exist when their
    // heights are set to the window's inner height.
    $_scalate_$_context << RenderHelper.indent("", {
      $_scalate_$_context.value(new FilterRequest("coffeescript", $_scalate_$_context.capture {
        ;
        // Height falls back from window.innerHeight to documentElement.clientHeight to the body's
        // clientHeight, whichever is first non-zero.
        $_scalate_$_context << "w = window\nd = document\ne = d.documentElement\ng = d.getElementsByTagName('body')[0]\nx = w.innerWidth || e.clientWidth || g.clientWidth\ny = w.innerHeight || e.clientHeight || g.clientHeight\n\n$(\".enavtree\").css(\"height\", ''+y+'px')\n$(\".sections\").css(\"height\", ''+y+'px')"
        ;
        ()
      }))
    });
    $_scalate_$_context << "\n"
  }
  
}

class $_scalate_$Document_index_jade extends org.fusesource.scalate.Template {
  def render(context: RenderContext): Unit = {
    ;
    $_scalate_$Document_index_jade.$_scalate_$render(context);
  }
}
